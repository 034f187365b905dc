/*
 * Pairs a mutable enabled flag with a mutable hit count, and compares instances by both values.
 * The no-argument constructor passes mask 3, which sets both bits, so a default instance is
 * disabled with a count of 0.
 */
package com.telvetor.nebula.model;

import text.StringUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ThreatManageBean {
    private int hitCount;
    private boolean isEnable;

    public ThreatManageBean() {
        this(false, 0, 3, (DefaultConstructorMarker) null);
    }

    public ThreatManageBean(boolean isEnable, int hitCount) {
        this.isEnable = isEnable;
        this.hitCount = hitCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreatManageBean)) {
            return false;
        }
        ThreatManageBean threatManageBean = (ThreatManageBean) obj;
        if (this.isEnable != threatManageBean.isEnable || this.hitCount != threatManageBean.hitCount) {
            return false;
        }
        return true;
    }

    public final int getHitCount() {
        return this.hitCount;
    }

    @Override
    public final int hashCode() {
        // The flag contributes 1 when true and 0 when false, and that value is multiplied by 31
        // before the count's hash is added. For example, enabled with hitCount 5 gives 1 * 31 + 5
        // = 36, and disabled with 5 gives 5.
        boolean enabled = this.isEnable;
        int enabledHash = 1;
        // enabledHash starts at 1 and is lowered to 0 only on this path, because enabled is false
        // here.
        if (!enabled) {
            enabledHash = enabled ? 1 : 0;
        }
        return Integer.hashCode(this.hitCount) + (enabledHash * 31);
    }

    public final boolean isEnable() {
        return this.isEnable;
    }

    public final void setEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public final void setHitCount(int hitCount) {
        this.hitCount = hitCount;
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringUtils.builderOf("ThreatManageBean(isEnable=");
        builder.append(this.isEnable);
        builder.append(", hitCount=");
        return text.StringUtils.finishWithInt(builder, this.hitCount, ')');
    }

    // Each bit set in mask replaces the matching argument with its default value.
    public ThreatManageBean(boolean isEnable, int hitCount, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isEnable, (mask & 2) != 0 ? 0 : hitCount);
    }
}
