/*
 * Holds a shared lock, a holder for the session being opened, and a state that starts at OPENING
 * and that abort sets to RELEASED.
 */
package camera;

public final class CaptureController {
  public final Object lock = new Object();
  public final Holder openHolder = new Holder();
  public State state = State.OPENING;

  public void abort() {
    state = State.RELEASED;
  }

  public static final class Holder {
    public Object value;
  }

  public enum State { OPENING, CLOSED, RELEASING, RELEASED }
}
