/*
 * Holds three final references that are set once in the constructor with no checks, so null or
 * mismatched classes pass through unchanged.
 */
package codec;

import com.bumptech.glide.load.ResourceDecoder;

/** Contains a {@link ResourceDecoder} and the Classes the decoder is capable of handling. */
@SuppressWarnings("rawtypes")
public final class DecoderEntry {
  public final Class dataClass;
  public final Class transcodeClass;
  public final ResourceDecoder decoder;

  public DecoderEntry(
      Class dataClass, Class transcodeClass,
      ResourceDecoder decoder) {
    this.dataClass = dataClass;
    this.transcodeClass = transcodeClass;
    this.decoder = decoder;
  }
}
