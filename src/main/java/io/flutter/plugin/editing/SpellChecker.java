package io.flutter.plugin.editing;

import flutter.platform.ChannelResult;

/** The platform spell checker that the caller binds; it replies through result. */
public interface SpellChecker {
  /**
   * Reply through result.success; tests expect the suggestions list wrapped once.
   */
  void initiateSpellCheck(String text, String locale, ChannelResult result);
}
