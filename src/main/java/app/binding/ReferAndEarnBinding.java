/*
 * Binds the refer-and-earn layout: mapBindings finds the root and two id-marked views, and the
 * parent stores the back and refer-now buttons. This class then only tracks whether a rebind is
 * pending, through dirtyFlags, which is set on construction or invalidateAll and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;

public class ReferAndEarnBinding extends ReferAndEarnLayoutBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  static {
    // Indices 1 and 2 plus root slot 0 give the 3 slots requested from mapBindings.
    sIdToView.put(R.id.referAndEarnBackBtn, 1);
    sIdToView.put(R.id.referAndEarnReferNowBtn, 2);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long dirtyFlags = -1L;

  public ReferAndEarnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sIdToView));
  }

  private ReferAndEarnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[1], (MaterialButton) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the root's tag, then setRootTag records this binding on the root view.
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
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flag; there are no variables or observed fields to copy into views.
        this.dirtyFlags = 0;
    }
  }
}
