/*
 * Reads a CoordinatesParcel back from the SafeParcelable layout written by its writeToParcel. Id 2
 * fills latitude, id 3 fills longitude, and any other id is skipped. A missing field stays 0.0.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class CoordinatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = SafeParcelReader.validateObjectHeader(parcel);
        double d = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id.
            char c = (char) readInt;
            if (c == 2) {
                d = SafeParcelReader.readDouble(parcel, readInt);
            } else if (c != 3) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                d2 = SafeParcelReader.readDouble(parcel, readInt);
            }
        }
        // Fails if the loop did not stop exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, t);
        return new CoordinatesParcel(d, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CoordinatesParcel[i];
    }
}
