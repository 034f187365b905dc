/*
 * Installs the ThreadContextElement values of a coroutine context on the current thread and later
 * undoes them. updateThreadContext returns a state that must be handed back to
 * restoreThreadContext with the same context. The fold count decides the form of that state: a
 * marker when there is no element, the old value when there is exactly one, or a ThreadState
 * pairing each element with its old value.
 */
package coroutines

import camera.compat.TaggedName
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

private val NO_THREAD_ELEMENTS = TaggedName("NO_THREAD_ELEMENTS", 1)

// Yields the element itself while it is the only one found, a count once there are more
private val countAll: (Any?, CoroutineContext.Element) -> Any? =
    { count, element ->
        if (element is ThreadContextElement<*>) {
            // When count already holds the lone element, the cast fails and 1 stands for it, so
            // the second element yields 2 and the third yields 3.
            val inCount = count as? Int ?: 1
            if (inCount == 0) element else inCount + 1
        } else count
    }

private val findOne:
            (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
    { found, element ->
    found ?: element as? ThreadContextElement<*>
}

@Suppress("UNCHECKED_CAST")
private val updateState: (ThreadState, CoroutineContext.Element) -> ThreadState =
    { state, element ->
        if (element is ThreadContextElement<*>) {
            // Each element stores the value it replaced at the current slot, and slots fill in
            // fold order.
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            state.elements[state.index++] = element as ThreadContextElement<Any?>
        }
        state
    }

internal fun threadContextCount(
    context: CoroutineContext
): Any =
    context.fold(0, countAll)!!

@Suppress("UNCHECKED_CAST")
internal fun updateThreadContext(
    context: CoroutineContext,
    oldState: Any?
): Any? {
    // A null state is replaced by the count from the fold, so a caller may pass a count it
    // computed earlier.
    @Suppress("NAME_SHADOWING") val oldState = oldState ?: threadContextCount(context)
    return when {
        oldState === 0                   -> NO_THREAD_ELEMENTS
        oldState is Int                  -> context.fold(
            ThreadState(context, oldState),
            updateState
        )
        else                              -> (oldState as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}

@Suppress("UNCHECKED_CAST")
internal fun restoreThreadContext(
    context: CoroutineContext,
    oldState: Any?
) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restores in reverse fold order, so the first element installed is the last one undone.
        for (i in oldState.elements.indices.reversed()) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
        }
        return
    }
    // assert: oldState is ThreadContextElement<*>
    val element = context.fold(
        null,
        findOne
    ) as ThreadContextElement<Any?>
    element.restoreThreadContext(context, oldState)
}
