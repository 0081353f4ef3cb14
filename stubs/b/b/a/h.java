// Plain stand-in for AdColony's app options (see v0), under the shrunk names ActivityUtils sets.
package b.b.a;

import android.content.Context;

public class h {
    public boolean h;
    public boolean j;
    public boolean n;
    public String appId = "";
    public String[] zoneIds = new String[0];

    public h a(String id) {
        appId = id;
        return this;
    }

    public h b(String[] zones) {
        zoneIds = zones;
        return this;
    }

    public h c(Context optionsContext) {
        return this;
    }

    public h c(boolean value) {
        return this;
    }
}
