// Plain stand-in for AdColony's message handler (see b3).
package b.b.a;

import org.json.JSONObject;

public interface p_2 {
    void a(JSONObject message);
}
