// Stand-in for Play Core's internal dependency supplier interface.
package inject;

public interface ValueSupplier {
    Object get();
}
