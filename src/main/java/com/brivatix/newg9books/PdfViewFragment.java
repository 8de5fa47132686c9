/*
 * Shows one bundled PDF textbook file in a PDFView and remembers the reader's page. onCreate
 * copies the "textbookName" and "chapter" arguments into fields, and onCreateView inflates the
 * layout and stores the binding. onViewCreated then reads the saved page from the activity's
 * preferences, maps book and chapter id to an asset file name, and loads that asset. onPause
 * writes the current page back under the same key. The fields and the binding are shared state, so
 * the code depends on the fragment lifecycle running onCreate and onCreateView before
 * onViewCreated, and onPause before onDestroyView clears the binding.
 */
package com.brivatix.newg9books;

import databinding.PdfViewBinding;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one chapter PDF of a grade 9 textbook, picked by the "textbookName" and "chapter"
 * arguments. It remembers the last page read for each book's chapter across visits.
 */
public final class PdfViewFragment extends Fragment {
    /**
     * Holds the "chapter" argument as text. It must parse as an int, and after the book name it
     * forms the preferences key for the saved page.
     */
    public String chapterId;
    /**
     * Holds the "textbookName" argument. It selects the asset table in onViewCreated and prefixes
     * the preferences key, so "Maths9news" with chapter "3" saves under "Maths9news3". A name not
     * matched by any case falls through to the physics assets, and that includes the text "null"
     * stored when the argument is absent.
     */
    public String textbookName;

    /**
     * Set in onCreateView and set back to null in onDestroyView, so it holds a value only while
     * the fragment has a view. onViewCreated and onPause both run inside that window and guard it
     * with checkNotNull before use.
     */
    public PdfViewBinding binding;

