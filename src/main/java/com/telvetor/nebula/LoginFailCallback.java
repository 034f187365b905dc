/*
 * Whatever reply reaches onSuccess, this listener posts a failed LoginResultEvent on the shared
 * bus for OnboardingActivity.goToNext.
 */
package com.telvetor.nebula;

import app.api.BaseRequest;

import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.LoginResultEvent;

public final class LoginFailCallback extends BaseRequest.ErrorListener {

    @Override
    public final void onSuccess(String json) {
        EventBusHolder.bus.post(new LoginResultEvent(false));
    }
}
