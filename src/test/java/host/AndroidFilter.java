package host;

import android.widget.Filter;

import org.robolectric.annotation.Implements;

/**
 * Android's own Filter in place of Robolectric's ShadowFilter, which runs performFiltering on the calling (main)
 * thread: with no method of its own here, Filter.filter runs as on a phone, filtering on its worker thread and
 * publishing the results on the main thread (src/test/resources/robolectric.properties names it).
 */
@Implements(Filter.class)
public class AndroidFilter {
}
