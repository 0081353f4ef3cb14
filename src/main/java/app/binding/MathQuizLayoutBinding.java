/*
 * Exposes the math quiz layout's views as non-null typed fields: back button, points and balance
 * displays, attempt count and progress bar, question text, answer input, submit button and timer.
 * A subclass supplies the views through the constructor, and inflate creates a binding from the
 * math quiz layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daasuu.cat.CountAnimationTextView;
import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;

public abstract class MathQuizLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText mathQuizAnswerInput;

  @NonNull
  public final AppCompatTextView mathQuizAttemptsCount;

  @NonNull
  public final ProgressBar mathQuizAttemptsProgress;

  @NonNull
  public final AppCompatImageView mathQuizBackBtn;

  @NonNull
  public final AppCompatTextView mathQuizMathView;

  @NonNull
  public final MaterialButton mathQuizSubmitBtn;

  @NonNull
  public final AppCompatTextView mathQuizTimerText;

  @NonNull
  public final AppCompatTextView mathQuizTotalBalance;

  /**
   * Holds the points display, which is a counting text view rather than a plain one.
   */
  @NonNull
  public final CountAnimationTextView totalPoints;

  /**
   * The parameters are positional, so two same-typed text views passed in swapped order would
   * silently bind to the wrong fields.
   */
  public MathQuizLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText answerInput, AppCompatTextView attemptsCount, ProgressBar attemptsProgress,
      AppCompatTextView attemptsTxt, AppCompatImageView backButton, AppCompatTextView mathView,
      MaterialButton submitButton, AppCompatTextView timerText, AppCompatTextView totalBalance,
      CountAnimationTextView totalPoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mathQuizAnswerInput = answerInput;
    this.mathQuizAttemptsCount = attemptsCount;
    this.mathQuizAttemptsProgress = attemptsProgress;
    this.mathQuizBackBtn = backButton;
    this.mathQuizMathView = mathView;
    this.mathQuizSubmitBtn = submitButton;
    this.mathQuizTimerText = timerText;
    this.mathQuizTotalBalance = totalBalance;
    this.totalPoints = totalPoints;
  }

  public static final int DEFAULT_ID = 0;

  @NonNull
  public static MathQuizLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return DataBindingUtil.inflate(inflater, R.layout.activity_math_quiz, null, false);
  }
}
