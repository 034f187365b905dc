package result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.a_2;

import yb.g_2;

/**
 * The input intent is launched as given, and the result wraps the data and code unparsed.
 */
public final class StartActivityForResultContract extends ResultContract<Intent, a_2> {
    @Override
    public final Intent createIntent(ComponentActivity context, Object o) {
        Intent input = (Intent) o;
        g_2.f(context, "context");
        g_2.f(input, "input");
        return input;
    }

    @Override
    public final Object parseResult(Intent intentData, int resultCode) {
        return new a_2(intentData, resultCode);
    }
}
