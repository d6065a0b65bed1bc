/*
 * Base for reading and writing one value type over a JSON stream. nullSafe returns this adapter
 * when it is already an ActivityHolder and otherwise wraps it in one.
 */
package json.adapter;

import stream.JsonReader;
import stream.JsonWriter2;

public abstract class JsonTypeAdapter {
    public abstract Object read(JsonReader jsonReader);

    public abstract void write(JsonWriter2 jsonWriter2, Object obj);

    public final ActivityHolder nullSafe() {
        return this instanceof ActivityHolder ? (ActivityHolder) this : new ActivityHolder(this);
    }
}
