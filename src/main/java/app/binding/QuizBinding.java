/*
 * Binds the quiz layout: a single mapBindings pass finds the root and twelve id-marked views, the
 * parent keeps them as typed fields, and this class then only tracks whether a rebind is pending.
 * The flag is set to 1 on construction or invalidation, which also schedules executeBindings, and
 * executeBindings clears it. There are no variables or observed fields to bind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daasuu.cat.CountAnimationTextView;
import com.lorrora.earning.R;

public class QuizBinding extends QuizLayoutBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  static {
    // Indices 1 through 12, with 0 reserved for the root, account for the 13 slots passed to
    // mapBindings.
    sIdToView.put(R.id.quizBackBtn, 1);
    sIdToView.put(R.id.quizTotalPoints, 2);
    sIdToView.put(R.id.quizTotalBalance, 3);
    sIdToView.put(R.id.quizAttemptsTxt, 4);
    sIdToView.put(R.id.quizAttemptsProgress, 5);
    sIdToView.put(R.id.quizAttemptsCount, 6);
    sIdToView.put(R.id.quizQuestionView, 7);
    sIdToView.put(R.id.quizOp1View, 8);
    sIdToView.put(R.id.quizOp2View, 9);
    sIdToView.put(R.id.quizOp3View, 10);
    sIdToView.put(R.id.quizOp4View, 11);
    sIdToView.put(R.id.quizTimerText, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public QuizBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sIdToView));
  }

  private QuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's argument order: indices 8 to 11 are the four option views in
    // order, and index 2 comes last as the counting points view. A widget of another type in the
    // layout throws ClassCastException.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (ProgressBar) bindings[5],
        (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[11],
        (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[3],
        (CountAnimationTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
          return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
