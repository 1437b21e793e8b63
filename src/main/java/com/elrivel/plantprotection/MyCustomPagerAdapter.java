/*
 * Feeds a ViewPager slider of drawable images, one page per resource id in the list given to the
 * constructor. Each page is the inflated slider layout with its ImageView showing that id, and the
 * page view itself is the key the pager tracks.
 */
package com.elrivel.plantprotection;

import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public class MyCustomPagerAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Kept by reference, not copied, so getCount follows the caller's list as it is now.
     */
    private ArrayList<Integer> IMAGES;

    public MyCustomPagerAdapter(Context context, ArrayList<Integer> IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        View myImageLayout = inflater.inflate(R.layout.slider, view, false);
        ImageView myImage = myImageLayout
                .findViewById(R.id.imageView);
        myImage.setImageResource(IMAGES.get(position));
        view.addView(myImageLayout, 0);
        return myImageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view as its key, so a page matches its key only when
        // they are the same object.
        return view.equals(object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    /**
     * Returning null here, with an empty restoreState, means no adapter state survives recreation.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }
}
