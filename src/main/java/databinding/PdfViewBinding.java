package databinding;

import com.github.barteksc.pdfviewer.PDFView;

/** View binding of pdf_view. */
public final class PdfViewBinding {
    public PDFView pdfView;
}
