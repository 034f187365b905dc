/*
 * Holds the Component array supplied at construction. getComponents returns that same array
 * reference, so any change a caller makes reaches the stored array.
 */
package app.task;

public final class ComponentList implements app.provider.ComponentProvider {
    public final app.component.Component[] components;

    public ComponentList(app.component.Component[] components) {
        this.components = components;
    }

    @Override
    public final app.component.Component[] getComponents() {
        app.component.Component[] components = this.components;
        app.component.Component[] unused = BleListener.components;
        return components;
    }
}
