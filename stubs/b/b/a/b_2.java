// Plain stand-in for the AdColony SDK's entry point, under the shrunk names this app calls (an ad
// service, not rebuilt here). e() requests an interstitial, which always fills at once.
package b.b.a;

import android.content.Context;

public class b_2 {
    /** Sets the app options. */
    public static void a(Context context, h config) {
    }

    /** Requests an interstitial for a zone: the stand-in fills it for the listener at once. */
    public static boolean e(String zoneId, m listener) {
        // This fills the ad at once, on the caller's thread. AdColony requests it over the network
        // and reports later.
        listener.b(new l_2(listener));
        return true;
    }
}
