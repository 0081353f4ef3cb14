package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Eight of the thirteen views passed in are kept; the icons and the unit text are taken in but not
 * stored.
 */
public abstract class RedeemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText amountInput;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView currentBalance;

  @NonNull
  public final AppCompatTextView minimumAmountTxt;

  @NonNull
  public final AppCompatTextView paymentMethodName;

  @NonNull
  public final MaterialCardView paymentMethodSelector;

  @NonNull
  public final AppCompatEditText phoneNumberInput;

  @NonNull
  public final MaterialButton withdrawButton;

  /**
   * Parameters come in name order, amountIcon first, and a subclass's slot arguments must follow
   * it.
   */
  public RedeemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView amountIcon, AppCompatEditText amountInput, AppCompatImageView backButton,
      AppCompatTextView currentBalance, AppCompatTextView minimumAmountTxt,
      AppCompatTextView paymentMethodName, MaterialCardView paymentMethodSelector,
      AppCompatImageView paymentMethodIcon, AppCompatImageView paymentMethodIcon2,
      AppCompatImageView phoneNumberIcon, AppCompatEditText phoneNumberInput,
      AppCompatTextView withdrawUnitText, MaterialButton withdrawButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInput = amountInput;
    this.backButton = backButton;
    this.currentBalance = currentBalance;
    this.minimumAmountTxt = minimumAmountTxt;
    this.paymentMethodName = paymentMethodName;
    this.paymentMethodSelector = paymentMethodSelector;
    this.phoneNumberInput = phoneNumberInput;
    this.withdrawButton = withdrawButton;
  }

  /**
   * Not read by any code in this class.
   */
  public static final int DEFAULT_ID = 0;
}
