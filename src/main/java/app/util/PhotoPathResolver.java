/*
 * Looks up the file-system path behind a content Uri by asking the ContentResolver for the
 * MediaStore DATA column. The constructor stores the context, uri and photo and derives the log
 * tag. queryFilePath uses only the context and tag, taking its Uri and filter as arguments rather
 * than reading the stored uri.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.provider.MediaStore;

import com.telvetor.nebula.model.Photo;

import kotlin.jvm.internal.Intrinsics;
public final class PhotoPathResolver {
    public final Context context;
    public final String tag;
    public final Photo photo;
    public final Uri uri;

    public PhotoPathResolver(Context mCtx, Uri uri, Photo photo) {
        Intrinsics.checkNotNullParameter(mCtx, "mCtx");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(photo, "photo");
        this.context = mCtx;
        this.uri = uri;
        this.photo = photo;
        this.tag = PhotoPathResolver.class.getSimpleName();
    }

    public final String queryFilePath(Uri uri, String whereClause, String[] whereArgs) {
        String[] columns = new String[] { MediaStore.MediaColumns.DATA };
        ContentResolver contentResolver = context.getContentResolver();
        // The where clause and its arguments go straight to the query, so a null clause selects
        // every row and the first one is used.
        Cursor cursor = contentResolver.query(uri, columns, whereClause, whereArgs, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    DebugLog.instance.getClass();
                    String TAG = this.tag;
                    Intrinsics.checkNotNullExpressionValue(TAG, "TAG");
                    String dumpCursor = DatabaseUtils.dumpCursorToString(cursor);
                    Intrinsics.checkNotNullExpressionValue(dumpCursor, "dumpCursorToString(cursor)");
                    DebugLog.debug(TAG, dumpCursor);

                    int columnIndex = cursor.getColumnIndex(columns[0]);
                    // getColumnIndex gives -1 when the provider lacks the column, and getString
                    // then throws; the catch below turns that into a null result.
                    return cursor.getString(columnIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Closes the cursor on every path, including the early return above.
                cursor.close();
            }
        }
        // Null means there was no cursor, no rows, or a failure while reading.
        return null;
    }
}
