package com.dexterous.flutterlocalnotifications;

import collection.CompactMap;
import textinput.EmojiEnabler;
import widget.MenuHost;

public final class a_2 {
  public int kind;
  public Object N;
  public Object O;
  public static CompactMap P;

  public a_2(int kind) {
    this.kind = kind;
  }

  public a_2(MenuHost host) {
    N = host;
    O = new EmojiEnabler(host);
  }
}
