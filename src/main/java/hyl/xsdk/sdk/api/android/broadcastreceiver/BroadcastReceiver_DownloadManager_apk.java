/*
 * Reacts to the system's download-complete broadcast and, when the finished download's ID matches
 * the one stored under key "0" in the "downloadFileByDownloadManager" preferences, opens the
 * downloaded file as an Android package so the installer can take over.
 */
package hyl.xsdk.sdk.api.android.broadcastreceiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class BroadcastReceiver_DownloadManager_apk extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(DownloadManager.ACTION_DOWNLOAD_COMPLETE)) {
            long completeDwonloadID = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            SharedPreferences sharedPreferences = context.getSharedPreferences("downloadFileByDownloadManager", Context.MODE_PRIVATE);
            long id = sharedPreferences.getLong("0", -1);
            // Only the download recorded by the code that started it is handled; every other
            // completed download is ignored.
            if (id == completeDwonloadID) {
                String serviceString = Context.DOWNLOAD_SERVICE;
                DownloadManager dManager = (DownloadManager) context.getSystemService(serviceString);
                Intent install = new Intent(Intent.ACTION_VIEW);
                Uri downloadFileUri = dManager.getUriForDownloadedFile(completeDwonloadID);
                // A null URI means the manager has no finished file for this ID, so no installer
                // is launched.
                if (downloadFileUri == null) return;
                install.setDataAndType(downloadFileUri, "application/vnd.android.package-archive");
                // Needed because a receiver's context is not an activity, and starting an activity
                // from it without a new task fails.
                install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(install);
            }
        }
    }
}
