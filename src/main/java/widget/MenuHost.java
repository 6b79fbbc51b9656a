package widget;

/** The text field that the caller hands in. */
public interface MenuHost {
  /**
   * Receives the loader state that EmojiEnabler.updateState passes on.
   */
  void onLoadState(int state);
}
