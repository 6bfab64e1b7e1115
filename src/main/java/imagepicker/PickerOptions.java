/*
 * Picker settings compared by value: both nullable limits go through Objects.equals, so two unset
 * limits match, and hashCode uses the same three fields as equals.
 */
package imagepicker;

import java.util.Objects;

/**
 * Size limits and quality for picked images; a null limit means none.
 */
public final class PickerOptions {
  public Double maxWidth;

  public Double maxHeight;

  public int quality;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PickerOptions that = (PickerOptions) o;
    return Objects.equals(maxWidth, that.maxWidth)
        && Objects.equals(maxHeight, that.maxHeight)
        && quality == that.quality;
  }

  @Override
  public int hashCode() {
    return Objects.hash(maxWidth, maxHeight, quality);
  }
}
