/*
 * Adds a swipe-left gesture to list rows, where each row is a ViewGroup with content as child 0
 * and a menu as child 1, and dragging moves the content's left margin negative to reveal the menu.
 * onInterceptTouchEvent picks the row on touch down, onTouchEvent slides it on moves and, on
 * release, either animates it fully open or snaps it closed. The gesture runs only while
 * blockAction is set and never on GWH rows of the client list page.
 */
package com.telvetor.nebula.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ListView
import app.portmap.view.SwipeUpdateListener
import app.util.DebugLog
import com.telvetor.nebula.R
import com.telvetor.nebula.model.ClientsData
import com.telvetor.nebula.model.DeviceCommonInfo
import kotlin.math.abs

class CustomListView(context: Context, attrs: AttributeSet?) : ListView(context, attrs) {
    private var downX = 0
    private var downY = 0
    private var menuOpen = false
    var swipedItem : ViewGroup? = null
    private var menuWidth = 0
    private val contentWidth: Int
    var contentLayoutParams: LinearLayout.LayoutParams? = null
    private var swipingLeft = false
    private var swipeAnimator: ValueAnimator? = null
    private var velocityTracker: VelocityTracker? = null
    private val logTag = "CustomListView"
    var blockAction = false
    var autoHeightListView = false
    var clientListPage = false

    init {
        val size = DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(size)
        // match parent minus layout_size_20dp_in_1080 * 2
        contentWidth = size.widthPixels - (resources.getDimension(R.dimen.layout_size_20dp_in_1080).toInt() * 2)
    }

    /**
     * True only on the client list page when the touched item is a ClientsData of type GWH; the
     * cast expects that page's adapter to hold ClientsData. A point outside any row gives a
     * negative position and false.
     */
    private fun isGwhItemTouched(event: MotionEvent): Boolean {
        var returnValue = false
        if (clientListPage) {
            val itemNumber: Int = pointToPosition(event.x.toInt(), event.y.toInt())
            if (itemNumber >= 0 && adapter.count > itemNumber) {
                DebugLog.info(logTag, "item is ${(adapter.getItem(itemNumber) as ClientsData).connectToDeviceType}")
                if ((adapter.getItem(itemNumber) as ClientsData).connectToDeviceType == DeviceCommonInfo.DeviceType.GWH) {
                    returnValue = true
                }
            }
        }

        return returnValue
    }

    /**
     * Any running animation is stopped before the margin goes back to zero; reassigning the params
     * makes the row lay out again.
     */
    private fun closeSwipeMenu() {
        if (swipeAnimator != null) {
            swipeAnimator?.cancel()
        }
        contentLayoutParams?.leftMargin = DEFAULT_POSITION
        swipedItem?.getChildAt(DEFAULT_POSITION)?.layoutParams = contentLayoutParams
        menuOpen = false
    }

    /**
     * The row is chosen here because the list sees every ACTION_DOWN before its children do; the
     * event still goes to ListView so clicks and scrolling work.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (blockAction && !isGwhItemTouched(ev)) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    // Subtracting firstVisiblePosition turns an adapter position into a child
                    // index; a touch on no row gives a negative index, getChildAt returns null and
                    // the block is skipped.
                    var view = getChildAt(pointToPosition(downX, downY) - firstVisiblePosition)
                    if (view is ViewGroup) {
                        if (swipedItem != null && view != swipedItem) {
                            closeSwipeMenu()
                        }
                        swipedItem = view
                        menuWidth = swipedItem?.getChildAt(1)?.layoutParams?.width ?: 0
                        contentLayoutParams = swipedItem?.getChildAt(0)?.layoutParams as LinearLayout.LayoutParams
                        // With a fixed width, a negative left margin pushes the content left
                        // instead of shrinking it.
                        contentLayoutParams?.width = contentWidth
                        swipedItem?.getChildAt(0)?.layoutParams = contentLayoutParams
                    }
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain()
                    }
                    velocityTracker?.addMovement(ev)
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val expandSpec = if (autoHeightListView) {
            // The bound is shifted right by two because a MeasureSpec keeps its mode in the top
            // two bits; AT_MOST with this bound lets the list measure every row.
            MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, expandSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (blockAction && !isGwhItemTouched(ev)) {
            when (ev.action) {
                MotionEvent.ACTION_UP -> {
                    // Units of 1 give pixels per millisecond, so the division below yields
                    // milliseconds.
                    velocityTracker?.computeCurrentVelocity(1)
                    contentLayoutParams?.apply {
                        // Opens only after a leftward drag of at least a tenth of the menu width,
                        // e.g. 20 px for a 200 px menu; anything less closes the row.
                        if (swipingLeft && -leftMargin >= (menuWidth / 10)) {
                            val from = leftMargin
                            val to = -menuWidth
                            swipeAnimator?.cancel()
                            swipeAnimator = ValueAnimator.ofInt(from, to)
                            var xVelocity = velocityTracker?.xVelocity?.toInt() ?: 0
                            // Zero is replaced by 1 to avoid dividing by zero, making the duration
                            // equal the distance in milliseconds.
                            if (xVelocity == 0) {
                                xVelocity = 1
                            }
                            // E.g. from -30 to -200 at -2 px/ms gives abs(-170 / 2) = 85 ms;
                            // integer division gives 0 for very fast flings.
                            val duration = abs((to - from) / abs(xVelocity))
                            swipeAnimator!!.duration = duration.toLong()
                            swipeAnimator?.addUpdateListener(SwipeUpdateListener(this@CustomListView))
                            swipeAnimator?.start()
                            menuOpen = true
                        } else {
                            closeSwipeMenu()
                        }
                    }
                    if (velocityTracker != null) {
                        velocityTracker?.clear()
                        velocityTracker?.recycle()
                        velocityTracker = null
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    val x = ev.x.toInt()
                    val y = ev.y.toInt()
                    var offset = x - downX
                    // Only moves that are more horizontal than vertical slide the row.
                    if (abs(offset) > abs(y - downY)) {
                        if (!menuOpen && x < downX) {
                            swipingLeft = true
                            if (-offset >= menuWidth) {
                                offset = -menuWidth
                            }
                            if (contentLayoutParams != null) {
                                contentLayoutParams!!.leftMargin = offset
                            }
                            swipedItem?.getChildAt(0)?.apply {
                                layoutParams = contentLayoutParams
                            }
                        } else if (menuOpen && x > downX) {
                            swipingLeft = false
                            if (offset >= menuWidth) {
                                offset = menuWidth
                            }
                            if (contentLayoutParams != null) {
                                // Starts from -menuWidth, e.g. a 50 px drag right with a 200 px
                                // menu gives -150, and reaches 0 at a full menu width.
                                contentLayoutParams!!.leftMargin = offset - menuWidth
                            }
                            swipedItem?.getChildAt(0)?.apply {
                                layoutParams = contentLayoutParams
                            }
                        }
                        smoothScrollBy(0, 0)
                    }
                    velocityTracker?.addMovement(ev)
                }
            }
        }
        return super.onTouchEvent(ev)
    }

    companion object {
        /**
         * Serves as both the closed left margin and the content child's index in closeSwipeMenu.
         */
        const val DEFAULT_POSITION = 0
    }
}
