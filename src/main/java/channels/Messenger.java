package channels;

/** The engine's side of the channels, handed in by the caller. */
public interface Messenger {
  /**
   * One abstract method, so a lambda or map::put can serve.
   */
  void setMessageHandler(String channel, Object handler);
}
