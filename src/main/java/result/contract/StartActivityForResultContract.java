/*
 * Passes the caller's intent through unchanged to be launched and wraps the returned code and data
 * in an ActivityResult, with no synchronous result because the inherited getSynchronousResult
 * returns null.
 */
package result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;
public final class StartActivityForResultContract extends ResultContract<Intent, ActivityResult> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object o) {
        Intent input = (Intent) o;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(input, "input");
        return input;
    }

    @Override
    public final Object parseResult(Intent intentData, int resultCode) {
        return new ActivityResult(resultCode, intentData);
    }
}
