/*
 * Static helpers for the device screens: camera analysis setup for QR scanning, capture file
 * naming, OS icon and chart color lookup, firmware status checks and push-notification binding.
 * createImageAnalysis takes the lazily built executor and attaches a BarcodeAnalyzer whose results
 * go to BarcodeResultHandler, which reads the shared registrationInProgress flag before acting.
 * The other helpers keep no state of their own.
 */
package app.util;

import android.content.Context;
import android.util.Log;

import androidx.camera.core.ImageAnalysis;

import app.api.BaseRequest;
import app.api.MobileAccountRequests;


import com.telvetor.nebula.R;
import com.telvetor.nebula.model.Firmware;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import text.StringUtils;
import support.Utils;

import app.vision.barcode.BarcodeAnalyzer;

public final class DeviceTypes {
  public static final DeviceTypes INSTANCE = new DeviceTypes();

  public static final String TAG = DeviceTypes.class.getSimpleName();

  public static final List<Double> DEFAULT_LOCATION =
          CollectionsKt.listOf(new Double[]{24.7791985, 120.9952946});
  public static final String DEVICE_MODEL = "SCR 50AXE";
  /**
   * Shared with BarcodeResultHandler: scan results are published only while this is false.
   */
  public static AtomicBoolean registrationInProgress = new AtomicBoolean(false);

  public enum ListFilter {
    ALL, EXPIRED, EXPIRING_SOON, GOOD, EMPTY
  }

  /**
   * Created on the first getValue by ExecutorInitializer; later calls return the same executor, so
   * every ImageAnalysis built here shares one analysis thread.
   */
  public static final Lazy executor = LazyKt.lazy(ExecutorInitializer.INSTANCE::get);

  private DeviceTypes() {}

  /**
   * Each call builds a new ImageAnalysis but reuses the one executor and
   * BarcodeResultHandler.INSTANCE; frames that arrive while the analyzer is busy are replaced by
   * the newest one rather than queued.
   */
  public static ImageAnalysis createImageAnalysis(int aspectRatio, int rotation) {
    // Keep-only-latest backpressure; build() rejects a target resolution set with the ratio.
    ImageAnalysis analysis = new ImageAnalysis.Builder()
            .setTargetAspectRatio(aspectRatio)
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .setTargetRotation(rotation)
            .build();
    ExecutorService service = (ExecutorService) executor.getValue();
    // The barcode analyzer runs on the single-thread executor.
    analysis.setAnalyzer(service, new BarcodeAnalyzer(BarcodeResultHandler.INSTANCE));
    return analysis;
  }

  /**
   * Returns 0 when the long-to-short side ratio is at least as close to 4:3 as to 16:9, else 1,
   * matching CameraX's RATIO_4_3 and RATIO_16_9 values. Example: 1920x1080 gives 1.78, which is
   * 0.44 from 4:3 and 0 from 16:9, so 1; 640x480 gives 0. Swapping width and height changes
   * nothing; one zero side gives an infinite ratio and 0, while 0x0 gives NaN and 1.
   */
  public static int aspectRatioIndex(int width, int height) {
    double sizeAspect = (double) Math.max(width, height) / Math.min(width, height);
    boolean match4by3 = Math.abs(sizeAspect - 4/3D) <= Math.abs(sizeAspect - 16/9D);
    return match4by3 ? 0 : 1;
  }

  /**
   * Only builds the File for a timestamped .jpg in a nebulaPhoto folder under sdirectory; no image
   * file is created here. mkdir makes just that one folder, and two calls within the same second
   * return the same name.
   */
  public static File createImageFile(File sdirectory) {
    String imageFileName = Utils.concat((new SimpleDateFormat("yyyyMMdd_HHmmss"
            , Locale.getDefault())).format(new Date()), ".jpg");
    File storageDirectory = new File(sdirectory.getAbsolutePath() + "/nebulaPhoto/");
    if (!storageDirectory.exists()) {
      storageDirectory.mkdir();
    }

    File imgFile = new File(storageDirectory, imageFileName);
    Log.i(TAG, "createImgFile: " + imgFile.getAbsolutePath());
    return imgFile;
  }

  /**
   * Substrings of the lower-cased name are tested in a fixed order and the first hit wins, so a
   * name containing both android and linux gets the Android icon. A null name falls through to the
   * generic icon.
   */
  public static int getOsIconRes(String osName) {
    if (osName == null) osName = "other";
    String name = osName.toLowerCase(Locale.ROOT);

    DebugLog.info(TAG, "name = " + name);

    int iconRes;
    if (StringsKt.contains(name, "android", false)) {
      iconRes = R.drawable.icon_android;
    } else if (StringsKt.contains(name, "ios", false)) {
      iconRes = R.drawable.icon_ios;
    } else if (StringsKt.contains(name, "linux", false)) {
      iconRes = R.drawable.icon_linux;
    } else if (StringsKt.contains(name, "mac", false)) {
      iconRes = R.drawable.icon_mac;
    } else {
      iconRes = StringsKt.contains(name, "window", false) ? R.drawable.icon_windows : R.drawable.icon_os_others_light;
    }

    return iconRes;
  }

  /**
   * The first five colors are always returned; a sixth is added when length exceeds 5, and larger
   * lengths still get only six.
   */
  public static ArrayList getChartColors(Context context, int length) {
    ArrayList ArrayList = new ArrayList();
    ArrayList.add(Integer.valueOf(context.getColor(R.color.color3c9f00)));
    ArrayList.add(Integer.valueOf(context.getColor(R.color.color64be00)));
    ArrayList.add(Integer.valueOf(context.getColor(R.color.colorA2d866)));
    ArrayList.add(Integer.valueOf(context.getColor(R.color.color1F4EE5)));
    ArrayList.add(Integer.valueOf(context.getColor(R.color.color4FAFF8)));
    if (length > 5) {
      ArrayList.add(Integer.valueOf(context.getColor(R.color.colorA9DEFC)));
    }
    return ArrayList;
  }

  /**
   * Null, LATEST and DEDICATED mean no upgrade; every other status counts as needing one.
   */
  public static boolean needsUpgrade(Firmware.FirmwareStatus firmwareStatus) {
    boolean upgradeNeeded;
    if (firmwareStatus == null) {
      upgradeNeeded = false;
    } else {
      switch (firmwareStatus) {
        case LATEST:
        case DEDICATED:
          upgradeNeeded = false;
          break;
        default:
          upgradeNeeded = true;
      }
    }
    return upgradeNeeded;
  }

  /**
   * Does nothing unless both the current user and the notification token are non-empty. The
   * x-refer-page header names the notifications page for the saved org and site; the listener only
   * logs the outcome.
   */
  public static void registerPushNotification(final Context context) {
    if (PreferenceStore.getCurrentUser().length() > 0 && PreferenceStore.getNotificationToken().length() > 0) {
      String referPage = "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/notifications";
      Map map = MapsKt.mapOf(new Pair<>("x-refer-page", referPage));
      BaseRequest request = new MobileAccountRequests.BindMobileRequest(context);
      request.addHeaders(map);
      request.listener = new BaseRequest.ErrorListener() {
        @Override
        public final void onError(String msg, String ctxName, String detail) {
          super.onError(msg, ctxName, detail);
          StringUtils.logTagged(TAG, "TAG", DebugLog.instance, TAG, "Registration to server fail.");
        }

        @Override
        public final void onSuccess(String response) {
          StringUtils.logTagged(TAG, "TAG", DebugLog.instance, TAG, "Registration to server success.");
        }
      };
      request.execute();
    }
  }
}
