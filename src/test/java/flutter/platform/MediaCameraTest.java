/*
 * Covers ChannelHandler constructors that build audio attributes and camera device wrappers, the
 * capture failure callbacks for an opening session and for pending sessions, and a subtitle track
 * with one cue.
 */
package flutter.platform;

import static org.junit.Assert.*;

import android.hardware.camera2.CameraDevice;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import camera.CaptureController;
import camera.SyncedSession;
import compat.CameraDeviceLegacy;
import java.util.List;
import java.util.concurrent.CancellationException;
import media.AudioSettings;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import session.SessionRegistry;

@RunWith(RobolectricTestRunner.class)
public class MediaCameraTest {
  @Test
  public void audioAttributesCarryContentType() {
    // The payload is an AudioAttributes built from the given content type.
    AudioAttributes attributes =
        (AudioAttributes) new ChannelHandler(new AudioSettings(AudioAttributes.CONTENT_TYPE_MUSIC)).payload;
    assertEquals(AudioAttributes.CONTENT_TYPE_MUSIC, attributes.getContentType());
    // Usage is expected to be 1.
    assertEquals(1, attributes.getUsage());
  }

  @Test
  public void cameraDeviceDependsOnApiLevel() {
    Handler handler = new Handler(Looper.getMainLooper());
    // At the unchanged SDK level, a null camera device throws NullPointerException.
    assertThrows(NullPointerException.class, () -> new ChannelHandler((CameraDevice) null, handler));
    ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 27);
    try {
      // At level 27 a null device is accepted and wrapped in CameraDeviceLegacy, with the handler
      // as the executor binding's target.
      CameraDeviceLegacy legacy = (CameraDeviceLegacy) new ChannelHandler((CameraDevice) null, handler).payload;
      assertNull(legacy.device);
      assertSame(handler, legacy.executor.target);
    } finally {
      // Restored in finally, so the lowered level does not carry into later tests.
      ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }
  }

  @Test
  public void captureFailureWhileOpeningAborts() {
    CaptureController controller = new CaptureController();
    SyncedSession open = new SyncedSession(new SessionRegistry());
    controller.openHolder.value = open;
    // A CancellationException leaves the controller in OPENING.
    new ChannelHandler(24, controller).onError(new CancellationException());
    assertEquals(CaptureController.State.OPENING, controller.state);
    // Any other failure aborts: the state becomes RELEASED and the session in openHolder is
    // stopped.
    new ChannelHandler(24, controller).onError(new IllegalStateException());
    assertEquals(CaptureController.State.RELEASED, controller.state);
    assertTrue(open.stopped);
  }

  @Test
  public void captureFailureFinishesEarlierSessions() {
    SessionRegistry registry = new SessionRegistry();
    SyncedSession first = new SyncedSession(registry), failed = new SyncedSession(registry),
        last = new SyncedSession(registry);
    // Sessions are registered in the order first, failed, last.
    registry.pending.addAll(List.of(first, failed, last));
    // Failing the middle session finishes it and every session registered before it, but not the
    // one after.
    new ChannelHandler(25, failed).onError(new IllegalStateException());
    assertTrue(first.finished && failed.finished);
    assertFalse(last.finished);
    // Only the failed session leaves the registry, and the others keep their order.
    assertEquals(List.of(first, last), registry.snapshot());
  }

  @Test
  public void singleCueTrack() {
    List<String> cues = List.of("cue");
    ChannelHandler track = new ChannelHandler(9, cues);
    // Time -1 maps to position 0 and time 0 maps to -1, which places the single event at time 0.
    assertEquals(0, track.findPosition(-1));
    assertEquals(-1, track.findPosition(0));
    // Before the event no cues apply; from time 0 the given list itself is returned.
    assertEquals(List.of(), track.getCues(-1));
    assertSame(cues, track.getCues(0));
    assertEquals(1, track.getEventCount());
    // Only index 0 is valid, and index 1 throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> track.getEventTime(1));
  }
}
