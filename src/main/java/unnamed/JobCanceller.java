/*
 * Cancels the retrofit Call held in job when invoked with any cause, which is ignored; labels 0, 1
 * and 2 all do the same cancel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import retrofit2.Call;
import kotlin.jvm.functions.Function1;

public final class JobCanceller extends Lambda implements Function1 {

    public final int label;
    public final Object job;

    @Override
    public final Object invoke(Object cause) {
        int label = this.label;
        if (label == 0) {
            ((Call) this.job).cancel();
        } else if (label != 1) {
            if (label != 2) {
                // Any other label makes throw null raise a NullPointerException.
                throw null;
            }

            ((Call) this.job).cancel();
        } else {
            ((Call) this.job).cancel();
        }

        return Unit.INSTANCE;
    }

    public JobCanceller(int label, Object job) {
        // Arity 1 matches invoke's single argument.
        super(1);
        this.label = label;
        this.job = job;
    }
}
