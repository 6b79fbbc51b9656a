/*
 * A menu item that may carry a submenu; null means it has none.
 */
package menus;

public final class MenuItemModel {
  public SubMenuModel subMenu;
}
