// Stand-in for Play Core's internal dependency supplier interface.
package com.google.android.play.core.internal;

public interface ValueSupplier {
    Object get();
}
