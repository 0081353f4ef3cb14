/*
 * Binds the splash root alone. sIdToView stays empty, so mapBindings returns a one-slot array
 * whose slot 0 is the LinearLayout root. The rest follows the same flag cycle: construction and
 * invalidateAll set dirtyFlags to 1, requestRebind schedules a pass, and executeBindings resets
 * the flag to 0.
 */
package app.earning.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.earning.main.binding.ActivitySplashBinding;

/**
 * Maps only the LinearLayout root of the splash screen.
 */
public class SplashBinding extends ActivitySplashBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A size of 1 covers only the root; there are no id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null,
        sIdToView));
  }

  private SplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // ActivitySplashBinding takes no views, so only the root and a local field count of zero go
    // up.
    super(bindingComponent, root, 0);
    this.rootLayout = (LinearLayout) bindings[0];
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
    // Returns true for any id without storing the value.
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
