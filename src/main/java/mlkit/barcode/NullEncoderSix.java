/*
 * Value encoder for ReservedTypeFour, one shared instance held in INSTANCE. The static block
 * builds protobuf tag annotations for field tags 1 to 4 with the default int encoding and passes
 * tag 4 to FieldAnnotations. encode casts its arguments and then throws.
 */
package mlkit.barcode;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import support.FieldAnnotations;

public final class NullEncoderSix implements ValueEncoder {
    public static final NullEncoderSix INSTANCE;

    // Builds one annotation map per field tag; only the last one is handed on.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // INSTANCE is set first, ahead of the annotation setup.
        INSTANCE = new NullEncoderSix();
        // Tags 1 to 3 each get a one-entry map keyed by annotationType() and an unmodifiable copy
        // of it.
        Annotation tag1 = new ProtobufTag(1, encoding);
        Map map1 = new HashMap<>();
        map1.put(tag1.annotationType(), tag1);
        Collections.unmodifiableMap(new HashMap<>(map1));
        Annotation tag2 = new ProtobufTag(2, encoding);
        Map map2 = new HashMap<>();
        map2.put(tag2.annotationType(), tag2);
        Collections.unmodifiableMap(new HashMap<>(map2));
        Annotation tag3 = new ProtobufTag(3, encoding);
        Map map3 = new HashMap<>();
        map3.put(tag3.annotationType(), tag3);
        Collections.unmodifiableMap(new HashMap<>(map3));
        ProtobufTag lastTag = new ProtobufTag(4, encoding);
        HashMap lastMap = new HashMap<>();
        // register receives tag 4 and an empty HashMap, each in two argument positions.
        FieldAnnotations.register(lastTag, lastMap, lastTag, lastMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of another class throws ClassCastException here.
        ReservedTypeFour reservedTypeFour = (ReservedTypeFour) value;
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        // Encoding this type always fails.
        throw null;
    }
}
