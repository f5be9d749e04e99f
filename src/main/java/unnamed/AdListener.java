package unnamed;

/**
 * A type of the ad SDK's binder interfaces; nothing calls its members.
 */
public interface AdListener {
}
