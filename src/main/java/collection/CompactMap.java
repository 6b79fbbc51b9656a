/*
 * A string-to-integer hash map created with an initial capacity.
 */
package collection;

import java.util.HashMap;

public final class CompactMap extends HashMap<String, Integer> {
  public CompactMap(int capacity) {
    super(capacity);
  }
}
