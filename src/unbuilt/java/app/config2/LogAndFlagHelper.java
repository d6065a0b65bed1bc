/*
 * Bundles unrelated helpers behind one class whose `kind` field selects which measurement flag
 * getFlagValue reads, while the other methods ignore it. The methods cover a default config with a
 * one-hour expiry, SQLite helper creation, mapping EventBus logging onto the Android log, and
 * building and launching an intent from open-GMSG data. Further methods report unhandled Rx
 * errors, shorten stack traces with repeated frame runs, pick a dynamite module version, and
 * delete text around the cursor. The launch path runs launchFromOpenGmsg first, which builds an
 * intent and hands it to launchIntent.
 */
package app.config2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.ads.d6_2;
import com.google.android.gms.internal.ads.ol_2;
import com.google.android.gms.internal.ads.td0;
import com.google.android.gms.internal.measurement.m4_2;
import com.google.android.gms.internal.measurement.s4_2;
import com.google.android.gms.internal.measurement.t4_2;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;

import org.json.JSONObject;

import app.shape.FlagSupplier;
import ads.volley.ClientLog;
import ads.volley.IntentUtils;
import sb.r_2;
import services.ServiceRegistry;
import logging.ErrorLogger;
import paths.PathJoiner;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;
import app.config2.Config;
import app.config2.ConfigTransform;
import org.greenrobot.eventbus.Logger;
import com.bumptech.glide.load.Option;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import stacktrace.FrameTrimmer;
import androidx.arch.core.util.*;
import com.google.android.gms.dynamite.DynamiteModule;
import androidx.core.util.*;
import android.view.inputmethod.InputConnection;
import androidx.emoji2.text.EmojiSpan;
import limits.RequestLimits;
import launch.LaunchResultListener;
import launch.LaunchListener;
import launch.OpenIntentSpec;
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class LogAndFlagHelper implements FlagValueSupplier, SupportSQLiteOpenHelper.Factory, ConfigTransform, Logger, Option.CacheKeyUpdater
	, Consumer, FrameTrimmer, Function, androidx.arch.core.util.Function, DynamiteModule.VersionPolicy, androidx.core.util.Consumer {

	/**
	 * Selects the branch in getFlagValue: 0 to 9 each read one specific flag, and any other value,
	 * including 10 and 22, takes the default branch.
	 */
	public final int kind;

	public LogAndFlagHelper(int kind) {
		this.kind = kind;
	}

	/**
	 * The flags argument is not read; only the expiry varies between calls, set to the current
	 * time plus 3600000 ms, one hour.
	 */
	public static Config createDefaultConfig(FlagSupplier flags) {
		RequestLimits config = new RequestLimits(8, 10);
		d6_2 features = new d6_2(true, false, false);
		long expire_time = System.currentTimeMillis() + 3600000L;
		return new Config(expire_time, config, features, 10.0, 1.2, 60);
	}

	@Override
	public Config createConfigFromJson(FlagSupplier flags
			, JSONObject json) {
		// The JSON is not parsed; every call returns a fresh default config, so the expiry
		// restarts from the moment of the call.
		return createDefaultConfig(flags);
	}

	@Override
	public SupportSQLiteOpenHelper create
			(SupportSQLiteOpenHelper.Configuration
					 clientContext) {
		// Each call copies the configuration's five fields into a new FrameworkSQLiteOpenHelper,
		// so no helper is shared between calls.
		return new FrameworkSQLiteOpenHelper(
				clientContext.context
				, clientContext.name
				, clientContext.callback
				, clientContext.useNoBackupDirectory
				, clientContext.allowDataLossOnRecovery
		);
	}

	@Override
	public Object getFlagValue() {
		// Each case reads one named flag with a default and returns it boxed; integer flags are
		// stored as Long and narrowed with an (int) cast.
		switch (kind) {
		case 0:
			{
				List<?> flags = MeasurementConfig.flags;
				// Its result is discarded; the call only runs before the flag lookup below.
				com.google.android.gms.internal.measurement.b3.b.get();
				// The Long value, default 100, is cast to int, so a stored value outside the int
				// range would wrap rather than fail.
				return (int) ((Long) com.google.android.gms.internal.measurement.c3_2.a.f(3, 100L,
						"measurement.max_bundles_per_iteration").get()).longValue();
			}
		case 1:
			{
				List<?> flags = MeasurementConfig.flags;
				com.google.android.gms.internal.measurement.b3.b.get();
				return (int) ((Long) com.google.android.gms.internal.measurement.c3_2.a.f(18, 1L,
						"measurement.dma_consent.max_daily_dcu_realtime_events").get()).longValue();
			}
		case 2:
			{
				List<?> flags = MeasurementConfig.flags;
				com.google.android.gms.internal.measurement.b3.b.get();
				return (String) com.google.android.gms.internal.measurement.c3_2.a.h("measurement.rb.attribution.app_allowlist",
						32, "").get();
			}
		case 3:
			{
				List<?> flags = MeasurementConfig.flags;
				com.google.android.gms.internal.measurement.b3.b.get();
				// Unlike cases 0, 1 and 5, this Long is returned without narrowing to int.
				return (Long) com.google.android.gms.internal.measurement.c3_2.a.f(57, 864000000L,
						"measurement.rb.attribution.max_queue_time").get();
			}
		case 4:
			{
				List<?> flags = MeasurementConfig.flags;
				com.google.android.gms.internal.measurement.b3.b.get();
				return (Boolean) com.google.android.gms.internal.measurement.c3_2.a.b(2,
						"measurement.config.bundle_for_all_apps_on_backgrounded", true).get();
			}
		case 5:
			{
				List<?> flags = MeasurementConfig.flags;
				com.google.android.gms.internal.measurement.b3.b.get();
				int feature = 66;
				long defaultValue = 65536L;
				String flagName = "measurement.upload.max_bundle_size";
				return (int)((Long) com.google.android.gms.internal.measurement.c3_2.a
						.f(
								feature
								, defaultValue
								, flagName
						)
						.get()
				).longValue();
			}
		case 6:
			{
				List<?> flags = MeasurementConfig.flags;
				// Cases 6, 7 and 9 read a static Boolean field instead of looking a flag up by
				// name, and the cast local is not used afterwards.
				t4_2 flagSource = (t4_2) s4_2.b.a.a;
				return (Boolean) t4_2.a.get();
			}
		case 7:
			{
				List<?> flags = MeasurementConfig.flags;
				m4_2 flagSource = (m4_2) com.google.android.gms.internal.measurement.l4_2.b.a.a;
				return (Boolean) m4_2.a.get();
			}
		case 8:
			{
				List<?> flags = MeasurementConfig.flags;
				com.google.android.gms.internal.measurement.d4_2.b.get();
				return (Boolean) com.google.android.gms.internal.measurement.e4_2.a.b(8,
						"measurement.rb.attribution.uuid_generation", true).get();
			}
		case 9:
			{
				List<?> flags = MeasurementConfig.flags;
				com.google.android.gms.internal.measurement.i4_2 flagSource = (com.google.android.gms.internal.measurement.i4_2) com.google.android.gms.internal.measurement.h4_2.b.a.a;
				return (Boolean) com.google.android.gms.internal.measurement.i4_2.b.get();
			}
		default:
			{
				// Any kind not listed above lands here, and the boolean is rewrapped in a new
				// Boolean object rather than returned as read.
				com.google.android.gms.internal.measurement.v3_2 flagSource = (com.google.android.gms.internal.measurement.v3_2) com.google.android.gms.internal.measurement.u3_2.b.a.a;
				boolean booleanValue = (Boolean) com.google.android.gms.internal.measurement.v3_2.b.get();
				return new Boolean(booleanValue);
			}
		}
	}

	/**
	 * Shared instances, one per kind; KIND_10 and KIND_22 behave the same in getFlagValue because
	 * both reach its default branch.
	 */
	public static final LogAndFlagHelper KIND_0 = new LogAndFlagHelper(0);
	public static final LogAndFlagHelper KIND_1 = new LogAndFlagHelper(1);
	public static final LogAndFlagHelper KIND_2 = new LogAndFlagHelper(2);
	public static final LogAndFlagHelper KIND_3 = new LogAndFlagHelper(3);
	public static final LogAndFlagHelper KIND_4 = new LogAndFlagHelper(4);
	public static final LogAndFlagHelper KIND_5 = new LogAndFlagHelper(5);
	public static final LogAndFlagHelper KIND_6 = new LogAndFlagHelper(6);
	public static final LogAndFlagHelper KIND_7 = new LogAndFlagHelper(7);
	public static final LogAndFlagHelper KIND_8 = new LogAndFlagHelper(8);
	public static final LogAndFlagHelper KIND_9 = new LogAndFlagHelper(9);
	public static final LogAndFlagHelper KIND_10 = new LogAndFlagHelper(10);
	public static final LogAndFlagHelper KIND_22 = new LogAndFlagHelper(22);

	@Override
	public void log(Level level
			, String message) {
		// Level.OFF is dropped; other levels are mapped with toAndroidLogPriority and written
		// under the "EventBus" tag.
		if (level != Level.OFF)
			android.util.Log.println(toAndroidLogPriority(level)
					, "EventBus"
					, message
			);
	}

	@Override
	public void log(Level level
			, String message
			, Throwable ex) {
		// The text written is the message, a newline, then the throwable's full stack trace as
		// produced by Log.getStackTraceString.
		if (level != Level.OFF)
			android.util.Log.println(
					toAndroidLogPriority(level)
					, "EventBus"
					, PathJoiner.join(message, "\n")
							.append(android.util.Log.getStackTraceString(ex))
							.toString()
			);
	}

	// Launches the intent; returns whether it was started.
	public static final boolean launchIntent(Context context, Intent intent, LaunchListener listener, LaunchResultListener resultListener, boolean useUriLauncher, td0 couldNotResolveUrl, String SHA256Save, Bundle snapshotOptions) {
		// The URI-launcher path reports an int code instead of a boolean: launchUri's code is
		// passed to resultListener, and the method returns true only when that code is 5.
		if (useUriLauncher) {
			Uri data = intent.getData();
			int j;
			try {
				j = ServiceRegistry.instance.intentUtils.launchUri(context, data, snapshotOptions);
				if (listener != null) {
					listener.onLaunched();
				}
			} catch (ActivityNotFoundException queryParameterNames3) {
				String message = queryParameterNames3.getMessage();
				int level = ClientLog.level;
				ErrorLogger.error(message);
				// A missing activity is reported to resultListener as code 6, so it never counts
				// as success, and listener.onLaunched is skipped.
				j = 6;
			}
			if (resultListener != null) {
				resultListener.onLaunchResult(j);
			}
			return j == 5;
		}
		try {
			String name = intent.toURI();
			// The builder is presized to the name length plus 21, the length of "Launching an
			// intent: ".
			ClientLog.debug(new StringBuilder(String.valueOf(name).length() + 21).append("Launching an intent: ").append(name).toString());
			// When the Ce flag is on, the reporting variant gets the td0 and SHA256Save arguments;
			// otherwise a plain launch is used and those arguments are ignored.
			if (((Boolean) r_2.e.c.a(ol_2.Ce)).booleanValue()) {
				IntentUtils intentUtils = ServiceRegistry.instance.intentUtils;
				IntentUtils.launchWithReporting(context, intent, couldNotResolveUrl, SHA256Save);
			} else {
				IntentUtils intentUtils = ServiceRegistry.instance.intentUtils;
				IntentUtils.launch(context, intent);
			}
			if (listener != null) {
				listener.onLaunched();
			}
			if (resultListener != null) {
				resultListener.onIntentLaunched(true);
			}
			// Reached only when the launch call did not throw ActivityNotFoundException; other
			// exceptions propagate to the caller.
			return true;
		} catch (ActivityNotFoundException queryParameterNames2) {
			String message = queryParameterNames2.getMessage();
			int level = ClientLog.level;
			ErrorLogger.error(message);
			if (resultListener != null) {
				resultListener.onIntentLaunched(false);
			}
			return false;
		}
	}

	// Builds an intent from the open GMSG data (unless one is given) and launches it.
	public static final boolean launchFromOpenGmsg(Context context, OpenIntentSpec spec, LaunchListener listener
			, LaunchResultListener resultListener, td0 androidIntent, String SHA256Save) {
		// Stays 0 when the flags string is missing or unparsable, so addFlags below then adds
		// nothing.
		int i = 0;
		if (spec == null) {
			int level = ClientLog.level;
			ErrorLogger.error("No intent data for launcher overlay.");
			return false;
		}
		// Runs before any flag is read through r_2.e.c.a further down.
		ol_2.a(context);
		Intent providedIntent = spec.intent;
		// A prebuilt intent takes priority, and the URL, MIME type, package, component and flags
		// fields are then all ignored.
		if (providedIntent != null) {
			return launchIntent(context, providedIntent, listener, resultListener, spec.useUriLauncher, androidIntent, SHA256Save, spec.options);
		}
		Intent intent = new Intent();
		if (TextUtils.isEmpty(spec.url)) {
			int level = ClientLog.level;
			ErrorLogger.error("Open GMSG did not contain a URL.");
			return false;
		}
		// With a MIME type the data and type are set in one call, since setting them separately
		// would let setData clear the type.
		if (TextUtils.isEmpty(spec.mimeType)) {
			intent.setData(Uri.parse(spec.url));
		} else {
			intent.setDataAndType(Uri.parse(spec.url), spec.mimeType);
		}
		intent.setAction("android.intent.action.VIEW");
		if (!TextUtils.isEmpty(spec.packageName)) {
			intent.setPackage(spec.packageName);
		}
		if (!TextUtils.isEmpty(spec.componentName)) {
			// The limit of 2 splits only at the first slash: "com.a/x/y" gives "com.a" and "x/y",
			// while a name with no slash gives one part and fails.
			String[] split = spec.componentName.split("/", 2);
			if (split.length < 2) {
				int level = ClientLog.level;
				ErrorLogger.error("Could not parse component name from open GMSG: ".concat(String.valueOf(spec.componentName)));
				return false;
			}
			intent.setClassName(split[0], split[1]);
		}
		if (!TextUtils.isEmpty(spec.flags)) {
			try {
				// Parsed as decimal, so a hex string such as "0x10" fails, logs an error and
				// leaves the flags at 0 instead of aborting the launch.
				i = Integer.parseInt(spec.flags);
			} catch (NumberFormatException unused) {
				int level = ClientLog.level;
				ErrorLogger.error("Could not parse intent flags.");
			}
			intent.addFlags(i);
		}
		// The w5 flag is checked first and wins: it adds NEW_TASK and the custom-tabs user opt-out
		// extra, and v5 is consulted only when w5 is off.
		if (((Boolean) r_2.e.c.a(ol_2.w5)).booleanValue()) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.putExtra("android.support.customtabs.extra.user_opt_out", true);
		} else if (((Boolean) r_2.e.c.a(ol_2.v5)).booleanValue()) {
			IntentUtils intentUtils = ServiceRegistry.instance.intentUtils;
			IntentUtils.configureIntent(context, intent);
		}
		return launchIntent(context, intent, listener, resultListener, spec.useUriLauncher, androidIntent, SHA256Save, spec.options);
	}

	/**
	 * Writes nothing into the digest, so this option contributes nothing to the cache key.
	 */
	@Override
	public void update(byte[] src
			, Object thing
			, MessageDigest digester) {
	}

	@Override
	public Object apply(Object object) {
		// getClass() throws NullPointerException on a null argument; any non-null object yields
		// TRUE.
		object.getClass();
		return Boolean.TRUE;
	}

	@Override
	public void accept(Object obj) {
		Throwable standardThrowable = (Throwable) obj;
		// The throwable becomes the cause of an OnErrorNotImplementedException handed to
		// RxJavaPlugins.onError; a null input makes the message end in "null" and the cause a new
		// NullPointerException.
		RxJavaPlugins.onError(new OnErrorNotImplementedException("The exception was not handled due to missing onError handler in the subscribe() method call. Further reading: https://github.com/ReactiveX/RxJava/wiki/Error-Handling | " + String.valueOf(standardThrowable), standardThrowable == null ? new NullPointerException() : standardThrowable));
	}

	// Collapses repeated runs of frames, keeping at most 10 copies of a run.
	@Override
	public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] scenarios) {
		// Maps each frame to the last index at which a scan started at it; only run-start frames
		// are updated after a repeat is skipped.
		HashMap hashhash = new HashMap();
		StackTraceElement[] svsv = new StackTraceElement[scenarios.length];
		int jk = 0;
		int it = 1;
		for (int i = 0; i < scenarios.length; ) {
			StackTraceElement stackTraceElement = scenarios[i];
			Integer jj = (Integer) hashhash.get(stackTraceElement);
			int next = i + 1;
			boolean isMatch = false;
			if (jj != null) {
				int intValue = jj.intValue();
				// The distance to the earlier occurrence is taken as the run length: for frames A
				// B A B, A at index 2 was seen at 0, giving a run of 2 that is compared against
				// frames 0 and 1.
				int mm = i - intValue;
				if (i + mm <= scenarios.length) {
					isMatch = true;
					for (int m = 0; m < mm; m++) {
						if (!scenarios[intValue + m].equals(scenarios[i + m])) {
							isMatch = false;
							break;
						}
					}
					if (isMatch) {
						int m = i - jj.intValue();
						// `it` counts copies of the current run: the first copy is emitted by the
						// non-match path, and copies 2 to 10 come from here. For example, 12
						// repeats of A B (24 frames) shrink to 20 frames. Further repeats are
						// skipped but still advance `next`.
						if (it < 10) {
							System.arraycopy(scenarios, i, svsv, jk, m);
							jk += m;
							it++;
						}
						next = i + m;
					}
				}
			}
			if (!isMatch) {
				svsv[jk] = scenarios[i];
				jk++;
				// Any frame that does not start a repeat resets the copy count, so separate
				// repeated runs each keep up to 10 copies.
				it = 1;
			}
			hashhash.put(stackTraceElement, Integer.valueOf(i));
			i = next;
		}
		StackTraceElement[] xx = new StackTraceElement[jk];
		System.arraycopy(svsv, 0, xx, 0, jk);
		// Returns the input array itself when nothing was dropped, and a trimmed copy otherwise.
		return jk < scenarios.length ? xx : scenarios;
	}

	// Result c: 0 when both versions are 0, -1 when the local one is at least the remote one, else 1.
	@Override
	public DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context
			, String str
			, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
		DynamiteModule.VersionPolicy.SelectionResult selection = new DynamiteModule.VersionPolicy.SelectionResult();
		selection.localVersion = versions.zza(context, str);
		if (selection.localVersion != 0) {
			// Passes true to zzb only when there is no local version; for example, local 5 and
			// remote 3 selects -1, and local 0 and remote 2 selects 1.
			selection.remoteVersion = versions.zzb(context, str, false);
		} else {
			selection.remoteVersion = versions.zzb(context, str, true);
		}
		selection.selection = selection.localVersion == 0 && selection.remoteVersion == 0 ? 0 : selection.localVersion >= selection.remoteVersion ? -1 : 1;
		return selection;
	}

	// Converts to the related Android log priority constant.
	public static int toAndroidLogPriority(Level level) {
		// Uses java.util.logging thresholds: below FINE (500) maps to VERBOSE 2, FINE and CONFIG
		// to DEBUG 3, INFO (800) to INFO 4, WARNING (900) to WARN 5, and SEVERE (1000) and above
		// to ERROR 6.
		int intValue = level.intValue();
		if (intValue < 800) {
			if (intValue < 500) {
				return 2;
			}
			return 3;
		} else if (intValue < 900) {
			return 4;
		} else {
			if (intValue < 1000) {
				return 5;
			}
			return 6;
		}
	}

	// Deletes text around a collapsed selection, counting code points when bool is set
	// and widening the range so that overlapping spans are removed whole.
	public static boolean deleteAroundCursor(InputConnection editor, Editable editable, int chars, int charss, boolean bool) {
		// A null editable or a negative count returns false without touching the text.
		if (editable != null && chars >= 0 && charss >= 0) {
			int start = Selection.getSelectionStart(editable);
			int end = Selection.getSelectionEnd(editable);
			// Only a collapsed cursor is handled; a real selection or a missing cursor returns
			// false.
			if (start != -1 && end != -1 && start == end) {
				int length;
				if (bool) {
					// Walking backward, a low surrogate followed by its high surrogate counts as
					// one code point; a lone high surrogate, or text that ends before the pair
					// completes, makes start -1.
					int remaining = Math.max(chars, 0);
					int textLength = editable.length();
					backward: {
						if (start >= 0 && textLength >= start && remaining >= 0) {
							// a broken surrogate pair makes the range invalid
							invalidBackward: while (true) {
								boolean expectHigh = false;
								while (true) {
									if (remaining == 0) {
										break backward;
									}
									if (--start < 0) {
										if (expectHigh) {
											break invalidBackward;
										}
										// Running out of text before the count is used up is not
										// an error; the range just stops at offset 0.
										start = 0;
										break backward;
									}
									char charAt = editable.charAt(start);
									if (expectHigh) {
										if (!Character.isHighSurrogate(charAt)) {
											break invalidBackward;
										}
										remaining--;
										break;
									}
									if (!Character.isSurrogate(charAt)) {
										remaining--;
										continue;
									}
									if (Character.isHighSurrogate(charAt)) {
										break invalidBackward;
									}
									expectHigh = true;
								}
							}
						}
						start = -1;
					}
					// From here `length` holds the range's end offset rather than a text length,
					// and it becomes -1 when the forward walk finds an unpaired surrogate.
					int remainingAfter = Math.max(charss, 0);
					length = editable.length();
					forward: {
						if (end >= 0 && length >= end && remainingAfter >= 0) {
							invalidForward: while (true) {
								boolean expectLow = false;
								while (true) {
									if (remainingAfter == 0) {
										length = end;
										break forward;
									}
									if (end >= length) {
										if (expectLow) {
											break invalidForward;
										}
										break forward;
									}
									char charAt2 = editable.charAt(end);
									if (expectLow) {
										if (!Character.isLowSurrogate(charAt2)) {
											break invalidForward;
										}
										remainingAfter--;
										end++;
										break;
									}
									if (!Character.isSurrogate(charAt2)) {
										remainingAfter--;
										end++;
										continue;
									}
									if (Character.isLowSurrogate(charAt2)) {
										break invalidForward;
									}
									end++;
									expectLow = true;
								}
							}
						}
						length = -1;
					}
					if (start == -1 || length == -1) {
						return false;
					}
				} else {
					// Plain UTF-16 counting, clamped to the text: a cursor at 5 with chars 10
					// gives start 0.
					start = Math.max(start - chars, 0);
					length = Math.min(end + charss, editable.length());
				}
				// Text is deleted only when at least one EmojiSpan overlaps the range; without one
				// the method returns false and leaves the text unchanged.
				EmojiSpan[] spans = editable.getSpans(start, length, EmojiSpan.class);
				if (spans != null && spans.length > 0) {
					for (EmojiSpan span : spans) {
						int spanStart = editable.getSpanStart(span);
						int spanEnd = editable.getSpanEnd(span);
						// Widens the range to cover each span whole: a span at 3..5 and a range of
						// 4..6 give 3..6.
						start = Math.min(spanStart, start);
						length = Math.max(spanEnd, length);
					}
					int from = Math.max(start, 0);
					int to = Math.min(length, editable.length());
					// Wraps the delete in a batch edit on the InputConnection, so it is applied as
					// one edit.
					editor.beginBatchEdit();
					editable.delete(from, to);
					editor.endBatchEdit();
					return true;
				}
			}
		}
		return false;
	}
}
