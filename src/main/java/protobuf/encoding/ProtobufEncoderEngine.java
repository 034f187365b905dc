/*
 * Entry point for encoding one object: encode wraps the caller's stream in a new
 * ProtobufDataEncoder that shares this engine's encoder registries. The top-level object must have
 * an ObjectEncoder registered for its exact class, or EncodingException is thrown; a null object
 * writes nothing. Defaults holds a shared ThrowingEncoder instance.
 */
package protobuf.encoding;

import configuration.Configurator;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public final class ProtobufEncoderEngine {

  public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
  public final Map<Class<?>, ValueEncoder<?>>  valueEncoders;
  public final ObjectEncoder<Object>           fallbackEncoder;

  public ProtobufEncoderEngine(
          HashMap<Class<?>, ObjectEncoder<?>> objectEncoderHashMap,
          HashMap<Class<?>,ValueEncoder<?>> valueEncodersHashMap,
          ThrowingEncoder throwingEncoder
  ) {
    this.objectEncoders = objectEncoderHashMap;
    this.valueEncoders  = valueEncodersHashMap;
    this.fallbackEncoder = throwingEncoder;
  }

  public void encode(Object obj, ByteArrayOutputStream out) throws IOException {
    final ProtobufDataEncoder encoder =
            new ProtobufDataEncoder(out, objectEncoders, valueEncoders, fallbackEncoder);

    if (obj == null) return;
    // Unlike nested values, the top-level object never reaches valueEncoders or the fallback
    // encoder.
    ObjectEncoder enc = objectEncoders.get(obj.getClass());
    if (enc != null) enc.encode(obj, encoder);
    else throw new EncodingException(
              "No encoder for " + obj.getClass()
      );
  }

  /** Configurator holding the fallback encoder. */
  public static final class Defaults implements
          Configurator<ProtobufEncoderEngine.Defaults> {
    public static final ThrowingEncoder instance = new ThrowingEncoder();

  }
}
