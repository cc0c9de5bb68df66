package stubserver;

/**
 * A group of routes, one per app module (the app's Retrofit services live in each module's
 * {@code config}/{@code api} package). Each one is listed in
 * {@code BackendServer.modules(Router)}.
 */
interface Module {
    void register(Router router);
}
