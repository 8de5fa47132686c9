package app.navigation;

import android.os.Bundle;

import g0.T_2;

import n0.y_2;

import r3.h_2;

public final class PhysicsToPdfViewAction implements y_2 {
	public final String chapter;
	public final String chapterTitle;
	public final String textbookName;
	
	public PhysicsToPdfViewAction(String chapter, String chapterTitle) {
		// Only chapterTitle is passed to h_2.f here; chapter is not.
		h_2.f("chapterTitle", chapterTitle);
		this.chapter = chapter;
		this.chapterTitle = chapterTitle;
		// Fixed for every instance, so two actions differ only by chapter and chapterTitle.
		this.textbookName = "Physics9news";
	}
	
	@Override
	public final int a() {
		return 2131361888;
	}
	
	@Override
	public final Bundle b() {
		// The bundle keys match the field names, and all three are always written, even when a
		// value is null.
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
			// Equality compares all three fields, including the constant textbookName.
			if(!h_2.a(this.chapter, otherChapter)) {
				return false;
			} else if(!h_2.a(this.chapterTitle, other.chapterTitle)) {
				return false;
			} else if(!h_2.a(this.textbookName, other.textbookName)) {
				return false;
			} else {
				return true;
			}
		}
	}
	
	@Override
	public final int hashCode() {
		int result = this.chapter.hashCode();
		result = T_2.b(result*31, 31, this.chapterTitle);
		return this.textbookName.hashCode() + result;
	}
	
	@Override
	public final String toString() {
		return "ActionNavPhysicsToPdfViewFragment(chapter=" + this.chapter + ", chapterTitle=" + this.chapterTitle + ", textbookName=" + this.textbookName + ")";
	}
}
