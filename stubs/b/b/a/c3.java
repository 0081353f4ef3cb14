// Plain stand-in for AdColony's deferred delivery of one message (see b3).
package b.b.a;

import org.json.JSONObject;

public class c3 implements Runnable {
    private final b3 dispatcher;
    private final String type;
    private final JSONObject message;

    public c3(b3 dispatcher, String type, JSONObject message) {
        this.dispatcher = dispatcher;
        this.type = type;
        this.message = message;
    }

    @Override
    public void run() {
        dispatcher.d(type, message);
    }
}
