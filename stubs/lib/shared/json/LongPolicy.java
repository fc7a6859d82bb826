// Stands in for Gson's LongSerializationPolicy (renamed lib.shared.json.LongPolicy).
package lib.shared.json;

public enum LongPolicy {
    DEFAULT
}
