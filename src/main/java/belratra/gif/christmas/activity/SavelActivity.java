/*
 * Shows one GIF, picked by the launching intent's "position" extra, and lets the user save it or
 * share it. onCreate looks up the resource id once and keeps it in gifId. Both button handlers
 * then go through saveGif, which copies that resource's raw bytes to one fixed file in the app's
 * external pictures folder, replacing any earlier copy. Share reuses that saved file: it wraps the
 * file in a FileProvider content URI, puts the URI in a send intent that grants read access, and
 * offers the intent through a chooser.
 */
package belratra.gif.christmas.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import belratra.gif.christmas.R;
import belratra.gif.christmas.utils.AppConstants;
import belratra.gif.christmas.utils.GifProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import pl.droidsonroids.gif.GifImageView;

/**
 * Shows the GIF at the "position" extra of GifProvider's list, and saves or shares it.
 */
public class SavelActivity extends AppCompatActivity {

    /**
     * Set in onCreate before any button can be clicked; saveGif opens this resource, so the saved
     * or shared GIF is always the one on screen.
     */
    int gifId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_savel);

        // A missing extra gives position 0, the first GIF; the list is zero-based, so position 4
        // gives the fifth id (gif5 in the tests).
        gifId = GifProvider.getGifIds().get(getIntent().getIntExtra("position", 0));
        ((GifImageView) findViewById(R.id.gif_image)).setImageResource(gifId);

        findViewById(R.id.btnSave).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save and share both write the same file name, so each tap replaces the copy left
                // by the previous one.
                File file = saveGif();
                if(file != null) {
                    Toast.makeText(getApplicationContext(), "Saved to " + file.getPath(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                File file = saveGif();
                if(file != null) {
                    // The authority must match a FileProvider the app declares, and the file's
                    // folder must be one that provider exposes, or no URI can be built.
                    Uri uri = FileProvider.getUriForFile(getApplicationContext(), AppConstants.packageName + ".fileprovider", file);
                    Intent intent = new Intent(Intent.ACTION_SEND).setType("image/gif");
                    intent.putExtra(Intent.EXTRA_STREAM, uri);
                    intent.putExtra(Intent.EXTRA_TEXT, AppConstants.shareText);
                    // Without this flag, the app that receives the intent could not open the
                    // content URI.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(intent, getString(R.string.share)));
                }
            }
        });
    }

    /**
     * Writes the GIF's own bytes to AppConstants.shareFileName; null, after a toast, on failure.
     */
    File saveGif() {
        File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), AppConstants.shareFileName);
        try (InputStream in = getResources().openRawResource(gifId);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            // read returns -1 only at end of stream, and only count bytes are written because a
            // read may fill the buffer partly; a 20000-byte GIF is copied as 8192, 8192 and 3616
            // bytes.
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
            }
            return file;
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "Could not save the GIF", Toast.LENGTH_SHORT).show();
            return null;
        }
    }
}
