package itnav;

import app.navigation.ChapterDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the It textbook in the PDF view. */
public final class ItToPdfViewAction extends ChapterDirections {
    public ItToPdfViewAction(String chapter, String chapterTitle) {
        super(R.id.action_nav_it_to_pdfViewFragment, chapter, chapterTitle, "It9news");
    }
}
