/*
 * Pages through banner images in a ViewPager. instantiateItem inflates sliding_image for a
 * position, loads the banner's image with Glide behind a placeholder, and makes a tap open the
 * banner's click URL with ACTION_VIEW. It returns the page view itself as the page key, and
 * isViewFromObject and destroyItem rely on that key being the view.
 */
package com.garvetor.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;

import com.library.api.response.banner.BannerDetail;
import com.library.util.common.GlideApp;
import com.garvetor.R;

import java.util.ArrayList;

public class SlidingImageAdapter extends PagerAdapter {

    private ArrayList<BannerDetail> images;
    private LayoutInflater inflater;
    private Context context;

    public SlidingImageAdapter(Context context, ArrayList<BannerDetail> images) {
        this.images = images;
        inflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The cast holds because instantiateItem returns the inflated View as the key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View imageLayout = inflater.inflate(R.layout.sliding_image, container, false);

        AppCompatImageView imageView = imageLayout.findViewById(R.id.iv_sliding_image);
        GlideApp.with(context).load(images.get(position).getImageUrl()).placeholder(R.drawable.ic_placeholder).into(imageView);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_VIEW without FLAG_ACTIVITY_NEW_TASK needs context to be an Activity.
                // startActivity throws ActivityNotFoundException if no app handles the URI.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(images.get(position).getImageOnclickUrl()));
                context.startActivity(intent);
            }
        });

        container.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // True only for the view returned by instantiateItem, since that view is its own key.
        return view.equals(object);
    }

    /**
     * No pager state is kept. After recreation, pages are rebuilt from images.
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {

    }

    @Override
    public Parcelable saveState() {
        // Returning null saves nothing, which matches the empty restoreState.
        return null;
    }
}
