/*
 * Value encoder for SessionRecord, the widest of these encoders, with one shared instance held in
 * INSTANCE. The static block builds protobuf tag annotations for field tags 1 to 12, each with the
 * default int encoding, and passes only tag 12 to FieldAnnotations. encode casts the value to
 * SessionRecord and the context to ValueEncoderContext, then throws. Adding a field here means
 * following the same four-line pattern with the next tag number.
 */
package mlkit.barcode;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import support.FieldAnnotations;

public final class NullEncoderTwo implements ValueEncoder {
    public static final NullEncoderTwo INSTANCE;

    // Builds one annotation map per field tag; only the last one is handed on.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // INSTANCE is assigned before any tag is built, so the singleton exists once class setup
        // starts.
        INSTANCE = new NullEncoderTwo();
        // Tags 1 to 11 repeat one pattern: build a ProtobufTag, put it into a new HashMap under
        // its annotationType(), then wrap a copy with Collections.unmodifiableMap.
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
        Annotation tag4 = new ProtobufTag(4, encoding);
        Map map4 = new HashMap<>();
        map4.put(tag4.annotationType(), tag4);
        Collections.unmodifiableMap(new HashMap<>(map4));
        Annotation tag5 = new ProtobufTag(5, encoding);
        Map map5 = new HashMap<>();
        map5.put(tag5.annotationType(), tag5);
        Collections.unmodifiableMap(new HashMap<>(map5));
        Annotation tag6 = new ProtobufTag(6, encoding);
        Map map6 = new HashMap<>();
        map6.put(tag6.annotationType(), tag6);
        Collections.unmodifiableMap(new HashMap<>(map6));
        Annotation tag7 = new ProtobufTag(7, encoding);
        Map map7 = new HashMap<>();
        map7.put(tag7.annotationType(), tag7);
        Collections.unmodifiableMap(new HashMap<>(map7));
        Annotation tag8 = new ProtobufTag(8, encoding);
        Map map8 = new HashMap<>();
        map8.put(tag8.annotationType(), tag8);
        Collections.unmodifiableMap(new HashMap<>(map8));
        Annotation tag9 = new ProtobufTag(9, encoding);
        Map map9 = new HashMap<>();
        map9.put(tag9.annotationType(), tag9);
        Collections.unmodifiableMap(new HashMap<>(map9));
        Annotation tag10 = new ProtobufTag(10, encoding);
        Map map10 = new HashMap<>();
        map10.put(tag10.annotationType(), tag10);
        Collections.unmodifiableMap(new HashMap<>(map10));
        Annotation tag11 = new ProtobufTag(11, encoding);
        Map map11 = new HashMap<>();
        map11.put(tag11.annotationType(), tag11);
        Collections.unmodifiableMap(new HashMap<>(map11));
        // Tag 12 skips the map-building pattern and goes straight to register.
        ProtobufTag lastTag = new ProtobufTag(12, encoding);
        HashMap lastMap = new HashMap<>();
        // register receives tag 12 and an empty HashMap, each in two argument positions.
        FieldAnnotations.register(lastTag, lastMap, lastTag, lastMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value of any other class fails here with ClassCastException.
        SessionRecord record = (SessionRecord) value;
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        // Encoding this type always fails.
        throw null;
    }
}
