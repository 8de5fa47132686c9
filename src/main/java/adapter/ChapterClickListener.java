package adapter;

/** Told which chapter row was tapped: its position and the title it shows. */
public interface ChapterClickListener {
    void onChapterClick(int position, String title);
}
