/*
 * Writes objects in the protobuf wire format to a stream, acting as the ObjectEncoderContext that
 * registered encoders call back into. Each field starts with a key of tag << 3 | wire type,
 * followed by a varint (0), 64-bit (1), length-delimited (2) or 32-bit (5) body. encodeValue picks
 * the form by runtime type, recursing for collections and maps, and hands other objects to the
 * encoder registered for their exact class. Nested messages are encoded twice, once to count bytes
 * and once to write, so an encoder must give the same output both times.
 */
package protobuf.encoding;

import contexts.EncoderContext;
import com.google.firebase.encoders.Encoder;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import mapping.PackedEncoder;
import text.StringUtils;
import streams.CountingOutputStream;
import support.Utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ProtobufDataEncoder implements ObjectEncoderContext {

  /**
   * Field descriptors with tags 1 and 2, the key and value fields of a protobuf map entry.
   */
  public static final FieldDescriptor keyField =
          new FieldDescriptor("key", Utils.immutableMap(StringUtils.mapOf(Protobuf.class, new ProtobufConfig(1))));
  public static final FieldDescriptor valueField =
          new FieldDescriptor("value", Utils.immutableMap(StringUtils.mapOf(Protobuf.class, new ProtobufConfig(2))));
  public static final Charset UTF8 = Charset.forName("UTF-8");
  public static final PackedEncoder packedEncoder = new PackedEncoder(1);

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
  public final ObjectEncoder<Object> fallbackEncoder;
  /**
   * Single context handed to value encoders; encodeValue resets its encoded, fieldDescriptor and
   * skipDefault fields before each use.
   */
  public final EncoderContext context = new EncoderContext(this, 1);
  public OutputStream out;

  public ProtobufDataEncoder(ByteArrayOutputStream out, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder) {
    this.out = out;
    this.objectEncoders = objectEncoders;
    this.valueEncoders = valueEncoders;
    this.fallbackEncoder = fallbackEncoder;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, int value) throws IOException {
    writeIntField(field, value, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, long value) throws IOException {
    // Zero is skipped as the default; any other value, negatives included, goes out as an unsigned
    // varint, so a negative long takes 10 bytes.
    if (value != 0L) {
      writeVarint32(fieldTag(field) << 3);
      writeUInt64(value);
    }
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, boolean value) throws IOException {
    writeIntField(field, value ? 1 : 0, true);
    return this;
  }

  @Override
  public ObjectEncoderContext add(FieldDescriptor field, Object value) throws IOException {
    encodeValue(field, value, true);
    return this;
  }

  public ProtobufDataEncoder encodeValue(FieldDescriptor field, Object value, boolean skipDefault)
          throws IOException {
    // skipDefault drops values equal to the protobuf default (empty, zero or false); collection
    // elements are encoded with it off, so zeros inside lists are kept.
    if (value == null) {
      return this;
    }
    if (value instanceof CharSequence) {
      CharSequence str = (CharSequence) value;
      if (skipDefault && str.length() == 0) {
        return this;
      }
      // Example: tag 2 gives the key (2 << 3) | 2 = 18, followed by the UTF-8 byte count and the
      // bytes.
      writeVarint32(fieldTag(field) << 3 | 2);
      byte[] bytes = str.toString().getBytes(UTF8);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }
    if (value instanceof Collection) {
      // Each element is written as its own field with the same tag, the repeated-field form, not
      // as one packed block.
      Collection c = (Collection) value;
      for (Object entry : c) {
        encodeValue(field, entry, false);
      }
      return this;
    }
    if (value instanceof Map) {
      Map map = (Map) value;
      for (Map.Entry<?, ?> entry : (Set<Map.Entry<?, ?>>) map.entrySet()) {
        writeNestedMessage(packedEncoder, field, entry, false);
      }
      return this;
    }
    // Double and Float are tested before Number so they get fixed-width little-endian bodies
    // instead of a varint.
    if (value instanceof Double) {
      double doubleValue = (Double) value;
      if (skipDefault && doubleValue == 0.0) {
        return this;
      }
      writeVarint32(fieldTag(field) << 3 | 1);
      out.write(
              ByteBuffer.allocate(Long.SIZE / Byte.SIZE)
                      .order(ByteOrder.LITTLE_ENDIAN)
                      .putDouble(doubleValue)
                      .array());
      return this;
    }
    if (value instanceof Float) {
      float floatValue = (Float) value;
      if (skipDefault && floatValue == 0f) {
        return this;
      }
      writeVarint32(fieldTag(field) << 3 | 5);
      out.write(
              ByteBuffer.allocate(Integer.SIZE / Byte.SIZE)
                      .order(ByteOrder.LITTLE_ENDIAN)
                      .putFloat(floatValue)
                      .array());
      return this;
    }
    if (value instanceof Number) {
      Number num = (Number) value;
      // Other numbers such as Integer, Long and Short go through longValue as a varint, so a
      // negative int also takes 10 bytes here.
      long longValue = num.longValue();
      if (skipDefault && longValue == 0L) {
        return this;
      }
      writeVarint32(fieldTag(field) << 3);
      writeUInt64(longValue);
      return this;
    }
    if (value instanceof Boolean) {
      boolean boolValue = (Boolean) value;
      writeIntField(field, boolValue ? 1 : 0, skipDefault);
      return this;
    }
    if (value instanceof byte[]) {
      byte[] bytes = (byte[]) value;
      if (skipDefault && bytes.length == 0) {
        return this;
      }
      writeVarint32(fieldTag(field) << 3 | 2);
      writeVarint32(bytes.length);
      out.write(bytes);
      return this;
    }

    // Registries are keyed by exact class, so a subclass of a registered type is not found here
    // and falls through to the checks below.
    ObjectEncoder<?> objectEncoder = objectEncoders.get(value.getClass());
    if (objectEncoder != null) {
      writeNestedMessage(objectEncoder, field, value, skipDefault);
      return this;
    }

    Encoder valueEncoder = valueEncoders.get(value.getClass());
    if (valueEncoder != null) {
      context.encoded = false;
      context.fieldDescriptor = field;
      context.skipDefault = skipDefault;
      valueEncoder.encode(value, context);
      return this;
    }

    // Enums always skip the default, even inside collections, so a number of 0, or the first
    // constant's ordinal, is not written.
    if (value instanceof ProtobufEnum) {
      writeIntField(field, ((ProtobufEnum) value).getNumber(), true);
      return this;
    }

    if ((value instanceof Enum)) {
      writeIntField(field, ((Enum) value).ordinal(), true);
      return this;
    }
    // Last resort; when built by ProtobufEncoderEngine this is a ThrowingEncoder, which fails the
    // whole encoding.
    writeNestedMessage(fallbackEncoder, field, value, skipDefault);
    return this;
  }

  public void writeIntField(FieldDescriptor field, int value, boolean skipDefault)
          throws IOException {
    // Example: tag 3 with value 150 writes 0x18, then 0x96 0x01.
    if (skipDefault && value == 0) {
      return;
    }
    writeVarint32(fieldTag(field) << 3);
    writeVarint32(value);
  }

  public void writeNestedMessage(
          ObjectEncoder encoder, FieldDescriptor field, Object value, boolean skipDefault) throws IOException {
    long size;
    // First pass: the encoder writes into a counting stream, and the finally block restores out
    // even when encoding throws.
    try (CountingOutputStream counter = new CountingOutputStream(1)) {
      OutputStream originalOutput = out;
      out = counter;
      try {
        encoder.encode(value, this);
      } finally {
        out = originalOutput;
      }
      size = counter.count;
    }
    // An empty nested message is omitted only when skipDefault is set; inside collections and maps
    // it is still written with length 0.
    if (skipDefault && size == 0) {
      return;
    }
    writeVarint32(fieldTag(field) << 3 | 2);
    writeUInt64(size);
    // Second pass writes the same message to the real stream after its length prefix.
    encoder.encode(value, this);
  }

  /**
   * Reads the tag from the descriptor's Protobuf property; a descriptor built without one throws
   * EncodingException.
   */
  public static int fieldTag(FieldDescriptor field) {
    Protobuf protobuf = field.getProperty(Protobuf.class);
    if (protobuf == null) {
      throw new EncodingException("Field has no @Protobuf config");
    }
    return ((ProtobufConfig) protobuf).tag;
  }

  /**
   * Seven bits per byte, low bits first, with the high bit marking that more bytes follow; the
   * unsigned shift ends negative ints after five bytes. Example: 300 writes 0xAC, then 0x02.
   */
  public void writeVarint32(int value) throws IOException {
    while ((value & 0x7f) != value) {
      out.write((value & 0x7f) | 0x80);
      value >>>= 7;
    }
    out.write(value & 0x7f);
  }

  public void writeUInt64(long value) throws IOException {
    while (((value & 0x7f) != value)) {
      out.write(((int) value & 0x7f) | 0x80);
      value >>>= 7;
    }
    out.write(((int) value & 0x7f));
  }
}
