/*
 * Holds one int status code and writes it as SafeParcelable field 1, so it can cross a process
 * boundary. Reading back goes through StatusParcelCreator via CREATOR.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class StatusParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<StatusParcel> CREATOR = new StatusParcelCreator();
    /**
     * Final, so the code stays fixed after construction.
     */
    public final int code;

    public StatusParcel(int i) {
        code = i;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The code is written under id 1, the id the reader must check for.
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
