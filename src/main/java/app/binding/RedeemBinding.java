/*
 * Binds the redeem layout, rooted at a ScrollView: one mapBindings pass collects the root and
 * thirteen id-marked views, the parent receives them as typed arguments, and this class afterwards
 * tracks only a pending-rebind flag. The constructor and invalidateAll set the flag and schedule a
 * rebind. executeBindings just clears it, because there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class RedeemBinding extends RedeemLayoutBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  static {
    // Indices 1 to 13 plus root slot 0 give the 14 slots passed to mapBindings.
    sIdToView.put(R.id.redeemBackBtn, 1);
    sIdToView.put(R.id.redeemCurrentBalance, 2);
    sIdToView.put(R.id.redeemPMSelector, 3);
    sIdToView.put(R.id.redeemPaymentMethodImg, 4);
    sIdToView.put(R.id.redeemPMName, 5);
    sIdToView.put(R.id.redeemPaymentMethodImg2, 6);
    sIdToView.put(R.id.redeemPhoneNumberImg, 7);
    sIdToView.put(R.id.redeemPhoneNumberInput, 8);
    sIdToView.put(R.id.redeemAmountImg, 9);
    sIdToView.put(R.id.redeemAmountInput, 10);
    sIdToView.put(R.id.redeemWithdrawAmountUnitTxt, 11);
    sIdToView.put(R.id.redeemWithdrawBtn, 12);
    sIdToView.put(R.id.redeemMinimumAmountTxt, 13);
  }

  @NonNull
  public final ScrollView scrollView;

  public long dirtyFlags = -1L;

  public RedeemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sIdToView));
  }

  private RedeemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's argument order, not the index: index 9, the amount icon, comes
    // first, and index 10, the amount input, comes second. A layout widget of another type throws
    // ClassCastException.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[9], (AppCompatEditText) bindings[10],
        (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[13],
        (AppCompatTextView) bindings[5], (MaterialCardView) bindings[3], (AppCompatImageView) bindings[4],
        (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[7], (AppCompatEditText) bindings[8],
        (AppCompatTextView) bindings[11], (MaterialButton) bindings[12]);
    this.scrollView = (ScrollView) bindings[0];
    // Clears the ScrollView's tag, then setRootTag records this binding on the root.
    this.scrollView.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Checks the flag under the same lock as the writes, so a flag set on another thread is
      // visible here.
      if (dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false, so no field change is ever treated as needing a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
