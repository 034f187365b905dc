/*
 * Reads a ProfileInfo back from the SafeParcelable layout. Id 2 is the int code and ids 3, 4 and 5
 * are the title, subtitle and URL. Other ids are skipped, and a missing string stays null.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ProfileInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int t = SafeParcelReader.validateObjectHeader(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        int i = 0;
        while (parcel.dataPosition() < t) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header are the field id.
            char c = (char) readInt;
            if (c == 2) {
                i = SafeParcelReader.readInt(parcel, readInt);
            } else if (c == 3) {
                str = SafeParcelReader.createString(parcel, readInt);
            } else if (c == 4) {
                str2 = SafeParcelReader.createString(parcel, readInt);
            } else if (c != 5) {
                SafeParcelReader.skipUnknownField(parcel, readInt);
            } else {
                str3 = SafeParcelReader.createString(parcel, readInt);
            }
        }
        // Fails if reading did not end exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, t);
        // The title goes first and the code second, matching the constructor's parameter order.
        return new ProfileInfo(str, i, str2, str3);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ProfileInfo[i];
    }
}
