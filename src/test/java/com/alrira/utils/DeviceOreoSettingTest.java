/*
 * Robolectric tests for DeviceOreoSetting that run each helper first at the runner's default SDK
 * level, then lower Build.VERSION.SDK_INT by reflection to check the older-platform branch. The
 * original level is saved when each test instance is built and put back after every test, so a
 * lowered level never leaks into the next test.
 */
package com.alrira.utils;

import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.alrira.ImageUploadActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import alrira.com.BuildConfig;

@RunWith(RobolectricTestRunner.class)
public class DeviceOreoSettingTest {

    /**
     * Read before any override, so restore() can put back the runner's real level.
     */
    private final int sdk = Build.VERSION.SDK_INT;
    private final ImageUploadActivity activity = Robolectric.buildActivity(ImageUploadActivity.class).create().get();

    /**
     * SDK_INT is a static final field, so only reflection can change it.
     */
    private static void setSdk(int level) {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", level);
    }

    @After
    public void restore() {
        setSdk(sdk);
    }

    @Test
    public void orientationIsLockedOnlyBelowOreo() {
        DeviceOreoSetting.changeOreoOrentation(activity);
        DeviceOreoSetting.changeOreoLandscapeOrentation(activity);
        // At the default level neither call locks orientation, leaving -1 (unspecified); at 25,
        // just below Oreo, portrait (1) and then landscape (0) are requested.
        assertEquals(-1, activity.getRequestedOrientation());
        setSdk(25);
        DeviceOreoSetting.changeOreoOrentation(activity);
        assertEquals(1, activity.getRequestedOrientation());
        DeviceOreoSetting.changeOreoLandscapeOrentation(activity);
        assertEquals(0, activity.getRequestedOrientation());
    }

    @Test
    public void cameraFileUriComesFromFileProviderFromNougat() {
        File file = new File(Environment.getExternalStorageDirectory(), "cam.jpg");
        // At the default level the file goes through the FileProvider authority and yields a
        // content URI; at 23, below Nougat, a plain file URI is expected.
        assertEquals("content://alrira.com.amcp.fileprovider/external_files/cam.jpg",
                DeviceOreoSetting.changeOreoFileSettiongs(activity, file).toString());
        setSdk(23);
        assertEquals(Uri.fromFile(file), DeviceOreoSetting.changeOreoFileSettiongs(activity, file));
    }

    @Test
    public void cropIntentGetsTypeAndCropFromOreo() {
        Uri uri = Uri.parse("content://x/y.jpg");
        Intent intent = new Intent();
        // The helper fills in and returns the same intent. The data URI is set at every level, but
        // the type and crop extra appear only at the default level.
        assertSame(intent, DeviceOreoSetting.setCamCropSettingsToIntent(intent, uri));
        assertEquals(uri, intent.getData());
        assertEquals("image/*", intent.getType());
        assertTrue(intent.getBooleanExtra("crop", false));
        setSdk(25);
        intent = DeviceOreoSetting.setCamCropSettingsToIntent(new Intent(), uri);
        assertEquals(uri, intent.getData());
        assertNull(intent.getType());
        assertFalse(intent.hasExtra("crop"));
    }

    @Test
    public void camImageBytes() {
        // With no extra and no bitmap set, the result is an empty array rather than null.
        assertArrayEquals(new byte[0], DeviceOreoSetting.getCamImagebyteArray(new Intent()));
        ImageUploadActivity.final_Bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // A 4x4 bitmap is compressed to JPEG, checked by its 0xFF 0xD8 start marker.
        byte[] jpeg = DeviceOreoSetting.getCamImagebyteArray(new Intent());
        assertEquals((byte) 0xFF, jpeg[0]);
        assertEquals((byte) 0xD8, jpeg[1]);
        byte[] given = {1, 2, 3};
        // An imgdata extra wins over the still-set static bitmap and is returned as given.
        assertArrayEquals(given, DeviceOreoSetting.getCamImagebyteArray(new Intent().putExtra("imgdata", given)));
    }

    @Test
    public void buildTypeMatchesFlavor() {
        // valueOf throws IllegalArgumentException if the flavor has no matching BuildType
        // constant.
        assertEquals(BuildType.valueOf(BuildConfig.FLAVOR), BuildConfig.BUILDTYPE);
    }
}
