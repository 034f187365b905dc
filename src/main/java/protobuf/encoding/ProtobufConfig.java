/*
 * Runtime instance of the Protobuf annotation that carries a field tag; ProtobufDataEncoder
 * attaches one to its field descriptors and reads the tag back in fieldTag to build each field's
 * key.
 */
package protobuf.encoding;

import java.lang.annotation.Annotation;

/** Implementation of {@link Protobuf} annotation. */
public final class ProtobufConfig implements Protobuf {
  /**
   * Protobuf field number, shifted left by 3 in each field key.
   */
  public final int tag;

  public ProtobufConfig(int tag) {
    this.tag = tag;
  }

  @Override
  public Class<? extends Annotation> annotationType() {
    return Protobuf.class;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof Protobuf)) {
      return false;
    }
    ProtobufConfig otherTag = (ProtobufConfig) other;
    return tag == otherTag.tag && IntEncoding.DEFAULT.equals(IntEncoding.DEFAULT);
  }

  @Override
  public int hashCode() {
    return (tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
  }

  @Override
  public String toString() {
    return "@com.google.firebase.encoders.proto.Protobuf(tag=" + tag + "intEncoding=" + IntEncoding.DEFAULT + ")";
  }
}
