package unnamed;

import androidx.appcompat.widget.AppCompatEditText;

import app.listeners.RegisterCompleteListener;
import b.g.a.a.j.v.b_2;
import b.g.a.c.f.f.hj;
import b.g.a.c.f.f.ug;
import b.g.a.c.f.f.xg;
import b.g.c.o.u0;

import com.lorrora.earning.activities.RegisterActivity;
import com.google.firebase.auth.FirebaseAuth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class RegisterSubmitAction extends Lambda implements Function0<Unit> {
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
        String email = StringsKt.trim(String.valueOf(emailInput.getText())).toString();
        AppCompatEditText passwordInput = activity.binding.registerPasswordInput;
        String password = String.valueOf(passwordInput.getText());
        b_2.i(email);
        b_2.i(password);
        ug authApi = auth.e;
        b.g.c.d app = auth.a_4;
        String authValue = auth.i;
        u0 callback = new u0(auth);
        hj request = new xg(email, password, authValue);
        request.b(app);
        request.d(callback);
        authApi.b(request).b(new RegisterCompleteListener<>(activity));
        return Unit.INSTANCE;
    }

    public RegisterSubmitAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
