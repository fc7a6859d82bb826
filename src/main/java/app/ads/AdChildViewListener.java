/*
 * Watches a media view's children: each added ImageView gets adjustViewBounds, so its bounds
 * follow the drawable's aspect ratio. Every addition is logged with the parent and child classes
 * under the NativeAdsManager tag, and removals are ignored.
 */
package app.ads;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

public final class AdChildViewListener implements ViewGroup.OnHierarchyChangeListener {
   @Override
   public void onChildViewAdded(View parent, View child) {
      if (child instanceof ImageView) {
         ((ImageView)child).setAdjustViewBounds(true);
      }

      StringBuilder message = new StringBuilder();
      Class parentClass;
      // A null parent or child is logged as "null" by StringBuilder.append rather than throwing.
      if (parent == null) {
         parentClass = null;
      } else {
         parentClass = parent.getClass();
      }

      message = message.append("parent ").append(parentClass).append(" child ");
      Class childClass;
      if (child == null) {
         childClass = null;
      } else {
         childClass = child.getClass();
      }

      String text = message.append(childClass).toString();
      Log.d("NativeAdsManager", text);
   }

   @Override
   public void onChildViewRemoved(View parent, View child) {
   }
}
