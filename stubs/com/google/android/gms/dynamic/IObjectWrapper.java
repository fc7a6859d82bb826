// Stands in for play-services' IObjectWrapper; here it stands for a camera update.
package com.google.android.gms.dynamic;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface IObjectWrapper extends IInterface {

    /** IObjectWrapper.Stub: an in-process binder that stands for a camera update. */
    class Stub extends Binder implements IObjectWrapper {
        @Override
        public IBinder asBinder() {
            return this;
        }

        public static IObjectWrapper asInterface(IBinder binder) {
            return binder instanceof IObjectWrapper ? (IObjectWrapper) binder : null;
        }
    }
}
