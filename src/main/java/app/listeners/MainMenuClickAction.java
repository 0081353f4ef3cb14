/*
 * Handles the main screen's menu taps by kind, with owner cast to MainActivity in every branch.
 * Four kinds share one gate for a game: with fewer than 10 plays the game opens, and with 10 or
 * more it opens only once the configured interval in hours has passed since the last play;
 * otherwise the time left is shown. Other kinds open URLs or screens, or show a conversion, notice
 * or daily bonus dialog, and the bonus kind writes points and a timestamp. Counters and last-play
 * times live behind ActivityUtils; the quiz answer callbacks update the quiz pair that kind 9
 * reads.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.state.PreferenceStore;
import app.util.ActivityUtils;

import com.airbnb.lottie.LottieAnimationView;
import com.lorrora.earning.R;
import com.lorrora.earning.activities.MainActivity;
import com.lorrora.earning.activities.MathQuizActivity;
import com.lorrora.earning.activities.QuizActivity;
import com.lorrora.earning.activities.RedeemActivity;
import com.lorrora.earning.activities.ReferAndEarnActivity;
import com.lorrora.earning.activities.ScratchActivity;
import com.lorrora.earning.activities.SpinnerActivity;
import com.google.android.material.button.MaterialButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MainMenuClickAction extends Lambda<Unit> implements Function0<Unit> {
    // Selects which menu entry this instance handles.
    public final int kind;
    /**
     * Every kind casts this to MainActivity, so it must be one.
     */
    public final Object owner;

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                // Example with a 2-hour interval (7,200,000 ms): 4 spins with the last one 3 hours
                // ago resets the count to 0 and opens; 4 spins with the last one 1 hour ago opens
                // with the count left at 4.
                if (ActivityUtils.getSpinnerAttempts() < 10) {
                    if (System.currentTimeMillis() - ActivityUtils.getLastSpinTime()
                            >= MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000) {
                        // Resetting once a full interval has passed starts a fresh batch of 10,
                        // even if fewer than 10 were used.
                        ActivityUtils.setSpinnerAttempts(0);
                    }
                    ActivityUtils.openActivity((MainActivity) owner, SpinnerActivity.class);
                } else if (System.currentTimeMillis() - ActivityUtils.getLastSpinTime()
                        >= MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000) {
                    ActivityUtils.setSpinnerAttempts(0);
                    ActivityUtils.openActivity((MainActivity) owner, SpinnerActivity.class);
                } else {
                    // Time left is lastSpin + interval − now; with a 2-hour interval and the last
                    // spin 1.5 hours ago that is 1,800,000 ms. It is always positive here, because
                    // this branch runs only while the interval has not yet passed.
                    ActivityUtils.showRemainingTime(
                        (MainActivity) owner,
                        ActivityUtils.getLastSpinTime() + MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000
                            - System.currentTimeMillis()
                    );
                }
                return Unit.INSTANCE;
            case 1: {
                MainActivity mainActivity = (MainActivity) owner;
                // The URL is taken from the app info that requireAppInfo returns and is passed on
                // unchecked.
                ActivityUtils.openUrl(mainActivity, MainActivity.requireAppInfo(mainActivity).getTutorial_url());
                return Unit.INSTANCE;
            }
            case 2: {
                MainActivity mainActivity = (MainActivity) owner;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity, R.style.RoundCornersDialog);
                View dialog = mainActivity.getLayoutInflater().inflate(R.layout.layout_custom_dialog, null, false);
                LottieAnimationView icon = dialog.findViewById(R.id.layoutCustomDialogAnimator);
                TextView txt = dialog.findViewById(R.id.layoutCustomDialogTxt);
                MaterialButton okBtn = dialog.findViewById(R.id.layoutCustomDialogOkBtn);

                okBtn.setTextColor(Color.WHITE);
                okBtn.setText("Yes");
                icon.setAnimation(R.raw.money_tree_anim);
                icon.playAnimation();
                txt.setText("Are You Sure You Want To Convert Your Points To Dollar?");

                okBtn.setBackgroundTintList(
                    ColorStateList.valueOf(Color.parseColor("#F48A04")));

                dialogBuilder.setView(dialog);
                // The dialog is built before the Yes listener is attached, so
                // AddBalanceClickListener can be handed this dialog instance; nothing changes on
                // this path until that listener runs.
                AlertDialog customDialog = dialogBuilder.create();

                okBtn.setOnClickListener(new AddBalanceClickListener(mainActivity, customDialog));
                customDialog.show();
                return Unit.INSTANCE;
            }
            case 3: {
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = currentTimeMillis - ActivityUtils.getLastDailyBonusTime();
                // 24 hours in milliseconds: 24 × 3,600,000.
                long day = 86400000;
                // Example: a last claim 25 hours ago gives 90,000,000 ms elapsed and passes; a
                // last claim 20 hours ago fails and shows 14,400,000 ms (4 hours) left.
                if (elapsed >= day) {
                    ActivityUtils.addPoints(50);
                    // The claim time is saved right after the 50 points are added, so another tap
                    // within 24 hours lands in the else branch; refreshTotals runs only after both
                    // writes.
                    PreferenceStore.pref.edit().putLong("LastDailyBonusDate", currentTimeMillis).apply();
                    MainActivity mainActivity = (MainActivity) owner;
                    mainActivity.refreshTotals();

                    // Daily bonus success dialog
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity, R.style.RoundCornersDialog);
                    View dialog = mainActivity.getLayoutInflater().inflate(R.layout.layout_custom_dialog, null, false);
                    LottieAnimationView icon = dialog.findViewById(R.id.layoutCustomDialogAnimator);
                    TextView txt = dialog.findViewById(R.id.layoutCustomDialogTxt);
                    MaterialButton okBtn = dialog.findViewById(R.id.layoutCustomDialogOkBtn);
                    okBtn.setTextColor(Color.WHITE);
                    icon.setAnimation(R.raw.gift_anim);
                    icon.playAnimation();
                    txt.setText("DAILY BONUS RECEIVED SUCCESSFULLY");
                    txt.setAllCaps(true);
                    okBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#02D10B")));
                    dialogBuilder.setView(dialog);
                    // Not cancelable and not closed by an outside touch, so the OK button is the
                    // only way to close the dialog.
                    dialogBuilder.setCancelable(false);
                    AlertDialog customDialog = dialogBuilder.create();
                    customDialog.setCanceledOnTouchOutside(false);
                    okBtn.setOnClickListener(new app.dialog.DialogDismissListener(customDialog));
                    customDialog.show();
                } else {
                    ActivityUtils.showRemainingTime(
                        (MainActivity) owner,
                        ActivityUtils.getLastDailyBonusTime() + day - currentTimeMillis
                    );
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MainActivity mainActivity = (MainActivity) owner;
                ActivityUtils.openUrl(mainActivity, MainActivity.requireAppInfo(mainActivity).getLeader_board_url());
                return Unit.INSTANCE;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) owner;
                // isBlank is true for an empty or whitespace-only notice; that case shows a toast
                // instead of an empty dialog.
                if (!StringsKt.isBlank(mainActivity.appInfo.getNotice())) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mainActivity, R.style.RoundCornersDialog);
                    View dialog =
                        mainActivity.getLayoutInflater().inflate(R.layout.layout_notice_dialog, null, false);
                    TextView txt =
                        dialog.findViewById(R.id.layoutNoticeDialogTxt);
                    Button okBtn = dialog.findViewById(R.id.layoutNoticeDialogOkBtn);
                    // ScrollingMovementMethod lets a long notice scroll inside the text view.
                    txt.setMovementMethod(new ScrollingMovementMethod());
                    txt.setText(mainActivity.appInfo.getNotice());

                    dialogBuilder.setView(dialog);
                    AlertDialog customDialog = dialogBuilder.create();

                    // This unqualified DialogDismissListener is the class in app.listeners, not
                    // the app.dialog class that the bonus dialog uses.
                    okBtn.setOnClickListener(new DialogDismissListener(customDialog));
                    customDialog.show();
                } else {
                    ActivityUtils.showToast(mainActivity, "No Notice Available", 0, 2);
                }
                return Unit.INSTANCE;
            }
            case 6:
                ActivityUtils.openActivity((MainActivity) owner, ReferAndEarnActivity.class);
                return Unit.INSTANCE;
            case 7:
                ActivityUtils.openActivity((MainActivity) owner, RedeemActivity.class);
                return Unit.INSTANCE;
            case 8:
                // Same gate as the spinner kind, using the scratch count and the last scratch
                // time.
                if (ActivityUtils.getScratchCount() < 10) {
                    if (System.currentTimeMillis() - ActivityUtils.getLastScratchTime()
                            >= MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000) {
                        ActivityUtils.setScratchCount(0);
                    }
                    ActivityUtils.openActivity((MainActivity) owner, ScratchActivity.class);
                } else if (System.currentTimeMillis() - ActivityUtils.getLastScratchTime()
                        >= MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000) {
                    ActivityUtils.setScratchCount(0);
                    ActivityUtils.openActivity((MainActivity) owner, ScratchActivity.class);
                } else {
                    ActivityUtils.showRemainingTime(
                        (MainActivity) owner,
                        ActivityUtils.getLastScratchTime() + MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000
                            - System.currentTimeMillis()
                    );
                }
                return Unit.INSTANCE;
            case 9:
                // Same gate again; the quiz count and last quiz time read here are the values the
                // quiz answer callbacks increment and stamp after each question.
                if (ActivityUtils.getQuizCount() < 10) {
                    if (System.currentTimeMillis() - ActivityUtils.getLastQuizTime()
                            >= MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000) {
                        ActivityUtils.setQuizCount(0);
                    }
                    ActivityUtils.openActivity((MainActivity) owner, QuizActivity.class);
                } else if (System.currentTimeMillis() - ActivityUtils.getLastQuizTime()
                        >= MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000) {
                    ActivityUtils.setQuizCount(0);
                    ActivityUtils.openActivity((MainActivity) owner, QuizActivity.class);
                } else {
                    ActivityUtils.showRemainingTime(
                        (MainActivity) owner,
                        ActivityUtils.getLastQuizTime() + MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000
                            - System.currentTimeMillis()
                    );
                }
                return Unit.INSTANCE;
            case 10:
                // Same gate for the math quiz, with its own attempts counter and timestamp.
                if (ActivityUtils.getMathQuizAttempts() < 10) {
                    if (System.currentTimeMillis() - ActivityUtils.getLastMathQuizTime()
                            >= MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000) {
                        ActivityUtils.setMathQuizAttempts(0);
                    }
                    ActivityUtils.openActivity((MainActivity) owner, MathQuizActivity.class);
                } else if (System.currentTimeMillis() - ActivityUtils.getLastMathQuizTime()
                        >= MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000) {
                    ActivityUtils.setMathQuizAttempts(0);
                    ActivityUtils.openActivity((MainActivity) owner, MathQuizActivity.class);
                } else {
                    ActivityUtils.showRemainingTime(
                        (MainActivity) owner,
                        ActivityUtils.getLastMathQuizTime() + MainActivity.requireAppInfo((MainActivity) owner).getGame_interval_in_hours() * 3600000
                            - System.currentTimeMillis()
                    );
                }
                return Unit.INSTANCE;
            default:
                // Kinds outside 0 to 10 throw a NullPointerException.
                throw null;
        }
    }

    public MainMenuClickAction(int kind, Object owner) {
        // Arity 0 matches Function0: invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
