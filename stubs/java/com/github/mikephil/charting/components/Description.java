// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (library not served by
// any registry): a text drawn in the chart's lower right corner while enabled.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
    private String text = "Description Label";

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
