/*
 * toString wraps label in angle brackets only when mode is 1, for example label cam gives <cam>.
 * Any other mode uses the default Object text.
 */
package camera.compat;

public final class TaggedName {
    public final int mode;
    public final String label;
    public TaggedName(String name, int mode) {
        this.mode = mode;
        this.label = name;
    }


    @Override
    public final String toString() {
        switch(mode) {
            case 1:
                return bus.BusRegistrar.appendAndClose(text.StringUtils.newBuilderWith('<'), label, '>');
        }
        return super.toString();
    }
}
