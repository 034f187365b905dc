package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class CoordinatesParcel extends BaseParcelable {
    public static final Parcelable.Creator<CoordinatesParcel> CREATOR = new CoordinatesCreator();
    public double latitude;
    public double longitude;

    public CoordinatesParcel() {
    }

    /**
     * Takes latitude first and longitude second.
     */
    public CoordinatesParcel(double d, double d2) {
        this.latitude = d;
        this.longitude = d2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ParcelWriter.beginObject(parcel, 20293);
        // Latitude is id 2 and longitude is id 3. CoordinatesCreator reads the same ids and leaves
        // any missing value at 0.0.
        ParcelWriter.writeDouble(parcel, 2, this.latitude);
        ParcelWriter.writeDouble(parcel, 3, this.longitude);
        ParcelWriter.endObject(parcel, start);
    }
}
