package historynav;

import app.navigation.ChapterDirections;

import com.brivatix.newg9books.R;

/** Opens a chapter of the History textbook in the PDF view. */
public final class ActionNavHistoryToPdfViewFragment extends ChapterDirections {
    public ActionNavHistoryToPdfViewFragment(String chapter, String chapterTitle) {
        super(R.id.action_nav_history_to_pdfViewFragment, chapter, chapterTitle, "History9news");
    }
}
