/*
 * Holds a flutter/settings message channel on the given messenger, using the default codec, plus
 * one shared static ChannelHelper.
 */
package flutter.platform;

import messaging.MessageChannel;

public final class SettingsChannel {

  public static final core.ChannelHelper codec = new core.ChannelHelper( 26 );
  public final MessageChannel channel;

  public SettingsChannel(engine.EngineMessenger messenger) {
    this.channel = new MessageChannel(messenger, "flutter/settings", channels.DefaultCodec.INSTANCE, null,9);
  }

  }
