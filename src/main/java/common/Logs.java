/*
 * Forwards a warning and its throwable to the Android log.
 */
package common;

import android.util.Log;

public final class Logs {
  public static void warn(String tag, String message, Throwable error) {
    Log.w(tag, message, error);
  }
}
