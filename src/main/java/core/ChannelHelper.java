/*
 * Bundles a messenger, channel name, encoder and kind. setHandler registers a binding as the
 * messenger's handler under that name.
 */
package core;

import channels.Messenger;
import codecs.MessageEncoder;
import flutter.platform.ChannelBinding;

public final class ChannelHelper {
  public final Messenger messenger;
  public final String name;
  public final MessageEncoder codec;
  public final int kind;

  /**
   * Leaves the messenger null, so calling setHandler on such an instance throws
   * NullPointerException.
   */
  public ChannelHelper(int kind) {
    this(null, null, null, kind);
  }

  public ChannelHelper(Messenger messenger, String name, MessageEncoder codec, int kind) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
    this.kind = kind;
  }

  public void setHandler(ChannelBinding handler) {
    messenger.setMessageHandler(name, handler);
  }
}
