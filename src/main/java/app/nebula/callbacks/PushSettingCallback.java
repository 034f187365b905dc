/*
 * On a successful settings request, reloads the push notification settings on the settings
 * fragment; the response content is not read.
 */
package app.nebula.callbacks;

import com.telvetor.nebula.PushNotificationSettingFrag;

import app.api.BaseRequest;

public final class PushSettingCallback extends BaseRequest.ErrorListener {
    public final PushNotificationSettingFrag settingFrag;

    public PushSettingCallback(PushNotificationSettingFrag settingFrag) {
        this.settingFrag = settingFrag;
    }

    @Override
    public final void onSuccess(String response) {
        settingFrag.loadNotificationSettings();
    }

}
