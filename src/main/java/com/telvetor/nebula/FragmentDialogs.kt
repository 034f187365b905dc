/*
 * Fragment extension that builds and shows an AlertDialog from a title, a message and button
 * string ids.
 */
package com.telvetor.nebula

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

// A plain alert for a fragment: the title (left out when empty), the message and one button per
// string id (positive, negative, then neutral); every button just closes the dialog.
fun Fragment.showAlertDialog(title: String, msg: String, buttons: Array<Int>) {
    // A fragment without a context shows nothing and returns.
    val ctx = context ?: return
    val builder = AlertDialog.Builder(ctx).setMessage(msg)
    if (title.isNotEmpty()) builder.setTitle(title)
    // Buttons past the third are ignored, and an empty array gives a dialog without buttons.
    buttons.getOrNull(0)?.let { builder.setPositiveButton(it, null) }
    buttons.getOrNull(1)?.let { builder.setNegativeButton(it, null) }
    buttons.getOrNull(2)?.let { builder.setNeutralButton(it, null) }
    builder.show()
}
