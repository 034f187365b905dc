package com.telvetor.nebula;

import app.api.BaseRequest;

import app.nebula.callbacks.EventBusHolder;
import core.LoginResultEvent;

public final class LoginFailCallback extends BaseRequest.ErrorListener {

    @Override
    public final void onSuccess(String json) {
        EventBusHolder.BUS.post(new LoginResultEvent(false));
    }
}
