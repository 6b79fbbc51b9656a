/*
 * Wraps one menu model as an entry in a shown-menus list.
 */
package menus;

public final class MenuEntry {
  public final MenuModel menu;

  public MenuEntry(MenuModel menu) {
    this.menu = menu;
  }
}
