package app.ads;

/**
 * Runs the action if present; a null action makes this a no-op.
 */
public final class CallbackRunnable implements Runnable {
   public final g.l.a.a action;

   public CallbackRunnable(g.l.a.a action) {
      this.action = action;
   }

   @Override
   public final void run() {
      g.l.a.a action = this.action;
      if (action != null) {
         action.a();
      }

   }
}
