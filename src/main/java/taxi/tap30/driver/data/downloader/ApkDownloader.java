/*
 * Downloads a file through the system DownloadManager into the public downloads folder, then
 * launches the package installer on it. A request first checks whether the target file already
 * exists, and if so installs it at once. Otherwise it enqueues one download and returns a
 * PublishSubject stored under the download id. A receiver registered in the constructor hears each
 * completion, finds that id in the map, reports the local uri or an error through the subject, and
 * then starts the install.
 */
package taxi.tap30.driver.data.downloader;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v4.util.LongSparseArray;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.io.File;

/**
 * Downloads apk files through {@link DownloadManager} into the public downloads directory and
 * starts their installation once a download completes.
 */
public class ApkDownloader {

  /**
   * The single shared instance, created by the first getInstance call.
   */
  @SuppressLint("StaticFieldLeak") private static ApkDownloader instance;
  private Context context;
  private DownloadManager downloadManager;
  /**
   * Maps download id to its subject. enqueueOrAwait only enqueues when this map is empty, so it
   * holds at most one entry.
   */
  private LongSparseArray<PublishSubject<String>> pendingSubjects = new LongSparseArray<>();

  private ApkDownloader(Context context) {
    this.context = context.getApplicationContext();
    context.registerReceiver(new DownloadCompleteReceiver(),
        new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
  }

  /**
   * Later calls ignore their context argument and return the instance built from the first one.
   */
  public static ApkDownloader getInstance(Context context) {
    if (instance == null) {
      instance = new ApkDownloader(context.getApplicationContext());
    }
    return instance;
  }

  /**
   * fileUri is a uri string that both branches parse; the first branch reads its path as a local
   * file.
   */
  private static void installApk(Context context, String fileUri) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      // Build the intent to call the "open" activity of Android PackageInstaller
      File file = new File(Uri.parse(fileUri).getPath());
      // The authority is the package name plus ".data.downloader"; getUriForFile throws if no
      // provider with that authority is declared.
      Uri apkURI = FileProvider.getUriForFile(context,
          context.getApplicationContext().getPackageName() + ".data.downloader", file);
      Intent install = new Intent(Intent.ACTION_INSTALL_PACKAGE);
      install.setData(apkURI);
      // NEW_TASK is needed because callers pass a non-activity context, either the application
      // context or the receiver's context.
      install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      context.startActivity(install);
    } else {
      // Older versions take the raw uri, with the apk mime type set explicitly.
      Intent intent = new Intent(Intent.ACTION_VIEW);
      intent.setDataAndType(Uri.parse(fileUri), "application/vnd.android.package-archive");
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
          | Intent.FLAG_GRANT_READ_URI_PERMISSION);
      context.startActivity(intent);
    }
  }

  /**
   * Download requested url and return a Observable that will return filePath in disk or errors if
   * any have occurred.
   *
   * @param url - Url to download.
   * @param fileName - File name for saving to storage.
   * @return Observable
   */
  public Observable<String> download(String url, String fileName) {
    return downloadWithMimeType(url, fileName, "*/*");
  }

  /**
   * @param url - Url of file that you want to download.
   * @param fileName - FileName that you like to save file as it.
   * @param mimeType - The mime type that you like to apply on download.
   * @return Observable of the downloaded file uri
   */
  private Observable<String> downloadWithMimeType(String url, String fileName, String mimeType) {
    return enqueueOrAwait(buildRequest(url, fileName, mimeType), fileName);
  }

  private Observable<String> enqueueOrAwait(DownloadManager.Request request, String fileName) {

    // Fetched lazily on first use. The receiver also uses it, but it only acts on ids enqueued
    // here after this assignment.
    if (downloadManager == null) {
      downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    // This is the same location buildRequest writes to; for example, fileName "app.apk" resolves
    // to the downloads directory plus "/app.apk", so a finished earlier download is found here.
    File file = new File(
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            .getAbsolutePath()
            + "/" + fileName);

    // An existing file skips the download: it is installed right away, and the returned Observable
    // emits one empty string and completes, so subscribers get no uri.
    if (file.exists()) {
      Timber.d("apk already exists in " + file.toURI().toString());
      String path = Uri.fromFile(file).toString();
      if (!path.startsWith("file://")) {
        path = "file://" + path;
      }
      Timber.d("install apk " + path);
      installApk(context, path);
      return Observable.just("");
    }

    // While any download is pending, every call gets that pending subject back, whatever url or
    // fileName it passed, and nothing new is enqueued.
    if (pendingSubjects.size() > 0) {
      Timber.d("Return first publishSubject from subject map with size "
          + pendingSubjects.size()
          + " because we assumed there is an active download in queue or in progress");

      return pendingSubjects.valueAt(0);
    }
    // The id DownloadManager returns is the key the completion broadcast carries back.
    long downloadId = downloadManager.enqueue(request);
    Timber.d("Download id " + downloadId);
    // A PublishSubject does not replay, so subscribers must attach before completion arrives or
    // they miss the uri.
    PublishSubject<String> subject = PublishSubject.create();
    pendingSubjects.put(downloadId, subject);
    return subject;
  }

  private DownloadManager.Request buildRequest(String url, String fileName, String mimeType) {
    DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
    request.setDescription("Downloading file...");
    request.setMimeType(mimeType);
    // This must stay in step with the path enqueueOrAwait checks for an existing file.
    request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
    request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE);
    return request;
  }

  /**
   * Receives every download-complete broadcast in the system, not just the ones for this class's
   * downloads.
   */
  private class DownloadCompleteReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {

      // A missing extra yields 0, which matches no pending id.
      long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L);
      PublishSubject<String> subject = pendingSubjects.get(downloadId);

      // Ids this class did not enqueue are ignored.
      if (subject == null) {
        return;
      }

      DownloadManager.Query query = new DownloadManager.Query();
      query.setFilterById(downloadId);
      Cursor cursor = downloadManager.query(query);
      // Each failure path closes the cursor, removes the download, errors the subject and drops
      // its map entry, so the next call can enqueue again.
      if (!cursor.moveToFirst()) {
        cursor.close();
        downloadManager.remove(downloadId);

        subject.onError(new IllegalStateException("Cursor empty, this shouldn't happened"));
        pendingSubjects.remove(downloadId);
        return;
      }
      int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
      if (DownloadManager.STATUS_SUCCESSFUL != status) {
        cursor.close();
        downloadManager.remove(downloadId);
        subject.onError(new IllegalStateException("Download Failed"));
        pendingSubjects.remove(downloadId);
        return;
      }

      String downloadedApkUri =
          cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
      Timber.d("Apk downloaded " + downloadedApkUri);
      cursor.close();

      subject.onNext(downloadedApkUri);
      subject.onComplete();
      // Removing the entry lets a later call enqueue a fresh download instead of getting back this
      // finished subject.
      pendingSubjects.remove(downloadId);
      installApk(context, downloadedApkUri);
    }
  }
}
