package app.bottombar;

import z7.e_2;

public final class ShapeState extends e_2 implements Cloneable {
    public float outerRadius;
    public float innerRadius;
    public float cradleDepth;
}
