// Stands in for OkHttp's internal Util (renamed net.util.HttpUtil): checkDuration.
package net.util;

import java.util.concurrent.TimeUnit;

public final class HttpUtil {
    /** Returns the duration in milliseconds, refusing negative, overflowing or sub-millisecond values. */
    public static int checkDuration(String name, long duration, TimeUnit unit) {
        if (duration < 0) throw new IllegalArgumentException(name + " < 0");
        if (unit == null) throw new NullPointerException("unit == null");
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) throw new IllegalArgumentException(name + " too large.");
        if (millis == 0 && duration > 0) throw new IllegalArgumentException(name + " too small.");
        return (int) millis;
    }
}
