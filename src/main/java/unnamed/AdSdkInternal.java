package unnamed;

/**
 * The ad SDK's marker annotation on its internal classes.
 */
public @interface AdSdkInternal {
}
