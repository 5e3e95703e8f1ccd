/*
 * Reads one index entry's start and end words from a file section. Entry n sits at sectionOffset +
 * n*8; e.g. entry 3 in a section at offset 100 reads its words at 124 and 128.
 */
package android.support.v4.ads;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class IndexEntry extends TimeRange {
    public IndexEntry(FileParser parser, FileHeader properties,
                      long sectionOffset, int indexEntryNumber) throws IOException {
        // Each entry is 8 bytes: two 4-byte values in the header's byte order.
        ByteBuffer b = ByteBuffer.allocate(4);
        b.order(properties.bigEndian
                ? ByteOrder.BIG_ENDIAN : ByteOrder.LITTLE_ENDIAN);
        long indexEntryOffset = sectionOffset + (indexEntryNumber * 8);
        this.start = parser.readWord(b, indexEntryOffset);
        this.end = parser.readWord(b, indexEntryOffset + 4);
    }
}
