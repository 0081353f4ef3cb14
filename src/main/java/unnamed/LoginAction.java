package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import app.listeners.LoginCompleteListener;
import app.listeners.PasswordResetClickListener;
import app.util.ActivityUtils;
import b.g.a.a.j.v.b_2;
import b.g.a.c.f.f.hj;
import b.g.a.c.f.f.ug;
import b.g.a.c.f.f.wh;
import b.g.c.o.u0;

import com.lorrora.earning.R;
import com.lorrora.earning.activities.LoginActivity;
import com.lorrora.earning.activities.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class LoginAction extends Lambda implements Function0<Unit> {
    // 0 opens registration, 1 signs in, 2 shows the password reset dialog.
    public final int kind;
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
                b_2.i(email);
                b_2.i(password);
                ug authApi = auth.e;
                b.g.c.d app = auth.a_4;
                String authValue = auth.i;
                u0 callback = new u0(auth);
                hj request = new wh(email, password, authValue);
                request.b(app);
                request.d(callback);
                authApi.b(request).b(new LoginCompleteListener<>(activity));
                return Unit.INSTANCE;
            }
            case 2: {
                LoginActivity activity = (LoginActivity) owner;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setTitle("Reset Password");
                View dialog =
                    activity.getLayoutInflater().inflate(R.layout.layout_single_input, null, false);
                AppCompatEditText inputBox =
                    (AppCompatEditText) dialog.findViewById(R.id.layoutSingleInputInputBox);
                inputBox.setHint("Email");

                dialogBuilder.setView(dialog);
                dialogBuilder.setPositiveButton("RESET", new PasswordResetClickListener(activity, inputBox));
                dialogBuilder.setNegativeButton("CANCEL", null);
                dialogBuilder.show();
                return Unit.INSTANCE;
            }
            default:
                throw null;
        }
    }

    public LoginAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
