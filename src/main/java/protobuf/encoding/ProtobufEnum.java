package protobuf.encoding;

/**
 * Denotes an enum value that can be used for protobuf encoding.
 *
 * <p>Values that implement this interface are encoded using the return value from {@link
 * #getNumber()} instead of using the ordinal.
 */
public interface ProtobufEnum {
  /**
   * Written as a varint field. A number of 0 is always omitted from the output.
   */
  int getNumber();
}
