/*
 * Provides a Gson deserializer for Date fields that reads a JSON number as seconds since the epoch
 * and multiplies it by 1000, so 1500000000 becomes 1500000000000 milliseconds.
 */
package com.valnolio.android.commons.http;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;

import java.lang.reflect.Type;
import java.util.Date;

public class JSONRESTRequester {
    public static final JsonDeserializer<Date> DATE_DESERIALIZER = new JsonDeserializer<Date>() {

        @Override
        public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
                throws JsonParseException {
            if (json instanceof JsonPrimitive) {
                JsonPrimitive js = json.getAsJsonPrimitive();
                if (!js.isJsonNull())
                    return new Date(js.getAsLong() * 1000L);
            }
            // Objects, arrays and JSON null are not primitives, so they fall back to the current
            // time instead of failing.
            return new Date(System.currentTimeMillis());
        }
    };
}
