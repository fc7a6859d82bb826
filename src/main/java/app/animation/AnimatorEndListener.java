/*
 * Animator listener that runs an optional action when the animation ends; AnimatorListenerAdapter
 * supplies empty bodies for the other events.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class AnimatorEndListener extends AnimatorListenerAdapter {
   public final Function0<Unit> endAction;

   public AnimatorEndListener(Function0<Unit> endAction) {
      this.endAction = endAction;
   }

   @Override
   public void onAnimationEnd(Animator animation) {
      Intrinsics.checkNotNullParameter(animation, "animation");
      // onAnimationEnd is also called after cancel(), so the action runs for cancelled animations
      // too.
      super.onAnimationEnd(animation);
      Function0<Unit> action = this.endAction;
      if (action != null) {
         action.invoke();
      }

   }
}
