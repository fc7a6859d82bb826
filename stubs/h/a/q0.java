// Stands in for kotlinx.coroutines.GlobalScope (shrunk name h.a.q0): e is the global coroutine scope.
package h.a;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class q0 {
    public static final CoroutineScope e = GlobalScope.INSTANCE;
}
