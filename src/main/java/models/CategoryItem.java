package models;

/** One card of the home grid: a subject's image. */
public final class CategoryItem {
    public final int image;

    public CategoryItem(int image) {
        this.image = image;
    }
}
