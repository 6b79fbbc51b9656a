/*
 * An action that returns an object when executed.
 */
package sync;

public interface GuardedAction {
  Object execute();
}
