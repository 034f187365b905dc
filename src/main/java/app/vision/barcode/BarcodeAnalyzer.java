package app.vision.barcode;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.Image;
import android.os.SystemClock;

import androidx.camera.core.e_2;

import app.callback.MenuPickerListener;

import app.components.ComponentDispatcher;

import app.task.MainThreadExecutor;

import camera.CameraFrame;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

import common.Checks;
import common.IdResolver;

import core.LazyValue;
import core.Unit;

import executors.CallbackExecutor;

import image.InputImage;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import metrics.EventName;
import metrics.FrameFormat;
import metrics.ImageInfo;
import metrics.ImageInfoBuilder;
import metrics.ImageSource;
import metrics.LogRequest;
import metrics.LoggerKey;
import metrics.MetricsLogger;
import metrics.MetricsLoggers;
import metrics.RefreshEvent;

import runtime.Intrinsics;
import runtime.Lambda;

import scanning.ScannerOptions;

import tasks.ScanTask;

import telemetry.LibraryLogger;
import telemetry.LoggerRegistry;
import telemetry.ScheduleRemovedEvent;

import util.function.Producer;
import util.function.UnaryFunction;

/**
 * Feeds camera frames to a lazily created barcode scanner and passes detected barcodes to the
 * listener.
 */
public final class BarcodeAnalyzer implements e_2.a_2 {
    public final UnaryFunction<List<results.DetectedBarcode>, Unit> barcodeListener;
    public final ScannerOptions options;
    public final LazyValue scanner;

    public BarcodeAnalyzer(UnaryFunction<? super List<results.DetectedBarcode>, Unit> barcodeListener) {
        Intrinsics.f(barcodeListener, "barcodeListener");
        this.barcodeListener = (UnaryFunction<List<results.DetectedBarcode>, Unit>) barcodeListener;
        // 256 is passed straight to the scanner options; the scanner itself is built only on first
        // use.
        this.options = new ScannerOptions(256);
        scanner = new LazyValue<>(new ScannerFactory());
    }

