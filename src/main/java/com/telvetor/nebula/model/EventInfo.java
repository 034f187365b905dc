/*
 * Holds a pair of string identifiers read from JSON under the keys notification_id and query_id,
 * with value equality, hashing and a readable toString over both. The no-argument constructor goes
 * through the masked constructor, so both fields start as empty strings. An instance Gson creates
 * that way keeps "" for any key the JSON lacks. The two-argument constructor stores whatever it is
 * given, null included.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import text.StringBuilders;

import format.ToStringHelper;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class EventInfo {

    @SerializedName("notification_id") private final String notificationId;
    @SerializedName("query_id") private final String queryId;

    public EventInfo() {
        // Mask 3 sets bits 1 and 2, so both null arguments are replaced by "".
        this(null, null, 3, null);
    }

    public EventInfo(String notificationId, String queryId) {
        this.notificationId = notificationId;
        this.queryId = queryId;
    }

    // Bits of the mask select which arguments fall back to their defaults.
    public EventInfo(String notificationId, String queryId, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? "" : notificationId, (i & 2) != 0 ? "" : queryId);
    }

    public final String getNotificationId() {
        return this.notificationId;
    }

    public final String getQueryId() {
        return this.queryId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EventInfo)) {
            return false;
        }
        EventInfo eventInfo = (EventInfo) o;
        // Intrinsics.areEqual is null-safe, so two null identifiers count as equal and a null
        // never throws here.
        if (!Intrinsics.areEqual(this.notificationId, eventInfo.notificationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.queryId, eventInfo.queryId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String notificationId = this.notificationId;
        int i = 0;
        // Null counts as 0, then the first field is weighted by 31; for example notificationId ""
        // and queryId "" give 0*31 + 0 = 0.
        int hashCode = (notificationId == null ? 0 : notificationId.hashCode()) * 31;
        String queryId = this.queryId;
        if (queryId != null) {
            i = queryId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("EventInfo(notificationId=");
        builder.append(this.notificationId);
        builder.append(", queryId=");
        // The helper receives the builder, the last field and the closing ')'.
        return ToStringHelper.appendStringAndClose(builder, this.queryId, ')');
    }
}
