/*
 * Holds a Handler bound to the main looper, so any work posted to it runs on the UI thread.
 */
package app.animation;

import android.os.Handler;
import android.os.Looper;

public final class MainThreadHandler {
   public final Handler handler = new Handler(Looper.getMainLooper());

   public MainThreadHandler(long initialDelay) {
   }
}
