/*
 * Declares an empty interface with no methods.
 */
package io.flutter.plugin.editing;

public interface b_2 {
}
