/*
 * Defines a message type whose single shared default instance is created and passed to f2_2.p when
 * the class loads; u maps a one-based operation code to a byte marker, a descriptor built on that
 * instance, a new instance, an m6_2 object or the instance itself.
 */
package p6;

public final class Message extends f2_2 implements n3_2 {
    private static final Message DEFAULT_INSTANCE;

    private int flags;
    private int count;

    private j6_2 firstField;
    private c6_2 secondField;
    private d6_2 thirdField;

    static {
        Message messageInstance = new Message();
        DEFAULT_INSTANCE = messageInstance;
        // Registration runs once in the static initializer, before any caller can reach
        // getDefaultInstance or u.
        f2_2.p(Message.class, messageInstance);
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the requested operation: initialization state, message info,
    // new instance, new builder or the default instance.
    @Override
    public final Object u(int method, f2_2 argument) {
        // Codes are shifted down by one, so method 1 hits case 0, while method 2 and anything
        // above 6 fall to default and return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                x3_2 messageInfo = new x3_2(DEFAULT_INSTANCE, "", new Object[]{
                        "",
                        "",
                        s5_2.a,
                        "",
                        "",
                        ""
                });
                return messageInfo;
            case 3:
                return new Message();
            case 4:
                return new m6_2(5, null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
