/*
 * Binds activity_scratch to ActivityScratchBinding. sIdToView sends eight view ids to slots 1 to
 * 8, and mapBindings fills a nine-slot array from the root. The private constructor casts each
 * slot to the type that ActivityScratchBinding expects and keeps the root from slot 0 as
 * rootLayout. There are no variables, so executeBindings only clears dirtyFlags.
 */
package app.earning.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import app.earning.main.binding.ActivityScratchBinding;
import com.daasuu.cat.CountAnimationTextView;
import com.lorrora.earning.R;

/**
 * Maps eight scratch views into a 9-slot array whose slot 0 is the LinearLayout root.
 */
public class ScratchBinding extends ActivityScratchBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  static {
    sIdToView.put(R.id.scratchBackBtn, 1);
    sIdToView.put(R.id.scratchView, 2);
    sIdToView.put(R.id.scratchTotalBalance, 3);
    sIdToView.put(R.id.scratchAttemptsProgress, 4);
    sIdToView.put(R.id.scratchAttemptsCount, 5);
    sIdToView.put(R.id.scratchPointsText, 6);
    sIdToView.put(R.id.scratchLayout, 7);
    // Slot numbers follow this table, not the superclass parameter order; the constructor does the
    // reordering.
    sIdToView.put(R.id.scratchTimerText, 8);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public ScratchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has nine slots: 0 for the root and 1 to 8 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null,
        sIdToView));
  }

  private ScratchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, slot 5 (scratchAttemptsCount) is passed first and slot 2 (scratchView) last; a
    // layout view of another type fails these casts with ClassCastException.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[5], (ProgressBar) bindings[4],
        (AppCompatImageView) bindings[1], (FrameLayout) bindings[7], (AppCompatTextView) bindings[6],
        (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[3],
        (CountAnimationTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    synchronized(this) {
      // Marks one pending rebind before requestRebind schedules it.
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
      // Any non-zero value, including the initial -1, counts as pending.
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
