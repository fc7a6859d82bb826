// Stands in for Gson (renamed lib.shared.json.JsonMapper): the 17-argument constructor builds a com.google.gson.Gson.
package lib.shared.json;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;

/**
 * Builds a Gson through GsonBuilder but ignores the excluder and both builder factory lists, which
 * Gson's own constructor uses.
 */
public final class JsonMapper {
    public final Gson gson;

    public JsonMapper(Excluder excluder, FieldNamingPolicy namingPolicy, Map<Type, Object> instanceCreators,
                      boolean serializeNulls, boolean complexMapKeySerialization, boolean generateNonExecutableGson,
                      boolean htmlSafe, boolean prettyPrinting, boolean lenient, boolean serializeSpecialFloatingPointValues,
                      LongSerializationPolicy longPolicy, String datePattern, int dateStyle, int timeStyle,
                      List<TypeAdapterFactory> builderFactories, List<TypeAdapterFactory> builderHierarchyFactories,
                      List<TypeAdapterFactory> factoriesToBeAdded) {
        GsonBuilder b = new GsonBuilder()
                .setFieldNamingPolicy(namingPolicy)
                .setLongSerializationPolicy(longPolicy);
        instanceCreators.forEach(b::registerTypeAdapter);
        if (serializeNulls) b.serializeNulls();
        if (complexMapKeySerialization) b.enableComplexMapKeySerialization();
        if (generateNonExecutableGson) b.generateNonExecutableJson();
        if (!htmlSafe) b.disableHtmlEscaping();
        if (prettyPrinting) b.setPrettyPrinting();
        if (lenient) b.setLenient();
        if (serializeSpecialFloatingPointValues) b.serializeSpecialFloatingPointValues();
        if (datePattern != null) b.setDateFormat(datePattern);
        else b.setDateFormat(dateStyle, timeStyle);
        factoriesToBeAdded.forEach(b::registerTypeAdapterFactory);
        gson = b.create();
    }
}
