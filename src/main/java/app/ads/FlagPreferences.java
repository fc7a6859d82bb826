/*
 * Boolean flag store over the file that PreferenceManager's default preferences use, which is the
 * package name plus "_preferences". Each instance opens the file when it is constructed.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class FlagPreferences {
   public final Context appContext;
   public SharedPreferences prefs;

   public FlagPreferences(Context appContext) {
      Intrinsics.checkNotNullParameter(appContext, "appContext");
      this.appContext = appContext;
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences sharedPreferences = appContext.getSharedPreferences(appContext.getPackageName() + "_preferences", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getDefaultSharedPreferences(appContext)");
      this.prefs = sharedPreferences;
   }

   public static final FlagPreferences from(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      return new FlagPreferences(context);
   }

   public final boolean getFlag(String key, boolean defaultValue) {
      Intrinsics.checkNotNullParameter(key, "key");
      return this.prefs.getBoolean(key, defaultValue);
   }

   public final void putFlag(String key, boolean value) {
      Intrinsics.checkNotNullParameter(key, "key");
      SharedPreferences.Editor editor = this.prefs.edit().putBoolean(key, value);
      // apply() writes to disk asynchronously and returns at once, but the in-memory preferences
      // update immediately, so a getFlag right after putFlag already sees the new value.
      editor.apply();
   }
}
