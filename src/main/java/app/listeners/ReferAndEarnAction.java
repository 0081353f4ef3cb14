/*
 * Backs two buttons on the ReferAndEarnActivity held as owner, picked by kind; each instance is a
 * no-argument Kotlin function.
 */
package app.listeners;

import app.util.ActivityUtils;

import com.lorrora.earning.activities.ReferAndEarnActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReferAndEarnAction extends Lambda<Unit> implements Function0<Unit> {
    // 0 goes back, 1 shares the referral.
    public final int kind;
    public final Object owner;

    @Override
    public final Unit invoke() {
        if (kind != 0) {
            if (kind != 1) {
                // Kinds other than 0 and 1 throw a NullPointerException.
                throw null;
            }
            ActivityUtils.shareApp((ReferAndEarnActivity) owner);
            return Unit.INSTANCE;
        }
        ((ReferAndEarnActivity) owner).onBackPressed();
        return Unit.INSTANCE;
    }

    public ReferAndEarnAction(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }
}
