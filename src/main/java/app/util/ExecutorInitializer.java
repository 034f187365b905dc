/*
 * Supplier behind DeviceTypes.executor's lazy value; each get call builds a new single-thread
 * ExecutorService, and the lazy wrapper keeps the first one it gets.
 */
package app.util;

import java.util.concurrent.Executors;

import util.function.Producer;

import kotlin.jvm.internal.Lambda;

/** Creates the single-thread executor used for image analysis. */
public final class ExecutorInitializer extends Lambda implements Producer {
  public static final ExecutorInitializer INSTANCE = new ExecutorInitializer();

  public ExecutorInitializer() {
    super(0);
  }

  @Override
  public final Object get() {
    return Executors.newSingleThreadExecutor();
  }
}
