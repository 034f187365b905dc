/*
 * Routes nextInt to whatever Random the subclass returns from getImpl.
 */
package random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
    @Override
    public final int nextInt() {
        return getImpl().nextInt();
    }

    public abstract Random getImpl();
}
