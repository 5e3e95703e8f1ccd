package android.support.v4.ads;

import androidx.annotation.NonNull;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * For rewinding {@link ByteBuffer}s so they can be reused.
 */
public class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
  private final ByteBuffer buffer;

  public ByteBufferRewinder(ByteBuffer buffer) {
    this.buffer = buffer;
  }

  /**
   * Resets only the position to 0, leaving limit and contents as they are. The cast keeps the call
   * bound to Buffer.position.
   */
  @Override
  @NonNull
  public ByteBuffer rewind() {
    ((Buffer) buffer).position(0);
    return buffer;
  }

  @Override
  public void cleanup() {
    // Nothing to do.
  }

  /** Factory for producing {@link ByteBufferRewinder}s from {@link ByteBuffer}s. */
  public static class Factory implements DataRewinder.Factory<ByteBuffer> {

    @Override
    @NonNull
    public DataRewinder<ByteBuffer> build(ByteBuffer data) {
      // Wraps the buffer itself, so every rewinder built from it shares one position.
      return new ByteBufferRewinder(data);
    }

    @Override
    @NonNull
    public Class<ByteBuffer > getDataClass() {
      return ByteBuffer.class;
    }
  }
}
