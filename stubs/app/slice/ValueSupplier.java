// Stand-in for Play Core asset packs' internal supplier interface.
package app.slice;

public interface ValueSupplier {
    Object collectLatest();
}
