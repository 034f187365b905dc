/*
 * Binds the photo ImageView and edit Button of an EditPhotoAdapter.ViewHolder from a row view, and
 * clears them again. Each field is found by id and cast to its declared widget class, and unbind
 * nulls both fields and the held target.
 */
package com.telvetor.nebula.adapter

import android.view.View
import android.widget.Button
import android.widget.ImageView
import butterknife.Unbinder
import com.telvetor.nebula.R
import butterknife.internal.Utils

class `EditPhotoAdapter$ViewHolder_ViewBinding`(target: EditPhotoAdapter.ViewHolder, source: View) :
    Unbinder {
    @JvmField
    var target: EditPhotoAdapter.ViewHolder?

    init {
        this.target = target

        target.photoImg = Utils.castView(
            Utils.findRequiredView(source, R.id.photoImg, "field 'photoImg'"),
            R.id.photoImg,
            "field 'photoImg'",
            ImageView::class.java
        )
        target.editBtn = Utils.castView(
            Utils.findRequiredView(source, R.id.editBtn, "field 'editBtn'"),
            R.id.editBtn,
            "field 'editBtn'",
            Button::class.java
        )
    }

    override fun unbind() {
        // After the first unbind the target is null, so a second call throws.
        val target = this.target ?: throw IllegalStateException("Bindings already cleared.")
        this.target = null

        target.photoImg = null
        target.editBtn = null
    }
}
