package client;

/**
 * Stand-in for the Places SDK's API config object (not served here): app.core.AppController hands INSTANCE
 * through an immediate future to its request-header builder, which only null-checks it. It holds nothing.
 */
public final class RequestConfig {
    public static final RequestConfig INSTANCE = new RequestConfig();

    private RequestConfig() {}
}
