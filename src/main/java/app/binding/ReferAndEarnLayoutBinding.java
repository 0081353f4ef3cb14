package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Keeps only the back button and the refer-now button for this screen.
 */
public abstract class ReferAndEarnLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final MaterialButton referNowButton;

  public ReferAndEarnLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, MaterialButton referNowButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.referNowButton = referNowButton;
  }

  /**
   * Not read by any code in this class.
   */
  public static final int DEFAULT_ID = 0;
}
