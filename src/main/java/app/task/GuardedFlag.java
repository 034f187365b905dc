/*
 * Pairs a ready flag, initially false, with its own SyncCounter.
 */
package app.task;

public final class GuardedFlag {
  public boolean ready = false;
  public final SyncCounter lock = new SyncCounter();

  public GuardedFlag(l_2 transport) {}
}
