/*
 * Describes one API version entry that Gson maps from the JSON keys ApiVersion, HttpsPort,
 * LoginURI and Protocol, with value equality and hashing over all four fields. The main
 * constructor rejects null for each of the three String fields, and the no-argument path fills
 * them with empty strings instead. Only the port, login URI and protocol have getters.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SupportedApiVersion {
    @SerializedName("ApiVersion")
    private String apiVersion;
    @SerializedName("HttpsPort")
    private int httpsPort;
    @SerializedName("LoginURI")
    private String loginURI;
    @SerializedName("Protocol")
    private String protocol;

    public SupportedApiVersion() {
        // Mask 15 sets bits 1, 2, 4 and 8, so the result is three empty strings and port 0, which
        // passes the null checks in the main constructor.
        this(null, 0, null, null, 15, null);
    }

    public SupportedApiVersion(String apiVersion, int httpsPort, String loginURI, String protocol) {
        // Each check throws a NullPointerException on a null argument, so an instance built
        // through these constructors holds three non-null Strings and hashCode can call hashCode
        // on each directly.
        Intrinsics.checkNotNullParameter(apiVersion, "apiVersion");
        Intrinsics.checkNotNullParameter(loginURI, "loginURI");
        Intrinsics.checkNotNullParameter(protocol, "protocol");
        this.apiVersion = apiVersion;
        this.httpsPort = httpsPort;
        this.loginURI = loginURI;
        this.protocol = protocol;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SupportedApiVersion(String apiVersion, int httpsPort, String loginURI, String protocol, int mask, DefaultConstructorMarker marker) {
        // Example: mask 2 keeps the three given strings and replaces only httpsPort with 0.
        this((mask & 1) != 0 ? "" : apiVersion, (mask & 2) != 0 ? 0 : httpsPort, (mask & 4) != 0 ? "" : loginURI, (mask & 8) != 0 ? "" : protocol);
    }

    public final int getHttpsPort() {
        return this.httpsPort;
    }

    public final String getLoginURI() {
        return this.loginURI;
    }

    public final String getProtocol() {
        return this.protocol;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SupportedApiVersion)) {
            return false;
        }
        SupportedApiVersion supportedApiVersion = (SupportedApiVersion) other;
        return Intrinsics.areEqual(this.apiVersion, supportedApiVersion.apiVersion) && this.httpsPort == supportedApiVersion.httpsPort && Intrinsics.areEqual(this.loginURI, supportedApiVersion.loginURI) && Intrinsics.areEqual(this.protocol, supportedApiVersion.protocol);
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying the running value
        // by 31 before adding each field; httpsPort is added as its plain int value.
        return (((((this.apiVersion.hashCode() * 31) + this.httpsPort) * 31) + this.loginURI.hashCode()) * 31) + this.protocol.hashCode();
    }

    @Override
    public String toString() {
        return "SupportedApiVersion(apiVersion=" + this.apiVersion + ", httpsPort=" + this.httpsPort + ", loginURI=" + this.loginURI + ", protocol=" + this.protocol + ')';
    }
}
