/*
 * Shows a list of Photo entries, each row loading its picture with Glide and holding an edit
 * button. getView reuses the ViewHolder kept in a recycled row's tag, or inflates and tags a new
 * row. It then picks exactly one image source, in the order uri, cameraFile, url. Every bind also
 * gives the edit button a fresh PositionClickListener built from the row's position.
 */
package com.telvetor.nebula.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.ImageView
import butterknife.BindView
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.telvetor.nebula.R
import com.telvetor.nebula.model.Photo
import app.ui.PositionClickListener
import java.io.File

class EditPhotoAdapter(
    private val context: Context, private var photos: List<Photo>
) : BaseAdapter() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun getCount(): Int {
        return this.photos.size
    }

    override fun getItem(position: Int): Any {
        return this.photos[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder
        val resultView: View
        if (convertView == null) {
            resultView =
                LayoutInflater.from(parent?.context).inflate(
                    R.layout.photo_listview_item, parent, false
                )
            holder = ViewHolder(resultView)
            resultView.tag = holder
        } else {
            holder = convertView.tag as ViewHolder
            resultView = convertView
        }

        // A set uri wins even when cameraFile or url is also present, and cameraFile is used only
        // when uri is null.
        if (this.photos[position].uri != null) {
            // Load the photo from its Uri
            this.photos[position].uri?.let {
                // Loads go through the adapter's own context, not the parent's. into starts the
                // load and replaces any earlier request on the same ImageView, which matters when
                // rows are recycled.
                val request = Glide.with(this.context).load(it)
                request.dontAnimate()
                request.into(holder.getPhotoImg())
            }
        } else if (this.photos[position].cameraFile != null) {
            // Load the photo from its file
            this.photos[position].cameraFile?.let {
                val request = Glide.with(this.context).load(it)
                request.dontAnimate()
                request.into(holder.getPhotoImg())
            }
        } else {
            // Load the photo from its URL
            val photoUrl = this.photos[position].url
            if (!photoUrl.isNullOrEmpty()) {
                val request = Glide.with(this.context).load(photoUrl)
                request.dontAnimate()
                request.into(holder.getPhotoImg())
            } else {
                // A null or empty URL starts no load and clears the recycled image.
                Glide.clear(holder.getPhotoImg())
            }
        }

        // The listener is replaced on every bind, so a recycled button reports the position it now
        // shows rather than the one it was created for.
        holder.editBtn!!.setOnClickListener(
            PositionClickListener(
                position, 1
            )
        )

        return resultView
    }

    inner class ViewHolder(rowView: View) {
        @JvmField
        @BindView(R.id.photoImg)
        var photoImg: ImageView? = null

        @JvmField
        @BindView(R.id.editBtn)
        var editBtn: Button? = null

        init {
            ButterKnife.bind(this, rowView)
        }

        /**
         * Throws NullPointerException when photoImg is not bound, for example after unbind.
         */
        fun getPhotoImg(): ImageView {
            return photoImg!!
        }

    }
}
