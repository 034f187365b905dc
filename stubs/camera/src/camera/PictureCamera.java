/*
 * Stand-in for the phone's camera (the device is not rebuilt): it hands a frame taken from a picture file,
 * as CameraX hands the frames of its ImageAnalysis use case to the app's analyzer. The frame is a
 * YUV_420_888 image whose luma plane holds the picture's brightness and whose chroma planes are neutral.
 */
package camera;

import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.Image;

import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.utils.ExifData;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.file.Path;
import java.util.Arrays;

import javax.imageio.ImageIO;

public final class PictureCamera {
    private PictureCamera() {
    }

    /** One frame of the camera pointed at the picture in the file (PNG or JPEG). */
    public static ImageProxy frame(Path picture) throws IOException {
        BufferedImage source = ImageIO.read(picture.toFile());
        int width = source.getWidth() & ~1;
        int height = source.getHeight() & ~1;
        byte[] luma = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int rgb = source.getRGB(x, y);
                luma[y * width + x] = (byte) ((((rgb >> 16) & 0xff) * 299 + ((rgb >> 8) & 0xff) * 587 + (rgb & 0xff) * 114) / 1000);
            }
        }
        byte[] chroma = new byte[width * height / 4];
        Arrays.fill(chroma, (byte) 128);
        return new Frame(width, height, new Plane(luma, width), new Plane(chroma, width / 2), new Plane(chroma.clone(), width / 2));
    }

    private static final class Plane extends Image.Plane implements ImageProxy.PlaneProxy {
        private final byte[] bytes;
        private final int rowStride;

        Plane(byte[] bytes, int rowStride) {
            this.bytes = bytes;
            this.rowStride = rowStride;
        }

        @Override
        public int getRowStride() {
            return rowStride;
        }

        @Override
        public int getPixelStride() {
            return 1;
        }

        @Override
        public ByteBuffer getBuffer() {
            return ByteBuffer.wrap(bytes);
        }
    }

    /** The android.media.Image that the frame carries, as ImageProxy.getImage() gives it. */
    private static final class MediaImage extends Image {
        private final Frame frame;

        MediaImage(Frame frame) {
            this.frame = frame;
        }

        @Override
        public int getFormat() {
            return frame.getFormat();
        }

        @Override
        public int getWidth() {
            return frame.getWidth();
        }

        @Override
        public int getHeight() {
            return frame.getHeight();
        }

        @Override
        public long getTimestamp() {
            return frame.getTimestamp();
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Image.Plane[] getPlanes() {
            return frame.planes;
        }

        @Override
        public void close() {
        }
    }

    private static final class Frame implements ImageProxy, ImageInfo {
        private final int width;
        private final int height;
        private final Plane[] planes;
        private Rect crop;

        Frame(int width, int height, Plane... planes) {
            this.width = width;
            this.height = height;
            this.planes = planes;
            this.crop = new Rect(0, 0, width, height);
        }

        @Override
        public int getFormat() {
            return ImageFormat.YUV_420_888;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            // Each call reads the clock again, so two reads of the same frame give different
            // timestamps; a CameraX ImageProxy reports one fixed timestamp per frame.
            return System.nanoTime();
        }

        @Override
        public Plane[] getPlanes() {
            return planes;
        }

        @Override
        public Rect getCropRect() {
            return crop;
        }

        @Override
        public void setCropRect(Rect rect) {
            crop = rect;
        }

        @Override
        public ImageInfo getImageInfo() {
            return this;
        }

        @Override
        public Image getImage() {
            return new MediaImage(this);
        }

        @Override
        public TagBundle getTagBundle() {
            return TagBundle.emptyBundle();
        }

        @Override
        public int getRotationDegrees() {
            return 0;
        }

        @Override
        public Matrix getSensorToBufferTransformMatrix() {
            return new Matrix();
        }

        @Override
        public void populateExifData(ExifData.Builder builder) {
        }

        /**
         * Closing does nothing, so the frame and its buffers stay readable afterwards; a CameraX
         * ImageProxy releases its image on close, and ImageAnalysis waits for that close before it
         * delivers the next frame.
         */
        @Override
        public void close() {
        }
    }
}
