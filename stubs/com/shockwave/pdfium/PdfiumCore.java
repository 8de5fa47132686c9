// Stand-in for com.shockwave.pdfium.PdfiumCore from com.github.mhiew:pdfium-android:1.9.2.
// The served class needs pdfium's native libraries, which cannot load on a desktop JVM, so the
// build leaves it out and uses this one. Documents are parsed and pages drawn with Apache PDFBox;
// page sizes and links come from the parsed file. Only the members PDFView calls are here.
package com.shockwave.pdfium;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.util.Size;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;
import org.apache.pdfbox.pdmodel.interactive.action.PDAction;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionGoTo;
import org.apache.pdfbox.pdmodel.interactive.action.PDActionURI;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotation;
import org.apache.pdfbox.pdmodel.interactive.annotation.PDAnnotationLink;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDNamedDestination;
import org.apache.pdfbox.pdmodel.interactive.documentnavigation.destination.PDPageDestination;
import org.apache.pdfbox.rendering.PDFRenderer;

public class PdfiumCore {

    private static final Object lock = new Object();

    // Handles stand in for pdfium's native pointers; they index these maps.
    private static final Map<Long, PDDocument> documents = new HashMap<>();
    private static final Map<Long, PDPage> pages = new HashMap<>();
    private static long nextHandle = 1;

    private final int mCurrentDpi;

    public PdfiumCore(Context ctx) {
        mCurrentDpi = ctx.getResources().getDisplayMetrics().densityDpi;
    }

