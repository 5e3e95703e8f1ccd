/*
 * Groups a context with a label and an owner; getContext returns the stored context.
 */
package android.support.v4.ads;

import android.content.Context;

import androidx.annotation.NonNull;

public class ContextHolder {
    @NonNull
    public Context getContext() {
        return context;
    }

    Context context;
    String label;
    Owner owner;

}
