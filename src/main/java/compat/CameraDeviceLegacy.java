/*
 * Pairs a camera device with the ChannelBinding used as its executor. Both are fixed at
 * construction, and the device may be null.
 */
package compat;

import android.hardware.camera2.CameraDevice;
import flutter.platform.ChannelBinding;

public final class CameraDeviceLegacy {
  public final CameraDevice device;
  public final ChannelBinding executor;

  public CameraDeviceLegacy(CameraDevice device, ChannelBinding executor) {
    this.device = device;
    this.executor = executor;
  }
}
