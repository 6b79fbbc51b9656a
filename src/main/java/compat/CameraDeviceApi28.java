/*
 * Pairs a camera device with an untyped parameters object, both fixed at construction.
 */
package compat;

import android.hardware.camera2.CameraDevice;

public final class CameraDeviceApi28 {
  public final CameraDevice device;
  public final Object params;

  public CameraDeviceApi28(CameraDevice device, Object params) {
    this.device = device;
    this.params = params;
  }
}
