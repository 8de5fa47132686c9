package chemistrynav;

import app.navigation.ChapterDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the Chemistry textbook in the PDF view. */
public final class ChemistryToPdfViewArgs extends ChapterDirections {
    public ChemistryToPdfViewArgs(String chapter, String chapterTitle) {
        super(R.id.action_nav_chemistry_to_pdfViewFragment, chapter, chapterTitle, "Chemistry9news");
    }
}
