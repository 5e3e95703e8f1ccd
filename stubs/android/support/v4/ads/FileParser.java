/*
 * Stand-in for ReLinker's ElfParser, under the name IndexEntry reads with: reads 4-byte words from
 * a file channel.
 */
package android.support.v4.ads;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

public class FileParser {
    private final FileChannel channel;

    public FileParser(FileChannel channel) {
        this.channel = channel;
    }

    /**
     * The unsigned 4-byte word at the offset, in the buffer's byte order.
     */
    public long readWord(ByteBuffer buffer, long offset) throws IOException {
        buffer.clear();
        buffer.limit(4);
        while (buffer.hasRemaining()) {
            int read = channel.read(buffer, offset + buffer.position());
            if (read == -1) {
                throw new EOFException();
            }
        }
        return buffer.getInt(0) & 0xFFFFFFFFL;
    }
}
