package flutter.platform;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The reply to one method call: [value], [code, message, details], or empty when not implemented. */
public final class ChannelResult implements channels.CallResult {
  /**
   * Stays null until answered; a later answer replaces an earlier one.
   */
  public List<Object> reply;

  public void success(Object value) {
    // success(null) gives [null], not the empty not-implemented reply.
    reply = Collections.singletonList(value);
  }

  public void error(String code, String message, Object details) {
    reply = Arrays.asList(code, message, details);
  }

  public void notImplemented() {
    reply = Collections.emptyList();
  }
}
