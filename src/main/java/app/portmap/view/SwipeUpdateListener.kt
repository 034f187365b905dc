/*
 * Applies each frame of an Int value animation as the left margin of the list's content layout
 * params, then reassigns those params to the swiped item's first child so that it shifts.
 */
package app.portmap.view

import android.animation.ValueAnimator
import com.telvetor.nebula.view.CustomListView

class SwipeUpdateListener(
    private val listView: CustomListView
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val margin = animation.animatedValue as Int
        val layoutParams = listView.contentLayoutParams
        layoutParams?.leftMargin = margin
        listView.swipedItem
            ?.getChildAt(0)
            ?.layoutParams = listView.contentLayoutParams
    }
}
