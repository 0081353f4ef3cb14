package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Holds the five login views; the concrete subclass decides which mapped array slot feeds each
 * field.
 */
public abstract class LoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton createAccountButton;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final AppCompatTextView forgotPasswordButton;

  @NonNull
  public final MaterialButton loginButton;

  @NonNull
  public final TextInputEditText passwordInput;

  /**
   * The view arguments come in alphabetical name order, not layout order, so a subclass must pass
   * slots to match these parameter names.
   */
  public LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton createAccountButton, TextInputEditText emailInput,
      AppCompatTextView forgotPasswordButton, MaterialButton loginButton,
      TextInputEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createAccountButton = createAccountButton;
    this.emailInput = emailInput;
    this.forgotPasswordButton = forgotPasswordButton;
    this.loginButton = loginButton;
    this.passwordInput = passwordInput;
  }

  /**
   * Not read by any code in this class.
   */
  public static final int DEFAULT_ID = 0;
}
