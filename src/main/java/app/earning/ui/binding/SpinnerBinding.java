/*
 * Binds activity_spinner to ActivitySpinnerBinding. Eight ids map to slots 1 to 8, and mapBindings
 * collects the views from the root into a nine-slot array. The private constructor casts them into
 * the superclass fields and keeps the root as rootLayout. There are no variables, so the rebind
 * cycle only sets and clears dirtyFlags under the object lock.
 */
package app.earning.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.earning.main.binding.ActivitySpinnerBinding;
import com.daasuu.cat.CountAnimationTextView;
import com.google.android.material.button.MaterialButton;
import com.lorrora.earning.R;
import rubikstudio.library.LuckyWheelView;

/**
 * Maps eight spinner views into a 9-slot array whose slot 0 is the LinearLayout root.
 */
public class SpinnerBinding extends ActivitySpinnerBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  static {
    sIdToView.put(R.id.spinnerBackBtn, 1);
    sIdToView.put(R.id.balanceCounter, 2);
    sIdToView.put(R.id.spinnerTotalBalance, 3);
    sIdToView.put(R.id.spinnerAttemptsProgress, 4);
    sIdToView.put(R.id.spinnerAttemptsCount, 5);
    sIdToView.put(R.id.wheel, 6);
    sIdToView.put(R.id.spinnerSpinNowBtn, 7);
    // wheel sits at slot 6 and spinnerSpinNowBtn at slot 7, but the superclass takes them last and
    // fifth, so the constructor reorders them.
    sIdToView.put(R.id.spinnerTimerText, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public SpinnerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null,
        sIdToView));
  }

  private SpinnerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view type in the layout; a mismatch throws ClassCastException while
    // the binding is built.
    super(bindingComponent, root, 0, (CountAnimationTextView) bindings[2],
        (AppCompatTextView) bindings[5], (ProgressBar) bindings[4], (AppCompatImageView) bindings[1],
        (MaterialButton) bindings[7], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[3], (LuckyWheelView) bindings[6]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // After the root's own tag is cleared, setRootTag records this binding on the root.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
