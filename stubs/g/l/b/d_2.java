// Stands in for kotlin.jvm.internal.Intrinsics (shrunk name g.l.b.d_2); hands on to the real one.
package g.l.b;

import kotlin.jvm.internal.Intrinsics;

public final class d_2 {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static String i(String self, Object other) {
        return Intrinsics.stringPlus(self, other);
    }
}
