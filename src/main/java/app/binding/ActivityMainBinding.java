/*
 * Defines the data-binding type for the activity_main layout, with one final field for each bound
 * view. A subclass constructor fills every field after it has found the views. The static inflate
 * builds the layout through DataBindingUtil and returns the binding mapped to activity_main, not
 * attached to any parent. MainActivity inflates it, passes the root to setContentView, and then
 * reads these fields to wire the drawer, the click actions and the totals.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.lorrora.earning.R;

/**
 * Holds the main screen views under their layout ids; the parameters come in name order.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * MainActivity ties this layout and the toolbar together with an ActionBarDrawerToggle, so the
   * toolbar's navigation button opens and closes it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final MaterialCardView headerMenuContainer;

  @NonNull
  public final LinearLayout headerProfileContainer;

  @NonNull
  public final BottomNavigationView mainBottomNav;

  @NonNull
  public final MaterialCardView mainConvertPointsToBalance;

  @NonNull
  public final MaterialCardView mainItemCheckUpdate;

  @NonNull
  public final MaterialCardView mainItemDailyBonus;

  /**
   * This is a LinearLayout rather than a card, but MainActivity still gives it a menu click
   * action, kind 4.
   */
  @NonNull
  public final LinearLayout mainItemLeaderBoard;

  @NonNull
  public final MaterialCardView mainItemMathQuiz;

  /**
   * This is an image view rather than a card; MainActivity gives it menu click action kind 5.
   */
  @NonNull
  public final AppCompatImageView mainItemNotice;

  @NonNull
  public final MaterialCardView mainItemPricvacyPolicy;

  @NonNull
  public final MaterialCardView mainItemQuiz;

  @NonNull
  public final LinearLayout mainItemRedeem;

  @NonNull
  public final LinearLayout mainItemReferAndEarn;

  @NonNull
  public final MaterialCardView mainItemScratch;

  @NonNull
  public final MaterialCardView mainItemSpinner;

  @NonNull
  public final MaterialCardView mainItemSupport;

  @NonNull
  public final MaterialCardView mainItemTutorial;

  /**
   * MainActivity.refreshTotals rewrites this together with mainTotalPoints on each resume.
   */
  @NonNull
  public final AppCompatTextView mainTotalBalance;

  @NonNull
  public final AppCompatTextView mainTotalPoints;

  @NonNull
  public final AppCompatTextView mainUserEmail;

  /**
   * onCreate sets this once from the current user, together with mainUserEmail; with no user it
   * keeps its layout text.
   */
  @NonNull
  public final AppCompatTextView mainUserName;

  /**
   * Item selections in this drawer menu go to MainDrawerListener.
   */
  @NonNull
  public final NavigationView navView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The views must arrive in this parameter order and with these types; the constructor only
   * stores them and looks nothing up itself.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout,
      MaterialCardView headerMenuContainer,
      LinearLayout headerProfileContainer,
      BottomNavigationView mainBottomNav,
      MaterialCardView mainConvertPointsToBalance,
      MaterialCardView mainItemCheckUpdate,
      MaterialCardView mainItemDailyBonus,
      LinearLayout mainItemLeaderBoard,
      MaterialCardView mainItemMathQuiz,
      AppCompatImageView mainItemNotice,
      MaterialCardView mainItemPricvacyPolicy,
      MaterialCardView mainItemQuiz,
      LinearLayout mainItemRedeem,
      LinearLayout mainItemReferAndEarn,
      MaterialCardView mainItemScratch,
      MaterialCardView mainItemSpinner,
      MaterialCardView mainItemSupport,
      MaterialCardView mainItemTutorial,
      AppCompatTextView mainTotalBalance,
      AppCompatTextView mainTotalPoints,
      AppCompatTextView mainUserEmail,
      AppCompatTextView mainUserName,
      NavigationView navView,
      MaterialToolbar toolbar) {
    // ViewDataBinding receives the root and the local field count first, because Java requires the
    // super call before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.headerMenuContainer = headerMenuContainer;
    this.headerProfileContainer = headerProfileContainer;
    this.mainBottomNav = mainBottomNav;
    this.mainConvertPointsToBalance = mainConvertPointsToBalance;
    this.mainItemCheckUpdate = mainItemCheckUpdate;
    this.mainItemDailyBonus = mainItemDailyBonus;
    this.mainItemLeaderBoard = mainItemLeaderBoard;
    this.mainItemMathQuiz = mainItemMathQuiz;
    this.mainItemNotice = mainItemNotice;
    this.mainItemPricvacyPolicy = mainItemPricvacyPolicy;
    this.mainItemQuiz = mainItemQuiz;
    this.mainItemRedeem = mainItemRedeem;
    this.mainItemReferAndEarn = mainItemReferAndEarn;
    this.mainItemScratch = mainItemScratch;
    this.mainItemSpinner = mainItemSpinner;
    this.mainItemSupport = mainItemSupport;
    this.mainItemTutorial = mainItemTutorial;
    this.mainTotalBalance = mainTotalBalance;
    this.mainTotalPoints = mainTotalPoints;
    this.mainUserEmail = mainUserEmail;
    this.mainUserName = mainUserName;
    this.navView = navView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false means the root gets no parent layout params, and the caller
    // must attach it; the generic result of DataBindingUtil.inflate takes this method's return
    // type.
    return DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false);
  }
}
