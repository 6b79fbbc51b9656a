/*
 * Carries a kind code plus a target and a companion object. The host constructor pairs the host
 * with an EmojiEnabler that wraps it.
 */
package com.dexterous.flutterlocalnotifications;

import collection.CompactMap;
import textinput.EmojiEnabler;
import widget.MenuHost;

public final class ChannelDelegate {
  public int kind;
  public Object target;
  public Object companion;
  public static CompactMap cursorIcons;

  public ChannelDelegate(int kind) {
    this.kind = kind;
  }

  /**
   * Leaves kind at its default of 0.
   */
  public ChannelDelegate(MenuHost host) {
    target = host;
    companion = new EmojiEnabler(host);
  }
}
