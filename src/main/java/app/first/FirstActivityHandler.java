/*
 * Handler callback for the delayed launch message; it leaves the first activity for either the
 * main intent or the carousel.
 */
package app.first;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.belraren.part_first.CarouselActivity;
import com.belraren.part_first.FirstActivity;

public class FirstActivityHandler implements Handler.Callback {
    
    public final FirstActivity activity;

    public FirstActivityHandler(FirstActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            // firstLaunch is true when a saved category id existed, which goes straight to
            // mainIntent; otherwise the carousel is shown.
            if (activity.firstLaunch) {
                activity.startActivity(activity.mainIntent);
            } else {
                Intent intent = new Intent(activity, CarouselActivity.class);
                activity.startActivity(intent);
            }
            activity.finish();
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
