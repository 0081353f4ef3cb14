/*
 * Declares the spinner screen binding, with final fields for the wheel, its spin button, the
 * counters and the attempt views of activity_spinner. A subclass constructor such as
 * SpinnerBinding sets them once. inflate creates the layout unattached through DataBindingUtil.
 * SpinNowAction later reaches the wheel and the button through an activity's binding field.
 */
package app.earning.main.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.daasuu.cat.CountAnimationTextView;
import com.google.android.material.button.MaterialButton;
import com.lorrora.earning.R;
import rubikstudio.library.LuckyWheelView;

/**
 * Holds the spinner screen views: the wheel, its button and the totals.
 */
public abstract class ActivitySpinnerBinding extends ViewDataBinding {
  @NonNull
  public final CountAnimationTextView balanceCounter;

  @NonNull
  public final AppCompatTextView spinnerAttemptsCount;

  @NonNull
  public final ProgressBar spinnerAttemptsProgress;

  @NonNull
  public final AppCompatImageView spinnerBackBtn;

  /**
   * SpinNowAction disables this button as soon as a spin starts.
   */
  @NonNull
  public final MaterialButton spinnerSpinNowBtn;

  @NonNull
  public final AppCompatTextView spinnerTimerText;

  @NonNull
  public final AppCompatTextView spinnerTotalBalance;

  /**
   * SpinNowAction sets a SpinnerWheelListener on the wheel and starts it with a weighted target
   * slot.
   */
  @NonNull
  public final LuckyWheelView wheel;

  /**
   * A subclass must pass the views in this order; SpinnerBinding, for example, passes mapped slot
   * 2 first and slot 6 last.
   */
  public ActivitySpinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountAnimationTextView balanceCounter,
      AppCompatTextView spinnerAttemptsCount,
      ProgressBar spinnerAttemptsProgress,
      AppCompatImageView spinnerBackBtn,
      MaterialButton spinnerSpinNowBtn,
      AppCompatTextView spinnerTimerText,
      AppCompatTextView spinnerTotalBalance,
      LuckyWheelView wheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCounter = balanceCounter;
    this.spinnerAttemptsCount = spinnerAttemptsCount;
    this.spinnerAttemptsProgress = spinnerAttemptsProgress;
    this.spinnerBackBtn = spinnerBackBtn;
    this.spinnerSpinNowBtn = spinnerSpinNowBtn;
    this.spinnerTimerText = spinnerTimerText;
    this.spinnerTotalBalance = spinnerTotalBalance;
    this.wheel = wheel;
  }

  @NonNull
  public static ActivitySpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is not attached here; the caller adds it, for example through setContentView.
    return DataBindingUtil.inflate(inflater, R.layout.activity_spinner, null, false);
  }
}
