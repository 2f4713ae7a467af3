/*
 * Static helpers for an Android app: checking whether another package is installed, rendering a
 * Bundle as text, checking free internal storage against a megabyte threshold and broadcasting
 * when it is reached, reading this app's version code, and appending notification-count lines to a
 * text file in the external storage download folder. The methods share no state. SaveDebugLog
 * builds a line and passes it to writeDebugLog.
 */
package com.lge.bioitplatform.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SysUtil {

    /**
     * Returns true only when the package manager can resolve application info for pkgName. A
     * NameNotFoundException is taken to mean the package is absent.
     */
    public static boolean checkAppInstalled(Context context, String pkgName) {
        boolean result = false;
        PackageManager pm = context.getPackageManager();
        try {
            pm.getApplicationInfo(pkgName, PackageManager.GET_META_DATA);
            result = true;
        } catch (PackageManager.NameNotFoundException e) {
            result = false;
        }
        return result;
    }

    /**
     * Renders each key and value as "key:value", separated by ", " and wrapped in square brackets.
     * A null Bundle yields "[]".
     */
    public static String bundleToString(Bundle b){
        if(b == null) return "[]";
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (String key : b.keySet()) {
            sb.append(key).append(":");
            sb.append(b.get(key)).append(", ");
        }
        // A length above 1 means at least one entry was written, so the trailing ", " is replaced
        // by the closing bracket: a bundle holding a=1 goes from "[a:1, " to "[a:1]". An empty
        // bundle leaves only "[" and takes the else branch, giving "[]".
        if (sb.length() > 1) {
            sb.replace(sb.length() - 2, sb.length(), "]");
        } else {
            sb.append("]");
        }
        return sb.toString();
    }

    /**
     * memThread is a threshold in megabytes. The method returns true and sends a broadcast when
     * free space on the data partition is at or below it, and returns false otherwise.
     */
    public static boolean checkMemoryFull(Context context, long memThread) {
        File path = Environment.getDataDirectory(); // Get Internal directory.
        StatFs stat = new StatFs(path.getPath());
        // Integer division truncates, so 1,572,864 free bytes count as 1 MB, and with memThread 1
        // that already counts as full.
        long MemFree = stat.getAvailableBytes() / 1048576; // bytes -> MB

        if (MemFree <= memThread) {
            Intent refreshIntent = new Intent("com.lge.bioitplatform.sdservice.MEMORY_FULL");
            // The free megabyte count is sent as a long extra under the same key as the action
            // name.
            refreshIntent.putExtra("com.lge.bioitplatform.sdservice.MEMORY_FULL", MemFree);
            context.sendBroadcast(refreshIntent);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns this app's own versionCode, or 0 if the package info lookup throws.
     */
    public static int getVersionCode(Context context) {
        PackageManager pm = context.getPackageManager();
        PackageInfo info = null;
        int ret = 0;
        try {
            info = pm.getPackageInfo(context.getPackageName(), 0);
            String packageName = info.packageName;
            ret = info.versionCode;
            String versionName = info.versionName;

        } catch (PackageManager.NameNotFoundException e) {

        }

        return ret;
    }
    public static void SaveDebugLog (int notiDiff, int notiSum) {


        long curT=System.currentTimeMillis();
        Date mDate=new Date(curT);
        // The pattern gives the hour and minute with Korean unit markers.
        SimpleDateFormat CurTimeFormat = new SimpleDateFormat("HH시 mm분");
        String strCurTime = CurTimeFormat.format(mDate);
        String mstrCurtime = "[time] "+curT + strCurTime + " [timestamp]"+curT;

        String mnoti = "[noti] "+ Integer.toString(notiDiff) + " , " + Integer.toString(notiSum);
        String resultText = mstrCurtime + "===" + mnoti;
        writeDebugLog(resultText);
    }
    /**
     * Appends the text and a newline only when download/notidebug.txt under external storage
     * already exists. Otherwise this call just creates the empty file. IOExceptions are ignored in
     * both branches, so a failed write leaves no trace.
     */
    public static void writeDebugLog (String resultText) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        String fileName = "notidebug.txt";
        String str_Path_Full = path+"/download/"+fileName;
        File file = new File(str_Path_Full);
        if(!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
            }
        } else {
            try {
                // Opening the FileWriter with append set to true keeps earlier lines in the file.
                BufferedWriter bfw = new BufferedWriter(new FileWriter(str_Path_Full, true));
                try {
                    bfw.write(resultText);
                    bfw.write("\n");
                    bfw.flush();
                } finally {
                    bfw.close();
                }
            }catch (FileNotFoundException fe) {
            }catch(IOException ioe) {
            }
        }

    }
}
