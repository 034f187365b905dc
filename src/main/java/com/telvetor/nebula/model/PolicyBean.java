/*
 * An abstract base that declares a get and set pair for an Action. The Action constants are named
 * in JSON through SerializedName.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

public abstract class PolicyBean {

    public static enum Action {
        @SerializedName("NORMAL")
        NORMAL,
        @SerializedName("WHITELISTED")
        WHITELISTED,
        @SerializedName("BLOCKED")
        BLOCKED,
        /**
         * In JSON this constant is PER_SSID. NONE has no annotation, so Gson uses its plain name.
         */
        @SerializedName("PER_SSID")
        PERSSID,
        NONE
    }

    public abstract Action getAction();

    public abstract void setAction(Action action);
}
