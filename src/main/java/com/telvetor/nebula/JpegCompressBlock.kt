package com.telvetor.nebula

import android.graphics.Bitmap
import imagecompress.CompressBuilder
import imagecompress.EncodeStep
import imagecompress.OrientStep
import imagecompress.ResizeStep

object JpegCompressBlock : (CompressBuilder) -> Unit {
    override fun invoke(builder: CompressBuilder) {
        with(builder) {
            // The steps run in insertion order: resize first, then orientation, then JPEG
            // encoding.
            steps.add(ResizeStep())
            steps.add(OrientStep())
            steps.add(EncodeStep(Bitmap.CompressFormat.JPEG))
        }
    }
}
