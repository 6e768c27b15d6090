/*
 * Keeps two final fields that the constructor sets once, with no null check and no check that the
 * encoder suits the class.
 */
package codec;

import com.bumptech.glide.load.ResourceEncoder;

/**
 * A class for associating an {@link com.bumptech.glide.load.ResourceEncoder} and the {@link
 * Class} of resource the encoder can encode.
 */
@SuppressWarnings("rawtypes")
public final class ResourceEncoderEntry {
  public final Class resourceClass;
  public final ResourceEncoder encoder;

  public ResourceEncoderEntry(Class resourceClass, ResourceEncoder encoder) {
    this.resourceClass = resourceClass;
    this.encoder = encoder;
  }
}
