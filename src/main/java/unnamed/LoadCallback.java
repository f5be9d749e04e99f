package unnamed;

/**
 * Receives a loaded app list on the main thread.
 */
public interface LoadCallback {
    void onLoaded(Object result);
}
