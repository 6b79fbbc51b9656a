/*
 * Pairs an integer kind with a target object, both fixed at construction.
 */
package flutter.platform;

public final class ChannelBinding {
  public final int kind;
  public final Object target;

  public ChannelBinding(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }
}
