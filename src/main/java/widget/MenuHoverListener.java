/*
 * Schedules or cancels a delayed action for a menu and an item.
 */
package widget;

import menus.MenuItemModel;
import menus.MenuModel;

public interface MenuHoverListener {
  void postDelayed(MenuModel menu, MenuItemModel item);

  void cancelPending(MenuModel menu, MenuItemModel item);
}
