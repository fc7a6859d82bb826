// Stands in for play-services' LocationServices (shrunk name e.d.b.a.h.b): a = LocationServices.API.
package e.d.b.a.h;

import e.d.b.a.d.l.f_2;

public class b {
    public static final f_2<e.d.b.a.d.l.b> a = new f_2<>();
}
