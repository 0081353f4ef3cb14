// Plain stand-in for an AdColony interstitial (see b_2): b() shows it, and it closes at once.
package b.b.a;

public class l_2 {
    public final m a;
    /** Set once the ad is destroyed. */
    public boolean i;

    l_2(m listener) {
        this.a = listener;
    }

    /**
     * Closes at once. AdColony shows the ad until the user closes it.
     */
    public boolean b() {
        if (i) {
            return false;
        }
        i = true;
        a.a(this);
        return true;
    }
}
