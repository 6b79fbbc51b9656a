package io.flutter.plugin.editing;

import flutter.platform.ChannelResult;

/** The platform spell checker that the caller binds; it replies through result. */
public interface h {
  void a(String text, String locale, ChannelResult result);
}
