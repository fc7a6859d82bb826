// Stands in for Gson's TypeAdapterFactory (renamed lib.shared.json.AdapterFactory).
package lib.shared.json;

import com.google.gson.TypeAdapterFactory;

public interface AdapterFactory extends TypeAdapterFactory {
}
