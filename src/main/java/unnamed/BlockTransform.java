package unnamed;

/**
 * One round over a shared CipherState: the rounds keep the state they were built with and update
 * it in place on each call.
 */
public interface BlockTransform {
    void processBlock(byte[] input, byte[] output);
}
