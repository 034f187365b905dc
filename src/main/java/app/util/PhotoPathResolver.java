package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.telvetor.nebula.model.Photo;

import yb.g_2;

public final class PhotoPathResolver {
    public final Context context;
    public final String tag;
    public final Photo photo;
    public final Uri uri;

    public PhotoPathResolver(Context mCtx, Uri uri, Photo photo) {
        g_2.f(mCtx, "mCtx");
        g_2.f(uri, "uri");
        g_2.f(photo, "photo");
        this.context = mCtx;
        this.uri = uri;
        this.photo = photo;
        this.tag = PhotoPathResolver.class.getSimpleName();
    }

    public final String queryFilePath(Uri uri, String whereClause, String[] whereArgs) {
        String[] columns = new String[] { MediaStore.MediaColumns.DATA };
        ContentResolver contentResolver = context.getContentResolver();
        Cursor cursor = contentResolver.query(uri, columns, whereClause, whereArgs, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    DebugLog.instance.getClass();
                    String TAG = this.tag;
                    g_2.e(TAG, "TAG");
                    String dumpCursor = DatabaseUtils.dumpCursorToString(cursor);
                    g_2.e(dumpCursor, "dumpCursorToString(cursor)");
                    DebugLog.debug(TAG, dumpCursor);

                    int columnIndex = cursor.getColumnIndex(columns[0]);
                    return cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }
        return null;
    }
}
