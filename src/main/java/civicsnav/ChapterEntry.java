package civicsnav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the Civics textbook in the PDF view. */
public final class ChapterEntry implements NavDirections {
    public final String chapter;
    public final String chapterTitle;
    public final String textbookName;

    public ChapterEntry(String chapter, String chapterTitle) {
        this.chapter = chapter;
        this.chapterTitle = chapterTitle;
        this.textbookName = "Citizenship9news";
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_civics_to_pdfViewFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putString("chapter", chapter);
        arguments.putString("chapterTitle", chapterTitle);
        arguments.putString("textbookName", textbookName);
        return arguments;
    }
}