    @Override
    @SuppressLint({"UnsafeExperimentalUsageError", "UnsafeOptInUsageError"})
    public final void a(CameraFrame imageProxy) {
        Image image = imageProxy.getImage();
        // Frames without an Image are skipped entirely, so no scan runs for them.
        if (image != null) {
            int rotation = imageProxy.imageInfo.getRotationDegrees();
            long startMillis = SystemClock.elapsedRealtime();
            InputImage.b(rotation);
            // 256 is JPEG and 35 is YUV_420_888; any other format fails here before any decoding.
            Checks.checkArgument(image.getFormat() == 256 || image.getFormat() == 35, "Only JPEG and YUV_420_888 are supported now");
            Image.Plane[] planes = image.getPlanes();
            InputImage inputImage;
            int limit;
            if (image.getFormat() == 256) {
                // Byte size for the metrics is the raw JPEG buffer length, read before the buffer
                // is rewound.
                limit = image.getPlanes()[0].getBuffer().limit();
                Checks.checkArgument(image.getFormat() == 256, "Only JPEG is supported now");
                Image.Plane[] planes1 = image.getPlanes();
                if (planes1 == null || planes1.length != 1) {
                    throw new IllegalArgumentException("Unexpected image format, JPEG should have exactly 1 image plane");
                }
                ByteBuffer buffer = planes1[0].getBuffer();
                ((Buffer) buffer).rewind();
                int remaining = buffer.remaining();
                byte[] bs = new byte[remaining];
                buffer.get(bs);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bs, 0, remaining);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                Bitmap bitmap1;
                // With zero rotation the bitmap is copied unchanged; otherwise the matrix rotates
                // it and filtering smooths the result.
                if (rotation == 0) {
                    bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    bitmap1 = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
                }
                inputImage = new InputImage(bitmap1);
            } else {
                // Rewinding every plane lets the scanner read each from its start.
                for (Image.Plane plane : planes) {
                    if (plane.getBuffer() != null) {
                        ((Buffer) plane.getBuffer()).rewind();
                    }
                }
                int width = image.getWidth();
                int height = image.getHeight();
                inputImage = new InputImage(image, width, height, rotation);
                // Plane 0 holds the luma, and YUV_420_888 adds half as much chroma, so for example
                // a 1000 byte plane gives 1500 bytes.
                limit = image.getPlanes()[0].getBuffer().limit() * 3 / 2;
            }
            int format = image.getFormat();
            int height = image.getHeight();
            int width = image.getWidth();
            Class<MetricsLoggers> outerLock1 = MetricsLoggers.class;
            Class innerLock = outerLock1;
            MetricsLogger metricsLogger1;
            synchronized (outerLock1) {
                // The flags always equal 3, so the missing properties error below cannot be
                // thrown.
                byte flags = (byte) ((byte) 1 | 2);
                if (flags != 3) {
                    StringBuilder builder = new StringBuilder();
                    if ((flags & 1) == 0) {
                        builder.append(" enableFirelog");
                    }
                    if ((flags & 2) == 0) {
                        builder.append(" firelogEventType");
                    }
                    String message = "Missing required properties:".concat(builder.toString());
                    throw new IllegalStateException(message);
                }
                LoggerKey eventKey = new LoggerKey("vision-common", true, 1);
                synchronized (innerLock) {
                    // The shared logger cache is created lazily under the MetricsLoggers class
                    // lock, so concurrent frames share one cache.
                    if (MetricsLoggers.cache == null) {
                        MetricsLoggers.cache = new RefreshEvent();
                    }
                    metricsLogger1 = (MetricsLogger) MetricsLoggers.cache.get(eventKey);
                }
            }
            // Latency covers image conversion plus logger lookup, measured from when the frame was
            // taken up.
            long initLatency = SystemClock.elapsedRealtime() - startMillis;
            EventName eventType = EventName.INPUT_IMAGE_CONSTRUCTION;
            MetricsLogger metricsLogger = metricsLogger1;
            metricsLogger.getClass();
            long nowMillis = SystemClock.elapsedRealtime();
            // Image construction stats are logged at most once every 30 seconds per event type.
            if (metricsLogger.lastLogTimes.get(eventType) == null || nowMillis - (Long) metricsLogger.lastLogTimes.get(eventType) > TimeUnit.SECONDS.toMillis(30L)) {
                metricsLogger.lastLogTimes.put(eventType, nowMillis);
                ImageInfoBuilder eventBuilder = new ImageInfoBuilder();
                // Maps the Android image format code to a metrics format; -1 counts as a bitmap
                // and unlisted codes as unknown.
                eventBuilder.format = format != -1 ? format != 35 ? format != 842094169 ? format != 16 ? format != 17 ? FrameFormat.UNKNOWN_FORMAT : FrameFormat.NV21 : FrameFormat.NV16 : FrameFormat.YV12 : FrameFormat.YUV_420_888 : FrameFormat.BITMAP;
                eventBuilder.source = ImageSource.ANDROID_MEDIA_IMAGE;
                // Masking with MAX_VALUE clears the sign bit so the logged values are never
                // negative.
                eventBuilder.byteSize = Integer.valueOf(limit).intValue() & Integer.MAX_VALUE;
                eventBuilder.height = Integer.valueOf(height).intValue() & Integer.MAX_VALUE;
                eventBuilder.width = Integer.valueOf(width).intValue() & Integer.MAX_VALUE;
                eventBuilder.durationMs = Long.valueOf(initLatency) & Long.MAX_VALUE;
                eventBuilder.rotation = Integer.valueOf(rotation).intValue() & Integer.MAX_VALUE;
                ImageInfo event = new ImageInfo(eventBuilder);
                payload.PayloadBuilder builder = new payload.PayloadBuilder(6);
                builder.imageInfo = event;
                LogRequest request = new LogRequest(builder);
                // A cached session id is reused when present; otherwise one is resolved from the
                // logger key.
                String sessionId = metricsLogger.cachedId.isPresent() ? (String) metricsLogger.cachedId.get() : IdResolver.INSTANCE.resolve(metricsLogger.key);
                Object executorRef = app.task.ExecutorHolder.INSTANCE;
                // The log request is sent on the main thread, off this analysis call.
                MainThreadExecutor.INSTANCE.execute(new ScheduleRemovedEvent(metricsLogger, request, eventType, sessionId, 1));
            }
            // The scanner is created here on the first frame and reused for later ones.
            ScanTask task = ((scanning.ImageScanner) this.scanner.getValue()).process(inputImage);
            MenuPickerListener listener = new MenuPickerListener(this);
            task.getClass();
            CallbackExecutor executor = tasks.TaskExecutors.DEFAULT;
            task.addOnSuccessListener(executor, listener);
            // Failures go to a separate handler, so successes alone reach the barcode listener.
            task.addOnFailureListener(executor, new ComponentDispatcher(20));
            // The frame is handed to the completion listener so it can be finished whether the
            // scan succeeds or fails.
            task.addOnCompleteListener(new MenuPickerListener(imageProxy));
        }
    }

    /** Creates the barcode scanner on first use. */
    private final class ScannerFactory extends Lambda implements Producer {
        public ScannerFactory() {
            super(0);
        }

        @Override
        public final Object get() {
            ScannerOptions scannerOptions = BarcodeAnalyzer.this.options;
            Checks.checkNotNull(scannerOptions, "You must provide a valid BarcodeScannerOptions.");
            engine.ScannerComponent component = app.task.ComponentRegistry.getInstance().get(engine.ScannerComponent.class);
            component.getClass();
            engine.ScannerDelegate scannerDelegate = (engine.ScannerDelegate) component.delegates.get(scannerOptions);
            app.task.ExecutorProvider executorProvider = component.executorProvider;
            // An executor set in the options takes priority; otherwise the component's default
            // supplier provides one.
            Executor executor = scannerOptions.executor;
            if (executor != null) {
                executorProvider.getClass();
            } else {
                executor = (Executor) executorProvider.supplier.get();
            }
            // The logger name depends on whether the scanning module is bundled with the app.
            LibraryLogger logger = LoggerRegistry.forLibrary(true != engine.ModuleCheck.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
            return new BarcodeScannerImpl(scannerOptions, scannerDelegate, executor, logger);
        }
    }
}
