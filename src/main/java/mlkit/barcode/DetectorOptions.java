/*
 * Holds a fixed snapshot of a builder's settings as final fields, copied once in the constructor.
 */
package mlkit.barcode;

public final class DetectorOptions {
    public final String apiKey;
    public final ConfigValues config;
    /**
     * The flags and limits are boxed types, so a null in the builder is copied through as null.
     */
    public final Boolean enableLogging;
    public final Boolean enableTracking;
    public final Boolean forceUpdate;
    public final String locale;
    public final Integer maxResults;
    public final Integer minConfidence;
    public final String modelName;
    public final String packageName;
    public final String sessionId;

    public DetectorOptions(DetectorOptionsBuilder builder) {
        this.apiKey = builder.apiKey;
        this.packageName = builder.packageName;
        this.sessionId = builder.sessionId;
        this.modelName = builder.modelName;
        // The builder's config is cast here, so a builder holding some other type throws
        // ClassCastException.
        this.config = (ConfigValues) builder.config;
        this.locale = builder.locale;
        this.enableTracking = builder.enableTracking;
        this.enableLogging = builder.enableLogging;
        this.forceUpdate = builder.forceUpdate;
        this.minConfidence = builder.minConfidence;
        this.maxResults = builder.maxResults;
    }
}
