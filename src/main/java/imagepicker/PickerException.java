package imagepicker;

/**
 * Unchecked exception carrying a string code alongside the message.
 */
public final class PickerException extends RuntimeException {
  /** The error code. */
  public final String code;

  /** Constructs an exception with the specified code and message. */
  public PickerException(String code, String message) {
    super(message);
    this.code = code;
  }
}
