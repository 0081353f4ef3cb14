/*
 * Binds the register layout. The static table sends each input and button id to a slot of the
 * array that mapBindings fills from the root. The private constructor then hands slots 1 to 6 to
 * FormInputLayoutBinding. There are no variables or observed fields, so a rebind only clears
 * dirtyFlags.
 */
package app.earning.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FormInputLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.lorrora.earning.R;

/**
 * Maps the six register views into a 7-slot array whose slot 0 is the LinearLayout root.
 */
public class RegisterBinding extends FormInputLayoutBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  static {
    sIdToView.put(R.id.registerNameInput, 1);
    sIdToView.put(R.id.registerEmailInput, 2);
    sIdToView.put(R.id.registerPasswordInput, 3);
    sIdToView.put(R.id.registerReferCodeInput, 4);
    sIdToView.put(R.id.registerRegisterButton, 5);
    sIdToView.put(R.id.registerLoginButton, 6);
  }

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Starts at -1; the constructor and invalidateAll set it to 1, and executeBindings clears it to
   * 0. hasPendingBindings reports true for any non-zero value.
   */
  public long dirtyFlags = -1L;

  public RegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has seven slots: index 0 for the root plus the six ids in sIdToView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,
        sIdToView));
  }

  private RegisterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to the superclass parameter order: slot 2, the email input, goes
    // first, and slot 6, the login button, goes second.
    super(bindingComponent, root, 0, (TextInputEditText) bindings[2], (MaterialButton) bindings[6],
        (TextInputEditText) bindings[1], (TextInputEditText) bindings[3],
        (TextInputEditText) bindings[4], (MaterialButton) bindings[5]);
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's layout tag is cleared, and setRootTag then stores this binding on the root so the
    // view can later hand its binding back.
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
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
