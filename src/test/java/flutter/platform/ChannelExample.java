/*
 * Prints what a few handlers reply instead of checking it. Video event channels register into a
 * sorted map, sensitivity calls pass through a real View, and a spell check call reaches a lambda
 * checker.
 */
package flutter.platform;

import android.view.View;
import channels.Call;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import support.SensitivityController;

/** Does the engine's part: a messenger over a map, and calls handed to onMethodCall. Asserts nothing. */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
  /**
   * Each call gets a fresh ChannelResult, so the printed reply belongs to that call alone; it
   * stays null if the handler never answers.
   */
  private static void dispatch(ChannelHandler handler, String method, Object arguments) {
    ChannelResult result = new ChannelResult();
    handler.onMethodCall(new Call(method, arguments), result);
    System.out.println(method + " " + arguments + " -> " + result.reply);
  }

  @Test
  public void run() {
    // A TreeMap keeps the printed channel names sorted, and channels::put serves as
    // setMessageHandler.
    Map<String, Object> channels = new TreeMap<>();
    ChannelHandler.createVideoEventChannel(channels::put, "");
    // The empty suffix and "1" register under different names, so two keys are printed.
    ChannelHandler.createVideoEventChannel(channels::put, "1");
    System.out.println("registered: " + channels.keySet());

    View view = new View(RuntimeEnvironment.getApplication());
    // The handler and the binding both use kind 1, which selects the SensitiveContent calls.
    ChannelHandler sensitive = new ChannelHandler(1, new ChannelBinding(1, new SensitivityController(view)));
    dispatch(sensitive, "SensitiveContent.setContentSensitivity", 1);
    dispatch(sensitive, "SensitiveContent.getContentSensitivity", null);
    dispatch(sensitive, "SensitiveContent.setContentSensitivity", 7);

    // Stand-in for the platform spell checker: no suggestions.
    io.flutter.plugin.editing.SpellChecker checker = (text, locale, result) -> result.success(List.of());
    ChannelHandler spellCheck = new ChannelHandler(2, new ChannelBinding(2, checker));
    // The arguments list holds the text first and the locale second.
    dispatch(spellCheck, "SpellCheck.initiateSpellCheck", new ArrayList<>(List.of("helo wrld", "en_US")));
  }
}
