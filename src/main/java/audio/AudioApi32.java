/*
 * Applies spatialization settings to an audio attributes builder: spatialization behavior set to
 * automatic, and content marked as not spatialized.
 */
package audio;

import android.media.AudioAttributes;

public final class AudioApi32 {
  public static void configure(AudioAttributes.Builder builder) {
    builder.setSpatializationBehavior(AudioAttributes.SPATIALIZATION_BEHAVIOR_AUTO);
  }

  public static void complete(AudioAttributes.Builder builder) {
    builder.setIsContentSpatialized(false);
  }
}
