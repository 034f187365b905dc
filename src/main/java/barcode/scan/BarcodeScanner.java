/*
 * Holds the setup for a barcode scanner: the caller's context, a RecognitionOptions configured
 * from the requested formats, and a BarhopperV3 field. PATTERN_LENGTHS and SCALE_RATIOS are public
 * static tables; SCALE_RATIOS has 36 rows of two values each. toDateTime is a separate static
 * helper that turns a decoded date-time message into a DateTimeValue.
 */
package barcode.scan;

import android.content.Context;

import com.google.android.libraries.barhopper.BarhopperV3;
import com.google.android.libraries.barhopper.RecognitionOptions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import messages.DateTimeMessage;

import scanning.DateTimeValue;
import scanning.ScanOptions;
import scanning.ScannerBase;

/**
 * Barcode scanner built on {@link BarhopperV3}.
 */
public final class BarcodeScanner extends ScannerBase {

  public static final int[] PATTERN_LENGTHS = {5, 7, 7, 7, 5, 5};
  public static final double[][] SCALE_RATIOS = {
    {0.0750, 1.0000},
    {0.1000, 1.0000},
    {0.1250, 1.0000},
    {0.2000, 2.0000},
    {0.2000, 0.5000},
    {0.1500, 1.0000},
    {0.2000, 1.0000},
    {0.2500, 1.0000},
    {0.3500, 2.0000},
    {0.3500, 0.5000},
    {0.3500, 3.0000},
    {0.3500, 0.3333},
    {0.3000, 1.0000},
    {0.4000, 1.0000},
    {0.5000, 1.0000},
    {0.5000, 2.0000},
    {0.5000, 0.5000},
    {0.5000, 3.0000},
    {0.5000, 0.3333},
    {0.6000, 1.0000},
    {0.8000, 1.0000},
    {1.0000, 1.0000},
    {0.6500, 2.0000},
    {0.6500, 0.5000},
    {0.6500, 3.0000},
    {0.6500, 0.3333},
    {1.0000, 1.0000},
    {0.8000, 2.0000},
    {0.8000, 0.5000},
    {0.8000, 3.0000},
    {0.8000, 0.3333},
    {1.0000, 1.0000},
    {0.9500, 2.0000},
    {0.9500, 0.5000},
    {0.9500, 3.0000},
    {0.9500, 0.3333},
  };

  public final RecognitionOptions recognitionOptions = new RecognitionOptions();
  public final Context context;
  public BarhopperV3 barhopper;

  public BarcodeScanner(Context context, ScanOptions options) {
    this.context = context;
    recognitionOptions.a(options.formats);
  }

  /**
   * Builds a date-time value whose raw text is the first group of {@code pattern} found in
   * {@code rawValue}; returns null when the message or the raw value is missing.
   */
  public static DateTimeValue toDateTime(DateTimeMessage message, String rawValue, String pattern) {
    if (message != null && rawValue != null) {
      // The pattern is compiled on every call and needs a first capture group, because
      // matcher.group(1) throws IndexOutOfBoundsException when find succeeds and the group is
      // missing. When the pattern does not occur, the raw text is null while the date fields are
      // still filled.
      Matcher matcher = Pattern.compile(pattern).matcher(rawValue);
      return new DateTimeValue(message.getYear(), message.getMonth(), message.getDay(), message.getHours(),
              message.getMinutes(), message.getSeconds(), message.getIsUtc(),
              matcher.find() ? matcher.group(1) : null);
    }
    return null;
  }
}
