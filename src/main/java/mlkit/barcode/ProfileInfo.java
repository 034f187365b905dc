/*
 * A code, title, subtitle and URL that Android can pass between processes. They are written as
 * SafeParcelable fields 2 to 5 and read back by ProfileInfoCreator through CREATOR.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ProfileInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ProfileInfo> CREATOR = new ProfileInfoCreator();
    public int code;
    public String title;
    public String subtitle;
    public String url;

    /**
     * Leaves code at 0 and all strings null.
     */
    public ProfileInfo() {
    }

    /**
     * The title comes first and the int code second, unlike the field order written to the parcel.
     */
    public ProfileInfo(String str, int i, String str2, String str3) {
        this.code = i;
        this.title = str;
        this.subtitle = str2;
        this.url = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With writeNull false, a null string is left out of the parcel, so the reader keeps its
        // null default.
        SafeParcelWriter.writeInt(parcel, 2, this.code);
        SafeParcelWriter.writeString(parcel, 3, this.title, false);
        SafeParcelWriter.writeString(parcel, 4, this.subtitle, false);
        SafeParcelWriter.writeString(parcel, 5, this.url, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
