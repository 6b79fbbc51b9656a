/*
 * Tracks pending sessions in insertion order under a lock. snapshot copies them so callers can
 * iterate without holding the lock.
 */
package session;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import camera.SyncedSession;

public final class SessionRegistry {
  public final Object lock = new Object();
  public final LinkedHashSet<SyncedSession> pending = new LinkedHashSet<>();

  public ArrayList<SyncedSession> snapshot() {
    synchronized (lock) {
      return new ArrayList<>(pending);
    }
  }
}
