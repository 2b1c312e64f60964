/*
 * Builds a DataHolder for a layout id, wrapping the id in an IntKey and passing the given source,
 * a shared static Marker and the constant 21.
 */
package app.provider;

import keys.IntKey;
import shared.DataHolder;
import support.Marker;

abstract public class ComponentFactory {

    /**
     * Created once and passed to every DataHolder this class creates.
     */
    public static final Marker cache = new Marker(14);

    public static DataHolder create(int layoutId, ComponentSource factory) {
        var layout = new IntKey(layoutId);
        return new DataHolder(layout, factory, cache, 21);
    }

}
