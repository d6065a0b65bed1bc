package places;

import java.util.List;

/**
 * Stand-in for a Places SDK value class (a name, an optional string and a list of types) built by
 * the R8-merged builder in app.loaders.WelcomeDone; the Places SDK is not served in this build.
 * Only the constructor and the fields callers read.
 */
public final class TypedName {
    public final String name;
    public final String value;
    public final List types;

    public TypedName(String name, String value, List types) {
        this.name = name;
        this.value = value;
        this.types = types;
    }
}
