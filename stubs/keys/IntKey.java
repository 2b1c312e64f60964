package keys;

/** Stands in for a library's int-valued key (used by app.provider.ComponentFactory for a layout id). */
public final class IntKey {

    public final int value;

    public IntKey(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IntKey && ((IntKey) o).value == value;
    }

    @Override
    public int hashCode() {
        return value;
    }
}
