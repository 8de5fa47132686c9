/*
 * Carries a chapter, its title and the textbook name to the PDF view as navigation arguments. Each
 * subject subclass fixes the action id and the textbook name. getArguments packs the three strings
 * under the keys the destination reads.
 */
package app.navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/** Opens a chapter of one textbook in the PDF view through the given action. */
public abstract class ChapterDirections implements NavDirections {
    public final String chapter;
    public final String chapterTitle;
    public final String textbookName;
    private final int actionId;

    protected ChapterDirections(int actionId, String chapter, String chapterTitle, String textbookName) {
        this.actionId = actionId;
        this.chapter = chapter;
        this.chapterTitle = chapterTitle;
        this.textbookName = textbookName;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        // A new Bundle on each call, so a caller can change it without touching these fields.
        Bundle arguments = new Bundle();
        arguments.putString("chapter", chapter);
        arguments.putString("chapterTitle", chapterTitle);
        arguments.putString("textbookName", textbookName);
        return arguments;
    }
}
