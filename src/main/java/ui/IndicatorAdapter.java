/*
 * Single-method contract, so implementers redraw only when told the page set changed.
 */
package ui;

/** Pager adapter of a page indicator; refresh() is called when the pages change. */
public interface IndicatorAdapter {
    void refresh();
}
