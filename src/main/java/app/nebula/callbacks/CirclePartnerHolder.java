/*
 * Immutable bus event wrapping one boolean; isCirclePartner just returns it, so reading value or
 * the getter gives the same result.
 */
package app.nebula.callbacks;


/** Circle-partner flag, produced by MainActivity.postCirclePartner (subscribers also spell it CirclePartnerEvent). */
public final class CirclePartnerHolder {
    public final boolean value;

    public CirclePartnerHolder(boolean value) {
        this.value = value;
    }

    public final boolean isCirclePartner() {
        return value;
    }
}
