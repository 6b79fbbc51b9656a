/*
 * Ties a session to its registry and keeps two flags, stopped and finished, which stop and
 * notifyFinished set and never clear.
 */
package camera;

import session.SessionRegistry;

public final class SyncedSession {
  public final SessionRegistry registry;
  public boolean stopped;
  public boolean finished;

  public SyncedSession(SessionRegistry registry) {
    this.registry = registry;
  }

  public void stop() {
    stopped = true;
  }

  public void notifyFinished() {
    finished = true;
  }
}
