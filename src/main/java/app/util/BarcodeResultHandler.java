/*
 * Handles each list of barcodes that BarcodeAnalyzer reports for a camera frame, as wired up by
 * DeviceTypes.createImageAnalysis. While DeviceTypes.registrationInProgress reads false, it posts
 * the first barcode's raw value as a ValueHolder on EventBusHolder.bus if that barcode is a QR
 * code, and logs otherwise.
 */
package app.util;

import com.google.mlkit.vision.barcode.common.Barcode;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ValueHolder;

import util.function.UnaryFunction;

import java.util.List;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import text.StringUtils;
/** Publishes the raw value of a scanned QR code. */
public final class BarcodeResultHandler extends Lambda implements UnaryFunction {
  public static final BarcodeResultHandler INSTANCE = new BarcodeResultHandler();

  public BarcodeResultHandler() {
    super(1);
  }

  @Override
  public final Object apply(Object input) {
    List barcodes = (List) input;
    // compareAndSet(false, false) leaves the flag unchanged and succeeds only while it is false,
    // so frames that arrive while it is true are dropped without a log.
    if (DeviceTypes.registrationInProgress.compareAndSet(false, false)) {
      if (!barcodes.isEmpty()) {
        int format = ((Barcode) barcodes.get(0)).getFormat();
        int barcodeFormat = -1;
        // Formats above 4096 or equal to 0 become -1, which fails the QR test and is logged as not
        // found.
        if (format <= 4096) {
          if (format != 0) {
            barcodeFormat = format;
          }
        }
        // 256 is the QR code format
        if (barcodeFormat == 256) {
          String rawValue = ((Barcode) barcodes.get(0)).getRawValue();
          EventBusHolder.bus.post(new ValueHolder(rawValue == null ? "" : rawValue));
        } else {
          StringUtils.logTagged(DeviceTypes.TAG, "TAG", DebugLog.instance, DeviceTypes.TAG, "QR code not found");
        }
      } else {
        StringUtils.logTagged(DeviceTypes.TAG, "TAG", DebugLog.instance, DeviceTypes.TAG, "QR code not found");
      }
    }
    return Unit.INSTANCE;
  }
}
