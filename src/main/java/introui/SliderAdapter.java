/*
 * ViewPager adapter for the intro pages. It builds each page from three parallel resource arrays
 * indexed by position, and the page view itself serves as the key the pager keeps. getCount reads
 * only IMAGES, so all three arrays must stay the same length.
 */
package introui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.brirotix.id.photomaker.visa.R;

/**
 * The intro's three pages, each an image with a title and a text.
 */
public final class SliderAdapter extends PagerAdapter {
    /**
     * Parallel arrays: index i of IMAGES, TITLES and TEXTS make up page i, so a new page needs an
     * entry in all three.
     */
    public static final int[] IMAGES = {R.drawable.intro_1, R.drawable.intro_2, R.drawable.intro_3};
    public static final int[] TITLES = {R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3};
    public static final int[] TEXTS = {R.string.intro_text_1, R.string.intro_text_2, R.string.intro_text_3};
    public final Context context;

    public SliderAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getCount() {
        return IMAGES.length;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so the key and the view are the same
        // object.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // attachToRoot is false because PagerAdapter expects the adapter to add the view itself,
        // which happens below.
        View page = LayoutInflater.from(this.context).inflate(R.layout.item_intro_page, container, false);
        ((ImageView) page.findViewById(R.id.img_intro)).setImageResource(IMAGES[position]);
        ((TextView) page.findViewById(R.id.tv_intro_title)).setText(TITLES[position]);
        ((TextView) page.findViewById(R.id.tv_intro_text)).setText(TEXTS[position]);
        container.addView(page);
        // The view is returned as the key that isViewFromObject and destroyItem receive later.
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the page view returned by instantiateItem, so it can be removed directly.
        container.removeView((View) object);
    }
}
