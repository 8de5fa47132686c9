package mathsnav;

import app.navigation.ChapterDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the Maths textbook in the PDF view. */
public final class MathsToPdfViewAction extends ChapterDirections {
    public MathsToPdfViewAction(String chapter, String chapterTitle) {
        super(R.id.action_nav_maths_to_pdfViewFragment, chapter, chapterTitle, "Maths9news");
    }
}
