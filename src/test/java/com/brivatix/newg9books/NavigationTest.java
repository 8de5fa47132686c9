/*
 * Robolectric tests of the app's navigation: home cards open the subjects in a fixed order, back
 * on home finishes the activity, the gallery lists twelve items, and each subject's chapter list
 * opens the PDF view with chapter, chapterTitle and textbookName arguments. SUBJECTS and BOOKS
 * share an index for their first eleven entries, so a subject's destination and its book name sit
 * at the same position; the gallery is the extra twelfth SUBJECTS entry. Each test starts its own
 * activity through AppRun and calls AppRun.settle after each navigation step before checking.
 */
package com.brivatix.newg9books;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.navigation.NavDirections;

import app.navigation.PhysicsToPdfViewAction;
import app.navigation.pdf.ActionNavGeographyToPdfViewFragment;
import app.ui.ads.AmharicToPdfViewArgs;
import biologynav.BiologyToPdfViewArgs;
import chemistrynav.ChemistryToPdfViewArgs;
import historynav.ActionNavHistoryToPdfViewFragment;
import itnav.ItToPdfViewAction;
import mathsnav.MathsToPdfViewAction;

import com.brivatix.newg9books.ui.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    /** The subjects in the home grid's order, then the gallery. */
    static final int[] SUBJECTS = {R.id.nav_amharic, R.id.nav_biology, R.id.nav_chemistry, R.id.nav_civics,
            R.id.nav_economics, R.id.nav_english, R.id.nav_geography, R.id.nav_history, R.id.nav_it,
            R.id.nav_maths, R.id.nav_physics, R.id.nav_gallery};
    /**
     * Expected textbookName per subject, in SUBJECTS order; it has one entry fewer because the
     * gallery has no book.
     */
    static final String[] BOOKS = {"Amharic9news", "Biology9news", "Chemistry9news", "Citizenship9news",
            "Economics9news", "English9news", "Geography9news", "History9news", "It9news", "Maths9news",
            "Physics9news"};

    @Test
    public void homeCardsOpenSubjectsInListOrderOnlyFromHome() {
        MainActivity activity = AppRun.start();
        // Card i must open SUBJECTS[i]; popping back after each tap returns to home, so the next
        // card is tapped from there.
        for (int card = 0; card < SUBJECTS.length; card++) {
            AppRun.tap(activity, card);
            assertEquals("card " + card, SUBJECTS[card], AppRun.nav(activity).getCurrentDestination().getId());
            AppRun.nav(activity).popBackStack();
            AppRun.settle();
        }
        // After the loop the current fragment is home again, so openCategory(1) should act like
        // tapping card 1 and land on nav_biology.
        HomeFragment home = (HomeFragment) AppRun.current(activity);
        home.openCategory(1);
        AppRun.settle();
        // A second tap after home was left does nothing.
        home.openCategory(2);
        AppRun.settle();
        // Index 2 would have been nav_chemistry, so biology here shows the second call was dropped
        // rather than run from the subject screen.
        assertEquals(R.id.nav_biology, AppRun.nav(activity).getCurrentDestination().getId());
    }

    @Test
    public void backOnHomeLeavesTheApp() {
        MainActivity activity = AppRun.start();
        // Home is the start destination, so the back press has nothing to pop and must finish the
        // activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void galleryListsTheCategoryImages() {
        MainActivity activity = AppRun.start();
        AppRun.nav(activity).navigate(R.id.nav_gallery);
        AppRun.settle();
        assertEquals(12, AppRun.list(activity).getAdapter().getItemCount());
    }

    @Test
    public void everyChapterListOpensItsChapterInThePdfView() {
        MainActivity activity = AppRun.start();
        for (int subject = 0; subject < BOOKS.length; subject++) {
            AppRun.nav(activity).navigate(SUBJECTS[subject]);
            AppRun.settle();
            // The last row is used, so the chapter checked below is the list's highest number.
            int last = AppRun.list(activity).getAdapter().getItemCount() - 1;
            String rowTitle = ((TextView) AppRun.tap(activity, last).findViewById(R.id.chapterName)).getText().toString();
            assertEquals(BOOKS[subject], R.id.pdfViewFragment, AppRun.nav(activity).getCurrentDestination().getId());
            Bundle args = AppRun.current(activity).requireArguments();
            // Chapter numbers are 1-based strings: with 10 rows, last is 9 and chapter must be
            // "10".
            assertEquals(String.valueOf(last + 1), args.getString("chapter"));
            assertEquals(BOOKS[subject], args.getString("textbookName"));
            // The title must be the text the tapped row showed in its chapterName view, and the
            // toolbar must then show that same text.
            assertEquals(rowTitle, args.getString("chapterTitle"));
            Toolbar toolbar = activity.findViewById(R.id.toolbar);
            assertEquals(args.getString("chapterTitle"), toolbar.getTitle().toString());
            // Pops back to home without removing home itself (inclusive is false), so the next
            // subject is navigated to from home.
            AppRun.nav(activity).popBackStack(R.id.nav_home, false);
            AppRun.settle();
        }
    }

    /**
     * Every subject's directions must carry exactly three arguments: the chapter and title given
     * to the constructor plus the book name that the class fixes itself.
     */
    private static void check(NavDirections directions, int actionId, String book) {
        assertEquals(book, actionId, directions.getActionId());
        Bundle args = directions.getArguments();
        assertEquals(3, args.size());
        assertEquals("4", args.getString("chapter"));
        assertEquals("Unit 3", args.getString("chapterTitle"));
        assertEquals(book, args.getString("textbookName"));
    }

    @Test
    public void everySubjectsDirectionsCarryChapterTitleAndBook() {
        // Each directions class gets the same chapter "4" and title "Unit 3"; only the expected
        // action id and book name differ.
        check(new AmharicToPdfViewArgs("4", "Unit 3"), R.id.action_nav_amharic_to_pdfViewFragment, "Amharic9news");
        check(new BiologyToPdfViewArgs("4", "Unit 3"), R.id.action_nav_biology_to_pdfViewFragment, "Biology9news");
        check(new ChemistryToPdfViewArgs("4", "Unit 3"), R.id.action_nav_chemistry_to_pdfViewFragment, "Chemistry9news");
        check(new civicsnav.ChapterEntry("4", "Unit 3"), R.id.action_nav_civics_to_pdfViewFragment, "Citizenship9news");
        check(new economicsnav.ChapterEntry("4", "Unit 3"), R.id.action_nav_economics_to_pdfViewFragment, "Economics9news");
        check(new englishnav.ChapterEntry("4", "Unit 3"), R.id.action_nav_english_to_pdfViewFragment, "English9news");
        check(new ActionNavGeographyToPdfViewFragment("4", "Unit 3"), 2131361869, "Geography9news");
        check(new ActionNavHistoryToPdfViewFragment("4", "Unit 3"), R.id.action_nav_history_to_pdfViewFragment, "History9news");
        check(new ItToPdfViewAction("4", "Unit 3"), R.id.action_nav_it_to_pdfViewFragment, "It9news");
        check(new MathsToPdfViewAction("4", "Unit 3"), R.id.action_nav_maths_to_pdfViewFragment, "Maths9news");
        check(new PhysicsToPdfViewAction("4", "Unit 3"), 2131361888, "Physics9news");
    }
}
