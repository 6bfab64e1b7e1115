/*
 * Two media kinds, each with a fixed integer value: 0 for images and 1 for video.
 */
package imagepicker;

public enum MediaType {
  IMAGE(0),

  VIDEO(1);

  public final int value;

  MediaType(int value) {
    this.value = value;
  }
}
