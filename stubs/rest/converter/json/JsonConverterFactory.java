// Stands in for Retrofit's GsonConverterFactory (renamed rest.converter.json.JsonConverterFactory).
package rest.converter.json;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import lib.shared.json.JsonMapper;

public final class JsonConverterFactory {
    private final Gson gson;

    public JsonConverterFactory(JsonMapper mapper) {
        this.gson = mapper.gson;
    }

    /** Reads one whole JSON document of the given type, with the mapper's settings. */
    public Object convert(Type type, Reader body) throws IOException {
        JsonReader reader = gson.newJsonReader(body);
        Object value = gson.getAdapter(TypeToken.get(type)).read(reader);
        if (reader.peek() != JsonToken.END_DOCUMENT) throw new JsonIOException("JSON document was not fully consumed.");
        return value;
    }
}
