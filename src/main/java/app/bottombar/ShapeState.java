/*
 * Holds three float measurements on top of an edge treatment, and is marked Cloneable.
 */
package app.bottombar;

import com.google.android.material.shape.EdgeTreatment;

public final class ShapeState extends EdgeTreatment implements Cloneable {
    public float outerRadius;
    public float innerRadius;
    public float cradleDepth;
}
