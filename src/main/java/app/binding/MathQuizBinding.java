/*
 * Binds the math quiz layout: mapBindings finds the root and ten id-marked views in one pass, the
 * parent stores them as typed fields, and this class then manages only the pending-rebind flag.
 * Construction and invalidateAll set the flag and schedule a rebind. executeBindings only clears
 * it, because there are no variables or observed fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daasuu.cat.CountAnimationTextView;
import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;

public class MathQuizBinding extends MathQuizLayoutBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  static {
    // Indices 1 to 10 plus root slot 0 give the 11 slots requested from mapBindings.
    sIdToView.put(R.id.mathQuizBackBtn, 1);
    sIdToView.put(R.id.mathQuizTotalPoints, 2);
    sIdToView.put(R.id.mathQuizTotalBalance, 3);
    sIdToView.put(R.id.mathQuizAttemptsTxt, 4);
    sIdToView.put(R.id.mathQuizAttemptsProgress, 5);
    sIdToView.put(R.id.mathQuizAttemptsCount, 6);
    sIdToView.put(R.id.mathQuizMathView, 7);
    sIdToView.put(R.id.mathQuizAnswerInput, 8);
    sIdToView.put(R.id.mathQuizSubmitBtn, 9);
    sIdToView.put(R.id.mathQuizTimerText, 10);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public MathQuizBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sIdToView));
  }

  private MathQuizBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's order; for example, index 8, the answer input, comes first,
    // and index 2, the total points view, comes last as a counting text view. A mismatched widget
    // type in the layout throws ClassCastException.
    super(bindingComponent, root, 0, (AppCompatEditText) bindings[8], (AppCompatTextView) bindings[6],
        (ProgressBar) bindings[5], (AppCompatTextView) bindings[4], (AppCompatImageView) bindings[1],
        (AppCompatTextView) bindings[7], (MaterialButton) bindings[9], (AppCompatTextView) bindings[10],
        (AppCompatTextView) bindings[3], (CountAnimationTextView) bindings[2]);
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
    // Reports every variable id as set, and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
