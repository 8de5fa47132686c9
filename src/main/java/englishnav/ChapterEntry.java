package englishnav;

import app.navigation.ChapterDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the English textbook in the PDF view. */
public final class ChapterEntry extends ChapterDirections {
    public ChapterEntry(String chapter, String chapterTitle) {
        super(R.id.action_nav_english_to_pdfViewFragment, chapter, chapterTitle, "English9news");
    }
}
