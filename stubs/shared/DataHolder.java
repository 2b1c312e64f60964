package shared;

import app.provider.ComponentSource;
import keys.IntKey;
import layouts.IncludedLayout;
import support.Marker;

/**
 * Stands in for the data-binding runtime's include table under the second name MainBinding uses
 * (one thing with {@link IncludedLayout}); app.provider.ComponentFactory also builds it from a
 * layout key, a source, a shared marker and a size.
 */
public class DataHolder extends IncludedLayout {

    public final IntKey key;
    public final ComponentSource source;
    public final Marker marker;

    public DataHolder(int bindingCount) {
        this(null, null, null, bindingCount);
    }

    public DataHolder(IntKey key, ComponentSource source, Marker marker, int size) {
        super(size);
        this.key = key;
        this.source = source;
        this.marker = marker;
    }
}
