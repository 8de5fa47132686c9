package model;

/** One row of a chapter list: label and title string resources and an icon drawable. */
public final class ChapterItem {
    public final int label;
    public final int title;
    public final int icon;

    public ChapterItem(int label, int title, int icon) {
        this.label = label;
        this.title = title;
        this.icon = icon;
    }
}
