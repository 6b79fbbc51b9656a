/*
 * Bundles an engine messenger, channel name, codec, task queue and kind into one immutable channel
 * description. Constructing it registers nothing with the messenger.
 */
package messaging;

import channels.DefaultCodec;
import engine.EngineMessenger;

public final class MessageChannel {
  public final EngineMessenger messenger;
  public final String name;
  public final DefaultCodec codec;
  public final Object taskQueue;
  public final int kind;

  public MessageChannel(EngineMessenger messenger, String name, DefaultCodec codec, Object taskQueue, int kind) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
    this.taskQueue = taskQueue;
    this.kind = kind;
  }
}
