/*
 * A plain View that satisfies CursorView through View's own setPointerIcon.
 */
package views;

import android.content.Context;
import android.view.View;

public class EngineView extends View implements cursor.CursorView {
  public EngineView(Context context) {
    super(context);
  }
}
