package app.looper;

import android.os.Handler;
import android.os.Looper;

import r5.j_2;

public class LooperHandler extends Handler {
    public LooperHandler(Looper looper) {
        super(looper);
    }

    public LooperHandler(Looper looper, j_2 callback) {
        super(looper, callback);
    }
}
