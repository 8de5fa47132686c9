/*
 * A navigation action that opens the PDF view fragment for one chapter of a fixed textbook. The
 * navigation controller reads the action id and the argument bundle from it. Value equality and
 * hashing let equal actions compare as the same.
 */
package app.navigation.pdf;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brivatix.newg9books.R;

import kotlin.jvm.internal.Intrinsics;

import app.util.HashUtil;

public final class ActionNavGeographyToPdfViewFragment implements NavDirections {

    public final String chapter;

    public final String chapterTitle;

    public final String textbookName;

    /**
     * Only chapterTitle is checked for null, while chapter may be null, and textbookName is fixed
     * so every instance targets the same textbook.
     */
    public ActionNavGeographyToPdfViewFragment(String chapter, String chapterTitle) {
        Intrinsics.checkNotNullParameter(chapterTitle, "chapterTitle");
        this.chapter = chapter;
        this.chapterTitle = chapterTitle;
        this.textbookName = "Geography9news";
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_geography_to_pdfViewFragment;
    }

    @Override
    public Bundle getArguments() {
        // Each field is stored as a string under a key equal to its name, which the destination
        // must read with the same keys.
        Bundle bundle = new Bundle();
        bundle.putString("chapter", this.chapter);
        bundle.putString("chapterTitle", this.chapterTitle);
        bundle.putString("textbookName", this.textbookName);
        return bundle;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Comparing exact classes rather than using instanceof keeps subclasses from equalling
        // this type, and areEqual compares null-safely.
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionNavGeographyToPdfViewFragment that = (ActionNavGeographyToPdfViewFragment) object;
        if (!Intrinsics.areEqual(this.chapter, that.chapter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chapterTitle, that.chapterTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textbookName, that.textbookName)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built from the same three fields that equals compares.
        int result = HashUtil.combine(this.chapter.hashCode() * 31, 31, this.chapterTitle);
        return this.textbookName.hashCode() + result;
    }

    @Override
    public String toString() {
        return "ActionNavGeographyToPdfViewFragment(chapter=" + this.chapter + ", chapterTitle=" + this.chapterTitle + ", textbookName=" + this.textbookName + ")";
    }
}
