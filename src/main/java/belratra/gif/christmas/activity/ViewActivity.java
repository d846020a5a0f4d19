/*
 * Shows a two-column grid of the GIF resources from GifProvider, with a banner ad requested only
 * when a network is connected or connecting. onCreate inflates the layout, finds the views through
 * initViews, then attaches a GridLayoutManager and a GifAdapter. Tapping a cell opens
 * SavelActivity with that cell's adapter position, so the receiver must index the same GifProvider
 * list order. The back button finishes the activity.
 */
package belratra.gif.christmas.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import belratra.gif.christmas.R;
import belratra.gif.christmas.utils.GifProvider;

import java.util.ArrayList;

import pl.droidsonroids.gif.GifImageView;

public class ViewActivity extends AppCompatActivity {

    RecyclerView recyclerView;
    RecyclerView.Adapter adapter;
    RecyclerView.LayoutManager  layoutManager;
    AdView adView;
    Activity activity;
    ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view);

        adView = findViewById(R.id.adsview);
        // With no network, no ad request is made and the ad view keeps the visibility its layout
        // gives it.
        if(isNetworkAvailable())
        {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
        }

        activity = this;
        // Must run before the lines below, which call methods on recyclerView and backButton and
        // would throw a NullPointerException while those are still null.
        initViews();

        layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // getGifIds builds a new list on each call, so the check and the adapter receive separate
        // lists with the same content. If the list is empty, no adapter is set and the grid stays
        // blank.
        if(GifProvider.getGifIds().size() != 0) {
            adapter = new GifAdapter(getApplicationContext(), GifProvider.getGifIds());
            recyclerView.setAdapter(adapter);
        }
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then returns
     * null. A connection that is still being set up counts as available.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    private void initViews(){
        backButton = findViewById(R.id.btnBack);
        recyclerView = findViewById(R.id.recycler_viewid);
    }

    /**
     * An inner, non-static class, so its click handler can call getApplicationContext and
     * startActivity on the enclosing activity.
     */
    public class GifAdapter extends RecyclerView.Adapter<GifAdapter.GifViewHolder> {

        Context context;
        ArrayList<Integer> gifIds;

        public GifAdapter(Context context, ArrayList<Integer> gifIds) {
            this.context = context;
            this.gifIds = gifIds;
        }

        @Override
        public GifViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds the item view to its parent itself.
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_item, parent, false);
            return new GifViewHolder(view);
        }

        @Override
        public void onBindViewHolder(GifViewHolder holder, int position) {
            holder.gifImage.setImageResource(gifIds.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(getApplicationContext(),SavelActivity.class);
                    // The position is read when the click happens, not captured at bind time, so
                    // it stays correct if items move. For example, tapping the third cell sends 2.
                    intent.putExtra("position",holder.getAdapterPosition());
                    startActivity(intent);

                }
            });
        }

        @Override
        public int getItemCount() {
            // Matches the provider list, which has 50 entries.
            return gifIds.size();
        }




        public class GifViewHolder extends RecyclerView.ViewHolder {

            public GifImageView gifImage;

            public GifViewHolder(View itemView) {
                super(itemView);
                gifImage = itemView.findViewById(R.id.display_image);
            }
        }
    }

}
