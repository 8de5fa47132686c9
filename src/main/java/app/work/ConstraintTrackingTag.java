package app.work;

import P0.r_2;

import r3.h_2;

public abstract class ConstraintTrackingTag {
	public static final String TAG;

	static {
		// The tag is computed once, when the class is first initialized.
		String tag = r_2.d("ConstraintTrkngWrkr");
		h_2.e("tagWithPrefix(\"ConstraintTrkngWrkr\")", tag);
		// Every reader shares this single value.
		TAG = tag;
	}
}
