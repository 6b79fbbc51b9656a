/*
 * Reads and writes a view's content sensitivity directly through the platform View methods.
 */
package support;

import android.view.View;

public final class SensitivityController {
  public final View view;

  public SensitivityController(View view) {
    this.view = view;
  }

  public int getSensitivity() {
    return view.getContentSensitivity();
  }

  public void setSensitivity(int sensitivity) {
    view.setContentSensitivity(sensitivity);
  }
}
