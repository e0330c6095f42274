package app.convert;

/**
 * The state RoomDatabase.isOpen reads from Room's auto-closer. No database here closes itself
 * when idle, so RoomDatabase.autoCloser stays null.
 */
public final class AutoCloser {
  /**
   * Volatile, so a change made on one thread is seen by readers on any other.
   */
  public volatile boolean closed;
}
