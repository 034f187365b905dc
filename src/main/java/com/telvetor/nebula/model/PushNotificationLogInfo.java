/*
 * Describes one push notification log entry as Gson reads it: nested device, order and event
 * details, a notification type and a send status from the two nested enums, organization and site
 * ids, an organization name, title, message, user id and a send time as a Long. Every field is
 * final and set once by the twelve-argument constructor. That constructor requires only
 * notificationType and sentStatus to be non-null; the other ten fields may be null. A default
 * entry has empty strings, a zero time, NONE for both enums and freshly built nested objects.
 */
package com.telvetor.nebula.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PushNotificationLogInfo {
    @SerializedName("device_info")
    private final NotiDeviceInfo deviceInfo;
    @SerializedName("event_info")
    private final EventInfo eventInfo;
    private final String message;
    @SerializedName("notification_type")
    private final NotificationType notificationType;
    @SerializedName("order_info")
    private final OrderInfo orderInfo;
    @SerializedName("org_id")
    private final String orgId;
    @SerializedName("org_name")
    private final String orgName;
    @SerializedName("sent_status")
    private final SentStatus sentStatus;
    @SerializedName("sent_time")
    private final Long sentTime;
    @SerializedName("site_id")
    private final String siteId;
    private final String title;
    @SerializedName("user_id")
    private final String userId;

    /**
     * Gson matches a JSON string to a constant by its name. NONE is the value a defaulted entry
     * receives.
     */
    public enum NotificationType {
        OFFLINE_AP,
        OFFLINE_SW,
        OFFLINE_GW,
        OFFLINE_MGW,
        OFFLINE_SCR,
        OFFLINE_GWH,
        OFFLINE_ACCS,
        OFFLINE_AGGREGATE_ALERT,
        ONLINE_AP,
        ONLINE_SW,
        ONLINE_GW,
        ONLINE_MGW,
        ONLINE_SCR,
        ONLINE_GWH,
        ONLINE_ACCS,
        ONLINE_AGGREGATE_ALERT,
        OTHER,
        LICENSE,
        ORG_UPGRADE_ELIGIBLE_ALERT,
        LICENSE_PURCHASE,
        FIRMWARE_UPGRADE_AP,
        FIRMWARE_UPGRADE_SW,
        FIRMWARE_UPGRADE_GW,
        FIRMWARE_UPGRADE_FLEX,
        FIRMWARE_UPGRADE_MGW,
        FIRMWARE_UPGRADE_SCR,
        FIRMWARE_UPGRADE_GWH,
        FIRMWARE_UPGRADE_ACCS,
        SECUREPORTER_SECURITY_ALERT,
        OFFLINE_SW_SLOT,
        WIFI_AID_ALERT,
        VPN_CONNECTION_AGGREGATE_ALERT,
        NONE
    }
    /**
     * NONE is the value the mask constructor supplies when bit 64 is set.
     */
    public enum SentStatus {
        SENT,
        USER_REJECT,
        NONE
    }

    public PushNotificationLogInfo() {
        // Mask 4095 is 2^12 - 1, one bit for each of the twelve arguments, so every argument is
        // replaced by its default and the nulls passed here are never used.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095, null);
    }

    public PushNotificationLogInfo(NotiDeviceInfo notiDeviceInfo, OrderInfo orderInfo, EventInfo eventInfo, NotificationType notificationType, String orgName, String message, SentStatus sentStatus, Long sentTime, String siteId, String title, String userId, String orgId) {
        // Only the two enums are checked, because hashCode calls hashCode on them directly while
        // it null-guards every other field.
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        Intrinsics.checkNotNullParameter(sentStatus, "sentStatus");
        this.deviceInfo = notiDeviceInfo;
        this.orderInfo = orderInfo;
        this.eventInfo = eventInfo;
        this.notificationType = notificationType;
        this.orgName = orgName;
        this.message = message;
        this.sentStatus = sentStatus;
        this.sentTime = sentTime;
        this.siteId = siteId;
        this.title = title;
        this.userId = userId;
        this.orgId = orgId;
    }

    // Default-arguments constructor: each set bit in mask replaces that argument with its default
    public PushNotificationLogInfo(NotiDeviceInfo notiDeviceInfo, OrderInfo orderInfo, EventInfo eventInfo, NotificationType notificationType, String orgName, String message, SentStatus sentStatus, Long sentTime, String siteId, String title, String userId, String orgId, int mask, DefaultConstructorMarker marker) {
        // Each nested default is a new object built through that class's own mask constructor, so
        // separate default entries never share nested instances. The orgId test is written
        // inverted as (mask & 2048) == 0 but has the same effect: with bit 2048 set, orgId is
        // empty.
        this((mask & 1) != 0 ? new NotiDeviceInfo(null, null, null, 7, null) : notiDeviceInfo,
                (mask & 2) != 0 ? new OrderInfo(null, null, 3, null) : orderInfo,
                (mask & 4) != 0 ? new EventInfo(null, null, 3, null) : eventInfo,
                (mask & 8) != 0 ? NotificationType.NONE : notificationType,
                (mask & 16) != 0 ? "" : orgName, (mask & 32) != 0 ? "" : message,
                (mask & 64) != 0 ? SentStatus.NONE : sentStatus,
                (mask & 128) != 0 ? Long.valueOf(0L) : sentTime, (mask & 256) != 0 ? "" : siteId,
                (mask & 512) != 0 ? "" : title, (mask & 1024) != 0 ? "" : userId, (mask & 2048) == 0 ? orgId : "");
    }

    public final NotiDeviceInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public final EventInfo getEventInfo() {
        return this.eventInfo;
    }

    public final String getMessage() {
        return this.message;
    }

    public final NotificationType getNotificationType() {
        return this.notificationType;
    }

    public final OrderInfo getOrderInfo() {
        return this.orderInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof PushNotificationLogInfo)) {
            return false;
        } else {
            PushNotificationLogInfo info = (PushNotificationLogInfo)o;
            // Nested objects are compared through their own equals, and null equals only null.
            if (!Intrinsics.areEqual(deviceInfo, info.deviceInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(orderInfo, info.orderInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(eventInfo, info.eventInfo)) {
                return false;
            } else if (notificationType != info.notificationType) {
                return false;
            } else if (!Intrinsics.areEqual(orgName, info.orgName)) {
                return false;
            } else if (!Intrinsics.areEqual(message, info.message)) {
                return false;
            } else if (sentStatus != info.sentStatus) {
                return false;
            } else if (!Intrinsics.areEqual(sentTime, info.sentTime)) {
                return false;
            } else if (!Intrinsics.areEqual(siteId, info.siteId)) {
                return false;
            } else if (!Intrinsics.areEqual(title, info.title)) {
                return false;
            } else if (!Intrinsics.areEqual(userId, info.userId)) {
                return false;
            } else {
                return Intrinsics.areEqual(orgId, info.orgId);
            }
        }
    }

    /**
     * Boxed and possibly null. The defaulting path sets it to 0, while the twelve-argument
     * constructor stores whatever was passed.
     */
    public final Long getSentTime() {
        return this.sentTime;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final int hashCode() {
        NotiDeviceInfo deviceInfoValue = deviceInfo;
        // Starts at 0 so that a null orgId adds nothing at the end; the other nullable fields
        // below likewise map null to 0.
        int orgIdHash = 0;
        int deviceInfoHash;
        if (deviceInfoValue == null) {
            deviceInfoHash = 0;
        } else {
            deviceInfoHash = deviceInfoValue.hashCode();
        }

        OrderInfo orderInfoValue = orderInfo;
        int orderInfoHash;
        if (orderInfoValue == null) {
            orderInfoHash = 0;
        } else {
            orderInfoHash = orderInfoValue.hashCode();
        }

        EventInfo eventInfoValue = eventInfo;
        int eventInfoHash;
        if (eventInfoValue == null) {
            eventInfoHash = 0;
        } else {
            eventInfoHash = eventInfoValue.hashCode();
        }

        String text = orgName;
        int orgNameHash;
        if (text == null) {
            orgNameHash = 0;
        } else {
            orgNameHash = text.hashCode();
        }

        text = message;
        int messageHash;
        if (text == null) {
            messageHash = 0;
        } else {
            messageHash = text.hashCode();
        }

        Long sentTimeValue = sentTime;
        int sentTimeHash;
        if (sentTimeValue == null) {
            sentTimeHash = 0;
        } else {
            sentTimeHash = sentTimeValue.hashCode();
        }

        text = siteId;
        int siteIdHash;
        if (text == null) {
            siteIdHash = 0;
        } else {
            siteIdHash = text.hashCode();
        }

        text = title;
        int titleHash;
        if (text == null) {
            titleHash = 0;
        } else {
            titleHash = text.hashCode();
        }

        text = userId;
        int userIdHash;
        if (text == null) {
            userIdHash = 0;
        } else {
            userIdHash = text.hashCode();
        }

        text = orgId;
        if (text != null) {
            orgIdHash = text.hashCode();
        }

        // Folds the twelve field hashes with multiplier 31 in the order equals uses. The enum
        // hashes are identity-based, so the result can differ between JVM runs even for equal
        // data, though it stays consistent within one run.
        return ((((((((((deviceInfoHash*31 + orderInfoHash)*31 + eventInfoHash)*31 + notificationType.hashCode())*31 + orgNameHash)*31 + messageHash)*31 + sentStatus.hashCode())*31 + sentTimeHash)*31 + siteIdHash)*31 + titleHash)*31 + userIdHash)*31 + orgIdHash;
    }

    @Override
    public final String toString() {
        // Nested objects are printed through their own toString.
        return "PushNotificationLogInfo(deviceInfo=" + deviceInfo + ", orderInfo=" + orderInfo + "," +
                " eventInfo=" + eventInfo + ", notificationType=" + notificationType + ", orgName=" + orgName + "," +
                " message=" + message + ", sentStatus=" + sentStatus + ", sentTime=" + sentTime + ", " +
                "siteId=" + siteId + ", title=" + title + ", userId=" + userId + ", orgId=" + orgId + ')';
    }
}
