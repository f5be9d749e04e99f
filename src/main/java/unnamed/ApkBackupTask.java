/*
 * Copies an APK file to a backup location on a background thread and reports the outcome in the
 * activity. doInBackground runs copyFile and passes its Boolean to onPostExecute. onPostExecute
 * runs on the UI thread, dismisses the progress dialog and shows a success or error toast. The
 * activity, dialog and AppInfo given to the constructor are held until the task finishes.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.widget.Toast;

import com.sylalor.freezeapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ApkBackupTask extends AsyncTask {
   private File sourceFile;
   private File destFile;
   private Activity activity;
   private ProgressDialog progressDialog;
   private AppInfo appInfo;

   public ApkBackupTask(File sourceFile, File destFile, Activity activity, ProgressDialog progressDialog, AppInfo appInfo) {
      this.sourceFile = sourceFile;
      this.destFile = destFile;
      this.activity = activity;
      this.progressDialog = progressDialog;
      this.appInfo = appInfo;
   }

   /**
    * Streams the source into the destination in 1 KB chunks. Returns true only when every chunk is
    * written and both streams close. Returns false after printing any FileNotFoundException or
    * IOException.
    */
   private Boolean copyFile() {
      FileInputStream input = null;
      FileOutputStream output = null;
      try {
         input = new FileInputStream(this.sourceFile);
         output = new FileOutputStream(this.destFile.getAbsolutePath());
         byte[] buffer = new byte[1024];
         while(true) {
            int read = input.read(buffer);
            // read returns -1 at end of file, which ends the loop; a 2,500-byte file is written as
            // 1024, 1024 and 452 bytes.
            if(read <= 0) {
               break;
            }

            output.write(buffer, 0, read);
         }

         input.close();
         output.close();
         return true;
      } catch (FileNotFoundException e) {
         e.printStackTrace();
         return false;
      } catch (IOException e) {
         e.printStackTrace();
         return false;
      } finally {
         // Closes both streams on every path. A second close after success has no effect.
         if(input != null) {
            try {
               input.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
         if(output != null) {
            try {
               output.close();
            } catch (IOException e) {
               e.printStackTrace();
            }
         }
      }
   }

   @Override
   protected final Object doInBackground(Object[] params) {
      return this.copyFile();
   }

   @Override
   protected final void onPostExecute(Object result) {
      Boolean success = (Boolean)result;
      // With no activity there is nothing to update, so the dialog and toast steps are skipped.
      if(this.activity != null) {
         // Dismisses the dialog only if it is still showing.
         if(this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
         }

         if(success) {
            String packageName = this.appInfo.packageName;

            try {
               // If the package is no longer installed, the lookup fails and appInfo.packageName
               // stays in the path text.
               packageName = this.activity.getPackageManager().getPackageInfo(this.appInfo.packageName, 0).packageName;
            } catch (PackageManager.NameNotFoundException e) {
            }

            // The message joins the app label, the localized success text and a backup file name
            // built from the package name.
            AppUtils.showToast(this.activity, this.appInfo.label + " " + this.activity.getString(R.string.success_backup_apk) + " ( AppsManagerApps\\" + packageName + ".apk )", Toast.LENGTH_LONG);
         } else {
            AppUtils.showToast(this.activity, this.activity.getString(R.string.error), Toast.LENGTH_LONG);
         }
      }

      super.onPostExecute(success);
   }
}
