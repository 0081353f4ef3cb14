// Plain stand-in for AdColony's worker thread (see b3): one daemon thread that runs tasks in order.
package b.b.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i1 {
    public static final ExecutorService a_4 = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "AdColony");
        thread.setDaemon(true);
        return thread;
    });

    public static void h(Runnable task) {
        a_4.execute(task);
    }
}
