/*
 * Dialog click handler that opens url with an ACTION_VIEW intent from the ParentActivity. When no
 * installed app can handle that intent, it opens the Play Store details page for this app's own
 * package instead.
 */
package app.nebula.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.telvetor.nebula.ParentActivity;

import kotlin.jvm.internal.Intrinsics;
// Opens the given link; if no app can handle it, falls back to the app's Play Store page.
public final class StoreLinkClickListener implements DialogInterface.OnClickListener {
    public final ParentActivity activity;
    public final String url;

    public StoreLinkClickListener(ParentActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Context context = this.activity;
        String url = this.url;
        int flag = ParentActivity.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intrinsics.checkNotNullParameter(url, "$res");
        // Resolved before the try so that the catch can build the fallback link from it.
        String packageName = context.getApplicationContext().getPackageName();
        try {
            context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent("android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
