/*
 * Checks ViewActivity's grid screen under Robolectric. It verifies the item count, the column
 * count, the first GIFs and the title. It also checks that tapping a GIF starts SavelActivity with
 * that GIF's adapter position. The remaining tests cover the ad banner, which depends on
 * connectivity, and the back button, which finishes the activity. Each test starts its own
 * activity through start().
 */
package belratra.gif.christmas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import belratra.gif.christmas.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewActivityTest {

    private ViewActivity start() {
        return Robolectric.buildActivity(ViewActivity.class).setup().get();
    }

    @Test
    public void startsOnTwoColumnGridOfAllGifsInOrderUnderTitle() {
        ViewActivity activity = start();
        RecyclerView grid = activity.findViewById(R.id.recycler_viewid);
        // The grid is expected to hold exactly 50 GIFs, so adding or removing one means changing
        // this number.
        assertEquals(50, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        int[] firstGifs = {R.drawable.gif1, R.drawable.gif2, R.drawable.gif3};
        for (int position = 0; position < firstGifs.length; position++) {
            // findViewHolderForAdapterPosition returns null for rows that are not laid out; the
            // first three are on screen after setup.
            ImageView image = grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.display_image);
            assertEquals(firstGifs[position], shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        assertEquals(activity.getString(R.string.app_name), ((TextView) activity.findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void tappingGifStartsSavelActivityWithItsPosition() {
        ViewActivity activity = start();
        ((RecyclerView) activity.findViewById(R.id.recycler_viewid)).findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(SavelActivity.class.getName(), started.getComponent().getClassName());
        // The grid sends the same zero-based position that SavelActivity uses to index the GIF
        // list, so position 3 shows gif4.
        assertEquals(3, started.getIntExtra("position", -1));
    }

    @Test
    public void adBannerShowsOnlineAndStaysHiddenOffline() {
        // Robolectric reports an active network by default, so the banner is visible on the first
        // start.
        assertEquals(View.VISIBLE, start().findViewById(R.id.adsview).getVisibility());
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // After the active network is cleared, a second activity is started so that the new
        // connectivity state is checked.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(View.GONE, start().findViewById(R.id.adsview).getVisibility());
    }

    @Test
    public void backButtonClosesGrid() {
        ViewActivity activity = start();
        activity.findViewById(R.id.btnBack).performClick();
        // isFinishing becomes true once finish has been called.
        assertTrue(activity.isFinishing());
    }
}
