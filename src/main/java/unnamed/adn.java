package unnamed;

/**
 * The ad SDK's marker annotation on its parcelable request data.
 */
public @interface adn {
}
