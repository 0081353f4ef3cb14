// Plain stand-in for AdColony's message dispatcher (see v0): modules to update, a queue of
// pending messages (a_4 and e, walked by ActivityUtils.dispatchPendingMessages) and the handlers
// registered for each message type.
package b.b.a;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class b3 {
    public interface Module {
        void a();
    }

    public final List<Module> a_4 = new ArrayList<>();
    public JSONArray e = new JSONArray();
    private final Map<String, List<p_2>> handlers = new HashMap<>();

    /** Registers a handler for a message type. */
    public void c(String type, p_2 handler) {
        synchronized (handlers) {
            List<p_2> list = handlers.get(type);
            if (list == null) {
                handlers.put(type, list = new ArrayList<>());
            }
            list.add(handler);
        }
    }

    /** Hands a message to every handler of its type. */
    public void d(String type, JSONObject message) {
        List<p_2> list;
        synchronized (handlers) {
            list = handlers.containsKey(type) ? new ArrayList<>(handlers.get(type)) : new ArrayList<p_2>();
        }
        for (p_2 handler : list) {
            handler.a(message);
        }
    }
}
