/*
 * Starts account creation or closes the screen for the RegisterActivity held as owner, picked by
 * kind. Submitting reads the two input fields and hands the asynchronous Firebase result to
 * RegisterCompleteListener, so invoke returns before the account exists.
 */
package app.listeners;

import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.gms.tasks.Task;

import com.lorrora.earning.activities.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RegisterSubmitAction extends Lambda<Unit> implements Function0<Unit> {
    // 0 submits the registration, 1 closes the screen.
    public final int kind;
    public final Object owner;

    @Override
    public final Unit invoke() {
        if (kind != 0) {
            if (kind != 1) {
                throw null;
            }
            ((RegisterActivity) owner).finish();
            return Unit.INSTANCE;
        }
        RegisterActivity activity = (RegisterActivity) owner;
        activity.dialog.c();
        FirebaseAuth auth = activity.auth;
        AppCompatEditText emailInput = activity.binding.registerEmailInput;
        // Only the email is trimmed; the password is sent exactly as typed, so any leading or
        // trailing spaces stay part of it.
        String email = StringsKt.trim(String.valueOf(emailInput.getText())).toString();
        AppCompatEditText passwordInput = activity.binding.registerPasswordInput;
        String password = String.valueOf(passwordInput.getText());
        ((Task) auth.createUserWithEmailAndPassword(email, password)).addOnCompleteListener(new RegisterCompleteListener(activity));
        return Unit.INSTANCE;
    }

    public RegisterSubmitAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
