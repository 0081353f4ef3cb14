/*
 * Holds non-null, typed handles to the login layout's two inputs, two buttons and forgot-password
 * text view for screen code to use. A subclass supplies the views through the constructor, and
 * inflate builds a binding from the login layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public abstract class LoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton loginCreateNewAccountButton;

  @NonNull
  public final TextInputEditText loginEmailInput;

  @NonNull
  public final AppCompatTextView loginForgotPasswordButton;

  @NonNull
  public final MaterialButton loginLoginButton;

  @NonNull
  public final TextInputEditText loginPasswordInput;

  /**
   * Arguments arrive in a fixed order (create-account button, email, forgot-password view, login
   * button, password), and each goes to its same-named field. Swapping two same-typed views would
   * silently bind them to the wrong names.
   */
  public LoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton createAccountButton, TextInputEditText emailInput,
      AppCompatTextView forgotPasswordButton, MaterialButton loginButton,
      TextInputEditText passwordInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginCreateNewAccountButton = createAccountButton;
    this.loginEmailInput = emailInput;
    this.loginForgotPasswordButton = forgotPasswordButton;
    this.loginLoginButton = loginButton;
    this.loginPasswordInput = passwordInput;
  }

  public static final int DEFAULT_ID = 0;

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_login, null, false);
  }
}
