/*
 * Sets an audio attributes builder so that any app may capture the played audio.
 */
package widget;

import android.media.AudioAttributes;

public final class AudioApi29 {
  public static void configure(AudioAttributes.Builder builder) {
    builder.setAllowedCapturePolicy(AudioAttributes.ALLOW_CAPTURE_BY_ALL);
  }
}
