package constructors;

/** Makes a new instance of the type it was chosen for. */
public interface ObjectFactory {
    Object instantiate();
}
