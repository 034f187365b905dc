/*
 * Groups five preference sections, for client, device, application, threat report and content
 * filter, each read from the JSON key named in its annotation. The fields are final and have no
 * setters, so an instance is fixed once built. Equality, hashing and toString all walk the
 * sections in constructor order (client, device, application, threatReport, contentFilter), which
 * differs from the order the fields are declared in.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class UserPreferences {
    @SerializedName("application")
    private final ApplicationPreference application;
    @SerializedName("client")
    private final ClientPreference client;
    @SerializedName("contentFilter")
    private final ContentFilterPreference contentFilter;
    @SerializedName("device")
    private final DevicePreference device;
    @SerializedName("threatReport")
    private final ThreatReportPreference threatReport;

    /**
     * Arguments are stored as given with no null checks, so any section may be null. Defaults
     * apply only through the mask constructor.
     */
    public UserPreferences(ClientPreference clientPreference, DevicePreference devicePreference, ApplicationPreference applicationPreference, ThreatReportPreference threatReportPreference, ContentFilterPreference contentFilterPreference) {
        this.client = clientPreference;
        this.device = devicePreference;
        this.application = applicationPreference;
        this.threatReport = threatReportPreference;
        this.contentFilter = contentFilterPreference;
    }

    // Each set bit in mask replaces the matching argument with its default.
    public UserPreferences(ClientPreference clientPreference, DevicePreference devicePreference, ApplicationPreference applicationPreference, ThreatReportPreference threatReportPreference, ContentFilterPreference contentFilterPreference, int mask, DefaultConstructorMarker marker) {
        // Each set bit (1 client, 2 device, 4 application, 8 threat report, 16 content filter)
        // replaces that section with a newly constructed instance of its type. A defaulted section
        // is therefore never null and never shared with another object.
        this((mask & 1) != 0 ? new ClientPreference(null, null, 3, null) : clientPreference, (mask & 2) != 0 ? new DevicePreference(null, 1, null) : devicePreference, (mask & 4) != 0 ? new ApplicationPreference(null, 1, null) : applicationPreference, (mask & 8) != 0 ? new ThreatReportPreference(null, 1, null) : threatReportPreference, (mask & 16) != 0 ? new ContentFilterPreference(null, 1, null) : contentFilterPreference);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserPreferences)) {
            return false;
        }
        UserPreferences userPreferences = (UserPreferences) obj;
        if (!Intrinsics.areEqual(this.client, userPreferences.client)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.device, userPreferences.device)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.application, userPreferences.application)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.threatReport, userPreferences.threatReport)) {
            return false;
        }
        return Intrinsics.areEqual(this.contentFilter, userPreferences.contentFilter);
    }

    public final ApplicationPreference getApplication() {
        return this.application;
    }

    public final ClientPreference getClient() {
        return this.client;
    }

    public final ContentFilterPreference getContentFilter() {
        return this.contentFilter;
    }

    public final DevicePreference getDevice() {
        return this.device;
    }

    public final ThreatReportPreference getThreatReport() {
        return this.threatReport;
    }

    @Override
    public final int hashCode() {
        // Each step adds one section's hash, 0 when null, to the running total and multiplies by
        // 31. With all five sections null the result is 0. Each position carries a different power
        // of 31, so swapping two sections usually changes the hash.
        int afterClient = (this.client == null ? 0 : this.client.hashCode()) * 31;
        int afterDevice = (afterClient + (this.device == null ? 0 : this.device.hashCode())) * 31;
        int afterApplication = (afterDevice + (this.application == null ? 0 : this.application.hashCode())) * 31;
        int afterThreatReport = (afterApplication + (this.threatReport == null ? 0 : this.threatReport.hashCode())) * 31;
        return afterThreatReport + (this.contentFilter != null ? this.contentFilter.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.start("UserPreferences(client=");
        builder.append(this.client);
        builder.append(", device=");
        builder.append(this.device);
        builder.append(", application=");
        builder.append(this.application);
        builder.append(", threatReport=");
        builder.append(this.threatReport);
        builder.append(", contentFilter=");
        builder.append(this.contentFilter);
        builder.append(')');
        return builder.toString();
    }

    public UserPreferences() {
        // Mask 31 sets all five bits, so every section gets a fresh default object and none is
        // null.
        this((ClientPreference) null, (DevicePreference) null, (ApplicationPreference) null, (ThreatReportPreference) null, (ContentFilterPreference) null, 31, (DefaultConstructorMarker) null);
    }
}
