package es.voghdev.pdfviewpager.library.remote;

/**
 * Stand-in for the PdfViewPager library (es.voghdev.pdfviewpager), which no registry serves:
 * the download callbacks that RemotePDFViewPager reports to.
 */
public interface DownloadFile {
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
