/*
 * Offers logging entry points that reject a null tag or message and then drop the message, so
 * calls to them write no log output.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
public final class DebugLog {

	private DebugLog() {}

	public final static DebugLog instance = new DebugLog();

	public static void debug(String tag, String msg) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(msg, "msg");
	}

	public static void info(String tag, String msg) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(msg, "msg");
	}
}
