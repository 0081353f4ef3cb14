// Plain stand-in for the AdColony SDK's controller, under the shrunk names that ActivityUtils'
// AdColony helpers call (an ad service, not rebuilt here): it keeps the options and state it is
// given, a log, a file store, the message dispatcher and the table of live ads; its session
// calls do nothing.
package b.b.a;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class v0 {
    /** The live ads, by id. */
    public final Ads d = new Ads();
    /** The current app options. */
    public h p = new h();
    /** Pending zone requests. */
    public final List<Object> s = new ArrayList<>();
    public final Session a_4 = new Session();
    public boolean A;
    public boolean C;
    public boolean D;

    private final Logger log = new Logger();
    private final Store store = new Store();
    private final b3 dispatcher = new b3();

    /** Configures the controller with the options. */
    public void c(h config, boolean enableTestAds) {
        p = config;
    }

    /** Sets the session state. */
    public void d(int newState) {
    }

    /** Restarts the session. */
    public void f(boolean clearZones, boolean clearAds) {
    }

    /** Launches the controller in the given context. */
    public void e(Context launchContext, Object info) {
    }

    public Logger l() {
        return log;
    }

    public h p() {
        return p;
    }

    public Store k() {
        return store;
    }

    public b3 m() {
        return dispatcher;
    }

    public static class Ads {
        public final Map<String, l_2> b_4 = new HashMap<>();
    }

    public static class Session {
        /** Starts a new session. */
        public void b() {
        }
    }

    public static class Logger {
        /** Logs a message of a type at a level. */
        public void e(int type, int level, String message, boolean remote) {
            Log.println(level == 0 ? Log.ERROR : Log.INFO, "AdColony", message);
        }
    }

    public static class Store {
        /** Writes (or appends) text to a file, making its folders. */
        public void d(String path, String content, boolean append) throws IOException {
            File file = new File(path);
            File folder = file.getParentFile();
            if (folder != null && !folder.isDirectory() && !folder.mkdirs()) {
                throw new IOException("cannot make " + folder);
            }
            try (Writer out = new FileWriter(file, append)) {
                out.write(content);
            }
        }

        /** Reads a file's text. */
        public StringBuilder a(String path, boolean unused) throws IOException {
            return new StringBuilder(new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_8));
        }
    }
}
