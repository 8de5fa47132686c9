/*
 * Exposes one WorkManager log tag, built once in the static initializer by passing a fixed name
 * through Logger.tagWithPrefix.
 */
package app.work;

import androidx.work.Logger;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackingTag {
	public static final String TAG;

	static {
		String tag = Logger.tagWithPrefix("ConstraintTrkngWrkr");
		Intrinsics.checkNotNullExpressionValue(tag, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
		TAG = tag;
	}
}
