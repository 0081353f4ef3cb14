/*
 * Runs one of three login-screen actions, picked by kind, against the LoginActivity held as owner:
 * opening registration, starting an email sign-in, or building a password reset dialog. Each
 * instance is a no-argument Kotlin function, so a screen can keep one per button and call invoke
 * on tap. The sign-in result goes to LoginCompleteListener and the typed reset email to
 * PasswordResetClickListener, so neither outcome is handled here.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.util.ActivityUtils;
import com.google.android.gms.tasks.Task;

import com.lorrora.earning.R;
import com.lorrora.earning.activities.LoginActivity;
import com.lorrora.earning.activities.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LoginAction extends Lambda<Unit> implements Function0<Unit> {
    // 0 opens registration, 1 signs in, 2 shows the password reset dialog.
    public final int kind;
    /**
     * Every kind casts this to LoginActivity, so it must be one; any other type fails with a
     * ClassCastException when invoke runs.
     */
    public final Object owner;

    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                ActivityUtils.openActivity((LoginActivity) owner, RegisterActivity.class);
                return Unit.INSTANCE;
            case 1: {
                LoginActivity activity = (LoginActivity) owner;
                activity.dialog.c();
                FirebaseAuth auth = activity.auth;
                AppCompatEditText emailInput = activity.binding.loginEmailInput;
                String email = StringsKt.trim(String.valueOf(emailInput.getText())).toString();
                AppCompatEditText passwordInput = activity.binding.loginPasswordInput;
                String password = StringsKt.trim(String.valueOf(passwordInput.getText())).toString();
                ((Task) auth.signInWithEmailAndPassword(email, password)).addOnCompleteListener(new LoginCompleteListener(activity));
                return Unit.INSTANCE;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) owner;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle("Reset Password");
                View dialog =
                    activity.getLayoutInflater().inflate(R.layout.layout_single_input, null, false);
                AppCompatEditText inputBox =
                    dialog.findViewById(R.id.layoutSingleInputInputBox);
                inputBox.setHint("Email");

                dialogBuilder.setView(dialog);
                // Only RESET gets a listener, and it holds the input box so it can read the email
                // when tapped; CANCEL passes null and just closes the dialog.
                dialogBuilder.setPositiveButton("RESET", new PasswordResetClickListener(activity, inputBox));
                dialogBuilder.setNegativeButton("CANCEL", null);
                dialogBuilder.show();
                return Unit.INSTANCE;
            }
            default:
                // Any kind other than 0, 1 or 2 throws a NullPointerException.
                throw null;
        }
    }

    public LoginAction(int kind, Object owner) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments, matching
        // Function0.
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
