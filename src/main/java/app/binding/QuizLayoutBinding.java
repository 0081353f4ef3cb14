package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.daasuu.cat.CountAnimationTextView;

/**
 * Eleven of the twelve views passed in are kept; attemptsTxt is taken in but not stored.
 */
public abstract class QuizLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView attemptsCount;

  @NonNull
  public final ProgressBar attemptsProgress;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatTextView option1View;

  @NonNull
  public final AppCompatTextView option2View;

  @NonNull
  public final AppCompatTextView option3View;

  @NonNull
  public final AppCompatTextView option4View;

  @NonNull
  public final AppCompatTextView questionView;

  @NonNull
  public final AppCompatTextView timerText;

  @NonNull
  public final AppCompatTextView totalBalance;

  @NonNull
  public final CountAnimationTextView totalPoints;

  /**
   * The four options arrive in the order option1 to option4, which a subclass must keep so each
   * answer goes to the right view.
   */
  public QuizLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attemptsCount, ProgressBar attemptsProgress, AppCompatTextView attemptsTxt,
      AppCompatImageView backButton, AppCompatTextView option1View, AppCompatTextView option2View,
      AppCompatTextView option3View, AppCompatTextView option4View, AppCompatTextView questionView,
      AppCompatTextView timerText, AppCompatTextView totalBalance,
      CountAnimationTextView totalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attemptsCount = attemptsCount;
    this.attemptsProgress = attemptsProgress;
    this.backButton = backButton;
    this.option1View = option1View;
    this.option2View = option2View;
    this.option3View = option3View;
    this.option4View = option4View;
    this.questionView = questionView;
    this.timerText = timerText;
    this.totalBalance = totalBalance;
    this.totalPoints = totalPoints;
  }

  /**
   * Not read by any code in this class.
   */
  public static final int DEFAULT_ID = 0;
}
