/*
 * Navigation action from the Amharic screen to the PDF view. It carries a chapter, its title and a
 * fixed textbook name as Bundle strings, keyed by the names that getArguments writes. Equality,
 * hashing and text form are built from those three values.
 */
package app.ui.ads;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brivatix.newg9books.R;

import app.util.HashUtil;

import kotlin.jvm.internal.Intrinsics;

public final class AmharicToPdfViewArgs implements NavDirections {
    public final String chapter;
    public final String chapterTitle;
    public final String textbookName;

    /**
     * textbookName is fixed rather than passed in, so two instances are equal exactly when chapter
     * and chapterTitle both match.
     */
    public AmharicToPdfViewArgs(String chapter, String chapterTitle) {
        this.chapter = chapter;
        this.chapterTitle = chapterTitle;
        this.textbookName = "Amharic9news";
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        result.putString("chapter", this.chapter);
        result.putString("chapterTitle", this.chapterTitle);
        result.putString("textbookName", this.textbookName);
        return result;
    }

    @Override
    public final int getActionId() {
        return R.id.action_nav_amharic_to_pdfViewFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AmharicToPdfViewArgs)) {
            return false;
        }
        AmharicToPdfViewArgs that = (AmharicToPdfViewArgs) other;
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
    public final int hashCode() {
        // chapter must be non-null here, because its hashCode is called directly, while equals
        // compares with the null-tolerant Intrinsics.areEqual.
        int hash = HashUtil.combine(this.chapter.hashCode() * 31, 31, this.chapterTitle);
        // textbookName is the same constant in every instance, so this term adds the same amount
        // to every hash.
        return this.textbookName.hashCode() + hash;
    }

    @Override
    public final String toString() {
        return "ActionNavAmharicToPdfViewFragment(chapter=" + this.chapter + ", chapterTitle=" + this.chapterTitle + ", textbookName=" + this.textbookName + ")";
    }
}
