/*
 * Binder interface with one call that, given a wrapped object and detector options, returns a
 * detector handle.
 */
package mlkit.barcode;

import android.os.IInterface;
import remote.ObjectWrapper;

public interface BarcodeServiceInterface extends IInterface {
    BarcodeDetectorHandle queryDetector(ObjectWrapper wrapper, DetectorOptionsParcel options);
}
