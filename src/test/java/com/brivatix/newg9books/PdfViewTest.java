package com.brivatix.newg9books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PdfViewTest {

    /** Waits for the viewer's background load to finish. */
    private static PDFView loaded(MainActivity activity) throws InterruptedException {
        PDFView pdfView = ((PdfViewFragment) AppRun.current(activity)).binding.pdfView;
        for (int i = 0; i < 100 && pdfView.getPageCount() == 0; i++) {
            Thread.sleep(20);
            AppRun.settle();
        }
        return pdfView;
    }

    private static PDFView open(MainActivity activity, String book, int chapter) throws InterruptedException {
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
        AppRun.tap(activity, 1);
        PDFView pdfView = loaded(activity);
        assertEquals(3, pdfView.getPageCount());
        assertEquals(0, pdfView.getCurrentPage());
        assertTrue(new File(activity.getCacheDir(), "Biology 9 unit 1.pdf-pdfview.pdf").exists());
        pdfView.jumpTo(2);
        AppRun.settle();
        assertEquals(2, pdfView.getCurrentPage());

        AppRun.nav(activity).popBackStack();
        AppRun.settle();
        AppRun.tap(activity, 1);
        assertEquals(2, loaded(activity).getCurrentPage());
    }

    /** Expected file per chapter number: 1 the contents, then the book's listed files, else its default. */
    private static String expected(String book, int chapter) {
        String contents;
        List<String> files;
        String other;
        switch (book) {
            case "Amharic9news":
                contents = "Amharic grade 9 Contents.pdf";
                files = units("Amharic grade 9 unit ", 10);
                other = "Amharic grade 9 index.pdf";
                break;
            case "English9news":
                contents = "English grade 9 Contents.pdf";
                files = units("English grade 9 unit ", 9);
                files.add(0, "English grade 9 Introduction.pdf");
                other = "English grade 9 unit 10.pdf";
                break;
            case "Chemistry9news":
                contents = "Chemistry grade 9 contents.pdf";
                files = units("Chemistry grade 9 unit ", 4);
                other = "Chemistry grade 9 unit 5.pdf";
                break;
            case "History9news":
                contents = "history grade 9 contents.pdf";
                files = units("history grade 9 unit ", 8);
                other = "history grade 9 unit 9.pdf";
                break;
            case "Biology9news":
                contents = "Biology 9 Contents.pdf";
                files = units("Biology 9 unit ", 5);
                other = "Biology 9 unit 6.pdf";
                break;
            case "It9news":
                contents = "IT grade 9 Contents.pdf";
                files = units("IT grade 9 unit ", 5);
                other = "IT grade 9 unit 6.pdf";
                break;
            case "Citizenship9news":
                contents = "Citizenship grade 9 Contents.pdf";
                files = units("Citizenship grade 9 unit ", 7);
                files.add(0, "Introduction.pdf");
                other = "Citizenship grade 9 unit 8.pdf";
                break;
            case "Geography9news":
                contents = "Geography grade 9 Contents.pdf";
                files = units("Geography grade 9 unit ", 7);
                other = "Geography grade 9 unit 8.pdf";
                break;
            case "Maths9news":
                contents = "Mathematics grade 9 Contents.pdf";
                files = units("Mathematics grade 9 unit ", 8);
                other = "Mathematics grade 9 Trigonometric table.pdf";
                break;
            case "Economics9news":
                contents = "Economics grade 9 contents.pdf";
                files = units("Economics grade 9 unit ", 7);
                other = "Economics grade 9 unit 8.pdf";
                break;
            default:
                contents = "Physics grade 9 Contents.pdf";
                files = units("Physics grade 9 unit ", 7);
                other = "Physics grade 9 index.pdf";
        }
        if (chapter == 1) {
            return contents;
        }
        return chapter >= 2 && chapter - 2 < files.size() ? files.get(chapter - 2) : other;
    }

    private static List<String> units(String prefix, int count) {
        String[] names = new String[count];
        for (int unit = 1; unit <= count; unit++) {
            names[unit - 1] = prefix + unit + ".pdf";
        }
        return new java.util.ArrayList<>(Arrays.asList(names));
    }

    @Test
    public void everyBookAndChapterOpensItsShippedFile() throws Exception {
        MainActivity activity = AppRun.start();
        for (String book : NavigationTest.BOOKS) {
            for (int chapter = 0; chapter <= 13; chapter++) {
                for (File cached : activity.getCacheDir().listFiles()) {
                    cached.delete();
                }
                String file = expected(book, chapter);
                PDFView pdfView = open(activity, book, chapter);
                assertEquals(book + " " + chapter, 3, pdfView.getPageCount());
                assertTrue(book + " " + chapter + " → " + file, new File(activity.getCacheDir(), file + "-pdfview.pdf").exists());
                AppRun.nav(activity).popBackStack();
                AppRun.settle();
            }
        }
    }
}
