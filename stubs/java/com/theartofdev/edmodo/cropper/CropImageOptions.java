// Stand-in for Android-Image-Cropper's com.theartofdev.edmodo.cropper.CropImageOptions (library not served
// by any registry). Written from the app's call sites: the no-argument constructor, validate(), and
// passing it as a Parcelable to CropImageActivity, which reads the fields below.
package com.theartofdev.edmodo.cropper;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Only these ten options exist and cross the parcel. The library's class carries many more, such
 * as the crop shape and the guidelines.
 */
public class CropImageOptions implements Parcelable {
    /** Keep the crop frame at aspectRatioX:aspectRatioY. */
    public boolean fixAspectRatio;
    public int aspectRatioX = 1;
    public int aspectRatioY = 1;
    /** Where the cropped image is written; null writes a file in the cache folder. */
    public Uri outputUri;
    public Bitmap.CompressFormat outputCompressFormat = Bitmap.CompressFormat.JPEG;
    public int outputCompressQuality = 90;
    /** Largest width/height of the result; 0 keeps the cropped size. */
    public int outputRequestWidth;
    public int outputRequestHeight;
    public CharSequence activityTitle = "";
    public CharSequence cropMenuCropButtonTitle = "Crop";

    public CropImageOptions() {
    }

    protected CropImageOptions(Parcel in) {
        fixAspectRatio = in.readByte() != 0;
        aspectRatioX = in.readInt();
        aspectRatioY = in.readInt();
        outputUri = in.readParcelable(Uri.class.getClassLoader());
        outputCompressFormat = Bitmap.CompressFormat.valueOf(in.readString());
        outputCompressQuality = in.readInt();
        outputRequestWidth = in.readInt();
        outputRequestHeight = in.readInt();
        activityTitle = in.readString();
        cropMenuCropButtonTitle = in.readString();
    }

    /** Throws IllegalArgumentException for a value the crop screen cannot use. */
    public void validate() {
        if (aspectRatioX <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        if (outputCompressQuality < 0 || outputCompressQuality > 100) {
            throw new IllegalArgumentException("Cannot set output compress quality outside 0..100.");
        }
        if (outputRequestWidth < 0 || outputRequestHeight < 0) {
            throw new IllegalArgumentException("Cannot set request width/height value to a number < 0.");
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (fixAspectRatio ? 1 : 0));
        dest.writeInt(aspectRatioX);
        dest.writeInt(aspectRatioY);
        dest.writeParcelable(outputUri, flags);
        dest.writeString(outputCompressFormat.name());
        dest.writeInt(outputCompressQuality);
        dest.writeInt(outputRequestWidth);
        dest.writeInt(outputRequestHeight);
        dest.writeString(activityTitle == null ? null : activityTitle.toString());
        dest.writeString(cropMenuCropButtonTitle == null ? null : cropMenuCropButtonTitle.toString());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CropImageOptions> CREATOR = new Creator<CropImageOptions>() {
        @Override
        public CropImageOptions createFromParcel(Parcel in) {
            return new CropImageOptions(in);
        }

        @Override
        public CropImageOptions[] newArray(int size) {
            return new CropImageOptions[size];
        }
    };
}
