package remoteconfig;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for Firebase Remote Config's internal ConfigContainer (one fetched or default config),
 * a library that is not served here. Only what the first-commit callers under this name use:
 * app.holder.ResourceHolder's rollouts parser (the container's configs, template version and rollout
 * metadata). Nothing is fetched: the stand-in only holds what it is given.
 */
public class ConfigParser {
    /** ConfigContainer.configsJson: parameter key to value. */
    public JSONObject configs = new JSONObject();
    /** ConfigContainer.templateVersion. */
    public long templateVersion;
    /** ConfigContainer.rolloutMetadata: one object per rollout (rolloutId, variantId, affectedParameterKeys). */
    public JSONArray rolloutMetadata = new JSONArray();
}
