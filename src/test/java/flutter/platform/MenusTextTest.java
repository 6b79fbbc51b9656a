/*
 * Covers ChannelHandler's emoji-aware key listener wrapping and enabling, presenter callbacks on
 * nested submenus, delayed hover handling on a cascading popup, and cursor icons chosen by name.
 */
package flutter.platform;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.method.DigitsKeyListener;
import android.text.method.KeyListener;
import android.text.method.TextKeyListener;
import com.dexterous.flutterlocalnotifications.ChannelDelegate;
import emoji.EmojiLoader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import menus.CascadingPopup;
import menus.MenuEntry;
import menus.MenuItemModel;
import menus.MenuModel;
import menus.PresenterCallback;
import menus.SubMenuModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import textinput.EmojiEnabler;
import textinput.LoadCallback;
import textinput.WrappingKeyListener;
import views.EngineView;
import widget.MenuPresenterBase;

@RunWith(RobolectricTestRunner.class)
public class MenusTextTest {
  @Test
  public void emojiTextWrapsOnceAndFollowsTheLoader() {
    List<Integer> states = new ArrayList<>();
    // states::add acts as the host and records each load state forwarded to it.
    ChannelHandler handler = new ChannelHandler(states::add, 15);
    // A plain text listener gets wrapped.
    KeyListener wrapped = handler.wrapKeyListener(TextKeyListener.getInstance());
    assertTrue(wrapped instanceof WrappingKeyListener);
    // An already wrapped listener is returned as is, so wrapping happens only once.
    assertSame(wrapped, handler.wrapKeyListener(wrapped));
    KeyListener digits = DigitsKeyListener.getInstance("0123");
    // A digits listener is returned unwrapped.
    assertSame(digits, handler.wrapKeyListener(digits));
    // null passes through as null.
    assertNull(handler.wrapKeyListener(null));

    // The host's EmojiEnabler sits two payload levels down, as the delegate's companion.
    EmojiEnabler enabler = (EmojiEnabler) ((ChannelDelegate) ((ChannelHandler) handler.payload).payload).companion;
    enabler.callback = new LoadCallback() {};
    EmojiLoader.get().callbacks.add(enabler.callback);
    // Disabling removes the enabler's callback from the shared loader.
    handler.setEnabled(false);
    assertFalse(EmojiLoader.get().callbacks.contains(enabler.callback));
    // The loader is shared across tests, and its state is set directly here.
    EmojiLoader.get().loadState = 1;
    handler.setEnabled(true);
    // Re-enabling pushes the loader's current state, 1, to the host exactly once.
    assertEquals(List.of(1), states);
  }

  @Test
  public void presenterCallbackClosesRootAndAsksForSubmenus() {
    List<MenuModel> events = new ArrayList<>();
    MenuPresenterBase presenter = new MenuPresenterBase();
    presenter.menu = new MenuModel();
    presenter.callback = new PresenterCallback() {
      public void onMenuStateChanged(MenuModel menu, boolean closeAll) {
        events.add(menu);
      }

      public boolean onMenuItemSelected(MenuModel subMenu) {
        return events.add(subMenu);
      }
    };
    // sub's parent is another submenu whose parent is presenter.menu, so sub's root is
    // presenter.menu.
    SubMenuModel sub = new SubMenuModel(new SubMenuModel(presenter.menu, null), new MenuItemModel());
    ChannelHandler handler = new ChannelHandler(7, presenter);
    // With closeAll true, the root menu is closed and sub is reported to the callback.
    handler.onMenuStateChanged(sub, true);
    assertTrue(presenter.menu.closed);
    // Selecting a plain menu returns false and does not reach the callback.
    assertFalse(handler.onMenuItemSelected(presenter.menu));
    assertTrue(handler.onMenuItemSelected(sub));
    // events holds sub twice: once from the state change and once from the selection.
    assertEquals(List.of(sub, sub), events);
  }

  @Test
  public void menuHoverClosesLaterMenusAfterDelay() {
    CascadingPopup popup = new CascadingPopup();
    MenuModel a = new MenuModel(), b = new MenuModel(), c = new MenuModel();
    for (MenuModel menu : List.of(a, b, c)) popup.shownMenus.add(new MenuEntry(menu));
    MenuItemModel item = new MenuItemModel();
    // The item's submenu has b as its parent.
    item.subMenu = new SubMenuModel(b, item);
    ChannelHandler handler = new ChannelHandler(8, popup);
    // Hovering in a menu that is not shown changes nothing, even after 300 ms.
    handler.postDelayed(new MenuModel(), item);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    handler.postDelayed(b, item);
    // Cancelling before the delay runs drops the pending task.
    handler.cancelPending(b, item);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    assertEquals(3, popup.shownMenus.size());
    assertFalse(c.closed);

    handler.postDelayed(b, item);
    // At 199 ms the task has not yet run; it runs once 200 ms have passed.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(199));
    assertFalse(c.closed);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
    // c, the entry after b, is closed.
    assertTrue(c.closed);
    // The submenu's entry takes c's place at index 2, so there are still three entries.
    assertSame(item.subMenu, popup.shownMenus.get(2).menu);
    assertEquals(3, popup.shownMenus.size());
  }

  @Test
  public void cursorIconFollowsName() {
    Context context = RuntimeEnvironment.getApplication();
    ChannelDelegate delegate = new ChannelDelegate(0);
    EngineView view = new EngineView(context);
    delegate.target = view;
    // Kind 13 takes the view from delegate.target.
    ChannelHandler handler = new ChannelHandler(13, delegate);
    handler.updateCursorIcon("click");
    // The name click sets icon type 1002.
    assertEquals(1002, view.getPointerIcon().getType());
    handler.updateCursorIcon("unknown");
    // An unknown name falls back to type 1000.
    assertEquals(1000, view.getPointerIcon().getType());
  }
}