    /**
     * Drops the binding so that the fragment, which can outlive its view on the back stack, no
     * longer holds the PDFView after the view is destroyed.
     */
    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        // From here until the next onCreateView, binding is null, and any code that reaches the
        // checkNotNull guards in that gap throws NullPointerException.
        binding = null;
    }

    /**
     * Saves the page on screen so the next onViewCreated for the same book and chapter id can
     * reopen there.
     * onPause runs before onDestroyView, so binding is still set here.
     */
    @Override
    public final void onPause() {
        // Fragment requires the super call; without it the framework throws, so it comes before
        // any page is read.
        super.onPause();
        // get page number and save to sharedpreference
        Activity activity = getActivity();
        // With no attached activity there is no preferences file to write, so the page is not
        // saved and the method just returns.
        if (activity != null) {
            // getPreferences uses a file owned by the hosting activity, so every fragment of that
            // activity shares these keys; only the book-name prefix keeps one book's pages apart
            // from another's.
            SharedPreferences sharedPref = activity.getPreferences(Context.MODE_PRIVATE);
            if (sharedPref != null) {
                SharedPreferences.Editor sharedPrefEditor = sharedPref.edit();

                // get pdfView current page
                String pdfViewId;
                // chapterId is unset only when onCreate found no arguments bundle, and in that
                // case this branch throws UninitializedPropertyAccessException instead of writing
                // a key.
                if (chapterId != null)
                    pdfViewId = chapterId;
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                    // Never reached, because the call above always throws; it tells Java that the
                    // branch ends, so pdfViewId is definitely assigned after the if.
                    throw null;
                }

                // Throws NullPointerException instead of saving if there is no binding at this
                // point.
                Intrinsics.checkNotNull(binding);
                // The value read here is what onViewCreated later hands to defaultPage, so both
                // sides use the library's own page numbering and the reader reopens on the same
                // page.
                int pdfViewCurrentPage = binding.pdfView.getCurrentPage();

                // save the page number to sharedpreferences
                sharedPrefEditor.putInt(textbookName + pdfViewId, pdfViewCurrentPage);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so onPause does not wait on storage and the next onViewCreated still
                // sees the new value.
                sharedPrefEditor.apply();
            }
        }
    }

    /**
     * Runs after onCreate, so the fields hold the arguments, and right after onCreateView, so
     * binding is set. The saved page is read first, then the asset is chosen, then the viewer is
     * configured and loaded.
     */
    @Override
    public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Throws if the framework passes a null view, which enforces the @NonNull contract on the
        // parameter.
        Intrinsics.checkNotNullParameter(view, "view");

        Activity activity = getActivity();
        // Without an attached activity nothing is loaded and the PDFView stays empty.
        if (activity != null) {
            // This is the same activity-private preferences file that onPause writes to, so a page
            // saved there is read back here under the same key.
            SharedPreferences sharedPref = activity.getPreferences(Context.MODE_PRIVATE);
            if (sharedPref != null) {
                // get last page read
                String pdfViewId;
                // Ends with UninitializedPropertyAccessException when onCreate never set
                // chapterId, before any asset name is chosen.
                if (chapterId != null)
                    pdfViewId = chapterId;
                else {
                    Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                    throw null;
                }

                // Defaults to page 0 when this book's chapter id was never saved. The key is the
                // book name followed by the chapter id, so each book keeps its own pages.
                int pageNumber = sharedPref.getInt(textbookName + pdfViewId,0);

                // pick the asset for the book and chapter
                if (textbookName != null) {
                    // Every inner switch, and the outer one, has a default branch, so assetName is
                    // assigned on every path that reaches the builder below.
                    String assetName;
                    // A String switch compares with equals, so the cases are exact and
                    // case-sensitive; "maths9news", for example, would reach the physics default.
                    // The null check just above keeps the switch from throwing
                    // NullPointerException.
                    switch (textbookName) {
                        case "Amharic9news":
                            if (chapterId != null) {
                                // Integer.parseInt throws NumberFormatException for text such as
                                // "abc" or "null". Here id 1 opens the contents, ids 2 to 11 open
                                // units 1 to 10 (id n gives unit n-1, so id 5 gives unit 4), and
                                // any other int, such as 0 or 12, opens the index.
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "Amharic grade 9 index.pdf";
                                        break;
                                    case 1:
                                        assetName = "Amharic grade 9 Contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "Amharic grade 9 unit 1.pdf";
                                        break;
                                    case 3:
                                        assetName = "Amharic grade 9 unit 2.pdf";
                                        break;
                                    case 4:
                                        assetName = "Amharic grade 9 unit 3.pdf";
                                        break;
                                    case 5:
                                        assetName = "Amharic grade 9 unit 4.pdf";
                                        break;
                                    case 6:
                                        assetName = "Amharic grade 9 unit 5.pdf";
                                        break;
                                    case 7:
                                        assetName = "Amharic grade 9 unit 6.pdf";
                                        break;
                                    case 8:
                                        assetName = "Amharic grade 9 unit 7.pdf";
                                        break;
                                    case 9:
                                        assetName = "Amharic grade 9 unit 8.pdf";
                                        break;
                                    case 10:
                                        assetName = "Amharic grade 9 unit 9.pdf";
                                        break;
                                    case 11:
                                        assetName = "Amharic grade 9 unit 10.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Id 1 is the contents and id 2 the introduction, so units start at id 3.
                        // Ids 3 to 11 give units 1 to 9 (id n gives unit n-2), and every other id,
                        // such as 0 or 12, opens unit 10 through the default.
                        case "English9news":
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "English grade 9 unit 10.pdf";
                                        break;
                                    case 1:
                                        assetName = "English grade 9 Contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "English grade 9 Introduction.pdf";
                                        break;
                                    case 3:
                                        assetName = "English grade 9 unit 1.pdf";
                                        break;
                                    case 4:
                                        assetName = "English grade 9 unit 2.pdf";
                                        break;
                                    case 5:
                                        assetName = "English grade 9 unit 3.pdf";
                                        break;
                                    case 6:
                                        assetName = "English grade 9 unit 4.pdf";
                                        break;
                                    case 7:
                                        assetName = "English grade 9 unit 5.pdf";
                                        break;
                                    case 8:
                                        assetName = "English grade 9 unit 6.pdf";
                                        break;
                                    case 9:
                                        assetName = "English grade 9 unit 7.pdf";
                                        break;
                                    case 10:
                                        assetName = "English grade 9 unit 8.pdf";
                                        break;
                                    case 11:
                                        assetName = "English grade 9 unit 9.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Id 1 is the contents and ids 2 to 5 give units 1 to 4. Unit 5 has no
                        // case of its own and is reached only through the default, for example by
                        // id 6 or id 0.
                        case "Chemistry9news":
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "Chemistry grade 9 unit 5.pdf";
                                        break;
                                    case 1:
                                        assetName = "Chemistry grade 9 contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "Chemistry grade 9 unit 1.pdf";
                                        break;
                                    case 3:
                                        assetName = "Chemistry grade 9 unit 2.pdf";
                                        break;
                                    case 4:
                                        assetName = "Chemistry grade 9 unit 3.pdf";
                                        break;
                                    case 5:
                                        assetName = "Chemistry grade 9 unit 4.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Id 1 is the contents and ids 2 to 9 give units 1 to 8. The default
                        // supplies unit 9, so id 10 opens unit 9; the names in this book start in
                        // lowercase and must be kept exactly as written.
                        case "History9news":
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "history grade 9 unit 9.pdf";
                                        break;
                                    case 1:
                                        assetName = "history grade 9 contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "history grade 9 unit 1.pdf";
                                        break;
                                    case 3:
                                        assetName = "history grade 9 unit 2.pdf";
                                        break;
                                    case 4:
                                        assetName = "history grade 9 unit 3.pdf";
                                        break;
                                    case 5:
                                        assetName = "history grade 9 unit 4.pdf";
                                        break;
                                    case 6:
                                        assetName = "history grade 9 unit 5.pdf";
                                        break;
                                    case 7:
                                        assetName = "history grade 9 unit 6.pdf";
                                        break;
                                    case 8:
                                        assetName = "history grade 9 unit 7.pdf";
                                        break;
                                    case 9:
                                        assetName = "history grade 9 unit 8.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Ids 2 to 6 map to units 1 to 5 and the default supplies unit 6, for
                        // example for id 7. These names use "Biology 9" with no word grade, unlike
                        // the other books.
                        case "Biology9news":
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "Biology 9 unit 6.pdf";
                                        break;
                                    case 1:
                                        assetName = "Biology 9 Contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "Biology 9 unit 1.pdf";
                                        break;
                                    case 3:
                                        assetName = "Biology 9 unit 2.pdf";
                                        break;
                                    case 4:
                                        assetName = "Biology 9 unit 3.pdf";
                                        break;
                                    case 5:
                                        assetName = "Biology 9 unit 4.pdf";
                                        break;
                                    case 6:
                                        assetName = "Biology 9 unit 5.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Id 1 is the contents, ids 2 to 6 give units 1 to 5, and the default
                        // gives unit 6, so id 7 opens unit 6.
                        case "It9news":
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "IT grade 9 unit 6.pdf";
                                        break;
                                    case 1:
                                        assetName = "IT grade 9 Contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "IT grade 9 unit 1.pdf";
                                        break;
                                    case 3:
                                        assetName = "IT grade 9 unit 2.pdf";
                                        break;
                                    case 4:
                                        assetName = "IT grade 9 unit 3.pdf";
                                        break;
                                    case 5:
                                        assetName = "IT grade 9 unit 4.pdf";
                                        break;
                                    case 6:
                                        assetName = "IT grade 9 unit 5.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Id 2 opens "Introduction.pdf", the only asset in this table without a
                        // book prefix. Ids 3 to 9 give units 1 to 7 and the default gives unit 8,
                        // so id 10 opens unit 8.
                        case "Citizenship9news":
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "Citizenship grade 9 unit 8.pdf";
                                        break;
                                    case 1:
                                        assetName = "Citizenship grade 9 Contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "Introduction.pdf";
                                        break;
                                    case 3:
                                        assetName = "Citizenship grade 9 unit 1.pdf";
                                        break;
                                    case 4:
                                        assetName = "Citizenship grade 9 unit 2.pdf";
                                        break;
                                    case 5:
                                        assetName = "Citizenship grade 9 unit 3.pdf";
                                        break;
                                    case 6:
                                        assetName = "Citizenship grade 9 unit 4.pdf";
                                        break;
                                    case 7:
                                        assetName = "Citizenship grade 9 unit 5.pdf";
                                        break;
                                    case 8:
                                        assetName = "Citizenship grade 9 unit 6.pdf";
                                        break;
                                    case 9:
                                        assetName = "Citizenship grade 9 unit 7.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Id 1 is the contents, ids 2 to 8 give units 1 to 7 (id 4 opens unit 3),
                        // and the default gives unit 8, for example for id 9.
                        case "Geography9news":
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "Geography grade 9 unit 8.pdf";
                                        break;
                                    case 1:
                                        assetName = "Geography grade 9 Contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "Geography grade 9 unit 1.pdf";
                                        break;
                                    case 3:
                                        assetName = "Geography grade 9 unit 2.pdf";
                                        break;
                                    case 4:
                                        assetName = "Geography grade 9 unit 3.pdf";
                                        break;
                                    case 5:
                                        assetName = "Geography grade 9 unit 4.pdf";
                                        break;
                                    case 6:
                                        assetName = "Geography grade 9 unit 5.pdf";
                                        break;
                                    case 7:
                                        assetName = "Geography grade 9 unit 6.pdf";
                                        break;
                                    case 8:
                                        assetName = "Geography grade 9 unit 7.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Ids 2 to 9 give units 1 to 8. The default opens the trigonometric table
                        // rather than a unit, so id 10 or id 0 lands there.
                        case "Maths9news":
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "Mathematics grade 9 Trigonometric table.pdf";
                                        break;
                                    case 1:
                                        assetName = "Mathematics grade 9 Contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "Mathematics grade 9 unit 1.pdf";
                                        break;
                                    case 3:
                                        assetName = "Mathematics grade 9 unit 2.pdf";
                                        break;
                                    case 4:
                                        assetName = "Mathematics grade 9 unit 3.pdf";
                                        break;
                                    case 5:
                                        assetName = "Mathematics grade 9 unit 4.pdf";
                                        break;
                                    case 6:
                                        assetName = "Mathematics grade 9 unit 5.pdf";
                                        break;
                                    case 7:
                                        assetName = "Mathematics grade 9 unit 6.pdf";
                                        break;
                                    case 8:
                                        assetName = "Mathematics grade 9 unit 7.pdf";
                                        break;
                                    case 9:
                                        assetName = "Mathematics grade 9 unit 8.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Id 1 is the contents, ids 2 to 8 give units 1 to 7, and the default
                        // gives unit 8, so id 9 opens unit 8.
                        case "Economics9news":
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "Economics grade 9 unit 8.pdf";
                                        break;
                                    case 1:
                                        assetName = "Economics grade 9 contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "Economics grade 9 unit 1.pdf";
                                        break;
                                    case 3:
                                        assetName = "Economics grade 9 unit 2.pdf";
                                        break;
                                    case 4:
                                        assetName = "Economics grade 9 unit 3.pdf";
                                        break;
                                    case 5:
                                        assetName = "Economics grade 9 unit 4.pdf";
                                        break;
                                    case 6:
                                        assetName = "Economics grade 9 unit 5.pdf";
                                        break;
                                    case 7:
                                        assetName = "Economics grade 9 unit 6.pdf";
                                        break;
                                    case 8:
                                        assetName = "Economics grade 9 unit 7.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                        // Any book name not listed above lands here, including the text "null"
                        // stored when the argument was missing. Ids 2 to 8 give physics units 1 to
                        // 7, and every other int except 1 opens the index.
                        default:
                            if (chapterId != null) {
                                switch (Integer.parseInt(chapterId)) {
                                    default:
                                        assetName = "Physics grade 9 index.pdf";
                                        break;
                                    case 1:
                                        assetName = "Physics grade 9 Contents.pdf";
                                        break;
                                    case 2:
                                        assetName = "Physics grade 9 unit 1.pdf";
                                        break;
                                    case 3:
                                        assetName = "Physics grade 9 unit 2.pdf";
                                        break;
                                    case 4:
                                        assetName = "Physics grade 9 unit 3.pdf";
                                        break;
                                    case 5:
                                        assetName = "Physics grade 9 unit 4.pdf";
                                        break;
                                    case 6:
                                        assetName = "Physics grade 9 unit 5.pdf";
                                        break;
                                    case 7:
                                        assetName = "Physics grade 9 unit 6.pdf";
                                        break;
                                    case 8:
                                        assetName = "Physics grade 9 unit 7.pdf";
                                        break;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("pdfViewId");
                                throw null;
                            }
                            break;
                    }

                    // build pdfView
                    Intrinsics.checkNotNull(binding);
                    // fromAsset returns a Configurator that only collects options; they must all
                    // be set on it before load is called at the end, which starts the loading.
                    PDFView.Configurator builder = binding.pdfView.fromAsset(assetName);
                    // Swipe lets the reader move through pages by dragging.
                    builder.enableSwipe(true);
                    // WIDTH scales each page to the view's width.
                    builder.pageFitPolicy(FitPolicy.WIDTH);
                    // Restores the page that was on screen at the last pause for this book's
                    // chapter id.
                    builder.defaultPage(pageNumber);
                    // Double tap lets the reader zoom in and back out.
                    builder.enableDoubletap(true);

                    // page scroll handle
                    Context context = requireContext();
                    DefaultScrollHandle scrollHandle = new DefaultScrollHandle(context);
                    // The handle starts hidden.
                    scrollHandle.setVisibility(View.INVISIBLE);
                    // The handle shows the page number as text, here black at size 16.
                    scrollHandle.setTextColor(Color.BLACK);
                    scrollHandle.setTextSize(16);
                    builder.scrollHandle(scrollHandle);
                    // Starts opening and rendering the chosen asset with every option set above,
                    // beginning at pageNumber.
                    builder.load();
                } else {
                    // Throws UninitializedPropertyAccessException when textbookName was never set
                    // because onCreate found no arguments.
                    Intrinsics.throwUninitializedPropertyAccessException("bookName");
                    throw null;
                }
            }
        }
    }

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after a configuration change.
     */
    public PdfViewFragment() {
        Context context = getActivity();
        if (context != null) {
            if (textbookName == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bookName");
                throw null;
            }
            context.getSharedPreferences(textbookName, Context.MODE_PRIVATE);
        }
    }

    /**
     * Runs before onCreateView and onViewCreated, so the fields are ready when the view is built.
     * With no arguments bundle both fields stay null, and onViewCreated later throws
     * UninitializedPropertyAccessException.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle extras = getArguments();
        if (extras != null) {
            // String.valueOf turns a missing "chapter" argument into the text "null", so chapterId
            // is not null after this line; Integer.parseInt later rejects that text with
            // NumberFormatException.
            chapterId = String.valueOf(extras.getString("chapter"));
            // A missing book name likewise becomes "null". It then falls to the physics default,
            // and its pages are saved under keys that start with "null".
            textbookName = String.valueOf(extras.getString("textbookName"));
        }
    }

    /**
     * Builds the binding by hand, so the pdf_view layout must have a ConstraintLayout root that
     * holds a PDFView with the id pdfView.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.pdf_view, viewGroup, false);
        int id = R.id.pdfView;
        // Searches only the layout just inflated, so the PDFView must sit inside pdf_view and not
        // in some other part of the screen.
        PDFView pdfView = ViewBindings.findChildViewById(view, id);
        if (pdfView != null) {
            // The cast throws ClassCastException if the root of pdf_view is changed to another
            // layout type.
            ConstraintLayout root = (ConstraintLayout) view;
            PdfViewBinding pdfViewBinding = new PdfViewBinding();
            pdfViewBinding.pdfView = pdfView;
            // Stored before returning, so onViewCreated, which the framework calls next with this
            // view, finds binding set.
            binding = pdfViewBinding;
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        // Reached only when the layout has no PDFView. The message gives the resource name of the
        // id in package:type/entry form, which helps locate the layout at fault.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
