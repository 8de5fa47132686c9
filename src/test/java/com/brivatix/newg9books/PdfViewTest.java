/*
 * Robolectric tests of the PDF view: a chapter reopens at the page it was left on, kept per book
 * and chapter, and each book and chapter number opens a shipped PDF whose copy appears in the
 * cache directory as the file name plus "-pdfview.pdf". open navigates straight to the PDF view
 * with hand-built arguments, while the first test also reaches it by tapping a chapter row; both
 * paths wait in loaded until the viewer reports pages. FILES and expected encode the
 * chapter-to-file rule the second test checks against.
 */
package com.brivatix.newg9books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfViewTest {

    /** Waits for the viewer's background load to finish. */
    private static PDFView loaded(MainActivity activity) throws InterruptedException {
        PDFView pdfView = ((PdfViewFragment) AppRun.current(activity)).binding.pdfView;
        // Polls at most 100 times at 20 ms, about two seconds, calling AppRun.settle after each
        // sleep; the viewer is returned even if still empty, and the caller's page-count check
        // then fails.
        for (int i = 0; i < 100 && pdfView.getPageCount() == 0; i++) {
            Thread.sleep(20);
            AppRun.settle();
        }
        return pdfView;
    }

    private static PDFView open(MainActivity activity, String book, int chapter) throws InterruptedException {
        // Builds the same three arguments a chapter row passes, with a made-up title, so a chapter
        // opens without going through its list.
        Bundle args = new Bundle();
        args.putString("chapter", String.valueOf(chapter));
        args.putString("chapterTitle", "Chapter " + chapter);
        args.putString("textbookName", book);
        AppRun.nav(activity).navigate(R.id.pdfViewFragment, args);
        AppRun.settle();
        return loaded(activity);
    }

    @Test
    public void chapterReopensAtThePageLeft() throws Exception {
        MainActivity activity = AppRun.start();
        AppRun.nav(activity).navigate(R.id.nav_biology);
        AppRun.settle();
        // Row 1 is chapter "2", which for Biology is the first unit file, "Biology 9 unit 1.pdf",
        // as the cache check below shows.
        AppRun.tap(activity, 1);
        PDFView pdfView = loaded(activity);
        assertEquals(3, pdfView.getPageCount());
        assertEquals(0, pdfView.getCurrentPage());
        assertTrue(new File(activity.getCacheDir(), "Biology 9 unit 1.pdf-pdfview.pdf").exists());
        // Page indices are 0-based, so 2 is the last of the three pages.
        pdfView.jumpTo(2);
        AppRun.settle();
        assertEquals(2, pdfView.getCurrentPage());

        AppRun.nav(activity).popBackStack();
        AppRun.settle();
        AppRun.tap(activity, 1);
        // Reopening the same row must restore page 2 instead of starting at 0.
        assertEquals(2, loaded(activity).getCurrentPage());

        // The same chapter number in another book keeps a page of its own.
        AppRun.nav(activity).popBackStack();
        AppRun.settle();
        assertEquals(0, open(activity, "Physics9news", 2).getCurrentPage());
        AppRun.nav(activity).popBackStack();
        AppRun.settle();
        // Opened by arguments with a different title ("Chapter 2"), Biology chapter 2 still
        // restores page 2, so the saved page depends on book and chapter, not on the title or on
        // how the view was reached.
        assertEquals(2, open(activity, "Biology9news", 2).getCurrentPage());
    }

    /** Per book: contents, unit file prefix, units listed, the file before unit 1 (or null), default. */
    private static final String[][] FILES = {
            {"Amharic9news", "Amharic grade 9 Contents.pdf", "Amharic grade 9 unit ", "10", null, "Amharic grade 9 index.pdf"},
            {"English9news", "English grade 9 Contents.pdf", "English grade 9 unit ", "9", "English grade 9 Introduction.pdf", "English grade 9 unit 10.pdf"},
            {"Chemistry9news", "Chemistry grade 9 contents.pdf", "Chemistry grade 9 unit ", "4", null, "Chemistry grade 9 unit 5.pdf"},
            {"History9news", "history grade 9 contents.pdf", "history grade 9 unit ", "8", null, "history grade 9 unit 9.pdf"},
            {"Biology9news", "Biology 9 Contents.pdf", "Biology 9 unit ", "5", null, "Biology 9 unit 6.pdf"},
            {"It9news", "IT grade 9 Contents.pdf", "IT grade 9 unit ", "5", null, "IT grade 9 unit 6.pdf"},
            {"Citizenship9news", "Citizenship grade 9 Contents.pdf", "Citizenship grade 9 unit ", "7", "Introduction.pdf", "Citizenship grade 9 unit 8.pdf"},
            {"Geography9news", "Geography grade 9 Contents.pdf", "Geography grade 9 unit ", "7", null, "Geography grade 9 unit 8.pdf"},
            {"Maths9news", "Mathematics grade 9 Contents.pdf", "Mathematics grade 9 unit ", "8", null, "Mathematics grade 9 Trigonometric table.pdf"},
            {"Economics9news", "Economics grade 9 contents.pdf", "Economics grade 9 unit ", "7", null, "Economics grade 9 unit 8.pdf"},
            {"Physics9news", "Physics grade 9 Contents.pdf", "Physics grade 9 unit ", "7", null, "Physics grade 9 index.pdf"}};

    /** Expected file per chapter number: 1 the contents, then the book's listed files, else its default. */
    private static String expected(String[] book, int chapter) {
        List<String> files = new ArrayList<>();
        // The optional file before unit 1 takes list slot 0 and shifts every unit up by one: for
        // English, chapter 2 is the Introduction and chapter 3 is unit 1.
        if (book[4] != null) {
            files.add(book[4]);
        }
        for (int unit = 1; unit <= Integer.parseInt(book[3]); unit++) {
            files.add(book[2] + unit + ".pdf");
        }
        if (chapter == 1) {
            return book[1];
        }
        // Chapter 0, or any number past the list, falls to the default: English lists ten files
        // for chapters 2 to 11, so chapter 12 opens "English grade 9 unit 10.pdf".
        return chapter >= 2 && chapter - 2 < files.size() ? files.get(chapter - 2) : book[5];
    }

    @Test
    public void everyBookAndChapterOpensItsShippedFile() throws Exception {
        MainActivity activity = AppRun.start();
        for (String[] book : FILES) {
            // Chapters 0 to 13 cover, for every book, the default below the range, the contents,
            // each listed file and the default above, since the longest lists (Amharic, English)
            // end at chapter 11.
            for (int chapter = 0; chapter <= 13; chapter++) {
                // The cache is emptied first so the existence check below can only pass for a file
                // written by this open.
                for (File cached : activity.getCacheDir().listFiles()) {
                    cached.delete();
                }
                String file = expected(book, chapter);
                PDFView pdfView = open(activity, book[0], chapter);
                // Each shipped file is expected to open with three pages.
                assertEquals(book[0] + " " + chapter, 3, pdfView.getPageCount());
                assertTrue(book[0] + " " + chapter + " → " + file, new File(activity.getCacheDir(), file + "-pdfview.pdf").exists());
                AppRun.nav(activity).popBackStack();
                AppRun.settle();
            }
        }
    }
}
