package app.util;

import android.content.Context;
import android.util.Log;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageAnalysisAbstractAnalyzer;

import app.api.BaseRequest;
import app.api.MobileAccountRequests;

import camera.ConfigOptions;
import camera.ImageConfig;
import camera.MutableOptions;
import camera.Option;
import camera.OptionsBuilder;

import collections.CollectionCopy;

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

import lang.Lazy;
import lang.Pair;

import shared.AnalyzerAdapter;
import shared.StringUtils;

import support.Utils;

import text.TextMatch;

import app.vision.barcode.BarcodeAnalyzer;

public final class DeviceTypes {
  public static final DeviceTypes INSTANCE = new DeviceTypes();

  public static final String TAG = DeviceTypes.class.getSimpleName();

  public static final List<Double> DEFAULT_LOCATION =
          CollectionCopy.listOf(new Double[]{24.7791985, 120.9952946});
  public static final String DEVICE_MODEL = "SCR 50AXE";
  /**
   * While this is true, BarcodeResultHandler ignores every scan result.
   */
  public static AtomicBoolean registrationInProgress = new AtomicBoolean(false);

  public enum ListFilter {
    ALL, EXPIRED, EXPIRING_SOON, GOOD, EMPTY
  }

  /**
   * A single executor is created on first use and shared by every analysis built here.
   */
  public static final Lazy executor = new Lazy<>(ExecutorInitializer.INSTANCE);

  private DeviceTypes() {}

  /**
   * Builds an analysis use case with the given aspect ratio and rotation, with BarcodeAnalyzer
   * feeding BarcodeResultHandler.
   */
  public static ImageAnalysis createImageAnalysis(int aspectRatio, int rotation) {
    ImageAnalysis.Builder builder = new ImageAnalysis.Builder();
    OptionsBuilder options = builder.a;
    Option aspectRatioOption = ConfigOptions.TARGET_ASPECT_RATIO;
    options.insert(aspectRatioOption, aspectRatio);
    builder.a.insert(ImageConfig.BACKPRESSURE_STRATEGY, 0);
    builder.a.insert(ConfigOptions.TARGET_ROTATION, rotation);
    MutableOptions config = builder.a;
    Object resolution = null;
    Object ratio = null;
    // A missing option surfaces as IllegalArgumentException and counts as unset.
    try {
      ratio = config.retrieve(aspectRatioOption);
    } catch (IllegalArgumentException ignored) {}
    // Aspect ratio and resolution are mutually exclusive. The ratio was just inserted, so any
    // resolution on this builder makes this throw.
    if (ratio != null) {
      MutableOptions current = builder.a;
      Option resolutionOption = ConfigOptions.TARGET_RESOLUTION;
      try {
        resolution = current.retrieve(resolutionOption);
      } catch (IllegalArgumentException ignored) {}
      if (resolution != null) {
        throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
      }
    }
    ImageAnalysis analysis = new ImageAnalysis(new ImageConfig(MutableOptions.from(builder.a)));
    ExecutorService service = (ExecutorService) executor.getValue();
    BarcodeAnalyzer analyzer = new BarcodeAnalyzer(BarcodeResultHandler.INSTANCE);
    // Subscribe the barcode analyzer on the single-thread executor and activate the use case
    synchronized (analysis.m) {
      ImageAnalysisAbstractAnalyzer abstractAnalyzer = analysis.l;
      AnalyzerAdapter adapter = new AnalyzerAdapter(analyzer);
      synchronized (abstractAnalyzer.B) {
        abstractAnalyzer.k = adapter;
        abstractAnalyzer.q = service;
      }
      if (analysis.n == null) {
        analysis.c = 1;
        analysis.l();
      }
      analysis.n = analyzer;
      return analysis;
    }
  }

  /**
   * Returns 0 when the long-to-short ratio is at least as close to 4:3 as to 16:9, else 1.
   * Orientation does not matter, and ties go to 0. For example, 1920x1080 gives 1.778 and returns
   * 1, while 640x480 gives 1.333 and returns 0. One zero side gives infinity and returns 0; both
   * zero give NaN and return 1.
   */
  public static int aspectRatioIndex(int width, int height) {
    double sizeAspect = (double) Math.max(width, height) / Math.min(width, height);
    boolean match4by3 = Math.abs(sizeAspect - 4/3D) <= Math.abs(sizeAspect - 16/9D);
    return match4by3 ? 0 : 1;
  }

  /**
   * Returns a path only, without creating the file. Names carry the local time to the second, so
   * two calls in the same second give the same path. mkdir creates only the last level, so
   * sdirectory must already exist.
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
   * Null counts as "other". Lowercasing with Locale.ROOT keeps matching independent of the device
   * locale. Checks run in this order, and the first match wins.
   */
  public static int getOsIconRes(String osName) {
    if (osName == null) osName = "other";
    String name = osName.toLowerCase(Locale.ROOT);

    DebugLog.info(TAG, "name = " + name);

    int iconRes;
    if (TextMatch.contains(name, "android")) {
      iconRes = R.drawable.icon_android;
    } else if (TextMatch.contains(name, "ios")) {
      iconRes = R.drawable.icon_ios;
    } else if (TextMatch.contains(name, "linux")) {
      iconRes = R.drawable.icon_linux;
    } else if (TextMatch.contains(name, "mac")) {
      iconRes = R.drawable.icon_mac;
    } else {
      iconRes = TextMatch.contains(name, "window") ? R.drawable.icon_windows : R.drawable.icon_os_others_light;
    }

    return iconRes;
  }

  /**
   * Returns five colors when length is 5 or less, and six otherwise. A length of 10 still gets
   * only six.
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
   * Null means no upgrade is needed. Only LATEST and DEDICATED count as current, so any other
   * status reports an upgrade.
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
   * Does nothing unless both the current user and the notification token are non-empty. For
   * example, org 12 and site 34 give the page /mobile-app/12/34/notifications. A failure is only
   * logged and not retried.
   */
  public static void registerPushNotification(final Context context) {
    if (PreferenceStore.getCurrentUser().length() > 0 && PreferenceStore.getNotificationToken().length() > 0) {
      String referPage = "/mobile-app/" + PreferenceStore.getOrgId() + '/' + PreferenceStore.getSiteId() + "/notifications";
      Map map = CollectionCopy.mapOf(new Pair<>("x-refer-page", referPage));
      BaseRequest request = new MobileAccountRequests.NotificationRegistration(context);
      request.setHeaders(map);
      request.callback = new BaseRequest.Callback() {
        @Override
        public final void onFailure(String msg, String ctxName, String detail) {
          super.onFailure(msg, ctxName, detail);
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