    /**
     * Reads the whole file into memory through the descriptor before parsing, whereas the library
     * hands the descriptor itself to pdfium.
     */
    public PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PdfDocument document = new PdfDocument();
        document.parcelFileDescriptor = fd;
        byte[] data = readWholeFile(fd);
        synchronized (lock) {
            document.mNativeDocPtr = open(data, password);
        }
        return document;
    }

    public PdfDocument newDocument(byte[] data, String password) throws IOException {
        PdfDocument document = new PdfDocument();
        synchronized (lock) {
            document.mNativeDocPtr = open(data, password);
        }
        return document;
    }

    public int getPageCount(PdfDocument doc) {
        synchronized (lock) {
            return documentOf(doc).getNumberOfPages();
        }
    }

    public long openPage(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            return loadPage(doc, pageIndex);
        }
    }

    public Size getPageSize(PdfDocument doc, int index) {
        synchronized (lock) {
            PDDocument pdf = documentOf(doc);
            if (index < 0 || index >= pdf.getNumberOfPages()) {
                return new Size(0, 0);
            }
            PDPage page = pdf.getPage(index);
            return new Size(toPixels(widthPoints(page)), toPixels(heightPoints(page)));
        }
    }

    /**
     * renderAnnot is ignored here: PDFBox draws annotations regardless, while the library passes
     * the flag on to pdfium.
     */
    public void renderPageBitmap(PdfDocument doc, Bitmap bitmap, int pageIndex,
                                 int startX, int startY, int drawSizeX, int drawSizeY,
                                 boolean renderAnnot) {
        synchronized (lock) {
            // A render queued before the viewer recycled its document finds no document: skip it.
            if (doc == null || openedPage(doc, pageIndex) == null) {
                return;
            }
            PDDocument pdf = documentOf(doc);
            PDPage page = pdf.getPage(pageIndex);
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            // PDFRenderer clears the page area with the background colour, black by default.
            graphics.setBackground(java.awt.Color.WHITE);
            graphics.translate(startX, startY);
            try {
                new PDFRenderer(pdf).renderPageToGraphics(pageIndex, graphics,
                        drawSizeX / widthPoints(page), drawSizeY / heightPoints(page));
            } catch (IOException e) {
                return;
            } finally {
                graphics.dispose();
            }
            int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
            new Canvas(bitmap).drawBitmap(
                    Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888), 0, 0, null);
        }
    }

    public void closeDocument(PdfDocument doc) {
        synchronized (lock) {
            for (Long handle : doc.mNativePagesPtr.values()) {
                pages.remove(handle);
            }
            doc.mNativePagesPtr.clear();
            PDDocument pdf = documents.remove(doc.mNativeDocPtr);
            if (pdf != null) {
                try {
                    pdf.close();
                } catch (IOException ignored) {
                    // Nothing more to release.
                }
            }
            if (doc.parcelFileDescriptor != null) {
                try {
                    doc.parcelFileDescriptor.close();
                } catch (IOException ignored) {
                    // Already closed.
                }
                doc.parcelFileDescriptor = null;
            }
        }
    }

    public List<PdfDocument.Link> getPageLinks(PdfDocument doc, int pageIndex) {
        synchronized (lock) {
            List<PdfDocument.Link> links = new ArrayList<>();
            PDPage page = openedPage(doc, pageIndex);
            if (page == null) {
                return links;
            }
            PDDocument pdf = documentOf(doc);
            List<PDAnnotation> annotations;
            try {
                annotations = page.getAnnotations();
            } catch (IOException e) {
                return links;
            }
            for (PDAnnotation annotation : annotations) {
                if (!(annotation instanceof PDAnnotationLink)) {
                    continue;
                }
                PDAnnotationLink link = (PDAnnotationLink) annotation;
                PDRectangle rect = link.getRectangle();
                if (rect == null) {
                    continue;
                }
                Integer destPage = linkTargetPage(pdf, link);
                String uri = null;
                PDAction action = link.getAction();
                if (action instanceof PDActionURI) {
                    uri = ((PDActionURI) action).getURI();
                }
                if (destPage == null && uri == null) {
                    continue;
                }
                RectF bounds = new RectF(rect.getLowerLeftX(), rect.getUpperRightY(),
                        rect.getUpperRightX(), rect.getLowerLeftY());
                links.add(new PdfDocument.Link(bounds, destPage, uri));
            }
            return links;
        }
    }

    /**
     * Private here, though public in the library, so only mapRectToDevice reaches it; the mapping
     * is worked out in Java from the crop box and rotation instead of by pdfium.
     */
    private Point mapPageCoordsToDevice(PdfDocument doc, int pageIndex, int startX, int startY,
                                       int sizeX, int sizeY, int rotate,
                                       double pageX, double pageY) {
        long handle = doc.mNativePagesPtr.get(pageIndex);
        PDPage page;
        synchronized (lock) {
            page = pages.get(handle);
        }
        PDRectangle box = page.getCropBox();
        // Position inside the unrotated page: u grows left to right, v top to bottom.
        double u = (pageX - box.getLowerLeftX()) / box.getWidth();
        double v = (box.getUpperRightY() - pageY) / box.getHeight();
        int turns = Math.floorMod(rotate + page.getRotation() / 90, 4);
        double x;
        double y;
        switch (turns) {
            case 1:
                x = 1 - v;
                y = u;
                break;
            case 2:
                x = 1 - u;
                y = 1 - v;
                break;
            case 3:
                x = v;
                y = 1 - u;
                break;
            default:
                x = u;
                y = v;
                break;
        }
        return new Point((int) Math.round(startX + x * sizeX), (int) Math.round(startY + y * sizeY));
    }

    public RectF mapRectToDevice(PdfDocument doc, int pageIndex, int startX, int startY,
                                 int sizeX, int sizeY, int rotate, RectF coords) {
        Point leftTop = mapPageCoordsToDevice(doc, pageIndex, startX, startY, sizeX, sizeY,
                rotate, coords.left, coords.top);
        Point rightBottom = mapPageCoordsToDevice(doc, pageIndex, startX, startY, sizeX, sizeY,
                rotate, coords.right, coords.bottom);
        return new RectF(leftTop.x, leftTop.y, rightBottom.x, rightBottom.y);
    }

    // Parses the bytes and returns the handle of the new document. Callers hold the lock.
    private static long open(byte[] data, String password) throws IOException {
        PDDocument pdf;
        try {
            pdf = PDDocument.load(data, password == null ? "" : password);
        } catch (InvalidPasswordException e) {
            throw new PdfPasswordException("Password required or incorrect password.");
        } catch (IOException e) {
            throw new IOException("cannot create document: " + e.getMessage(), e);
        }
        long handle = nextHandle++;
        documents.put(handle, pdf);
        return handle;
    }

    // Reads the file behind the descriptor from its start; the descriptor stays open.
    private static byte[] readWholeFile(ParcelFileDescriptor fd) throws IOException {
        FileChannel channel = new FileInputStream(fd.getFileDescriptor()).getChannel();
        long size = channel.size();
        if (size > Integer.MAX_VALUE) {
            throw new IOException("cannot create document: file too large");
        }
        ByteBuffer buffer = ByteBuffer.allocate((int) size);
        long position = 0;
        while (buffer.hasRemaining()) {
            int read = channel.read(buffer, position);
            if (read < 0) {
                break;
            }
            position += read;
        }
        byte[] data = new byte[buffer.position()];
        buffer.flip();
        buffer.get(data);
        return data;
    }

    private static PDDocument documentOf(PdfDocument doc) {
        PDDocument pdf = documents.get(doc.mNativeDocPtr);
        if (pdf == null) {
            throw new IllegalStateException("Document is closed or was never opened");
        }
        return pdf;
    }

    // Callers hold the lock.
    private static long loadPage(PdfDocument doc, int pageIndex) {
        Long existing = doc.mNativePagesPtr.get(pageIndex);
        if (existing != null) {
            return existing;
        }
        PDDocument pdf = documentOf(doc);
        if (pageIndex < 0 || pageIndex >= pdf.getNumberOfPages()) {
            throw new IllegalStateException("cannot load page " + pageIndex);
        }
        long handle = nextHandle++;
        pages.put(handle, pdf.getPage(pageIndex));
        doc.mNativePagesPtr.put(pageIndex, handle);
        return handle;
    }

    private static PDPage openedPage(PdfDocument doc, int pageIndex) {
        Long handle = doc.mNativePagesPtr.get(pageIndex);
        return handle == null ? null : pages.get(handle);
    }

    private static boolean isSideways(PDPage page) {
        return Math.floorMod(page.getRotation(), 180) == 90;
    }

    // Page width in points as displayed, that is after the page's own rotation.
    private static float widthPoints(PDPage page) {
        PDRectangle box = page.getCropBox();
        return isSideways(page) ? box.getHeight() : box.getWidth();
    }

    private static float heightPoints(PDPage page) {
        PDRectangle box = page.getCropBox();
        return isSideways(page) ? box.getWidth() : box.getHeight();
    }

    private int toPixels(float points) {
        return (int) (points * mCurrentDpi / 72.0);
    }

    // Page index a link jumps to, from its destination or a GoTo action; null if none.
    private static Integer linkTargetPage(PDDocument pdf, PDAnnotationLink link) {
        try {
            PDDestination dest = link.getDestination();
            if (dest == null && link.getAction() instanceof PDActionGoTo) {
                dest = ((PDActionGoTo) link.getAction()).getDestination();
            }
            if (dest instanceof PDNamedDestination) {
                dest = pdf.getDocumentCatalog().findNamedDestinationPage((PDNamedDestination) dest);
            }
            if (dest instanceof PDPageDestination) {
                int index = ((PDPageDestination) dest).retrievePageNumber();
                return index < 0 ? null : index;
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
