/*
 * Holds a picker request's media type, options and file list, with equality and hashing over all
 * three fields.
 */
package imagepicker;

import java.util.List;
import java.util.Objects;

public final class PickerRequest {
  public MediaType mediaType;

  public PickerOptions options;

  public List<String> files;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PickerRequest that = (PickerRequest) o;
    // mediaType and files must be non-null here, while options may be null; hashCode tolerates
    // null in all three fields.
    return mediaType.equals(that.mediaType)
        && Objects.equals(options, that.options)
        && files.equals(that.files);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mediaType, options, files);
  }

}
