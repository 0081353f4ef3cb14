/*
 * Gives screens non-null, typed handles to six views of the register layout, so input can be read
 * and clicks handled without id lookups. The constructor only stores the views it receives, and
 * inflate creates a binding from the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps the register layout's four text inputs and two buttons under their ids.
 */
public abstract class FormInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText registerEmailInput;

  @NonNull
  public final MaterialButton registerLoginButton;

  @NonNull
  public final TextInputEditText registerNameInput;

  @NonNull
  public final TextInputEditText registerPasswordInput;

  @NonNull
  public final TextInputEditText registerReferCodeInput;

  @NonNull
  public final MaterialButton registerRegisterButton;

  /**
   * The argument order decides each view's field: the inputs go to email, name, password and refer
   * code, and the buttons go to login, then register. Same-typed views passed out of order bind to
   * the wrong names without any error.
   */
  public FormInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText firstInput,
      MaterialButton firstButton, TextInputEditText secondInput, TextInputEditText thirdInput,
      TextInputEditText fourthInput, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.registerEmailInput = firstInput;
    this.registerLoginButton = firstButton;
    this.registerNameInput = secondInput;
    this.registerPasswordInput = thirdInput;
    this.registerReferCodeInput = fourthInput;
    this.registerRegisterButton = secondButton;
  }

  public static final int DEFAULT_ID = 0;

  @NonNull
  public static FormInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_register, null, false);
  }
}
