/*
 * Activity exposing a static bitmap that other code reads.
 */
package com.alrira;

import android.app.Activity;
import android.graphics.Bitmap;

public class ImageUploadActivity extends Activity {

    public static Bitmap final_Bitmap;
}
