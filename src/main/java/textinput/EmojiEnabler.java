/*
 * Holds a host, an enabled flag that starts true, and an optional load callback. updateState
 * forwards a load state to the host.
 */
package textinput;

import widget.MenuHost;

public final class EmojiEnabler {
  public final MenuHost target;
  public boolean enabled = true;
  public LoadCallback callback;

  public EmojiEnabler(MenuHost target) {
    this.target = target;
  }

  public static void updateState(MenuHost target, int state) {
    target.onLoadState(state);
  }
}
