package civicsnav;

import app.navigation.ChapterDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the Civics textbook in the PDF view. */
public final class ChapterEntry extends ChapterDirections {
    public ChapterEntry(String chapter, String chapterTitle) {
        super(R.id.action_nav_civics_to_pdfViewFragment, chapter, chapterTitle, "Citizenship9news");
    }
}
