package keys;

/** Stands in for a library's int-valued key (used by app.provider.ComponentFactory for a layout id). */
public final class IntKey {

    public final int value;

    public IntKey(int value) {
        this.value = value;
    }
}
