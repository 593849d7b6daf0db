package app.typeutil;

/**
 * Gives an instance of the class asked for; resolve in TypeHelper.kt calls it.
 */
public interface TypeResolver {
    <T> T get(Class<T> cls);
}
