// Stands in for play-services' IObjectWrapper (shrunk name e.d.b.a.e.b); here it stands for a camera update.
package e.d.b.a.e;

import android.os.IInterface;

public interface b extends IInterface {
}
