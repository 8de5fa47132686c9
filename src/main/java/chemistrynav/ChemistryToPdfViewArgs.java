package chemistrynav;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the Chemistry textbook in the PDF view. */
public final class ChemistryToPdfViewArgs implements NavDirections {
    public final String chapter;
    public final String chapterTitle;
    public final String textbookName;

    public ChemistryToPdfViewArgs(String chapter, String chapterTitle) {
        this.chapter = chapter;
        this.chapterTitle = chapterTitle;
        this.textbookName = "Chemistry9news";
    }

    @Override
    public int getActionId() {
        return R.id.action_nav_chemistry_to_pdfViewFragment;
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
