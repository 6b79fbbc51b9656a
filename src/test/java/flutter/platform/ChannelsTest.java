/*
 * Drives ChannelHandler with calls through reply and compares the raw reply lists. It covers video
 * event registration, the shared system and settings channels, stylus handwriting queries, content
 * sensitivity and spell checking.
 */
package flutter.platform;

import static org.junit.Assert.*;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import channels.Call;
import com.dexterous.flutterlocalnotifications.ChannelDelegate;
import engine.EngineMessenger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import messaging.MessageChannel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import support.SensitivityController;

@RunWith(RobolectricTestRunner.class)
public class ChannelsTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Returns null when the handler never answers, because reply is never assigned in that case.
   */
  static List<Object> reply(ChannelHandler handler, String method, Object arguments) {
    ChannelResult result = new ChannelResult();
    handler.onMethodCall(new Call(method, arguments), result);
    return result.reply;
  }

  @Test
  public void videoEventChannelRegistersUnderInstanceName() {
    Map<String, Object> handlers = new HashMap<>();
    // Suffix "2" registers under the base name plus ".2". The registered value is a binding whose
    // target is another binding that wraps handler.payload.
    ChannelHandler handler = ChannelHandler.createVideoEventChannel(handlers::put, "2");
    // An empty suffix registers under the bare base name, with no dot.
    ChannelHandler.createVideoEventChannel(handlers::put, "");
    String name = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
    assertSame(handler.payload, ((ChannelBinding) ((ChannelBinding) handlers.get(name + ".2")).target).target);
    assertTrue(handlers.containsKey(name));
    // A null messenger fails at once with NullPointerException.
    assertThrows(NullPointerException.class, () -> ChannelHandler.createVideoEventChannel(null, "2"));
  }

  @Test
  public void systemAndSettingsShareMessengerAndCodec() {
    // This messenger ignores registrations; the test only inspects channel fields.
    EngineMessenger messenger = (channel, handler) -> {};
    MessageChannel system = (MessageChannel) new ChannelHandler(messenger).payload;
    MessageChannel settings = new SettingsChannel(messenger).channel;
    assertEquals("flutter/system", system.name);
    assertEquals("flutter/settings", settings.name);
    // Both channels must share the same messenger and the same codec instance.
    assertSame(system.messenger, settings.messenger);
    assertSame(system.codec, settings.codec);
    // Arguments are evaluated left to right, so the second DisplayConfig's id must be one higher
    // than the first's: ids grow by one per construction.
    assertEquals(new DisplayConfig(null).id + 1, new DisplayConfig(null).id);
    // ThemeMode.dark carries the lowercase name "dark".
    assertEquals("dark", ThemeMode.dark.name);
  }

  @Test
  public void scribeAsksTheInputMethod() {
    InputMethodManager inputMethod = context.getSystemService(InputMethodManager.class);
    // For kind 0, target is the InputMethodManager and companion is a View.
    ChannelDelegate delegate = new ChannelDelegate(0);
    delegate.target = inputMethod;
    delegate.companion = new View(context);
    ChannelHandler handler = new ChannelHandler(0, new ChannelBinding(0, delegate));
    // The expected reply is a one-element list holding the manager's own answer, so the test does
    // not assume a fixed availability.
    List<Object> available = Arrays.asList(inputMethod.isStylusHandwritingAvailable());
    assertEquals(available, reply(handler, "Scribe.isFeatureAvailable", null));
    // Both availability methods answer with the same value.
    assertEquals(available, reply(handler, "Scribe.isStylusHandwritingAvailable", null));
    // A successful start replies with a single null value.
    assertEquals(Arrays.asList((Object) null), reply(handler, "Scribe.startStylusHandwriting", null));
    // An unknown Scribe method replies with an empty list.
    assertEquals(List.of(), reply(handler, "Scribe.other", null));
    // With a null delegate the handler sends no reply, so reply returns null.
    assertNull(reply(new ChannelHandler(0, new ChannelBinding(0, null)), "Scribe.isFeatureAvailable", null));
    // Lowering SDK_INT to 32 makes the start call fail with an error reply that names level 33.
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
    try {
      assertEquals(Arrays.asList("error", "Requires API level 33 or higher.", null),
          reply(handler, "Scribe.startStylusHandwriting", null));
    } finally {
      // Restored in finally, so a failed assertion cannot leave the lowered level in place for
      // later tests.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }
  }

  @Test
  public void sensitiveContentSetsAndReads() {
    ChannelHandler handler = new ChannelHandler(1, new ChannelBinding(1, new SensitivityController(new View(context))));
    // Setting index 1 succeeds with a single null value.
    assertEquals(Arrays.asList((Object) null), reply(handler, "SensitiveContent.setContentSensitivity", 1));
    // Reading back returns 1, the value just set.
    assertEquals(List.of(1), reply(handler, "SensitiveContent.getContentSensitivity", null));
    // Index 5 is rejected with an error reply whose message names contentSensitivityIndex 5.
    List<Object> error = reply(handler, "SensitiveContent.setContentSensitivity", 5);
    assertEquals("error", error.get(0));
    assertTrue(((String) error.get(1)).contains("contentSensitivityIndex 5"));
    // isSupported is expected to answer true.
    assertEquals(List.of(true), reply(handler, "SensitiveContent.isSupported", null));
  }

  @Test
  public void spellCheckReachesTheBoundChecker() {
    List<String> seen = new ArrayList<>();
    // The checker records the text and locale it receives, then answers with one suggestion.
    io.flutter.plugin.editing.SpellChecker checker = (text, locale, result) -> {
      seen.add(text);
      seen.add(locale);
      result.success(List.of("hello"));
    };
    ChannelHandler handler = new ChannelHandler(2, new ChannelBinding(2, checker));
    List<Object> reply = reply(handler, "SpellCheck.initiateSpellCheck", new ArrayList<>(List.of("helo", "en_US")));
    // The checker's suggestion list comes back as the single reply value, and the text and locale
    // arrive in order.
    assertEquals(List.of(List.of("hello")), reply);
    assertEquals(List.of("helo", "en_US"), seen);
  }
}
