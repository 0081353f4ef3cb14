/*
 * Exposes eight views of the redeem layout as non-null typed fields: back button, current balance,
 * payment method selector and name, phone and amount inputs, minimum amount text and withdraw
 * button. Views reach the fields only through the constructor, and inflate creates a binding from
 * the redeem layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public abstract class RedeemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText redeemAmountInput;

  @NonNull
  public final AppCompatImageView redeemBackBtn;

  @NonNull
  public final AppCompatTextView redeemCurrentBalance;

  @NonNull
  public final AppCompatTextView redeemMinimumAmountTxt;

  @NonNull
  public final AppCompatTextView redeemPMName;

  @NonNull
  public final MaterialCardView redeemPMSelector;

  @NonNull
  public final AppCompatEditText redeemPhoneNumberInput;

  @NonNull
  public final MaterialButton redeemWithdrawBtn;

  /**
   * The parameters are positional, and the two inputs are same-typed edit texts, so swapping
   * amountInput and phoneNumberInput would bind each to the other's field without error.
   */
  public RedeemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView amountIcon, AppCompatEditText amountInput, AppCompatImageView backButton,
      AppCompatTextView currentBalance, AppCompatTextView minimumAmountTxt,
      AppCompatTextView paymentMethodName, MaterialCardView paymentMethodSelector,
      AppCompatImageView paymentMethodIcon, AppCompatImageView paymentMethodIcon2,
      AppCompatImageView phoneNumberIcon, AppCompatEditText phoneNumberInput,
      AppCompatTextView withdrawUnitText, MaterialButton withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redeemAmountInput = amountInput;
    this.redeemBackBtn = backButton;
    this.redeemCurrentBalance = currentBalance;
    this.redeemMinimumAmountTxt = minimumAmountTxt;
    this.redeemPMName = paymentMethodName;
    this.redeemPMSelector = paymentMethodSelector;
    this.redeemPhoneNumberInput = phoneNumberInput;
    this.redeemWithdrawBtn = withdrawButton;
  }

  public static final int DEFAULT_ID = 0;

  @NonNull
  public static RedeemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_redeem, null, false);
  }
}
