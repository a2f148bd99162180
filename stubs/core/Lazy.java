package core;

/** Stand-in for Kotlin's Lazy. */
public interface Lazy {
    Object getValue();
}
