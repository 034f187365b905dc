/*
 * A live collection view of a CompactMap's values. Size and clear go straight to the map, and
 * iteration picks a path based on the map's current storage.
 */
package mlkit.barcode;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

public final class MapValuesCollection extends AbstractCollection {
    public final CompactMap source;

    public MapValuesCollection(CompactMap map) {
        this.source = map;
    }

    @Override
    public final void clear() {
        // Clearing the view clears the backing map itself.
        this.source.clear();
    }

    @Override
    public final Iterator iterator() {
        CompactMap map = this.source;
        Map delegate = map.delegate();
        // When the map has a delegate Map, its own values iterator is used; otherwise
        // ValueIterator walks the compact map directly.
        return delegate != null ? delegate.values().iterator() : new ValueIterator(map);
    }

    @Override
    public final int size() {
        return this.source.size();
    }
}
