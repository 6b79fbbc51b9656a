/*
 * Holds a presenter's current menu and its callback, both mutable.
 */
package widget;

import menus.MenuModel;
import menus.PresenterCallback;

public class MenuPresenterBase {
  public MenuModel menu;
  public PresenterCallback callback;
}
