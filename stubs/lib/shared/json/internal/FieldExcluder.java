// Stands in for Gson's internal Excluder (renamed lib.shared.json.internal.FieldExcluder); DEFAULT is Gson's default.
package lib.shared.json.internal;

public final class FieldExcluder {
    public static final FieldExcluder DEFAULT = new FieldExcluder();
}
