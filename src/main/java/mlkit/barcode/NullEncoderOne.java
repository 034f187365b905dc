/*
 * Value encoder for EventRecord, one shared instance held in INSTANCE. The static block builds
 * protobuf tag annotations for field tags 1 to 7, all with the default int encoding, and passes
 * tag 7 to FieldAnnotations. encode casts its value and context, then throws.
 */
package mlkit.barcode;

import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import support.FieldAnnotations;

public final class NullEncoderOne implements ValueEncoder {
    public static final NullEncoderOne INSTANCE;

    // Builds one annotation map per field tag; only the last one is handed on.
    static {
        IntEncoding encoding = IntEncoding.DEFAULT;
        // INSTANCE is assigned before the tags, so the singleton exists once class setup begins.
        INSTANCE = new NullEncoderOne();
        // Tags 1 to 6 follow one pattern: build the annotation, put it into a map under its
        // annotation type, then make an unmodifiable copy.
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
        ProtobufTag lastTag = new ProtobufTag(7, encoding);
        HashMap lastMap = new HashMap<>();
        // register receives tag 7 and an empty HashMap, each in two positions.
        FieldAnnotations.register(lastTag, lastMap, lastTag, lastMap);
    }

    @Override
    public final void encode(Object value, Object context) {
        // A value that is not an EventRecord throws ClassCastException before the throw below.
        EventRecord record = (EventRecord) value;
        ValueEncoderContext encoderContext = (ValueEncoderContext) context;
        // Encoding this type always fails.
        throw null;
    }
}
