package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import parcelable.BaseParcelable;
import parcelwriter.ParcelWriter;

public final class ProfileInfo extends BaseParcelable {
    public static final Parcelable.Creator<ProfileInfo> CREATOR = new ProfileInfoCreator();
    public int code;
    public String title;
    public String subtitle;
    public String url;

    public ProfileInfo() {
    }

    /**
     * The parameter order is title, code, subtitle, url, which differs from both the field order
     * and the parcel id order.
     */
    public ProfileInfo(String str, int i, String str2, String str3) {
        this.code = i;
        this.title = str;
        this.subtitle = str2;
        this.url = str3;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ids 2 to 5 must match ProfileInfoCreator. Id 1 is never written.
        int start = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeInt(parcel, 2, this.code);
        ParcelWriter.writeString(parcel, 3, this.title);
        ParcelWriter.writeString(parcel, 4, this.subtitle);
        ParcelWriter.writeString(parcel, 5, this.url);
        ParcelWriter.endObject(parcel, start);
    }
}
