/*
 * Checks the home screen. MainActivity's RecyclerView must hold all 97 catalog entries in
 * AnimalData order, laid out vertically, and each visible row's name and picture must come from
 * the same Animal. A tap on the third row must start FullScreenViewActivity with pos 2. That
 * activity must then open on page 2 and show the gorilla picture. shownPicture is shared with
 * FullScreenViewActivityTest.
 */
package com.velvito.animalsound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import h.AnimalData;

import java.util.ArrayList;

import model.Animal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Jobs 1 and 2: the home list and opening an animal from it. */
@RunWith(RobolectricTestRunner.class)
public class HomeListTest {
    @Test
    public void listsEveryAnimalInCatalogOrderWithPictureAndName() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.rv_list);
        ArrayList<Animal> animals = AnimalData.loadAnimals();
        assertEquals(97, list.getAdapter().getItemCount());
        assertEquals(RecyclerView.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        // Only rows laid out on screen are children, so this compares the visible start of the
        // list, not all 97 entries.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertEquals(animals.get(i).name, ((TextView) list.getChildAt(i).findViewById(R.id.tv_name)).getText().toString());
            ImageView picture = list.getChildAt(i).findViewById(R.id.iv_animal);
            // getCreatedFromResId gives the drawable resource the shadow was loaded from, so the
            // picture is matched by its resource id.
            assertEquals(animals.get(i).imageRes, shadowOf(picture.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void tapOnRowOpensPagerOnThatAnimal() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.rv_list);
        // Child index 2 is adapter position 2 only because the list has just opened at the top.
        list.getChildAt(2).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(FullScreenViewActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("pos", -1));

        FullScreenViewActivity pager = Robolectric.buildActivity(FullScreenViewActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager viewPager = pager.findViewById(R.id.viewpager);
        assertEquals(2, viewPager.getCurrentItem());
        assertEquals(2, pager.posPoster);
        assertEquals(R.drawable.gorilla, shownPicture(viewPager));
    }

    /** The picture resource of the page that the pager shows. */
    static int shownPicture(ViewPager viewPager) {
        // A ViewPager keeps neighbouring pages as children too, and the current page is the child
        // whose left edge equals the pager's scroll offset. With a 1080 px wide pager on page 2,
        // that is the child whose left edge is at 2160.
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            if (viewPager.getChildAt(i).getLeft() == viewPager.getScrollX()) {
                ImageView picture = viewPager.getChildAt(i).findViewById(R.id.iv_page);
                return shadowOf(picture.getDrawable()).getCreatedFromResId();
            }
        }
        // 0 means no child lines up with the scroll position, so no page has settled.
        return 0;
    }
}
