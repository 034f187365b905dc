/*
 * A latitude and longitude pair that Android can pass between processes. It writes the two values
 * as SafeParcelable fields 2 and 3, and CoordinatesCreator reads them back.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CoordinatesParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild the object from a parcel.
     */
    public static final Parcelable.Creator<CoordinatesParcel> CREATOR = new CoordinatesCreator();
    public double latitude;
    public double longitude;

    /**
     * Both fields start at 0.0 until they are set.
     */
    public CoordinatesParcel() {
    }

    public CoordinatesParcel(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 2 and 3 must match those checked in CoordinatesCreator, or the values are
        // skipped on read.
        SafeParcelWriter.writeDouble(parcel, 2, this.latitude);
        SafeParcelWriter.writeDouble(parcel, 3, this.longitude);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
