/*
 * Static helpers that adapt camera and crop handling to the device's Android API level.
 * Orientation is locked only below Oreo, file URIs switch from raw file URIs to the FileProvider
 * at Nougat, and the crop intent gets its image type and crop flag only on Oreo and up. Captured
 * image bytes come from the intent's "imgdata" extra, or else from the bitmap shared through
 * ImageUploadActivity.final_Bitmap.
 */
package com.alrira.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.alrira.ImageUploadActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class DeviceOreoSetting  {

    public  static void changeOreoOrentation(Activity activity){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //only portrait mode allowed for device which below oreo version
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public  static void changeOreoLandscapeOrentation(Activity activity){
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            //only landscape  mode allowed for device which below oreo version
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /**
     * From Nougat on, getUriForFile throws IllegalArgumentException when the file lies outside the
     * provider's configured paths.
     */
    public  static Uri changeOreoFileSettiongs(Activity activity, File file){
        Uri  capturedimageuri;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            capturedimageuri = Uri.fromFile(file);
        } else {
            //FILE PROVIDER DEFINED IN ANDROID MANIFEST FILE
            capturedimageuri = FileProvider.getUriForFile(activity, "alrira.com.amcp.fileprovider", file);
        }
        return  capturedimageuri;
    }

    /**
     * The same intent is changed in place and returned, so the result can be chained or ignored.
     */
    public static   Intent setCamCropSettingsToIntent(Intent cropintent, Uri picUri){
        // below oreo only the data is set, otherwise the image type and crop flag too
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            cropintent.setData(picUri);
        } else {
            cropintent.setDataAndType(picUri, "image/*");
            cropintent.putExtra("crop", true);
        }
        return  cropintent;
    }

    /**
     * data must be non-null, since the extra is read from it first.
     */
    public static byte[] getCamImagebyteArray( Intent data){
        byte[] bytes;
        if(data.getByteArrayExtra("imgdata")==null)
        {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            try
            {
                // When final_Bitmap is null nothing is written, so an empty array is returned; a
                // compression failure is only logged.
                if(ImageUploadActivity.final_Bitmap!=null)
                ImageUploadActivity.final_Bitmap.compress(Bitmap.CompressFormat.JPEG,85,stream);
            }
            catch(Exception e)
            {
                e.printStackTrace();
            }
            bytes = stream.toByteArray();
        }
        else
        {
            bytes = data.getByteArrayExtra("imgdata");
        }

        return bytes;
    }

}
