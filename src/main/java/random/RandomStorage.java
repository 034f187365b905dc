/*
 * initialValue runs on each thread's first get, so no two threads share one Random instance.
 */
package random;

import java.util.Random;

/**
 * Gives each thread its own Random, created on the thread's first draw.
 */
public final class RandomStorage extends ThreadLocal<Random> {
    @Override
    protected final Random initialValue() {
        return new Random();
    }
}
