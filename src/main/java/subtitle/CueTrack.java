/*
 * Exposes timed cue events: positions, cues at a time, and event times.
 */
package subtitle;

import java.util.List;

public interface CueTrack {
  int findPosition(long time);

  List getCues(long time);

  long getEventTime(int index);

  int getEventCount();
}
