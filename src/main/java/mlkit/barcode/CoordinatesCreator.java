package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.ParcelReader;

public final class CoordinatesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = ParcelReader.readHeader(parcel);
        double d = 0.0d;
        double d2 = 0.0d;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            char c = (char) readInt;
            // Id 2 is latitude and id 3 is longitude. Other ids are skipped, and missing values
            // stay 0.0.
            if (c == 2) {
                d = ParcelReader.readDouble(parcel, readInt);
            } else if (c != 3) {
                ParcelReader.skipField(parcel, readInt);
            } else {
                d2 = ParcelReader.readDouble(parcel, readInt);
            }
        }
        ParcelReader.checkEnd(parcel, t);
        return new CoordinatesParcel(d, d2);
    }

    @Override
    public final Object[] newArray(int i) {
        return new CoordinatesParcel[i];
    }
}
