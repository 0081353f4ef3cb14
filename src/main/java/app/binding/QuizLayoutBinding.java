/*
 * Exposes the quiz layout's views as non-null typed fields: back button, points and balance
 * displays, attempt count and progress, question, four answer options and timer. A subclass passes
 * the views to the constructor, and inflate creates a binding from the quiz layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorrora.earning.R;

import com.daasuu.cat.CountAnimationTextView;

public abstract class QuizLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView quizAttemptsCount;

  @NonNull
  public final ProgressBar quizAttemptsProgress;

  @NonNull
  public final AppCompatImageView quizBackBtn;

  @NonNull
  public final AppCompatTextView quizOp1View;

  @NonNull
  public final AppCompatTextView quizOp2View;

  @NonNull
  public final AppCompatTextView quizOp3View;

  @NonNull
  public final AppCompatTextView quizOp4View;

  @NonNull
  public final AppCompatTextView quizQuestionView;

  @NonNull
  public final AppCompatTextView quizTimerText;

  @NonNull
  public final AppCompatTextView quizTotalBalance;

  /**
   * The points display is a counting text view, not a plain text view.
   */
  @NonNull
  public final CountAnimationTextView totalPoints;

  /**
   * The parameters are positional: the four option views go in order to quizOp1View through
   * quizOp4View, so swapping two of them silently binds each to the wrong option.
   */
  public QuizLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView attemptsCount, ProgressBar attemptsProgress, AppCompatTextView attemptsTxt,
      AppCompatImageView backButton, AppCompatTextView option1View, AppCompatTextView option2View,
      AppCompatTextView option3View, AppCompatTextView option4View, AppCompatTextView questionView,
      AppCompatTextView timerText, AppCompatTextView totalBalance,
      CountAnimationTextView totalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.quizAttemptsCount = attemptsCount;
    this.quizAttemptsProgress = attemptsProgress;
    this.quizBackBtn = backButton;
    this.quizOp1View = option1View;
    this.quizOp2View = option2View;
    this.quizOp3View = option3View;
    this.quizOp4View = option4View;
    this.quizQuestionView = questionView;
    this.quizTimerText = timerText;
    this.quizTotalBalance = totalBalance;
    this.totalPoints = totalPoints;
  }

  public static final int DEFAULT_ID = 0;

  @NonNull
  public static QuizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself; layout
    // parameters on the root are not resolved against a parent.
    return DataBindingUtil.inflate(inflater, R.layout.activity_quiz, null, false);
  }
}
