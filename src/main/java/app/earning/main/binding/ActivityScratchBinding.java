/*
 * Declares the scratch screen binding, with one final field per bound view of activity_scratch. A
 * subclass constructor such as ScratchBinding fills the fields, taking each view from its mapped
 * array. inflate builds the layout through DataBindingUtil with no parent and leaves attaching it
 * to the caller.
 */
package app.earning.main.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.daasuu.cat.CountAnimationTextView;
import com.lorrora.earning.R;

/**
 * Holds the scratch card views: the card (scratchLayout) covers the points text behind it.
 */
public abstract class ActivityScratchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView scratchAttemptsCount;

  @NonNull
  public final ProgressBar scratchAttemptsProgress;

  @NonNull
  public final AppCompatImageView scratchBackBtn;

  @NonNull
  public final FrameLayout scratchLayout;

  @NonNull
  public final AppCompatTextView scratchPointsText;

  /**
   * This stays hidden until ScratchDialogOkListener makes it visible when a break countdown
   * starts.
   */
  @NonNull
  public final AppCompatTextView scratchTimerText;

  @NonNull
  public final AppCompatTextView scratchTotalBalance;

  /**
   * A counting text view, which ScratchBinding takes from mapped slot 2.
   */
  @NonNull
  public final CountAnimationTextView scratchView;

  /**
   * Parameters follow the field order, so a subclass must pass, for example, the FrameLayout
   * fourth and the CountAnimationTextView last.
   */
  public ActivityScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView scratchAttemptsCount,
      ProgressBar scratchAttemptsProgress,
      AppCompatImageView scratchBackBtn,
      FrameLayout scratchLayout,
      AppCompatTextView scratchPointsText,
      AppCompatTextView scratchTimerText,
      AppCompatTextView scratchTotalBalance,
      CountAnimationTextView scratchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scratchAttemptsCount = scratchAttemptsCount;
    this.scratchAttemptsProgress = scratchAttemptsProgress;
    this.scratchBackBtn = scratchBackBtn;
    this.scratchLayout = scratchLayout;
    this.scratchPointsText = scratchPointsText;
    this.scratchTimerText = scratchTimerText;
    this.scratchTotalBalance = scratchTotalBalance;
    this.scratchView = scratchView;
  }

  @NonNull
  public static ActivityScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns the binding that DataBindingUtil has registered for activity_scratch, not attached
    // to any parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_scratch, null, false);
  }
}
