/*
 * Declares a readable byte source that joins Source with the NIO ReadableByteChannel contract. One
 * object can then be read through typed reads, skips, peeks, searches, an InputStream view or
 * channel reads. Every method except buffer() and inputStream() may throw IOException.
 */
package android.support.v4.ads;

import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    void skip(long byteCount) throws IOException;

    void readFully(byte[] sink) throws IOException;

    ByteString peek(long byteCount) throws IOException;

    @Deprecated
    Buffer buffer();

    boolean exhausted() throws IOException;

    InputStream inputStream();

    byte readByte() throws IOException;

    short readShort() throws IOException;

    int readInt() throws IOException;

    short readShortLe() throws IOException;

    int readIntLe() throws IOException;

    long readLong() throws IOException;

    String readUtf8Line() throws IOException;

    byte[] readByteArray() throws IOException;

    long indexOf(byte b) throws IOException;

    String readString(Charset charset) throws IOException;

    boolean rangeEquals(long l, ByteString byteString) throws IOException;

    byte[] readByteArray(long l) throws IOException;

    void request(long l) throws IOException;

    String readUtf8(long numberOfBytes) throws IOException;
}
