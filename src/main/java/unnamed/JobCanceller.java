package unnamed;

import g.h_2;
import g.l.b.e_2;

import k.j_2;

/**
 * Cancels the held job for labels 0, 1 and 2; any other label throws. The argument passed to f is
 * ignored.
 */
public final class JobCanceller extends e_2 implements g.l.a.b {

    public final int label;
    public final Object job;

    @Override
    public final Object f(Object cause) {
        int label = this.label;
        if (label == 0) {
            ((j_2) this.job).cancel();
        } else if (label != 1) {
            if (label != 2) {
                // Throwing null raises a NullPointerException, so an unknown label fails here.
                throw null;
            }

            ((j_2) this.job).cancel();
        } else {
            ((j_2) this.job).cancel();
        }

        return h_2.a;
    }

    public JobCanceller(int label, Object job) {
        super(1);
        this.label = label;
        this.job = job;
    }
}
