/*
 * Runnable wrapper that invokes an optional Kotlin action and does nothing when the action is
 * null.
 */
package app.ads;

import kotlin.jvm.functions.Function0;

public final class CallbackRunnable implements Runnable {
   public final Function0 action;

   public CallbackRunnable(Function0 action) {
      this.action = action;
   }

   @Override
   public final void run() {
      if (action != null) {
         action.invoke();
      }

   }
}
