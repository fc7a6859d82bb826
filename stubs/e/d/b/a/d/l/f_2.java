// Stands in for play-services' Api<O> (shrunk name e.d.b.a.d.l.f_2); no members are used.
package e.d.b.a.d.l;

public class f_2<O> {
}
