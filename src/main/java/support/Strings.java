/*
 * Concatenates prefix, decimal value and suffix; for example, 5 with "[" and "]" gives "[5]".
 */
package support;

public final class Strings {
  public static String surround(int value, String prefix, String suffix) {
    return prefix + value + suffix;
  }
}
