/*
 * Binds the login layout: it maps the root and five id-marked views once, hands them to the
 * parent's fields, and then tracks only whether a rebind is pending. dirtyFlags is 1 after
 * construction or invalidateAll and 0 after executeBindings, and that flag is all
 * hasPendingBindings reports.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public class LoginBinding extends LoginLayoutBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  static {
    // Slot 0 is left for the root, and the top index is 5, so mapBindings asks for 6 slots.
    sIdToView.put(R.id.loginEmailInput, 1);
    sIdToView.put(R.id.loginPasswordInput, 2);
    sIdToView.put(R.id.loginLoginButton, 3);
    sIdToView.put(R.id.loginForgotPasswordButton, 4);
    sIdToView.put(R.id.loginCreateNewAccountButton, 5);
  }

  @NonNull
  public final RelativeLayout rootLayout;

  public long dirtyFlags = -1L;

  public LoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sIdToView));
  }

  private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are picked by map index in the parent's argument order; for example, index 5, the
    // create-account button, comes first. A widget of another type in the layout throws
    // ClassCastException here.
    super(bindingComponent, root, 0, (MaterialButton) bindings[5], (TextInputEditText) bindings[1],
        (AppCompatTextView) bindings[4], (MaterialButton) bindings[3], (TextInputEditText) bindings[2]);
    this.rootLayout = (RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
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
      if (dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports every variable id as set without storing it.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only resets the flag; no view changes, because there are no variables or observed fields
        // to bind.
        this.dirtyFlags = 0;
    }
  }
}
