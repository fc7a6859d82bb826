package app.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Bundles what the native ad listener needs to inflate and place an ad.
 */
public final class AdLoadParams {
   public final g.l.a.b callback;
   public final Context context;
   public final int layoutId;
   public final FrameLayout layout;

   public AdLoadParams(Context context, int layoutId, g.l.a.b callback, FrameLayout layout) {
      this.context = context;
      this.layoutId = layoutId;
      this.callback = callback;
      this.layout = layout;
   }
}
