/*
 * Gives the detail screen's ViewPager one inflated page per ImageModel. The pager reads the count
 * from getCount and calls instantiateItem as a page nears view. It calls destroyItem when the page
 * leaves and pairs pages with keys through isViewFromObject. The list is kept by reference, so
 * changing it requires notifyDataSetChanged.
 */
package com.dalrodex.studytablekids.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalrodex.studytablekids.R;
import com.dalrodex.studytablekids.models.ImageModel;

import java.util.List;

/**
 * One page for each ImageModel, showing its drawable.
 */
public class ViewPagerAdapter extends PagerAdapter {

    private Context context;
    private List<ImageModel> listImage;

    public ViewPagerAdapter(Context context, List<ImageModel> listImage) {
        this.context = context;
        this.listImage = listImage;
    }

    @Override
    public int getCount() {
        return listImage.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false so the container's layout params apply; the view is added by hand
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_pager, container, false);
        ImageView ivDetail = view.findViewById(R.id.iv_detail_image);
        // getImage is a drawable resource id, which setImageResource decodes on the main thread.
        ivDetail.setImageResource(listImage.get(position).getImage());
        // The added view is also returned as the page's key, which is why isViewFromObject
        // compares by identity and destroyItem casts the key back.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
