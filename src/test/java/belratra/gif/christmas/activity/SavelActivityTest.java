/*
 * Drives SavelActivity under Robolectric. Each test starts the activity at a chosen position and
 * clicks a button. It then checks the drawable shown, the saved bytes, the toast, or the chooser
 * intent. savedFile rebuilds the same path that saveGif writes to, so a test can read that file or
 * block it.
 */
package belratra.gif.christmas.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;

import belratra.gif.christmas.R;
import belratra.gif.christmas.utils.AppConstants;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavelActivityTest {

    /**
     * setup runs the activity through creation, so the click listeners exist before any test
     * clicks.
     */
    private SavelActivity start(int position) {
        return Robolectric.buildActivity(SavelActivity.class, new Intent().putExtra("position", position)).setup().get();
    }

    private File savedFile(SavelActivity activity) {
        return new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), AppConstants.shareFileName);
    }

    @Test
    public void showsGifAtGivenPosition() {
        ImageView image = start(4).findViewById(R.id.gif_image);
        // Position 4 maps to gif5 because positions are zero-based and the drawable names start at
        // 1.
        assertEquals(R.drawable.gif5, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void saveWritesTheGifBytes() throws Exception {
        SavelActivity activity = start(2);
        activity.findViewById(R.id.btnSave).performClick();
        // The expected bytes come from the raw resource itself, so a match proves a byte-for-byte
        // copy.
        try (InputStream gif = activity.getResources().openRawResource(R.drawable.gif3)) {
            assertArrayEquals(gif.readAllBytes(), Files.readAllBytes(savedFile(activity).toPath()));
        }
    }

    @Test
    public void saveAndShareStopWithToastWhenFileCannotBeWritten() {
        SavelActivity activity = start(0);
        // A folder at the file's path makes FileOutputStream fail, which forces saveGif down its
        // IOException path; mkdirs returning false would mean the path already existed.
        assertTrue(savedFile(activity).mkdirs());
        activity.findViewById(R.id.btnShare).performClick();
        assertEquals("Could not save the GIF", ShadowToast.getTextOfLatestToast());
        // No started activity shows that share stopped before building the chooser.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareSendsTheSavedFileAndText() {
        SavelActivity activity = start(1);
        activity.findViewById(R.id.btnShare).performClick();
        // startActivity received the chooser, which carries the real send intent inside
        // EXTRA_INTENT.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(AppConstants.shareText, send.getStringExtra(Intent.EXTRA_TEXT));
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(AppConstants.packageName + ".fileprovider", uri.getAuthority());
        // Only the suffix is checked because the rest of the URI path depends on the provider's
        // path configuration.
        assertTrue(uri.getPath().endsWith(AppConstants.shareFileName));
        assertTrue(savedFile(activity).exists());
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
