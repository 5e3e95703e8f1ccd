/*
 * IOException subtype with no members of its own, catchable apart from other I/O errors.
 */
package android.support.v4.ads;

import java.io.IOException;

public final class NetworkException extends IOException {
}
