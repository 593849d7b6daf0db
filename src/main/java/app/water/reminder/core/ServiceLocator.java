/*
 * Answers TypeResolver requests by reflection; get goes straight to createInstance, so every call
 * builds a fresh object and none is shared between callers.
 */
package app.water.reminder.core;

import app.typeutil.TypeResolver;

/**
 * The app's resolver: creates instances of the classes asked for through their no-argument
 * constructors.
 */
public class ServiceLocator implements TypeResolver {
    private static final ServiceLocator INSTANCE = new ServiceLocator();

    public static ServiceLocator instance() {
        return INSTANCE;
    }

    public <T> T createInstance(Class<T> cls) {
        try {
            return cls.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            // A missing or inaccessible no-argument constructor, an abstract class or a
            // constructor that throws all end up here.
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }

    @Override
    public <T> T get(Class<T> cls) {
        return createInstance(cls);
    }
}
