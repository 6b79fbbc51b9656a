/*
 * Receives menu state changes and submenu selections from a presenter.
 */
package menus;

public interface PresenterCallback {
  void onMenuStateChanged(MenuModel menu, boolean closeAll);

  boolean onMenuItemSelected(MenuModel subMenu);
}
