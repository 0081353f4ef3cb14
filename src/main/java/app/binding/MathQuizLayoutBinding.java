package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.daasuu.cat.CountAnimationTextView;
import com.google.android.material.button.MaterialButton;

/**
 * Nine of the ten views passed in are kept; attemptsTxt is taken in but not stored.
 */
public abstract class MathQuizLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText answerInput;

  @NonNull
  public final AppCompatTextView attemptsCount;

  @NonNull
  public final ProgressBar attemptsProgress;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView mathView;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView totalBalance;

  /**
   * Uses a counting-animation text view rather than a plain text view, so the point total can
   * animate.
   */
  @NonNull
  public final CountAnimationTextView totalPoints;

  /**
   * Callers must pass all ten views in this order, including attemptsTxt, even though it is not
   * stored.
   */
  public MathQuizLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText answerInput, AppCompatTextView attemptsCount, ProgressBar attemptsProgress,
      AppCompatTextView attemptsTxt, AppCompatImageView backButton, AppCompatTextView mathView,
      MaterialButton submitButton, AppCompatTextView timerText, AppCompatTextView totalBalance,
      CountAnimationTextView totalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.answerInput = answerInput;
    this.attemptsCount = attemptsCount;
    this.attemptsProgress = attemptsProgress;
    this.backButton = backButton;
    this.mathView = mathView;
    this.submitButton = submitButton;
    this.timerText = timerText;
    this.totalBalance = totalBalance;
    this.totalPoints = totalPoints;
  }

  /**
   * Not read by any code in this class.
   */
  public static final int DEFAULT_ID = 0;
}
