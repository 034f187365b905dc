package com.telvetor.nebula

import android.graphics.Bitmap
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.DefaultConstraint

object JpegCompressBlock : (Compression) -> Unit {
    override fun invoke(builder: Compression) {
        with(builder) {
            // Compressor's default constraint runs the three steps in order: resize first, then
            // orientation, then JPEG encoding.
            constraint(DefaultConstraint(format = Bitmap.CompressFormat.JPEG))
        }
    }
}
