/*
 * Creates an adapter for a given Gson instance and type token.
 */
package json.adapter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public interface JsonTypeAdapterFactory {
    JsonTypeAdapter create(Gson gson, TypeToken typeToken);
}
