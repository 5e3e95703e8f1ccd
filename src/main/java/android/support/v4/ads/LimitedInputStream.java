package android.support.v4.ads;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that limits the number of bytes it reads to a given
 * limit.
 */
public class LimitedInputStream extends FilterInputStream {

  /**
   * Bytes left before the mark's read limit. Integer.MIN_VALUE means no limit, as before mark or
   * after reset.
   */
  private int limit;

  public LimitedInputStream(@NonNull InputStream is) {
    super(is);
    this.limit = Integer.MIN_VALUE;
  }

  /**
   * Returns -1 once the limit is spent, otherwise caps len at what is left. E.g. limit 10 and len
   * 64 give 10.
   */
  private long clampToLimit(long len) {
    if (limit == 0) {
      // Reached the limit, so return -1.
      return -1;
    } else if (limit != Integer.MIN_VALUE && len > limit) {
      // Requesting more bytes than available, so clamp.
      return limit;
    }

    // No clamping necessary.
    return len;
  }

  private void updateLimit(long bytesRead) {
    if (limit != Integer.MIN_VALUE && bytesRead != -1) {
      // A finite limit, so subtract by the number read.
      limit -= bytesRead;
    }
  }

  @Override public int available() throws IOException {
    if (limit == Integer.MIN_VALUE) {
      return super.available();
    }
    return Math.min(limit, super.available());
  }

  @Override public synchronized void mark(int readlimit) {
    super.mark(readlimit);
    // From here on, reads stop after readlimit bytes, so nothing past the mark's range is consumed
    // before reset.
    limit = readlimit;
  }

  @Override public int read() throws IOException {
    if (clampToLimit(1) == -1) {
      return -1;
    }

    int result = super.read();
    updateLimit(1);
    return result;
  }

  @Override public synchronized void reset() throws IOException {
    super.reset();
    limit = Integer.MIN_VALUE;
  }

  @Override public long skip(long n) throws IOException {
    long count = clampToLimit(n);
    if (count == -1) {
      // At the limit, skip reports 0 bytes skipped rather than -1.
      return 0;
    }

    long result = super.skip(count);
    updateLimit(result);
    return result;
  }

  @Override
  public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
    byteCount = (int) clampToLimit(byteCount);
    if (byteCount == -1) {
      return -1;
    }

    int result = super.read(buffer, byteOffset, byteCount);
    updateLimit(result);
    return result;
  }
}
