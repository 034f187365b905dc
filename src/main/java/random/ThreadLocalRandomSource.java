/*
 * Supplies RandomBase with the Random read from implStorage on every getImpl call.
 */
package random;

import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
public final class ThreadLocalRandomSource extends RandomBase {
    public final RandomStorage implStorage = new RandomStorage();

    @Override
    public final Random getImpl() {
        Object obj = this.implStorage.get();
        // Throws at once if the storage yields null, before casting.
        Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
