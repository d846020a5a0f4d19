package belratra.gif.christmas.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.widget.Toast;

/**
 * Checks whether any network is connected, for a given activity. If none is, it shows a short
 * toast on that activity.
 */
public class InternetChecker {

    private Activity activity;

    public InternetChecker(Activity activity) {

        this.activity = activity;
    }

    /**
     * Returns true at the first network whose state is CONNECTED. Unlike
     * ViewActivity.isNetworkAvailable, a network that is still connecting does not count. When the
     * system service is unavailable, it returns false without a toast.
     */
    public boolean checkConnection(){
        ConnectivityManager manager = (ConnectivityManager) this.activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        if(manager != null){
            NetworkInfo[] arrayOfNetworkInfo = manager.getAllNetworkInfo();
            if(arrayOfNetworkInfo != null){
                for(int i = 0; i < arrayOfNetworkInfo.length; i++){
                    if(arrayOfNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED ) {
                        return true;
                    }
                }
            }

            // The toast is posted to the main looper so this method can also be called from a
            // background thread.
            new Handler(activity.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(activity,"No Internet Connection",Toast.LENGTH_SHORT).show();
                }
            });
        }
        return false;
    }
}
