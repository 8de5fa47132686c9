package historynav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the History textbook in the PDF view. */
public final class ActionNavHistoryToPdfViewFragment implements NavDirections {
    public final String chapter;
    public final String chapterTitle;
    public final String textbookName;

    public ActionNavHistoryToPdfViewFragment(String chapter, String chapterTitle) {
        this.chapter = chapter;
        this.chapterTitle = chapterTitle;
        this.textbookName = "History9news";
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_history_to_pdfViewFragment;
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
