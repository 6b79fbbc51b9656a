/*
 * Pairs display metrics with a sequential id from a static counter that starts at
 * Integer.MIN_VALUE and increments per instance.
 */
package flutter.platform;

import android.util.DisplayMetrics;

public final class DisplayConfig {
    public static int nextId = Integer.MIN_VALUE;
    public final DisplayMetrics metrics;
    public final int id;


  public DisplayConfig( DisplayMetrics dm ) {
    this.id = nextId++;
    this.metrics = dm;
  }

}
