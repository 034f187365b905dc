/*
 * Abstract int source with two static instances; the serializable one keeps no generator and
 * forwards each nextInt to shared.
 */
package random;

import java.io.Serializable;

public abstract class RandomSource {
    public static final SerializableRandom INSTANCE = new SerializableRandom();
    public static final RandomSource shared = new ThreadLocalRandomSource();

    public abstract int nextInt();

    public static final class SerializableRandom extends RandomSource implements Serializable {
        @Override
        public final int nextInt() {
            return RandomSource.shared.nextInt();
        }
    }
}
