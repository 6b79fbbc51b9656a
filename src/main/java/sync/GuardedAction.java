package sync;

public interface GuardedAction {
  Object saveData();
}
