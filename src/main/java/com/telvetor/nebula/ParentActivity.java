/*
 * Base activity that, on every resume while busEnabled is true, sends an account request tagged
 * with the concrete subclass's class name and handled by ParentActivityResponseHandler.
 */
package com.telvetor.nebula;

import app.api.AccountRequests;
import app.api.BaseRequest;

import androidx.appcompat.app.AppCompatActivity;

import app.nebula.callbacks.ParentActivityResponseHandler;

public abstract class ParentActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * This is the runtime subclass's name, not ParentActivity's, and it is used as the request's
     * page name.
     */
    public final String className;
    public boolean busEnabled;

    public ParentActivity() {
        String str = this.getClass().getName();
        this.className = str;
        this.busEnabled = true;
    }

    public void onEventsRegistered() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Setting busEnabled to false skips the request on resume.
        if (this.busEnabled) {
            BaseRequest request = new AccountRequests.NextRequest(this);
            request.setPageName(this.className);
            request.listener = new ParentActivityResponseHandler(this);
            request.execute();
        }
    }
}
