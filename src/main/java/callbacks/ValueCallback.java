/*
 * Generic interface that adds no members of its own to Callback.
 */
package callbacks;

public interface ValueCallback<V> extends Callback<V> {
}
