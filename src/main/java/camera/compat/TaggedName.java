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
        // Only mode 1 wraps the label in angle brackets, for example "<name>".
        switch(mode) {
            case 1:
                return w2.g_2.d(a0.g_2.n('<'), label, '>');
        }
        return super.toString();
    }
}
