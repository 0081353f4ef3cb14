package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Keeps four text inputs and two buttons under position names; which layout views fill them is
 * left to a subclass.
 */
public abstract class FormInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputEditText thirdInput;

  @NonNull
  public final TextInputEditText fourthInput;

  @NonNull
  public final MaterialButton secondButton;

  /**
   * Inputs and buttons alternate in this order, so a subclass must pass its slots to the matching
   * position, not grouped by type.
   */
  public FormInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText firstInput,
      MaterialButton firstButton, TextInputEditText secondInput, TextInputEditText thirdInput,
      TextInputEditText fourthInput, MaterialButton secondButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstInput = firstInput;
    this.firstButton = firstButton;
    this.secondInput = secondInput;
    this.thirdInput = thirdInput;
    this.fourthInput = fourthInput;
    this.secondButton = secondButton;
  }

  /**
   * Not read by any code in this class.
   */
  public static final int DEFAULT_ID = 0;
}
