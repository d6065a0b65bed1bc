/*
 * Joins ExtendedSource with Kotlin's raw Function0, so implementers supply both get() and
 * invoke().
 */
package app.supplier;

import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends ExtendedSource, Function0 {
  Object get();
}
