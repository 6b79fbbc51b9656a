/*
 * Bundles many unrelated platform callbacks into one class whose behavior depends on two fields:
 * an integer kind fixed at construction and a payload object that each method casts to the type it
 * needs. Some constructors take a kind and payload directly, while others build the payload
 * themselves, such as audio attributes, a system message channel or a camera device wrapper.
 * Method-channel calls branch on kind, and so do failure callbacks. The menu, cursor,
 * image-picker, emoji, event-store and key-listener methods each assume one payload type. Calling
 * a method on an instance whose payload has another type throws ClassCastException.
 */
package flutter.platform;

import support.Strings;

import common.Checks;
import common.Logs;
import common.MenuHoverTask;

import messaging.MessageChannel;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.CameraDevice;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.view.PointerIcon;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import com.dexterous.flutterlocalnotifications.ChannelDelegate;

import widget.AudioApi29;
import widget.MenuHoverListener;

import camera.CaptureController;

public final class ChannelHandler
  implements
      channels.CallHandler,
      security.KeyLookup,
      io.flutter.plugin.editing.b_2,
      MenuHoverListener,
      sync.GuardedAction,
      menus.PresenterCallback,
      widget.ActionCallback,
      inject.InstanceProvider,
      subtitle.CueTrack,
      futures.FutureListener,
      reflection.InstanceConstructor {

  /**
   * Picks the branch in the methods that switch on it: onMethodCall reads 0 and 1, and onError and
   * onResult read 24. Every other method ignores it.
   */
  public final int kind;
  /**
   * Set exactly once by each constructor and cast by each method to its own expected type; no
   * check ties its type to the kind.
   */
  public final Object payload;

  /**
   * Builds one delegate and wraps it in two layers of ChannelBinding. The outer layer becomes the
   * handler of the video-event channel, and the returned kind-21 handler shares the same delegate.
   */
  public static ChannelHandler createVideoEventChannel(channels.Messenger messenger, String instanceName) {

    ChannelDelegate delegate = new ChannelDelegate(24);
    ChannelBinding handler = new ChannelBinding(24, delegate);
    lang.Params.checkParameter(messenger, "messenger");

    lang.Params.checkParameter(instanceName, "instanceName");

    String channelName = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents";
    // An empty instanceName keeps the base name, while a non-empty one such as "a" is appended
    // after a dot, giving "...videoEvents.a", so each instance gets its own channel.
    if (instanceName.length() > 0) {
      channelName = "dev.flutter.pigeon.video_player_android.VideoEventChannel.videoEvents." + instanceName;
    }

    ChannelBinding streamHandler = new ChannelBinding(23, handler);
    new core.ChannelHelper(messenger, channelName, codecs.MessageEncoder.INSTANCE, 28).setHandler(streamHandler);
    return new ChannelHandler(21, delegate);
  }

  
  /**
   * Builds media-usage AudioAttributes from the settings' content type with no flags. Version
   * helpers may then adjust the builder before it is built.
   */
  public ChannelHandler(media.AudioSettings settings) {
    kind = 19;

    AudioAttributes.Builder attributes = new AudioAttributes.Builder().setContentType(settings.contentType).setFlags(0)
        .setUsage(AudioAttributes.USAGE_MEDIA);

    // On API 32 and above both blocks run, with the API 29 helper applied first.
    if (Build.VERSION.SDK_INT >= 29) {
        AudioApi29.configure(attributes);
    }
    if (Build.VERSION.SDK_INT >= 32) {
        audio.AudioApi32.configure(attributes);
        audio.AudioApi32.complete(attributes);
    }

    this.payload = attributes.build();
  }

  /**
   * Kind-3 instance whose payload is a channel named flutter/system on the given messenger, using
   * the default codec.
   */
  public ChannelHandler(engine.EngineMessenger messenger) {
    kind = 3;
    this.payload = new MessageChannel(messenger, "flutter/system", channels.DefaultCodec.INSTANCE, null, 9);
  }
  
  /**
   * On API 28+ the payload wraps the device directly with a null second argument. Older releases
   * wrap it together with a kind-29 ChannelBinding around the handler instead.
   */
  public ChannelHandler(CameraDevice cameraDevice, Handler handler) {
    kind = 27;
    if (Build.VERSION.SDK_INT >= 28) {
        // This branch rejects a null device with NullPointerException before the wrapper is built.
        this.payload = new compat.CameraDeviceApi28(Objects.requireNonNull(cameraDevice), null);
    } else {
        this.payload = new compat.CameraDeviceLegacy(cameraDevice, new ChannelBinding(29, handler));
    }
  }

  public ChannelHandler(widget.MenuHost host, int kind) {
    this.kind = kind;
    // Kind 15 wraps a nested kind-4 handler around the same menu host; any other kind wraps the
    // host in a new ChannelDelegate directly.
    switch(kind){
      case 15: {
        // The nested instance takes the default path, so its payload is a ChannelDelegate around
        // the same host.
        this.payload = new ChannelHandler(host, 4);
        return;
      }
    }
    this.payload = new ChannelDelegate(host);
  }

  /**
   * General constructor for kinds whose payload is built elsewhere, such as the kind-21 handler
   * returned by createVideoEventChannel.
   */
  public ChannelHandler(int kind, Object payload) {
    this.kind = kind;
    this.payload = payload;
  }

  
  /**
   * Returns 0 for a negative time and -1 otherwise: time -5 gives 0, and time 0 or 7 gives -1.
   * Together with getEventCount and getEventTime, this describes a track with one event at time 0.
   */
  @Override
  public int findPosition( long time ) {

    int index = -1;
    if(time < 0 ){
      index = 0;
    }

    return index;
  }

  /**
   * The payload must be a ContextHolder. Each call builds a new helper over its context for a
   * fixed database name, and nothing is cached between calls.
   */
  @Override // inject.InstanceProvider
  public Object get() {
    Context context = ((inject.ContextHolder) this.payload).context;

    return new storage.SchemaHelper(4, context, "com.google.android.datatransport.events");
  }

  // Deletes the events older than the configured age and returns how many were removed.
  @Override
  public Object execute() {
    storage.EventDatabase store = (storage.EventDatabase) this.payload;

    // Example: clock time 10000 with cleanupAge 3000 gives cutoff 7000, so rows stamped 6999 are
    // deleted and a row at exactly 7000 is kept.
    long cutoff = store.clock.getTime() - store.config.cleanupAge;
    SQLiteDatabase database = store.getDatabase();
    // If delete throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the deletion back.
    database.beginTransaction();
    try {
      int deleted = database.delete("events", "timestamp_ms < ?", new String[] {String.valueOf(cutoff)});
      database.setTransactionSuccessful();
      // The count is boxed to an Integer because the method returns Object.
      return deleted;
    } finally {
      database.endTransaction();
    }
  }

  /**
   * The payload is a Type, and only a parameterized type whose first argument is a Class yields an
   * empty EnumSet of that class. Raw types and wildcard or type-variable arguments throw
   * TypeException. A Class that is not an enum makes noneOf throw ClassCastException.
   */
  @Override
  public Object newEnumSet() {

    Type type = (Type) this.payload;
    if ((type instanceof ParameterizedType)) {
      Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
      if ((argument instanceof Class)) {
        return EnumSet.noneOf((Class) argument);
      }
      throw new serialization.TypeException("Invalid EnumSet type: " + type.toString());
    }
    throw new serialization.TypeException("Invalid EnumSet type: " + type.toString());
  }

  /**
   * Negative times get the empty list, and any time at or after 0 gets the payload list itself,
   * matching the single event at time 0.
   */
  @Override
  public List getCues(long time) {
    List list = Collections.EMPTY_LIST;
    if( time >= 0 ){
      list = (List) this.payload;
    }
    return list;
  }
  
  /**
   * Only index 0 passes the argument check, matching getEventCount of 1, and that one event sits
   * at time 0.
   */
  @Override
  public long getEventTime(int index) {
    util.Asserts.checkArgument(index == 0);
    return 0L;
  }

  
  /**
   * NumberKeyListener instances and already wrapped listeners come back unchanged, and null stays
   * null. Any other listener is wrapped in a new WrappingKeyListener. The payload must be a
   * ChannelHandler whose own payload is a ChannelDelegate.
   */
  public KeyListener wrapKeyListener(KeyListener keyListener) {
    if( !(keyListener instanceof NumberKeyListener )){
      ChannelDelegate delegate = (ChannelDelegate) ((ChannelHandler) this.payload).payload;
      delegate.getClass();
      if (keyListener instanceof textinput.WrappingKeyListener) {
        return keyListener;
      }
      if (keyListener == null) {
        return null;
      }
      return new textinput.WrappingKeyListener(keyListener);
    }
    else return keyListener;
  }

  
  /**
   * Forwards the transformation to the payload's fetch with a null second argument; the declared
   * checked exceptions let its failures pass through.
   */
  @Override
  public Object lookupValue(String transformation) throws java.security.NoSuchAlgorithmException, javax.crypto.NoSuchPaddingException {

    return ((security.KeyStoreAccess)this.payload).fetch(transformation, null);
  }

  
  /**
   * Kind 24 handles a failed open of a capture controller. Every other kind treats the payload as
   * the failed session and finishes it along with the sessions registered before it.
   */
  @Override
  public void onError(Throwable failure) {
    switch(kind){
      case 24: {
        CaptureController controller = (CaptureController) this.payload;
        // Holding the controller lock keeps stopping the session and reading the state consistent
        // with other holders of that lock.
        synchronized (controller.lock) {
          ((camera.SyncedSession) controller.openHolder.value).stop();
          switch (controller.state) {
            case OPENING:
            case CLOSED:
            case RELEASING: {
              // A CancellationException is ignored. Any other failure in OPENING, CLOSED or
              // RELEASING logs a warning and aborts the controller, and other states leave the
              // controller as is.
              if (!(failure instanceof CancellationException)) {
                Logs.warn("CaptureSession", "Opening session with fail " + controller.state, failure);
                controller.abort();
              }
              break;
            }
            default:
              break;
          }
        }
        return;
      }
      default: {
        camera.SyncedSession failed = (camera.SyncedSession) payload;
        failed.notifyFinished();
        session.SessionRegistry registry = failed.registry;
        // Finishes each session in snapshot order until it reaches the failed one, leaving later
        // sessions alone. If the failed session is absent, every session in the snapshot is
        // finished.
        for (camera.SyncedSession other : registry.snapshot()) {
          if (other == failed) {
            break;
          }
          other.notifyFinished();
        }
        // Removal from the pending collection happens under the registry lock.
        synchronized (registry.lock) {
          registry.pending.remove(failed);
        }
        return;
      }
    }
  }

  /**
   * A closing submenu also closes its root menu with close(false). The event is then forwarded to
   * the presenter's callback when one is set.
   */
  @Override
  public void onMenuStateChanged(menus.MenuModel closedMenu, boolean closeAll) {
    if (closedMenu instanceof menus.SubMenuModel) {
      ((menus.SubMenuModel) closedMenu).parent.getRootMenu().close(false);
    }
    menus.PresenterCallback callback = ((widget.MenuPresenterBase) payload).callback;
    if (callback != null) callback.onMenuStateChanged(closedMenu, closeAll);
  }
  /**
   * Returns false for the presenter's own menu. Any other argument is cast to SubMenuModel, so a
   * plain menu throws ClassCastException. Otherwise the callback's answer is returned, or false
   * when there is no callback.
   */
  @Override
  public boolean onMenuItemSelected(menus.MenuModel subMenu) {
    widget.MenuPresenterBase presenter = (widget.MenuPresenterBase) payload;
    if (subMenu == presenter.menu) return false;
    ((menus.SubMenuModel) subMenu).item.getClass();
    menus.PresenterCallback callback = presenter.callback;
    if (callback != null) return callback.onMenuItemSelected(subMenu);
    return false;
  }

  /**
   * Clears every pending callback on the popup handler. Then, if menuModel is among the shown
   * menus, it schedules a hover task 200 ms ahead, passing the next shown entry or null when
   * menuModel is the last one.
   */
  @Override
  public void postDelayed(menus.MenuModel menuModel, menus.MenuItemModel item) {
    int i;
    menus.CascadingPopup popup = (menus.CascadingPopup) payload;
    popup.handler.removeCallbacksAndMessages(null);

    ArrayList<menus.MenuEntry> shownMenus = popup.shownMenus;
    int size = shownMenus.size();
    for (i = 0; i < size; i++) {
      if (menuModel == shownMenus.get(i).menu) break;
    }
    // When no entry matches, the loop leaves i at size, which becomes -1. The method then returns
    // with the handler already cleared.
    if (i >= size) i = -1;
    if (i == -1) return;
    int next = i + 1;
    menus.MenuEntry entry = null;
    if (next < shownMenus.size()) entry = shownMenus.get(next);

    MenuHoverTask task = new MenuHoverTask(this, entry, item, menuModel);
    long time = SystemClock.uptimeMillis() + 200;
    // Posting with menuModel as the token lets cancelPending remove only this menu's task.
    popup.handler.postAtTime(task, menuModel, time);
  }
  
  @Override
  public void cancelPending(menus.MenuModel menuModel, menus.MenuItemModel item) {
    menus.CascadingPopup popup = (menus.CascadingPopup) payload;
    // Removes only callbacks posted with menuModel as their token, such as the hover task
    // scheduled by postDelayed.
    popup.handler.removeCallbacksAndMessages(menuModel);
  }

  @Override
  public void onResult(Object o) {
    // Both branches only cast the result to Void, so any non-null value throws ClassCastException
    // and null has no further effect.
    switch (kind) {
      case 24: {
        Void void_ = (Void) o;
        return;
      }
      default: {
        Void void_ = (Void) o;
        return;
      }
    }
  }

  /**
   * Looks the name up in the cursor table and sets the matching system pointer icon on the
   * delegate's target view.
   */
  public void updateCursorIcon(String cursorName) {
    ChannelDelegate delegate = (ChannelDelegate) this.payload;
    cursor.CursorView cursorView = (cursor.CursorView) delegate.target;
    collection.CompactMap icons = ChannelDelegate.cursorIcons;
    // The table is built once and cached in the static ChannelDelegate.cursorIcons. Its values are
    // PointerIcon type ids, and several names share one icon.
    if( icons == null ){
      icons = new collection.CompactMap(0);
      icons.put("alias", 1010);
      icons.put("allScroll", 1013);
      icons.put("basic", 1000);
      icons.put("cell", 1006);
      icons.put("click", 1002);
      icons.put("contextMenu", 1001);
      icons.put("copy", 1011);
      icons.put("forbidden", 1012);
      icons.put("grab", 1020);
      icons.put("grabbing", 1021);
      icons.put("help", 1003);
      icons.put("move", 1013);
      icons.put("none", 0);
      icons.put("noDrop", 1012);
      icons.put("precise", 1007);
      icons.put("text", 1008);
      icons.put("resizeColumn", 1014);
      icons.put("resizeDown", 1015);
      icons.put("resizeDownLeft", 1016);
      icons.put("resizeDownRight", 1017);
      icons.put("resizeLeft", 1014);
      icons.put("resizeLeftRight", 1014);
      icons.put("resizeRight", 1014);
      icons.put("resizeRow", 1015);
      icons.put("resizeUp", 1015);
      icons.put("resizeUpDown", 1015);
      icons.put("resizeUpLeft", 1017);
      icons.put("resizeUpRight", 1016);
      icons.put("resizeUpLeftDownRight", 1017);
      icons.put("resizeUpRightDownLeft", 1016);
      icons.put("verticalText", 1009);
      icons.put("wait", 1004);
      icons.put("zoomIn", 1018);
      icons.put("zoomOut", 1019);
      ChannelDelegate.cursorIcons = icons;
    }
    // Unknown names fall back to 1000, the same id as "basic".
    int icon = ChannelDelegate.cursorIcons.getOrDefault(cursorName, 1000);
    // The view must also be an EngineView, since that cast supplies the Context for the system
    // icon.
    cursorView.setPointerIcon(PointerIcon.getSystemIcon(((views.EngineView) cursorView).getContext(), icon));
  }

  /**
   * Stores a pending picker outcome in private shared preferences. A null argument leaves its key
   * untouched, so an earlier value for that key survives. apply() writes asynchronously.
   */
  public void savePendingResult(ArrayList paths, String errorCode, String errorMessage) {
    SharedPreferences.Editor editor = ((Activity) payload)
        .getSharedPreferences("flutter_image_picker_shared_preference", Context.MODE_PRIVATE).edit();
    if (paths != null) {
      // The paths go into a HashSet, so duplicates collapse and order is lost.
      editor.putStringSet("flutter_image_picker_image_path", new HashSet<>(paths));
    }
    if (errorCode != null) {
      editor.putString("flutter_image_picker_error_code", errorCode);
    }
    if (errorMessage != null) {
      editor.putString("flutter_image_picker_error_message", errorMessage);
    }
    editor.apply();
  }

  public void setEnabled(boolean enable) {

    ChannelDelegate delegate = (ChannelDelegate) ((ChannelHandler) this.payload).payload;
    textinput.EmojiEnabler enabler = (textinput.EmojiEnabler) delegate.companion;
    // Does nothing when the flag already equals enable. Otherwise it unregisters the pending
    // callback, stores the flag, and on enabling pushes the loader's current state to the target.
    if (enabler.enabled != enable)
    {
      if (enabler.callback != null)
      {
        emoji.EmojiLoader loader = emoji.EmojiLoader.get();
        textinput.LoadCallback callback = enabler.callback;
        Checks.checkNotNull(callback, "initCallback cannot be null");
        // The callback is removed under the loader's write lock, so readers holding the read lock
        // never see the list mid-change.
        ReentrantReadWriteLock lock = loader.lock;
        lock.writeLock().lock();
        try {
          loader.callbacks.remove(callback);
        } finally {
          lock.writeLock().unlock();
        }
      }
      enabler.enabled = enable;
      if (enable)
      {
        int state = emoji.EmojiLoader.get().getLoadState();
        textinput.EmojiEnabler.updateState(enabler.target, state);
      }
    }
  }

  @Override
  public int getEventCount() {
    return 1;
  }


  /**
   * Kind 0 answers stylus handwriting calls, kind 1 answers content sensitivity calls, and every
   * other kind answers spell check calls. Each branch returns without replying when its binding
   * target is null. Unknown method names get notImplemented.
   */
  @Override
  public void onMethodCall( channels.Call call, channels.CallResult result) {

    switch (kind) {
      case 0: {
        ChannelBinding binding = (ChannelBinding) this.payload;
        if( (ChannelDelegate) binding.target == null ){
          return;
        }
        String name = call.method;
        switch (name) {
          case "Scribe.isFeatureAvailable": {
            try {
              ChannelDelegate delegate = (ChannelDelegate) binding.target;
              boolean available = false;
              // Below API 34 the answer is false rather than an error, unlike
              // Scribe.isStylusHandwritingAvailable.
              if (Build.VERSION.SDK_INT >= 34) {
                if (((InputMethodManager) delegate.target).isStylusHandwritingAvailable()) {
                  available = true;
                }
              }
              ((ChannelResult) result).success(available);
              return;
            } catch (IllegalStateException error) {
              String message = error.getMessage();
              ((ChannelResult) result).error("error", message, null);
              return;
            }
          }
          case "Scribe.startStylusHandwriting": {
            // Starting handwriting needs API 33, so older releases get an error reply.
            if (Build.VERSION.SDK_INT < 33) {
              ((ChannelResult) result).error("error", "Requires API level 33 or higher.", null);
              return;
            } else {
              try {
                // The delegate's target is the input method manager, and its companion is the view
                // that handwriting starts on.
                ChannelDelegate delegate = (ChannelDelegate) binding.target;
                ((InputMethodManager) delegate.target).startStylusHandwriting((View) delegate.companion);
                ((ChannelResult) result).success(null);
                return;
              } catch (IllegalStateException error) {
                String message = error.getMessage();
                ((ChannelResult) result).error("error", message, null);
                return;
              }
            }
          }
          case "Scribe.isStylusHandwritingAvailable": {
            if (Build.VERSION.SDK_INT < 34) {
              ((ChannelResult) result).error("error", "Requires API level 34 or higher.", null);
              return;
            } else {
              try {
                ChannelDelegate delegate = (ChannelDelegate) binding.target;
                boolean available = ((InputMethodManager) delegate.target).isStylusHandwritingAvailable();
                ((ChannelResult) result).success(available);
                return;
              } catch (IllegalStateException error) {
                String message = error.getMessage();
                ((ChannelResult) result).error("error", message, null);
                return;
              }
            }
          }
          default: {
            ((ChannelResult) result).notImplemented();
            return;
          }
        }
      }
      case 1: {
        ChannelBinding binding = (ChannelBinding) this.payload;
        if( (support.SensitivityController) binding.target == null ){
          return;
        }
        String name = call.method;
        switch (name) {
          case "SensitiveContent.getContentSensitivity": {
            int to;
            try {
              support.SensitivityController controller = (support.SensitivityController) binding.target;
              int sensitivity = controller.getSensitivity();
              // Maps platform constants to channel indices: AUTO gives 0, SENSITIVE gives 1,
              // NOT_SENSITIVE gives 2, and any other value gives 3.
              if (sensitivity != View.CONTENT_SENSITIVITY_AUTO) {
                if (sensitivity != View.CONTENT_SENSITIVITY_SENSITIVE) {
                  if (sensitivity != View.CONTENT_SENSITIVITY_NOT_SENSITIVE) {
                    to = 3;
                  } else {
                    to = 2;
                  }
                } else {
                  to = 1;
                }
              } else to = 0;
              ((ChannelResult) result).success(to);
              return;
            } catch (IllegalStateException | IllegalArgumentException error) {
              String message = error.getMessage();
              ((ChannelResult) result).error("error", message, null);
              return;
            }
          }
          case "SensitiveContent.setContentSensitivity": {
            byte to;
            // The argument is unboxed before the try, so a null or non-Integer argument throws
            // outside the error-reply handling.
            int from = (Integer) call.arguments;
            try {
              support.SensitivityController controller = (support.SensitivityController) binding.target;
              // Indices 0, 1 and 2 map back to AUTO, SENSITIVE and NOT_SENSITIVE. Any other index,
              // such as 3, throws IllegalArgumentException, which the catch turns into an error
              // reply.
              if (from != 0) {
                if (from != 1) {
                  if (from != 2) {
                    throw new IllegalArgumentException(
                      Strings.surround(from, "contentSensitivityIndex ", " not known to the SensitiveContentChannel."));
                  } else {
                    to = View.CONTENT_SENSITIVITY_NOT_SENSITIVE;
                  }
                } else {
                  to = View.CONTENT_SENSITIVITY_SENSITIVE;
                }
              } else to = View.CONTENT_SENSITIVITY_AUTO;
              controller.setSensitivity(to);
              ((ChannelResult) result).success(null);
              return;
            } catch (IllegalStateException | IllegalArgumentException error) {
              String message = error.getMessage();
              ((ChannelResult) result).error("error", message, null);
              return;
            }
          }
          case "SensitiveContent.isSupported": {
            ((ChannelResult) result).success(Build.VERSION.SDK_INT >= 35);
            return;
          }
          default: {
            ((ChannelResult) result).notImplemented();
            return;
          }
        }
      }
      default: {
        ChannelBinding binding = (ChannelBinding) this.payload;
        if( (io.flutter.plugin.editing.SpellChecker) binding.target == null){
          return;
        }
        String name = call.method;
        if (name.equals("SpellCheck.initiateSpellCheck")) {
          try {
            // The arguments are a list holding the text and then the locale. The spell checker
            // receives the result object and sends the reply itself.
            ArrayList arguments = (ArrayList) call.arguments;
            String text = (String) arguments.get(0);
            String locale = (String) arguments.get(1);
            ((io.flutter.plugin.editing.SpellChecker) binding.target).initiateSpellCheck(text, locale, (ChannelResult) result);
            return;
          } catch (IllegalStateException error) {
            String message = error.getMessage();
            ((ChannelResult) result).error("error", message, null);
            return;
          }
        } else {
          ((ChannelResult) result).notImplemented();
        }
        return;
      }
    }
  }
}
