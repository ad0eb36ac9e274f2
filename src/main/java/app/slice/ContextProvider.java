/*
 * Supplies the Context stored as a TaggedHolder's target, casting it and checking it is non-null
 * on every call; get serves the ValueSupplier interface and getContext returns the same object
 * already typed.
 */
package app.slice;

import android.content.Context;

import checks.Checks;
import com.google.android.play.core.internal.ValueSupplier;

public final class ContextProvider implements ValueSupplier {
    public final TaggedHolder holder;

    public ContextProvider(TaggedHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.holder.target;
        Checks.requireNonNull(context);
        return context;
    }

    public final Context getContext() {
        Context context = (Context) this.holder.target;
        Checks.requireNonNull(context);
        return context;
    }
}
