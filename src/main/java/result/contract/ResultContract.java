package result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
/**
 * Maps an input to a launch intent and maps the returned intent and result code to an output.
 */
public abstract class ResultContract<I, O> {

    public static final class ContractResult<T> {
        public final T value;

        public ContractResult(Serializable value) {
            // Unchecked cast: the caller must pass a T, or the error appears only where value is
            // read.
            this.value = (T) value;
        }
    }

    public abstract Intent createIntent(ComponentActivity context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    // A result available without launching the intent, or null when it has to be launched
    public ContractResult getSynchronousResult(ComponentActivity context, Object input) {
        Intrinsics.checkNotNullParameter(context, "context");
        return null;
    }
}
