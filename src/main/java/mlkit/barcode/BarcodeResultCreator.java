/*
 * Rebuilds a BarcodeResult from a parcel in the SafeParcelable layout. The object header gives the
 * end position, and the loop reads one field header per pass. The id in that header picks which
 * local to fill. Fields missing from the parcel keep their defaults: null for objects and arrays,
 * 0 for the two ints. Unknown ids are skipped, so a parcel with extra fields still reads. Each
 * nested value (email, phone, Wi-Fi and so on) is read by its own CREATOR.
 */
package mlkit.barcode;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class BarcodeResultCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // t is the absolute parcel position where this object ends, and the loop stops there.
        int t = SafeParcelReader.validateObjectHeader(parcel);
        EmailParcel email = null;
        PhoneParcel phone = null;
        SmsParcel sms = null;
        WifiParcel wifi = null;
        UrlBookmarkParcel urlBookmark = null;
        GeoPointParcel geoPoint = null;
        CalendarEventParcel calendarEvent = null;
        ContactInfoParcel contactInfo = null;
        DriverLicenseParcel driverLicense = null;
        int i = 0;
        String str = null;
        String str2 = null;
        byte[] bArr = null;
        Point[] pointArr = null;
        int i2 = 0;
        while (parcel.dataPosition() < t) {
            // Each field starts with one header int; SafeParcelReader uses it to find the field's
            // length and data.
            int readInt = parcel.readInt();
            // The cast keeps the low 16 bits of the header, which hold the field id; the size is
            // packed into the upper bits.
            switch ((char) readInt) {
                // Ids 1 to 6 are plain values: an int, two strings, a byte array, a Point array
                // and a second int.
                case 1:
                    i = SafeParcelReader.readInt(parcel, readInt);
                    break;
                case 2:
                    str = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 3:
                    str2 = SafeParcelReader.createString(parcel, readInt);
                    break;
                case 4:
                    bArr = SafeParcelReader.createByteArray(parcel, readInt);
                    break;
                case 5:
                    pointArr = SafeParcelReader.createTypedArray(parcel, readInt, Point.CREATOR);
                    break;
                case 6:
                    i2 = SafeParcelReader.readInt(parcel, readInt);
                    break;
                // Ids 7 to 15 are nested parcelables; the char literals '\b' to '\r' are ids 8, 9,
                // 10, 12 and 13.
                case 7:
                    email = SafeParcelReader.createParcelable(parcel, readInt, EmailParcel.CREATOR);
                    break;
                case '\b':
                    phone = SafeParcelReader.createParcelable(parcel, readInt, PhoneParcel.CREATOR);
                    break;
                case '\t':
                    sms = SafeParcelReader.createParcelable(parcel, readInt, SmsParcel.CREATOR);
                    break;
                case '\n':
                    wifi = SafeParcelReader.createParcelable(parcel, readInt, WifiParcel.CREATOR);
                    break;
                case 11:
                    urlBookmark = SafeParcelReader.createParcelable(parcel, readInt, UrlBookmarkParcel.CREATOR);
                    break;
                case '\f':
                    geoPoint = SafeParcelReader.createParcelable(parcel, readInt, GeoPointParcel.CREATOR);
                    break;
                case '\r':
                    calendarEvent = SafeParcelReader.createParcelable(parcel, readInt, CalendarEventParcel.CREATOR);
                    break;
                case 14:
                    contactInfo = SafeParcelReader.createParcelable(parcel, readInt, ContactInfoParcel.CREATOR);
                    break;
                case 15:
                    driverLicense = SafeParcelReader.createParcelable(parcel, readInt, DriverLicenseParcel.CREATOR);
                    break;
                default:
                    // Moves past a field with an unknown id using the length in its header, so
                    // later fields stay aligned.
                    SafeParcelReader.skipUnknownField(parcel, readInt);
                    break;
            }
        }
        // Fails if reading stopped anywhere but the header's end position, for example after a
        // field ran past it.
        SafeParcelReader.ensureAtEnd(parcel, t);
        // Values are passed in field-id order, 1 through 15.
        return new BarcodeResult(i, str, str2, bArr, pointArr, i2, email, phone, sms, wifi, urlBookmark, geoPoint, calendarEvent, contactInfo, driverLicense);
    }

    @Override
    public final Object[] newArray(int i) {
        return new BarcodeResult[i];
    }
}
