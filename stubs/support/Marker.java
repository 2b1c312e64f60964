package support;

/** Stands in for a library's int-tagged marker object (app.provider.ComponentFactory shares one). */
public final class Marker {

    public final int value;

    public Marker(int value) {
        this.value = value;
    }
}
