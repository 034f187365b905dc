/*
 * Provides one shared verifier that AppLink places among its schema objects.
 */
package messages;

import proto.ValueVerifier;

public final class KindVerifier implements ValueVerifier {
    public static final KindVerifier INSTANCE;

    static {
        INSTANCE = new KindVerifier();
    }

    // Accepts only the kind numbers 0, 1 and 2.
    @Override
    public final boolean isValid(int number) {
        int kind;
        if (number != 0) {
            kind = 2;
            if (number != 1) {
                // For example, 5 maps to 0 and fails, while 2 maps to 3 and passes.
                kind = number != 2 ? 0 : 3;
            }
        } else {
            kind = 1;
        }
        return kind != 0;
    }
}
