/*
 * Static helpers for an Android rewards app: ad display and ad-SDK controller setup, intents for
 * rating, sharing and opening pages, dialogs with an animation or a countdown clock, status-bar
 * styling, colour blending in linear light, JSON helpers, and counters and timestamps kept in
 * SharedPreferences. The static fields appContext and adColonyController are shared state.
 * initAdColony sets both, and getController builds a controller from a stored file when none
 * exists yet. The JSON helpers send their error logs through getController, so they depend on that
 * state. Every preference accessor reads PreferenceStore.pref, which must be assigned before any
 * of them runs.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowInsetsController;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.ViewGroupKt;

import com.airbnb.lottie.LottieAnimationView;
import com.asp.fliptimerviewlibrary.CountDownClock;
import com.lorrora.earning.R;
import com.google.android.material.button.MaterialButton;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;
import com.startapp.sdk.adsbase.StartAppAd;

import app.state.PreferenceStore;
import app.timer.ClockTimer;
import app.model.AppInfo;
import app.model.User;
import app.dialog.CallbackClickListener;
import app.dialog.VpnCheckListener;
import app.dialog.ClockCancelListener;
import app.dialog.ClockStopListener;
import app.dialog.DialogActionListener;

import b.b.a.b3;
import b.b.a.b_2;
import b.b.a.c3;
import b.b.a.h;
import b.b.a.i1;
import b.b.a.l_2;
import b.b.a.p_2;
import b.b.a.v0;

import java.io.IOException;
import java.math.RoundingMode;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public class ActivityUtils {

    /**
     * Null until initAdColony or a getController call that has a context assigns it. Once it is
     * set, getController returns it unchanged.
     */
    public static v0 adColonyController;
    @SuppressLint("StaticFieldLeak")
    public static Context appContext;
    /**
     * Set to true by initAdColony and not read anywhere in this class.
     */
    public static boolean adColonyReady;
    public static boolean initialized;

    /**
     * Auto interstitials are turned off only for this one showAd call and then turned back on, so
     * they end up enabled whatever their state was before.
     */
    public static void showInterstitialAds(Activity theActivity) {
        StartAppAd.disableAutoInterstitial();
        StartAppAd.showAd(theActivity);
        StartAppAd.enableAutoInterstitial();
    }

    public static void showToast(Context context, String text, int type, int mask) {
        // Bit 2 of mask forces type 0. For example, mask 3 gives type 0, while mask 1 keeps the
        // caller's type.
        showToast(context, text, (mask & 2) != 0 ? 0 : type);
    }

    public static void showToast(Context context, String text, int type) {
        // Types 0, 1 and 2 map to the fourth argument values 5, 1 and 3. Any other type shows
        // nothing.
        if (type == 0) {
            b.l.a.a.a.a(context, text, 0, 5, false).show();
        } else if (type == 1) {
            b.l.a.a.a.a(context, text, 0, 1, false).show();
        } else if (type == 2) {
            b.l.a.a.a.a(context, text, 0, 3, false).show();
        }
    }

    public static v0 getController(){
        // A stored controller wins. Without a context, a fresh controller is returned but not
        // stored, so every such call yields a new one and a later call with a context still builds
        // the shared one.
        if(isControllerReady())
            return adColonyController;
        Context pContext = appContext;
        if(!hasContext()){
            return new v0();
        }
        // Configure the SDK from the stored app info
        adColonyController = new v0();
        String appInfoFilePath = pContext.getFilesDir().getAbsolutePath() + "/adc3/AppInfo";
        JSONObject appInfoJSON = loadObject(appInfoFilePath);
        JSONArray zones = appInfoJSON.optJSONArray("zoneIds");
        // A file without zoneIds gives an empty array, so zoneIds has length 0. A missing appId
        // comes back as optString's empty default.
        if (zones==null) zones = new JSONArray();
        String appId = appInfoJSON.optString("appId");

        h config = new h();
        config.a(appId);
        String[] zoneIds = new String[zones.length()];
        for (int i = 0; i < zones.length(); i++) {
            zoneIds[i] = zones.optString(i);
        }
        config.b(zoneIds);
        // getController always passes false here, in the slot where initAdColony passes its
        // enableTestAds argument.
        adColonyController.c(config, false);

        return adColonyController;
    }

    public static boolean isControllerReady() {
        return adColonyController != null;
    }

    public static boolean hasContext(){
        return appContext != null;
    }

    public static void initAdColony(Context mContext, h config, boolean enableTestAds) {

        // Context and ready flag are set first. From then on getController sees a context, and it
        // sees a controller after the branch below.
        appContext = mContext;
        adColonyReady = true;

        // On the first call a controller is created and configured. Later calls keep the same
        // instance and reset its state to the new config instead of replacing it.
        if (adColonyController == null) {
            adColonyController = new v0();
            config.c(mContext);
            adColonyController.c(config, enableTestAds);
        } else {
            config.c(mContext);
            // Reset the existing controller for the new configuration
            v0 controller = adColonyController;
            // The map stays locked while each entry's i flag is set to true and the map is
            // cleared, so no entry stays in it after reconfiguring.
            synchronized (controller.d.b_4) {
                for (Map.Entry<String, l_2> entry : controller.d.b_4.entrySet()) {
                    l_2 value = entry.getValue();
                    value.i = true;
                }
                controller.d.b_4.clear();
            }
            controller.C = false;
            b_2.a(appContext, config);
            controller.d(1);
            controller.s.clear();
            controller.p = config;
            controller.a_4.b();
            controller.f(true, true);
        }

        // e(mContext, null) runs on the i1.a_4 executor instead of the calling thread. The
        // runnable reads the static field when it runs, not when it is created.
        i1.a_4.execute(new Runnable() {
            @Override
            public void run() {
                adColonyController.e(mContext, null);
            }
        });

        // The field is already non-null here, so getController returns the controller that was
        // just configured.
        getController().l().e(0, 2, "Configuring AdColony", false);

        adColonyController.A = false;
        adColonyController.p().h = true;
        adColonyController.p().j = true;
        adColonyController.p().n = false;
        adColonyController.D = true;
        adColonyController.p().c(false);
    }

    public static void showAdInstructions(Activity activity) {
        // Fixed instruction text, passed with the values 1 and 2, shown through the same call that
        // showToast uses.
        b.l.a.a.a.a(activity, "Click This Ad & Install The App", 1, 2, false).show();
    }

    public static void rateApp(Activity activity) {
        // The market: scheme is tried first. When no app handles it, startActivity throws
        // ActivityNotFoundException and the https store page is opened instead. The fallback call
        // is not guarded, so it can still throw.
        try {
            openUrl(activity,
                    "market://details?id=" + activity.getPackageName());
        } catch (ActivityNotFoundException e) {
            openUrl(activity,
                    "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        }
    }

    public static void openUrl(Activity activity, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Goes through startActivitySafely, which returns on a null intent and otherwise starts
        // the activity without catching errors.
        startActivitySafely(activity, intent);
    }

    public static void shareApp(Activity activity) {
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The store link is built from the running package name, so it follows whatever package
        // the app is installed under.
        sharingIntent.putExtra(Intent.EXTRA_TEXT,
                "Earn unlimited money with free funny games and activities!! Share the refer code 12345 and enjoy various offers. Download from here and start earning now https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        sharingIntent.setType("text/plain");
        // A null chooser title leaves the system's default heading.
        startActivitySafely(activity, Intent.createChooser(sharingIntent, null));
    }

    public static b.k.a.f newDialog(Activity activity) {
        // Returns a configured indeterminate spinner HUD without showing it. The caller decides
        // when to show and dismiss it.
        b.k.a.f hud = new b.k.a.f(activity);
        hud.b(b.k.a.f.b_2.SPIN_INDETERMINATE);
        // Label, cancel behaviour and the numeric settings are written to the HUD directly; b_4 is the dim amount
        b.k.a.f.a progressDialog = hud.a;
        progressDialog.f = "Please Wait";
        // The label view may not exist yet. In that case only the field f carries "Please Wait",
        // and the view is left alone.
        TextView labelText = progressDialog.d_3;
        if (labelText != null) {
            labelText.setText("Please Wait");
            progressDialog.d_3.setVisibility(View.VISIBLE);
        }
        hud.a.setCancelable(true);
        // Cancelable, but with no cancel listener, so cancelling runs no callback of its own.
        hud.a.setOnCancelListener(null);
        hud.f_3 = 2;
        hud.b_4 = 0.5f;
        return hud;
    }

    /** @param textToShow to show at dialog
     *  @param toDo to do action on Clicking the OK button
     **/
    @SuppressLint({"InflateParams", "SetTextI18n"})
    public static void showRewardDialog(Activity activity, String textToShow, Function0<Unit> toDo) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.RoundCornersDialog);
        @SuppressLint("InflateParams") View dialogView = activity.getLayoutInflater().inflate(R.layout.layout_custom_dialog, null);
        LottieAnimationView animator = dialogView.findViewById(R.id.layoutCustomDialogAnimator);
        TextView txt = dialogView.findViewById(R.id.layoutCustomDialogTxt);
        MaterialButton okBtn = dialogView.findViewById(R.id.layoutCustomDialogOkBtn);

        okBtn.setTextColor(Color.WHITE);

        animator.setAnimation(R.raw.gift_anim);
        animator.playAnimation();
        txt.setText(textToShow);
        txt.setAllCaps(true);
        // Fixed green tint on the OK button. The text colour is set to white above.
        okBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#02D10B")));

        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(false);
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.setCanceledOnTouchOutside(false);

        okBtn.setOnClickListener(new DialogActionListener(alertDialog, toDo));

        alertDialog.show();
    }

    @SuppressLint({"InflateParams", "SetTextI18n"})
    public static void showRemainingTime(Activity activity, long remainingTime) {
        // Builds a dialog whose flip clock counts down remainingTime. A fresh timer is attached to
        // the clock each time this method is called.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity, R.style.RoundCornersDialog);
        LayoutInflater inflater = activity.getLayoutInflater();
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.layout_remaining_time_dialog, null, false);
        CountDownClock timeView = dialogView.findViewById(R.id.layoutRemainingTimeDialogTimeView);
        MaterialButton okBtn = dialogView.findViewById(R.id.layoutRemainingTimeDialogOkBtn);

        // Hide the day digits and the day label of the clock
        timeView.findViewById(R.id.firstDigitDays).setVisibility(View.GONE);
        timeView.findViewById(R.id.secondDigitDays).setVisibility(View.GONE);

        // Walks from the clock's first child, which must be a LinearLayout, to that child's first
        // child, which must be a RelativeLayout. There it hides the third child if it is a
        // TextView. Any mismatch along the way skips the hiding without error.
        View container = SequencesKt.firstOrNull(ViewGroupKt.getChildren(timeView));
        LinearLayout containerLayout = container instanceof LinearLayout ? (LinearLayout) container : null;
        if (containerLayout != null) {
            Sequence<View> containerLayoutSeq = ViewGroupKt.getChildren(containerLayout);
            if (containerLayoutSeq != null) {
                View daysLayoutView = SequencesKt.firstOrNull(containerLayoutSeq);
                if (daysLayoutView != null) {
                    RelativeLayout daysLayout = daysLayoutView instanceof RelativeLayout ? (RelativeLayout) daysLayoutView : null;
                    Sequence<View> daysLayoutSeq;
                    View dayTxtViewView;
                    if (daysLayout != null && (daysLayoutSeq = ViewGroupKt.getChildren(daysLayout)) != null) {
                        List<View> list = SequencesKt.toList(daysLayoutSeq);
                        // The test 2 <= size - 1 means at least three children. With 3 children
                        // index 2 is taken; with 2 children the result is null.
                        dayTxtViewView = 2 <= list.size() - 1 ? list.get(2) : null;
                    } else {
                        dayTxtViewView = null;
                    }
                    TextView dayTxtView = dayTxtViewView instanceof TextView ? (TextView) dayTxtViewView : null;
                    if (dayTxtView != null) {
                        dayTxtView.setVisibility(View.GONE);
                    }
                }
            }
        }

        // Cancels any timer already held in a_4 before it is replaced, so two timers never drive
        // the same clock.
        CountDownTimer runningTimer = timeView.a_4;
        if (runningTimer != null)
            runningTimer.cancel();
        // Starts false and is handed to the new ClockTimer as shared mutable state.
        Ref.BooleanRef isClockStopped = new Ref.BooleanRef();
        isClockStopped.element = false;

        // remainingTime is passed for two separate constructor arguments, together with the
        // clock's own c field.
        timeView.a_4 = new ClockTimer(timeView, isClockStopped, remainingTime, remainingTime, timeView.c);
        timeView.a_4.start();
        dialogBuilder.setView(dialogView);
        // The cancel listener gets only the clock. The OK listener gets the activity, the clock
        // and the dialog it belongs to.
        dialogBuilder.setOnCancelListener(new ClockCancelListener(timeView));
        AlertDialog alertDialog = dialogBuilder.create();
        okBtn.setOnClickListener(new ClockStopListener(activity, timeView, alertDialog));
        alertDialog.show();
    }

    /**
     * Asks for dark status-bar icons. Devices below API 23 get no change.
     */
    @SuppressLint("ObsoleteSdkInt")
    public static void setLightStatusBar(Activity activity) {
        // On API 30 and up, the mask equals the value, so only the light-status-bar bit is
        // changed. On API 23 to 29, setSystemUiVisibility replaces every other system UI flag with
        // this single one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsController insetsController = activity.getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    public static void startActivitySafely(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored. Anything else is passed to detectAdClick with the given
        // package string, then started. An ActivityNotFoundException reaches the caller, which
        // rateApp relies on.
        if (intent == null) {
            return;
        }

        BrandSafetyUtils.detectAdClick(intent, "com.jirbo.adcolony");
        activity.startActivity(intent);

    }

    public static float toLinear(float ci) {
        // Decodes one sRGB channel in 0..1 to linear light. Example: 0.5 gives ((0.5 + 0.055) /
        // 1.055)^2.4 ≈ 0.214. Values at or below 0.04045 take the linear segment, so 0.04 gives
        // about 0.0031.
        if (ci <= 0.04045f) {
            return ci / 12.92f;
        } else {
            return (float) Math.pow((ci + 0.055f) / 1.055f, 2.4f);
        }
    }

    public static float toSrgb(float ci) {
        // Inverse of toLinear. Example: 0.214 gives 0.214^(1/2.4) × 1.055 − 0.055 ≈ 0.500.
        if (ci <= 0.0031308f) {
            return (ci * 12.92f);
        } else {
            return (float) (Math.pow(ci, 1f / 2.4f) * 1.055f - 0.055f);
        }
    }

    public static int interpolateColor(float fraction, int startValue, int endValue) {
        // Blends two ARGB ints. RGB is mixed in linear light and alpha is mixed directly. Example:
        // black 0xFF000000 to white 0xFFFFFFFF at 0.5 gives linear 0.5, then toSrgb 0.735, then
        // 188 per channel, so the result is 0xFFBCBCBC and not the plain midpoint 0x80.
        if (startValue == endValue) {
            return startValue;
        }
        float startA = ((startValue >> 24) & 0xff) / 255.0f;
        float startR = ((startValue >> 16) & 0xff) / 255.0f;
        float startG = ((startValue >> 8) & 0xff) / 255.0f;
        float startB = ((startValue) & 0xff) / 255.0f;
        float endA = ((endValue >> 24) & 0xff) / 255.0f;
        float endR = ((endValue >> 16) & 0xff) / 255.0f;
        float endG = ((endValue >> 8) & 0xff) / 255.0f;
        float endB = ((endValue) & 0xff) / 255.0f;

        // convert from sRGB to linear
        startR = toLinear(startR);
        startG = toLinear(startG);
        startB = toLinear(startB);
        endR = toLinear(endR);
        endG = toLinear(endG);
        endB = toLinear(endB);

        // compute the interpolated color in linear space
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        r = toSrgb(r) * 255.0f;
        g = toSrgb(g) * 255.0f;
        b = toSrgb(b) * 255.0f;

        // Alpha 255 shifted by 24 lands in the sign bit, giving a negative int, which is the
        // normal ARGB form. Each rounded channel stays within 0..255 only while fraction is within
        // 0..1.
        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

    public static JSONObject loadObject(String theFilePath) {

        JSONObject ret = new JSONObject();
        try {
            ret = ActivityUtils.parseJson(getController().k().a(theFilePath, false).toString(), "loadObject from filepath " + theFilePath);
        } catch (IOException e) {
            String msg = "IOException in ADCJSON's loadObject: " + e.toString();
            getController().l().e(0, 0, msg, true);
        }
        return ret;
    }

    public static JSONObject parseJson(String jsonString, String errorSuffix) {

        JSONObject ret = null;
        try {
            ret = new JSONObject(jsonString);
        }

        catch (JSONException e) {
            String msg = errorSuffix == null ? "" : errorSuffix + ": " + e.toString();
            getController().l().e(0, 0, msg, true);
            ret = new JSONObject();
        }

        return ret;
    }

    public static void logDebugWithArg(String className, String format, Object arg) {
        // The single argument is formatted into format, under a tag built by logTag.
        Log.d(ActivityUtils.logTag(className), String.format(format, arg));
    }

    public static void logDebugFormat(String className, String format, Object... args) {
        Log.d(ActivityUtils.logTag(className), String.format(format, args));
    }

    public static void logInfo(String className, String msg) {
        Log.i(ActivityUtils.logTag(className), msg);
    }

    /**
     * Example: "CctTransportBackend" becomes "TransportRuntime.CctTransportBackend".
     */
    public static String logTag(String classname) {
        return "TransportRuntime." + classname;
    }

    public static void logError(String className, String msg, Throwable throwable) {
        Log.e(ActivityUtils.logTag(className), msg, throwable);
    }

    public static AppInfo getAppInfo() {
        // Returns null when no AppInfo JSON has been stored under that key.
        SharedPreferences pref = PreferenceStore.pref;
        String gson = pref.getString("AppInfo", null);
        return gson != null ? new Gson().fromJson(gson, AppInfo.class) : null;
    }

    public static void saveCurrentUser(User user) {
        // apply updates the in-memory preferences at once and writes to disk in the background.
        // getCurrentUser reads the new value right after this call.
        String gson = new Gson().toJson(user);
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putString("CurrentUser", gson).apply();
    }

    public static User getCurrentUser() {
        SharedPreferences pref = PreferenceStore.pref;
        String gson = pref.getString("CurrentUser", null);
        return gson != null ? new Gson().fromJson(gson, User.class) : null;
    }

    public static int getTotalPoints() {
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getInt("TotalPoints", 0);
    }

    public static void addPoints(int pointsToAdd) {
        // Read and write happen in two separate steps. Example: total 40, add 10, stored 50. A
        // negative argument subtracts, and int overflow wraps.
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putInt("TotalPoints", pref.getInt("TotalPoints", 0) + pointsToAdd).apply();
    }

    public static float getTotalBalance() {
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getFloat("TotalBalance", 0f);
    }

    public static String getTotalBalanceText() {
        // FLOOR with at most two decimals. Example: 12.345f becomes "12.34", 3.0f becomes "3", and
        // −1.234f becomes "−1.24".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);
        return decimalFormat.format(getTotalBalance());
    }

    public static int getQuizCount() {
        // Quiz, scratch, math-quiz and spinner each keep an attempt count defaulting to 0 and a
        // last-time long defaulting to 0L under their own keys. For math quiz and spinner the
        // getter and setter names differ but share a key, for example LastMathQuizAttempts.
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getInt("QuizAttempts", 0);
    }

    public static void setQuizCount(int quizAttempts) {
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putInt("QuizAttempts", quizAttempts).apply();
    }

    public static long getLastQuizTime() {
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getLong("LastQuizAttempts", 0L);
    }

    public static void setLastQuizTime(long lastQuizAttempts) {
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putLong("LastQuizAttempts", lastQuizAttempts).apply();
    }

    public static int getScratchCount() {
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getInt("ScratchAttempts", 0);
    }

    public static void setScratchCount(int scratchAttempts) {
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putInt("ScratchAttempts", scratchAttempts).apply();
    }

    public static long getLastScratchTime() {
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getLong("LastScratchAttempts", 0L);
    }

    public static void setLastScratchTime(long lastScratchAttempts) {
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putLong("LastScratchAttempts", lastScratchAttempts).apply();
    }

    public static int getMathQuizAttempts() {
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getInt("MathQuizAttempts", 0);
    }

    public static void setMathQuizAttempts(int mathQuizAttempts) {
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putInt("MathQuizAttempts", mathQuizAttempts).apply();
    }

    public static long getLastMathQuizTime() {
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getLong("LastMathQuizAttempts", 0L);
    }

    public static void setMathQuizLastTime(long lastMathQuizAttempts) {
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putLong("LastMathQuizAttempts", lastMathQuizAttempts).apply();
    }

    public static long getLastDailyBonusTime() {
        // No setter for LastDailyBonusDate exists in this class. Until something else writes the
        // key, this returns 0L.
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getLong("LastDailyBonusDate", 0L);
    }

    public static int getSpinnerAttempts() {
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getInt("SpinnerAttempts", 0);
    }

    public static void setSpinnerAttempts(int spinnerAttempts) {
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putInt("SpinnerAttempts", spinnerAttempts).apply();
    }

    public static long getLastSpinTime() {
        SharedPreferences pref = PreferenceStore.pref;
        return pref.getLong("LastSpinnerAttempts", 0L);
    }

    public static void setSpinnerLastTime(long lastSpinnerAttempts) {
        SharedPreferences pref = PreferenceStore.pref;
        pref.edit().putLong("LastSpinnerAttempts", lastSpinnerAttempts).apply();
    }

    public static void openActivity(Activity activity, Class<?> className) {
        // overridePendingTransition runs right after the start call, so the fade applies to this
        // transition.
        Intent intent = new Intent(activity, className);
        startActivitySafely(activity, intent);
        activity.overridePendingTransition(R.anim.fade_in_anim, R.anim.fade_out_anim);
    }

    // Alternates the characters of both strings; the first may be at most one character longer.
    public static String interleaveStrings(String stringOne, String stringTwo) {
        // Example: "ace" and "bd" give "abcde", and "ab" and "cd" give "acbd". If the first string
        // is shorter, or more than one character longer, IllegalArgumentException is thrown.
        int lengthOne = stringOne.length();
        int lengthTwo = stringTwo.length();
        if (lengthOne - lengthTwo <= 1 && lengthOne - lengthTwo >= 0) {
            StringBuilder builder = new StringBuilder(lengthOne + lengthTwo);
            for (int i = 0; i < stringOne.length(); i++) {
                builder.append(stringOne.charAt(i));
                if (stringTwo.length() > i) {
                    builder.append(stringTwo.charAt(i));
                }
            }
            return builder.toString();
        } else
            throw new IllegalArgumentException("Invalid input received");
    }

    public static void setClickAction(View view, Function0<Unit> toDo) {
        // The callback is wrapped in CallbackClickListener, replacing any click listener already
        // on the view.
        view.setOnClickListener(new CallbackClickListener(toDo));
    }

    public static void onRestrictedClick(View view, Activity activity, Function0<Unit> toDoOnClick) {
        // Same pattern, but the listener also receives the activity along with the callback.
        view.setOnClickListener(new VpnCheckListener(activity, toDoOnClick));
    }

    public static boolean hasKey(JSONObject jsonObject, String searchKey) {
        // Scans the keys one by one and stops at the first match. An empty object gives false.
        boolean exists = false;
        for (Iterator iter = jsonObject.keys(); iter.hasNext(); ) {
            String currentKey = (String) iter.next();
            if (searchKey.equals(currentKey)) {
                exists = true;
                break;
            }
        }
        return exists;
    }

    public static JSONArray optArray(JSONObject jsonObject, String key) {
        // Never returns null. A missing key or a value that is not an array gives a new empty
        // array.
        JSONArray ret = jsonObject.optJSONArray(key);
        if (ret == null) ret = new JSONArray();
        return ret;
    }

    public static JSONObject optObject(JSONObject jsonObject, String key) {
        // Never returns null. A missing key or a value that is not an object gives a new empty
        // object.
        JSONObject ret = jsonObject.optJSONObject(key);
        if (ret == null) ret = new JSONObject();
        return ret;
    }
    public static boolean saveObject(JSONObject jsonObject, String theFilePath) {
        // Writes through the controller's k().d call. Returns false only when that throws
        // IOException, after logging it.
        boolean ret = true;
        try {
            getController().k().d(theFilePath, jsonObject.toString(), false);
        }
        catch (IOException e) {
            String msg = "IOException in ADCJSON's saveObject: " + e.toString();
            getController().l().e(0, 0, msg, true);
            ret = false;
        }

        return ret;
    }

    public static JSONObject mergeJson(JSONObject baseJsonObj, JSONObject mergeJsonObject) {
        // Copies each key into the base object, overwriting what is there, then returns that same
        // base object. Example: {a:1, b:2} merged with {b:3, c:4} gives {a:1, b:3, c:4}. A
        // JSONException stops the copy midway and keeps the keys copied so far.
        try {
            for (Iterator iter = mergeJsonObject.keys(); iter.hasNext(); ) {
                String currentKey = (String) iter.next();
                baseJsonObj.put(currentKey, mergeJsonObject.get(currentKey));
            }
        } catch (JSONException e) {

        }

        return baseJsonObj;
    }

    public static boolean putBoolean(JSONObject jsonObject, String key, boolean value) {
        // Each put helper returns true unless JSONObject.put throws. The failure is then logged
        // through the controller and false is returned.
        boolean ret = true;
        try {
            jsonObject.put(key,value);
        } catch (JSONException e) {
            String msg = "JSON error in ADCJSON putBoolean(): " + e.toString() + " with key: " + key + " and value: " + value;
            getController().l().e(0, 0, msg, true);
            ret = false;
        }

        return ret;
    }

    public static boolean putArray(JSONObject jsonObject, String key, JSONArray value) {
        boolean ret = true;
        try {
            jsonObject.put(key,value);
        } catch (JSONException e) {
            String msg = "JSON error in ADCJSON putArray(): " + e.toString() + " with key: " + key + " and value: " + value;
            getController().l().e(0, 0, msg, true);
            ret = false;
        }

        return ret;
    }

    public static boolean putObject(JSONObject jsonObject, String key, JSONObject value) {
        boolean ret = true;
        try {
            jsonObject.put(key,value);
        } catch (JSONException e) {
            String msg = "JSON error in ADCJSON putObject(): " + e.toString() + " with key: " + key + " and value: " + value;
            getController().l().e(0, 0, msg, true);
            ret = false;
        }

        return ret;
    }

    public static boolean putDouble(JSONObject jsonObject, String key, double value) {
        // org.json rejects NaN and infinite doubles, so such values take the false path.
        boolean ret = true;
        try {
            jsonObject.put(key,value);
        } catch (JSONException e) {
            String msg = "JSON error in ADCJSON putDouble(): " + " with key: " + key + " and value: " + value;
            getController().l().e(0, 0, msg, true);
            ret = false;
        }

        return ret;
    }

    public static boolean putInteger(JSONObject jsonObject, String key, int value) {
        boolean ret = true;
        try {
            jsonObject.put(key,value);
        } catch (JSONException e) {
            String msg = "JSON error in ADCJSON putInteger(): " + e.toString() + " with key: " + key + " and value: " + value;
            getController().l().e(0, 0, msg, true);
            ret = false;
        }

        return ret;
    }

    public static boolean putString(JSONObject jsonObject, String key, String value) {
        boolean ret = true;
        try {
            jsonObject.put(key,value);
        } catch (JSONException e) {
            String msg = "JSON error in ADCJSON putString(): " + e.toString() + " with key: " + key + " and value: " + value;
            getController().l().e(0, 0, msg, true);
            ret = false;
        }

        return ret;
    }

    public static void registerHandler(String type, p_2 handler) {
        // Registers handler under type on the controller's m() dispatcher. registerModule below
        // does the same and returns the handler.
        b3 messageDispatcher = getController().m();
        messageDispatcher.c(type, handler);
    }

    public static void dispatchPendingMessages() {
        b3 messageDispatcher = getController().m();
        // Holds the dispatcher's lock for the whole pass. It first calls a() on every a_4 entry,
        // then dispatches the queued messages.
        synchronized (messageDispatcher) {
            synchronized (messageDispatcher.a_4) {
                // Counts down from size − 1 to 0, so entries are called last to first.
                for (int i = messageDispatcher.a_4.size(); --i >= 0;) {
                    messageDispatcher.a_4.get(i).a();
                }
            }

            // Take the pending queue and replace it with an empty one
            JSONArray messageQueue = null;
            if (messageDispatcher.e.length() > 0) {
                // Swapping in a fresh array means the loop works on a detached queue. Anything
                // written to e after this point lands in the new array.
                messageQueue = messageDispatcher.e;
                messageDispatcher.e = new JSONArray();
            }

            if (messageQueue != null) {
                for (int i = 0, i_size = messageQueue.length(); i < i_size; i++) {
                    try {
                        JSONObject msg = messageQueue.getJSONObject(i);
                        // A message without m_type or m_origin throws JSONException. The error is
                        // logged and the loop moves on to the next message.
                        String msgType = msg.getString("m_type");

                        // Messages with origin 2 or higher are handed to the executor
                        if (msg.getInt("m_origin") >= 2) {
                            i1.h(new c3(messageDispatcher, msgType, msg));
                        } else {
                            messageDispatcher.d(msgType, msg);
                        }
                    } catch (JSONException e) {
                        String msg = "JSON error from message dispatcher's updateModules(): " + e.toString();
                        getController().l().e(0, 0, msg, true);
                    }
                }
            }
        }
    }
    public static p_2 registerModule(String type, p_2 handler) {
        registerHandler(type, handler);
        return handler;
    }

    public static <TInput, TResult, TException extends Throwable> TResult sendWithRedirects(int redirectCount, TInput input, b.g.a.a.i.b_2<TInput, TResult, TException> callable, b.g.a.a.j.s.a<TInput, TResult> decorator) throws TException {
        // redirectCount below 1 makes a single call with no redirect handling. Otherwise at most
        // redirectCount calls are made. Example: with 2, a redirect after the first call sets
        // count to 1 and loops again. A second redirect drops it to 0 and returns the second
        // response unfollowed.
        if (redirectCount < 1) {
            return callable.a(input);
        }

        // Repeat the request while a redirect URL is returned and redirects remain
        TResult result;
        do {
            result = callable.a(input);
            // Unchecked casts: the input and result must really be the request and response types,
            // or a ClassCastException is thrown.
            b.g.a.a.i.d.a request = (b.g.a.a.i.d.a) input;
            b.g.a.a.i.d.b_2 response = (b.g.a.a.i.d.b_2) result;

            URL newUrl = response.b;

            if (newUrl != null) {
                ActivityUtils.logDebugWithArg("CctTransportBackend", "Following redirect to: %s", newUrl);

                // The follow-up request takes the redirect URL and carries over the previous
                // request's b and c fields.
                input = ((TInput) new b.g.a.a.i.d.a(response.b, request.b, request.c));

            } else {
                input = null;
            }
        } while (input != null && --redirectCount >= 1);

        return result;
    }

    public static b.c.a.c0.j.a loadTextAnimation(b.c.a.e0.h0.c theReader, b.c.a.g theComposition) throws IOException {
        // Uses the float 1 and the e.a parser. loadShapeData differs only in passing n.a and in
        // its wrapper type.
        return new b.c.a.c0.j.a(loadTextKeyframes(theReader, theComposition, b.c.a.e0.e.a));
    }

    public static <T> List<b.c.a.g0.a<T>> loadTextKeyframes(b.c.a.e0.h0.c theReader, b.c.a.g theComposition, b.c.a.e0.g0<T> interpolator) throws IOException {
        // Each loader here ends in q_2.a with the reader, the composition, a float factor, a value
        // parser and a boolean. They differ only in those last three arguments and in the wrapper
        // type they build.
        return b.c.a.e0.q_2.a(theReader, theComposition, 1f, interpolator, false);
    }

    public static b.c.a.c0.j.b_2 loadScaledKeyframes(b.c.a.e0.h0.c theReader, b.c.a.g theComposition) throws IOException {
        return loadKeyframes(theReader, theComposition, true);
    }

    public static b.c.a.c0.j.b_2 loadKeyframes(b.c.a.e0.h0.c theReader, b.c.a.g theComposition, boolean isDp) throws IOException {
        // isDp true passes g.c() as the float factor, and false passes 1. loadScaledKeyframes
        // always takes the true branch.
        return new b.c.a.c0.j.b_2(b.c.a.e0.q_2.a(theReader, theComposition, isDp ? b.c.a.f0.g.c() : 1f, b.c.a.e0.h.a, false));
    }

    public static b.c.a.c0.j.d loadShapeData(b.c.a.e0.h0.c theReader, b.c.a.g theComposition) throws IOException {
        return new b.c.a.c0.j.d(loadTextKeyframes(theReader, theComposition, b.c.a.e0.n.a));
    }

    public static b.c.a.c0.j.f loadPathData(b.c.a.e0.h0.c theReader, b.c.a.g theComposition) throws IOException {
        // The only loader here that passes true as the final boolean, with g.c() as the factor and
        // v.a as the parser.
        return new b.c.a.c0.j.f(b.c.a.e0.q_2.a(theReader, theComposition, b.c.a.f0.g.c(), b.c.a.e0.v.a, true));
    }
}
