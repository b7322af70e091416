package com.belraren.part_first;

import android.app.Dialog;

import com.belraren.lctiku.R;
import com.belraren.part_main.MainActivity;

import org.junit.Test;

import host.AppTest;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FirstLaunchTest extends AppTest {

    @Test
    public void firstLaunchAgreesAndGoesThroughGuidePagesToMain() {
        grantStorage();
        FirstActivity first = launch(FirstActivity.class, null).get();
        Dialog secret = latestDialog();
        assertTrue(secret.isShowing());
        click(secret.findViewById(R.id.agree));
        waitFor("the category bootstrap", () -> first.bean != null);
        advance(1500);
        CarouselActivity carousel = startedActivity(first, CarouselActivity.class);
        click(carousel, R.id.jump);
        MainActivity main = startedActivity(carousel, MainActivity.class);
        assertNotNull(main);
    }
}
