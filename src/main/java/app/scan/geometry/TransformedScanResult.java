/*
 * Maps a detected barcode's bounding box and corner points through a matrix, but only when both
 * the matrix and that geometry exist; a null matrix leaves everything unchanged. The results are
 * written back into the Rect and Point objects the barcode returned.
 */
package app.scan.geometry;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.mlkit.vision.barcode.common.Barcode;

/**
 * Applies an optional transformation matrix to the barcode's bounding box and
 * corner points in place.
 */
public final class TransformedScanResult {
    public final Barcode original;

    public TransformedScanResult(Barcode barcode, Matrix matrix) {
        original = barcode;
        Rect rect = barcode.getBoundingBox();
        if (rect != null && matrix != null) {
            RectF rectF = new RectF(rect);
            matrix.mapRect(rectF);
            // Casting truncates toward zero, so a mapped left of 10.7 becomes 10.
            rect.set((int) rectF.left, (int) rectF.top, (int) rectF.right, (int) rectF.bottom);
        }
        Point[] cornerPoints = barcode.getCornerPoints();
        if (cornerPoints != null && matrix != null) {
            // Flattens the points into x,y pairs as mapPoints expects: corners (1,2) and (3,4)
            // become [1,2,3,4].
            float[] points = new float[cornerPoints.length * 2];
            for (int i = 0; i < cornerPoints.length; i++) {
                Point point = cornerPoints[i];
                points[i * 2] = (float) point.x;
                points[(i * 2) + 1] = (float) point.y;
            }
            matrix.mapPoints(points);
            for (int i2 = 0; i2 < cornerPoints.length; i2++) {
                // Uses the same truncation as the box, and each Point is updated through set
                // rather than replaced.
                cornerPoints[i2].set((int) points[i2 * 2], (int) points[(i2 * 2) + 1]);
            }
        }
    }
}
