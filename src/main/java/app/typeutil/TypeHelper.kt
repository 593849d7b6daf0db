/*
 * Fetches a value from a TypeResolver using only a type argument.
 */
package app.typeutil

/**
 * Inlining with reified T lets the call pass T's Java class to get.
 */
inline fun <reified T> resolve(resolver: TypeResolver): T = resolver.get(T::class.java)
