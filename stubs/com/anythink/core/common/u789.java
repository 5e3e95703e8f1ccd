/*
 * Stand-in for the TopOn (AnyThink) SDK's event batcher (obfuscated name): each record is handed to
 * the subclass's upload as a batch of its own.
 */
package com.anythink.core.common;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public abstract class u789<T> {
    protected final Context ށ;

    protected u789(Context context) {
        ށ = context;
    }

    protected abstract void ֏(List<T> records);

    protected void ֏(T record) {
        List<T> batch = new ArrayList<>();
        batch.add(record);
        ֏(batch);
    }
}
