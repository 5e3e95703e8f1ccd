/*
 * Takes a ClientConfig plus success and error callbacks, all marked non-null, and restricts handle
 * to library and subclass use.
 */
package android.support.v4.ads;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

public interface RequestHandler {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void handle(@NonNull ClientConfig config, @NonNull Callback successCallback,
                @NonNull Callback errorCallback);

}
