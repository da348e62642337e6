/*
 * Creates pages on demand from the drawable ids passed in: each inflated page view is added to the
 * container and returned as its own key, which isViewFromObject matches by identity and
 * destroyItem removes again.
 */
package com.bb.lovegreetings;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One page a drawable. Each page's view is tagged "myview"+position, so that FullImage can find
 * the ImageView R.id.flag of the current page.
 */
public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    Integer[] imageIds;

    public ViewPagerAdapter(Context context, Integer[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.viewpager_item, container, false);
        ((ImageView) itemView.findViewById(R.id.flag)).setImageResource(imageIds[position]);
        // Only pages still in the container can be found by this tag; once destroyItem has removed
        // one, a lookup by its tag finds nothing.
        itemView.setTag("myview" + position);
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
