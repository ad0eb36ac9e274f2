// Stand-in for Play Core asset packs' internal supplier interface.
package com.google.android.play.core.assetpacks;

public interface ValueSupplier {
    Object collectLatest();
}
