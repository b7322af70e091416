/*
 * Skip button handler that opens the main screen and closes the carousel.
 */
package app.first;

import android.content.Intent;
import android.view.View;

import com.belraren.part_first.CarouselActivity;
import com.belraren.part_main.MainActivity;

/**
 * 跳过按钮点击监听器
 */
public class CarouselSkipClickListener implements View.OnClickListener {
    
    public final CarouselActivity activity;

    public CarouselSkipClickListener(CarouselActivity activity) {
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
