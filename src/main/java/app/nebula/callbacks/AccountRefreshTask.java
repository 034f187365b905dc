/*
 * Timer task that does nothing on a tick while the account fragment is paused, and otherwise posts
 * a runnable built with code 23 and the fragment to its activity's UI thread, if an activity is
 * attached.
 */
package app.nebula.callbacks;

import android.app.Activity;

import com.telvetor.nebula.AccountFrag;

import java.util.TimerTask;

/**
 * 帳號頁面未暫停時，於 UI 執行緒執行排程工作。
 */
public final class AccountRefreshTask extends TimerTask {
    public static final int initialDelay = 0;

    public final AccountFrag frag;

    public AccountRefreshTask(AccountFrag frag) {
        this.frag = frag;
    }

    @Override
    public final void run() {
        if (this.frag.paused) {
            return;
        }

        Activity activity = this.frag.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new androidx.activity.b_2(23, this.frag));
        }
    }
}
