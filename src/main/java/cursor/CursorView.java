/*
 * Declares the one method for setting a view's pointer icon.
 */
package cursor;

import android.view.PointerIcon;

public interface CursorView {
  void setPointerIcon(PointerIcon icon);
}
