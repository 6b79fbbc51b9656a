package subtitle;

import java.util.List;

public interface CueTrack {
  int findPosition(long time);

  List listOrEmpty(long time);

  long checkedZero(int index);

  int getVersion();
}
