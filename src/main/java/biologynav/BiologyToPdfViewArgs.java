package biologynav;

import app.navigation.ChapterDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the Biology textbook in the PDF view. */
public final class BiologyToPdfViewArgs extends ChapterDirections {
    public BiologyToPdfViewArgs(String chapter, String chapterTitle) {
        super(R.id.action_nav_biology_to_pdfViewFragment, chapter, chapterTitle, "Biology9news");
    }
}
