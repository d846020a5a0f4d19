// Stand-in for android-gif-drawable's GifImageView, whose GIF decoder is native Android code
// that does not load under Robolectric: a plain ImageView that shows a GIF's first frame.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plain ImageView: unlike the library's GifImageView, it never animates a GIF and shows only the
 * still drawable.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
