// Stands in for Gson's FieldNamingPolicy (renamed lib.shared.json.NamingPolicy); constants match Gson's by name.
package lib.shared.json;

public enum NamingPolicy {
    IDENTITY
}
