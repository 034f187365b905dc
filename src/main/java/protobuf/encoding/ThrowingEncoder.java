/*
 * Fallback object encoder that rejects every value by throwing EncodingException with the value's
 * canonical class name, which ends the current encoding.
 */
package protobuf.encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class ThrowingEncoder implements ObjectEncoder {
  @Override
  public void encode(Object value, Object dataEncoderContext) {
    ObjectEncoderContext objEncoder = (ObjectEncoderContext) dataEncoderContext;
    throw new EncodingException("Couldn't find encoder for type " +
            value.getClass().getCanonicalName()
    );
  }
}
