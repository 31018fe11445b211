/*
 * Saves an input stream to a file in an app-named folder under the public Downloads directory,
 * while a horizontal progress dialog shows how far the copy has got. downloadFile shows the dialog
 * on the calling thread. An AsyncTask then copies the bytes in the background and publishes
 * percentages that update the dialog. On the main thread it dismisses the dialog and toasts either
 * success or the stored error. Creating the dialog and executing the AsyncTask both need the UI
 * thread, so downloadFile must be called from there.
 */
package mivitra.jenish.earn.money.Util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DownloadUtil {
    private Context context;
    /**
     * Set by showProgressHorizontal and read by the progress and completion callbacks; it is null
     * until the first download starts.
     */
    private ProgressDialog progressDialog;

    public DownloadUtil(Context context) {
        this.context = context;
    }

    private void showProgressHorizontal(String filename) {
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(filename);
        progressDialog.setTitle("Download");
        progressDialog.setIndeterminate(false);
        progressDialog.setMax(100);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Not cancelable, so the dialog stays up until onPostExecute dismisses it.
        progressDialog.setCancelable(false);
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    private void closeProgressHorizontal() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void downloadFile(final InputStream body, final String filename) {
        showProgressHorizontal(filename);

        new AsyncTask<Void, Integer, String>() {
            // shown on the main thread when the download fails
            String error = "Something is wrong.";

            @Override
            protected String doInBackground(Void... voids) {
                // An empty path is the failure signal that onPostExecute checks. The path is set
                // only after the file is written and the notification posted.
                String path = "";
                try {
                    InputStream newInput = null;
                    OutputStream newOutput = null;
                    try {

                        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), DeviceUtil.getAppName(context));
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File file = new File(dir.getPath() + File.separator + filename);
                        // Removes an earlier file of the same name before writing.
                        if (file.exists()) {
                            file.delete();
                        }
                        byte[] fileReader = new byte[4096];

                        // The total used for percentages is whatever available() reports before
                        // the first read.
                        long fileSize = body.available();
                        long fileSizeDownloaded = 0;

                        // The caller's stream is closed in finally, so it cannot be reused after
                        // this call.
                        newInput = body;
                        newOutput = new FileOutputStream(file);

                        while (true) {
                            int read = newInput.read(fileReader);

                            if (read == -1) {
                                break;
                            }

                            newOutput.write(fileReader, 0, read);

                            fileSizeDownloaded += read;
                            // Example: with 2000 reported and 1000 bytes written, progress is
                            // 1000*100/2000 = 50. A total of 0 keeps progress at 0 rather than
                            // dividing by zero.
                            int downloadProgress  = fileSize > 0 ? (int) ((fileSizeDownloaded * 100) / fileSize) : 0;
                            publishProgress(downloadProgress);
                        }

                        newOutput.flush();
                        MyUtil.setNotification(context, file.getPath());
                        path = file.getPath();
                    } catch (IOException e) {
                        // Keeps the exception text for onPostExecute to toast; the path stays
                        // empty.
                        error = e.toString();
                    } finally {
                        if (newInput != null) {
                            newInput.close();
                        }

                        if (newOutput != null) {
                            newOutput.close();
                        }
                    }
                } catch (IOException e) {
                    // closing the streams failed
                    error = e.toString();
                    path = "";
                }
                return path;
            }

            @Override
            protected void onPostExecute(String output) {
                super.onPostExecute(output);
                closeProgressHorizontal();
                if (!output.isEmpty()) {
                    Messages.toast(context, "File downloaded successfully.");
                }else{
                    Messages.toast(context, error);
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                try {
                    // Runs on the main thread with the last published percentage.
                    progressDialog.setProgress(values[0]);
                } catch (Exception e) {
                    Messages.toast(context, e.toString());
                }
            }

        }.execute();

    }
}
