/*
 * Runs as a posted task against the owner's CascadingPopup. It trims shownMenus from the entry
 * next onward, then appends an entry for the item's submenu if there is one.
 */
package common;

import java.util.ArrayList;

import flutter.platform.ChannelHandler;
import menus.CascadingPopup;
import menus.MenuEntry;
import menus.MenuItemModel;
import menus.MenuModel;

/** Closes the menu shown after the hovered one, and those after it, then opens the item's submenu. */
public final class MenuHoverTask implements Runnable {
  public final ChannelHandler owner;
  public final MenuEntry next;
  public final MenuItemModel item;
  public final MenuModel menu;

  public MenuHoverTask(ChannelHandler owner, MenuEntry next, MenuItemModel item, MenuModel menu) {
    this.owner = owner;
    this.next = next;
    this.item = item;
    this.menu = menu;
  }

  @Override
  public void run() {
    // The cast fails unless owner.payload is a CascadingPopup.
    ArrayList<MenuEntry> shown = ((CascadingPopup) owner.payload).shownMenus;
    // MenuEntry does not override equals, so entries match by identity. With shown [a,b,c] and
    // next = c, at is 2 and only c is closed; when next is absent, at is -1 and nothing closes.
    int at = shown.indexOf(next);
    if (at >= 0) {
      while (shown.size() > at) shown.remove(shown.size() - 1).menu.close(false);
    }
    if (item != null && item.subMenu != null) shown.add(new MenuEntry(item.subMenu));
  }
}
