// Stands in for Retrofit's GsonConverterFactory (renamed rest.converter.json.JsonConverterFactory): hands on to
// retrofit2.converter.gson.GsonConverterFactory with the mapper's Gson.
package rest.converter.json;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import lib.shared.json.JsonMapper;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class JsonConverterFactory extends Converter.Factory {
    private final GsonConverterFactory gson;

    public JsonConverterFactory(JsonMapper mapper) {
        this.gson = GsonConverterFactory.create(mapper.gson);
    }

    /**
     * Unlike GsonConverterFactory, only responses are converted; requestBodyConverter keeps
     * Retrofit's null default.
     */
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return gson.responseBodyConverter(type, annotations, retrofit);
    }
}
