/*
 * Stand-in for ReLinker's Elf.Header, as IndexEntry reads it: the file's byte order.
 */
package android.support.v4.ads;

public class FileHeader {
    public boolean bigEndian;
}
