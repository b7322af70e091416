/*
 * Enter button handler that opens the main screen and closes the carousel.
 */
package app.first;

import android.content.Intent;
import android.view.View;

import com.belraren.part_first.CarouselActivity;
import com.belraren.part_main.MainActivity;

/**
 * 进入按钮点击监听器
 */
public class CarouselEnterClickListener implements View.OnClickListener {
    
    public final CarouselActivity activity;

    public CarouselEnterClickListener(CarouselActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        // Finishing right after startActivity takes the carousel off the back stack, so Back from
        // the main screen does not return to it.
        activity.finish();
    }
}
