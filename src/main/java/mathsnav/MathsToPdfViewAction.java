package mathsnav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the Maths textbook in the PDF view. */
public final class MathsToPdfViewAction implements NavDirections {
    public final String chapter;
    public final String chapterTitle;
    public final String textbookName;

    public MathsToPdfViewAction(String chapter, String chapterTitle) {
        this.chapter = chapter;
        this.chapterTitle = chapterTitle;
        this.textbookName = "Maths9news";
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_maths_to_pdfViewFragment;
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
