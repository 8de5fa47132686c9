/*
 * Describes one navigation move from the physics screen to the PDF viewer, carrying a chapter, its
 * title and a textbook name fixed at construction. getArguments packs the three values into a
 * Bundle for the destination, keyed by the field names, and getActionId names the action to run;
 * equals, hashCode and toString all work from the same three fields.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brivatix.newg9books.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtil;

public final class PhysicsToPdfViewAction implements NavDirections {
	public final String chapter;
	public final String chapterTitle;
	public final String textbookName;
	
	public PhysicsToPdfViewAction(String chapter, String chapterTitle) {
		// Only chapterTitle is null-checked here; chapter is not.
		Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
		this.chapter = chapter;
		this.chapterTitle = chapterTitle;
		// Every instance gets this same constant, so two actions differ only in chapter and
		// chapter title.
		this.textbookName = "Physics9news";
	}
	
	@Override
	public final int getActionId() {
		return R.id.action_nav_physics_to_pdfViewFragment;
	}
	
	@Override
	public final Bundle getArguments() {
		Bundle bundle = new Bundle();
		bundle.putString("chapter", this.chapter);
		bundle.putString("chapterTitle", this.chapterTitle);
		bundle.putString("textbookName", this.textbookName);
		return bundle;
	}
	
	@Override
	public final boolean equals(Object object) {
		if(this == object) {
			return true;
		} else if(!(object instanceof PhysicsToPdfViewAction)) {
			return false;
		} else {
			PhysicsToPdfViewAction other = (PhysicsToPdfViewAction) object;
			String otherChapter = other.chapter;
			// Intrinsics.areEqual treats two nulls as equal, so a null chapter still compares
			// without throwing here.
			if(!Intrinsics.areEqual(this.chapter, otherChapter)) {
				return false;
			} else if(!Intrinsics.areEqual(this.chapterTitle, other.chapterTitle)) {
				return false;
			} else if(!Intrinsics.areEqual(this.textbookName, other.textbookName)) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	@Override
	public final int hashCode() {
		int result = this.chapter.hashCode();
		result = HashUtil.combine(result*31, 31, this.chapterTitle);
		return this.textbookName.hashCode() + result;
	}
	
	@Override
	public final String toString() {
		return "ActionNavPhysicsToPdfViewFragment(chapter=" + this.chapter + ", chapterTitle=" + this.chapterTitle + ", textbookName=" + this.textbookName + ")";
	}
}
