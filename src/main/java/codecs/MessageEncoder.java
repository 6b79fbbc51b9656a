/*
 * Provides one shared, stateless encoder instance through INSTANCE.
 */
package codecs;

public final class MessageEncoder {
  public static final MessageEncoder INSTANCE = new MessageEncoder();
}
