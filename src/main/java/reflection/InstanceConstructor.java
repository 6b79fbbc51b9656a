/*
 * Builds a new EnumSet when asked.
 */
package reflection;

public interface InstanceConstructor {
  Object newEnumSet();
}
