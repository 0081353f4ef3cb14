/*
 * Binds the main screen: one mapBindings pass over the view tree collects the root drawer and 23
 * id-marked views, which the parent's constructor stores as typed fields. After that it keeps only
 * a dirty flag. The flag is set to 1 on construction or invalidateAll and cleared by
 * executeBindings, and hasPendingBindings reports whether it is nonzero. There are no variables or
 * observed fields, so a rebind updates no views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lorrora.earning.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;

public class MainActivityBinding extends ActivityMainBinding {
  // view id -> index in the mapped bindings array
  @Nullable
  public static final SparseIntArray sIdToView = new SparseIntArray();

  static {
    // Values run from 1 through 23 and slot 0 is kept for the root DrawerLayout, so the mapped
    // array needs 24 slots, which is the count passed to mapBindings.
    sIdToView.put(R.id.toolbar, 1);
    sIdToView.put(R.id.headerProfileContainer, 2);
    sIdToView.put(R.id.mainUserName, 3);
    sIdToView.put(R.id.mainUserEmail, 4);
    sIdToView.put(R.id.mainItemNotice, 5);
    sIdToView.put(R.id.headerMenuContainer, 6);
    sIdToView.put(R.id.mainConvertPointsToBalance, 7);
    sIdToView.put(R.id.mainTotalPoints, 8);
    sIdToView.put(R.id.mainTotalBalance, 9);
    sIdToView.put(R.id.mainItemLeaderBoard, 10);
    sIdToView.put(R.id.mainItemReferAndEarn, 11);
    sIdToView.put(R.id.mainItemRedeem, 12);
    sIdToView.put(R.id.mainItemDailyBonus, 13);
    sIdToView.put(R.id.mainItemScratch, 14);
    sIdToView.put(R.id.mainItemQuiz, 15);
    sIdToView.put(R.id.mainItemMathQuiz, 16);
    sIdToView.put(R.id.mainItemSpinner, 17);
    sIdToView.put(R.id.mainItemSupport, 18);
    sIdToView.put(R.id.mainItemTutorial, 19);
    sIdToView.put(R.id.mainItemCheckUpdate, 20);
    sIdToView.put(R.id.mainItemPricvacyPolicy, 21);
    sIdToView.put(R.id.mainBottomNav, 22);
    sIdToView.put(R.id.navView, 23);
  }

  /**
   * The constructor overwrites -1 with 1 before it returns; any nonzero value means a rebind is
   * pending.
   */
  public long dirtyFlags = -1L;

  public MainActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sIdToView));
  }

  private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the parent's constructor, not the index: after the root at 0 comes index 6
    // as a card view, then index 2 as a LinearLayout. Each cast must match the widget type in the
    // layout, or construction fails with ClassCastException; index 5, for example, must be an
    // image view.
    super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (MaterialCardView) bindings[6],
        (LinearLayout) bindings[2], (BottomNavigationView) bindings[22], (MaterialCardView) bindings[7],
        (MaterialCardView) bindings[20], (MaterialCardView) bindings[13], (LinearLayout) bindings[10],
        (MaterialCardView) bindings[16], (AppCompatImageView) bindings[5], (MaterialCardView) bindings[21],
        (MaterialCardView) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[11],
        (MaterialCardView) bindings[14], (MaterialCardView) bindings[17], (MaterialCardView) bindings[18],
        (MaterialCardView) bindings[19], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[8],
        (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[3], (NavigationView) bindings[23],
        (MaterialToolbar) bindings[1]);
    // Clears the tag on the root DrawerLayout before setRootTag records this binding on the root.
    this.drawerLayout.setTag(null);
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
      // Reads the flag under the same lock as the writes, so a flag set on another thread is seen
      // here.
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
