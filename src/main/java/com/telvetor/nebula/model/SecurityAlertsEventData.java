/*
 * Holds one security alert event read from JSON through Gson field names, and maps its raw strings
 * onto app string resources and a severity enum. getCategoryResId and getEventTypeResId turn exact
 * category and event-type texts into resource ids and return null for any text they do not list.
 * getSeverityLevel folds the severity text to lower case before it picks a Severity constant.
 * equals, hashCode and toString all cover the same five fields in the same order. The no-argument
 * constructor fills every field through the mask constructor, so a fresh instance has empty
 * strings, epoch 0 and severity low.
 */
package com.telvetor.nebula.model;

import com.telvetor.nebula.R;

import java.util.Locale;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class SecurityAlertsEventData {

    @SerializedName("category")
    private String category;

    @SerializedName("epoch_millis")
    private Long epoch;

    @SerializedName("event_type")
    private String eventType;

    @SerializedName("message")
    private String message;

    @SerializedName("severity")
    private String severity;

    public SecurityAlertsEventData() {
        // Mask 31 sets all five bits (1+2+4+8+16), so every argument is replaced. category,
        // eventType and message become empty strings, epoch becomes 0 and severity becomes low,
        // which getSeverityLevel maps to Severity.Low.
        this(null, null, null, null, null, 31, null);
    }

    public SecurityAlertsEventData(String category, Long epoch, String eventType, String message, String severity) {
        this.category = category;
        this.epoch = epoch;
        this.eventType = eventType;
        this.message = message;
        this.severity = severity;
    }

    public final String getCategory() {
        return this.category;
    }

    /**
     * Matches the category text exactly and case-sensitively. A null, empty or unlisted category
     * yields null rather than a resource id, so callers must handle a missing label.
     */
    public final Integer getCategoryResId() {
        if (Intrinsics.areEqual(this.category, "Network Security")) {
            return R.string.srAlertCateory1;
        }
        if (Intrinsics.areEqual(this.category, "Anomaly")) {
            return R.string.srAlertCateory2;
        }
        return null;
    }

    public final Long getEpoch() {
        return this.epoch;
    }

    public final String getEventType() {
        return this.eventType;
    }

    public final Integer getEventTypeResId() {
        // Looks up the eventType field, so an event-type label appears only when eventType holds
        // one of these strings.
        String eventType = this.eventType;
        // Needed because a switch on a null String throws NullPointerException; a null eventType
        // goes straight to the null return.
        if (eventType != null) {
            switch (eventType) {
                // Each case compares the whole string with case, so a different spelling or
                // capitalisation falls to the default branch.
                case "Sandboxing suspicious file":
                    return R.string.srAlertEventType8;
                case "URL Threat Filter":
                    return R.string.srAlertEventType9;
                case "IP Reputation-Incoming":
                    return R.string.srAlertEventType10;
                case "Traffic anomaly":
                    return R.string.srAlertEventType5;
                case "IP Reputation-Outgoing":
                    return R.string.srAlertEventType11;
                case "Malware/virus detection":
                    return R.string.srAlertEventType2;
                case "Attack counts":
                    return R.string.srAlertEventType1;
                case "Protocol anomaly":
                    return R.string.srAlertEventType6;
                case "Login failure":
                    return R.string.srAlertEventType4;
                case "Sandboxing malicious file":
                    return R.string.srAlertEventType7;
                case "DNS Threat Filter":
                    return R.string.srAlertEventType12;
                case "Alert counts":
                    return R.string.srAlertEventType3;
                default:
                    break;
            }
        }
        return null;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getSeverity() {
        return this.severity;
    }

    /**
     * Lower-cases with Locale.ROOT so the match ignores case the same way under every device
     * locale. For example, HIGH and High both give Severity.High, while null, an empty string or
     * any other text such as critical gives Severity.None.
     */
    public final Severity getSeverityLevel() {
        String lowerCase;
        String severity = this.severity;
        if (severity != null) {
            lowerCase = severity.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        } else {
            lowerCase = null;
        }
        if (lowerCase != null) {
            // The hash comparisons only choose a branch; each branch still confirms with equals,
            // so another string that happens to share a hash cannot match.
            int hashCode = lowerCase.hashCode();
            if (hashCode != -1078030475) {
                if (hashCode != 107348) {
                    if (hashCode == 3202466 && lowerCase.equals("high")) {
                        return Severity.High;
                    }
                } else if (lowerCase.equals("low")) {
                    return Severity.Low;
                }
            } else if (lowerCase.equals("medium")) {
                return Severity.Medium;
            }
        }
        return Severity.None;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecurityAlertsEventData)) {
            return false;
        }
        SecurityAlertsEventData securityAlertsEventData = (SecurityAlertsEventData) obj;
        // Null-aware comparison of the same five fields that hashCode uses, so equal objects
        // always hash alike.
        return Intrinsics.areEqual(this.category, securityAlertsEventData.category) && Intrinsics.areEqual(this.epoch, securityAlertsEventData.epoch) && Intrinsics.areEqual(this.eventType, securityAlertsEventData.eventType) && Intrinsics.areEqual(this.message, securityAlertsEventData.message) && Intrinsics.areEqual(this.severity, securityAlertsEventData.severity);
    }

    @Override
    public final int hashCode() {
        String category = this.category;
        int severityHash = 0;
        // 31-multiplier chain: each step multiplies the running value by 31 before adding the next
        // field's hash, with 0 for a null field. Int overflow simply wraps.
        int categoryHash = (category == null ? 0 : category.hashCode()) * 31;
        Long epoch = this.epoch;
        int epochHash = (categoryHash + (epoch == null ? 0 : epoch.hashCode())) * 31;
        String eventType = this.eventType;
        int eventTypeHash = (epochHash + (eventType == null ? 0 : eventType.hashCode())) * 31;
        String message = this.message;
        int messageHash = (eventTypeHash + (message == null ? 0 : message.hashCode())) * 31;
        String severity = this.severity;
        if (severity != null) {
            severityHash = severity.hashCode();
        }
        return messageHash + severityHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SecurityAlertsEventData(category=");
        builder.append(this.category);
        builder.append(", epoch=");
        builder.append(this.epoch);
        builder.append(", eventType=");
        builder.append(this.eventType);
        builder.append(", message=");
        builder.append(this.message);
        builder.append(", severity=");
        return bus.BusRegistrar.appendAndClose(builder, this.severity, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public SecurityAlertsEventData(String category, Long epoch, String eventType, String message, String severity, int mask, DefaultConstructorMarker marker) {
        // Bits in order are 1 category, 2 epoch, 4 eventType, 8 message and 16 severity. With mask
        // 2, for example, only epoch is replaced by 0 and the other four arguments pass through
        // unchanged.
        this((mask & 1) != 0 ? "" : category, (mask & 2) != 0 ? Long.valueOf(0L) : epoch, (mask & 4) != 0 ? "" : eventType, (mask & 8) != 0 ? "" : message, (mask & 16) != 0 ? "low" : severity);
    }

    /**
     * Result type of getSeverityLevel; None covers a null severity and any text other than the
     * three known levels.
     */
    public enum Severity {
        High,
        Medium,
        Low,
        None
    }
}
