/*
 * Supplies one ViewPager page per DevicePhotoInfo, each an inflated layout whose image Glide loads
 * from the photo's URL without animation. The page view itself serves as the key object.
 * instantiateItem adds it to the container and returns it, isViewFromObject compares by equality,
 * and destroyItem removes it again.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.telvetor.nebula.R;
import com.telvetor.nebula.model.DevicePhotoInfo;

import java.util.List;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import kotlin.jvm.internal.Intrinsics;
import com.viewpagerindicator.IconPagerAdapter;

/**
 ** 圖集的adapter
 */
public final class PhotoPagerAdapter extends PagerAdapter implements IconPagerAdapter {
    public final Context context;
    public final List<DevicePhotoInfo> photos;

    public PhotoPagerAdapter(Context context, List<DevicePhotoInfo> photoList) {
        super();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(photoList, "photoList");
        this.context = context;
        photos = photoList;
    }

    @Override
    public int getIconResId(int index) { return 0; }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Intrinsics.checkNotNullParameter(container, "container");
        Intrinsics.checkNotNullParameter(object, "object");
        container.removeView((View)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int i10) {
        View view;
        ImageView imageView;
        RequestManager requestManager;
        String url;
        DrawableTypeRequest<String> drawableTypeRequest;
        Intrinsics.checkNotNullParameter(container, "container");
        LayoutInflater from = LayoutInflater.from(context);
        // Inflated detached, so that addView below attaches it exactly once.
        view = from.inflate(R.layout.photo_view_page_item, container, false);
        Context context = this.context;
        // Glide loads asynchronously, so the image can appear after this method has returned the
        // page.
        requestManager = Glide.with(context);
        url = photos.get(i10).getUrl();
        drawableTypeRequest = requestManager.load(url);
        drawableTypeRequest.dontAnimate();
        imageView = view.findViewById(R.id.photo);
        drawableTypeRequest.into(imageView);
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View v, Object any) {
        Intrinsics.checkNotNullParameter(v, "v");
        Intrinsics.checkNotNullParameter(any, "any");
        return Intrinsics.areEqual(v, any);
    }

    @Override
    public int getCount() {
        // The page count follows the list size. The list is held by reference, so changing it
        // needs notifyDataSetChanged.
        return photos.size();
    }
}
