/*
 * Provides one shared, stateless codec instance through INSTANCE.
 */
package channels;

public final class DefaultCodec {
  public static final DefaultCodec INSTANCE = new DefaultCodec();
}
