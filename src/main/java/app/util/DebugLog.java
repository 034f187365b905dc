package app.util;

import yb.g_2;

public final class DebugLog {

	private DebugLog() {}

	public final static DebugLog instance = new DebugLog();

	public static void debug(String tag, String msg) {
		g_2.f(tag, "tag");
		g_2.f(msg, "msg");
	}

	public static void info(String tag, String msg) {
		g_2.f(tag, "tag");
		g_2.f(msg, "msg");
	}
}
