// Stands in for play-services' Api.ApiOptions.NoOptions (shrunk name e.d.b.a.d.l.b); a type argument only.
package e.d.b.a.d.l;

public final class b {
}
