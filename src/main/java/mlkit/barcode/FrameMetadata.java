/*
 * Describes one frame by width, height, depth, rotation and a timestamp, and writes them as
 * SafeParcelable fields so the frame can cross a process boundary. Reading back goes through
 * FrameMetadataCreator via CREATOR.
 */
package mlkit.barcode;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class FrameMetadata extends AbstractSafeParcelable {
    public static final Parcelable.Creator<FrameMetadata> CREATOR = new FrameMetadataCreator();
    public int width;
    public int height;
    /**
     * All five fields are public and mutable, so a frame can be changed after it is built.
     */
    public int depth;
    public long timestamp;
    public int rotation;

    /**
     * Rotation is the fourth argument and the timestamp the fifth, while writeToParcel writes the
     * timestamp before the rotation.
     */
    public FrameMetadata(int i, int i2, int i3, int i4, long j) {
        this.width = i;
        this.height = i2;
        this.depth = i3;
        this.timestamp = j;
        this.rotation = i4;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids run 2 to 6, with id 5 holding the long timestamp; no field uses id 1.
        SafeParcelWriter.writeInt(parcel, 2, this.width);
        SafeParcelWriter.writeInt(parcel, 3, this.height);
        SafeParcelWriter.writeInt(parcel, 4, this.depth);
        SafeParcelWriter.writeLong(parcel, 5, this.timestamp);
        SafeParcelWriter.writeInt(parcel, 6, this.rotation);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
