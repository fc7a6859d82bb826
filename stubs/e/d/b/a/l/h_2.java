// Stands in for play-services' TaskExecutors (shrunk name e.d.b.a.l.h_2): a = the main-thread executor.
package e.d.b.a.l;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class h_2 {
    public static final Executor a = command -> new Handler(Looper.getMainLooper()).post(command);
}
