/*
 * Holds a coroutine context as a left-leaning chain: each node holds one element plus everything
 * added before it in left. Lookups, removal and equality walk from the newest element toward the
 * innermost one.
 */
package coroutines

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(val element:CoroutineContext.Element, val left:CoroutineContext):CoroutineContext, Serializable
{
	override fun equals(other:Any?):Boolean
	{
		if( this === other )
			return true

		if( other !is CombinedContext )
			return false

		// Both counts start at 2 because a node holds its own element plus at least the innermost
		// left, so a chain (C,(B,A)) counts 3.
		var cLength = 2
		var cCur: CombinedContext = other
		while( true ) {
			val left = cCur.left
			cCur = left as? CombinedContext ?: break
			cLength++
		}

		var cSize = 2
		var cur:CombinedContext? = this
		while( true ) {
			val left = cur!!.left
			cur = left as? CombinedContext ?: break
			cSize++
		}

		if( cSize != cLength )
			return false

		// Every element of this context must be found in the other one
		var c = this
		while( true ) {
			val item = c.element
			if( other[ item.key ] != item )
				return false

			val next = c.left
			if( next !is CombinedContext ) {
				next as CoroutineContext.Element
				return other[ next.key ] == next
			}
			c = next
		}
	}

	// Recursing into left first visits elements oldest first, so toString of (C,(B,A)) prints [A,
	// B, C].
	override fun <R>fold( initial:R, operation:(R, CoroutineContext.Element) -> R ):R = operation( left.fold( initial, operation ), element )
	override fun <E:CoroutineContext.Element> get( key:CoroutineContext.Key<E> ):E?
	{
		var c = this
		while( true ) {
			val get = c.element[ key ]
			if( get != null )
				return get

			val cur = c.left
			if( cur !is CombinedContext )
				return cur[ key ]
			c = cur
		}
	}

	override fun hashCode():Int = left.hashCode() + element.hashCode()

	override fun minusKey( key:CoroutineContext.Key<*> ):CoroutineContext
	{
		if( element[ key ] != null )
			return left

		// Removing B from (C,(B,A)) gives A as the new left, so a new node (C,A) is built. An
		// unchanged left returns this node itself.
		val newLeft = left.minusKey( key )
		return when {
			newLeft === left -> this
			newLeft === EmptyCoroutineContext -> element
			else -> CombinedContext( element, newLeft )
		}
	}

	override fun plus( context:CoroutineContext ):CoroutineContext = super.plus( context )
	override fun toString():String = "[" + fold( "" ) { acc, element -> if( acc.isEmpty() ) element.toString() else "$acc, $element" } + "]"
}
