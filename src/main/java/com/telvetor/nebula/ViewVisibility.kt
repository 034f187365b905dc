/*
 * Extensions that set a View to GONE (no layout space) or VISIBLE.
 */
package com.telvetor.nebula

import android.view.View

// Visibility shorthands DevicesFrag uses to swap the device list and the empty-list layout.
fun View.hideView() {
    visibility = View.GONE
}

fun View.showView() {
    visibility = View.VISIBLE
}
