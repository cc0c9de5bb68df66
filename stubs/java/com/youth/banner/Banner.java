// Stand-in for the unserved com.youth.banner 1.x library: a working banner. A ViewPager shows
// one page per image, each made and filled by the image loader; with auto play it moves to the
// next page every delay (wrapping to the first), pausing while touched and while detached. A
// tap calls OnBannerClickListener.OnBannerClick with the position counted from 1, as 1.x does.
// No indicator or title bar is drawn (the app asks for style 0, no indicator); each title is set
// as its page's content description.
package com.youth.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.Collections;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager mPager;
    private ImageLoaderInterface<View> mImageLoader;
    private List<?> mImages = Collections.emptyList();
    private List<String> mTitles = Collections.emptyList();
    private boolean mAutoPlay = true;
    private int mDelayTime = 2000;
    private boolean mStarted;
    private OnBannerClickListener mClickListener;

    private final Runnable mNextPage = new Runnable() {
        @Override
        public void run() {
            int count = mImages.size();
            if (count > 1) {
                int next = mPager.getCurrentItem() + 1;
                // Past the last page this jumps straight back to page 0 without animation, whereas
                // the library scrolls on seamlessly through an extra copy of the first page.
                if (next >= count) {
                    mPager.setCurrentItem(0, false);
                } else {
                    mPager.setCurrentItem(next, true);
                }
            }
            scheduleNext();
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new ViewPager(context);
        addView(mPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Kept for the 1.x API; no indicator is drawn whatever the style. */
    public Banner setBannerStyle(int bannerStyle) {
        return this;
    }

    /** Kept for the 1.x API; no indicator is drawn. */
    public Banner setIndicatorGravity(int gravity) {
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            mPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            mPager.setPageTransformer(false, null);
        }
        return this;
    }

    public Banner isAutoPlay(boolean autoPlay) {
        mAutoPlay = autoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        mDelayTime = delayTime;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images == null ? Collections.emptyList() : images;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles = titles == null ? Collections.<String>emptyList() : titles;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        mClickListener = listener;
        return this;
    }

    /** Builds the pages from the images given so far and starts auto play. */
    public Banner start() {
        mStarted = true;
        mPager.setAdapter(new PagesAdapter());
        scheduleNext();
        return this;
    }

    private void scheduleNext() {
        removeCallbacks(mNextPage);
        if (mStarted && mAutoPlay && mImages.size() > 1 && isAttachedToWindow()) {
            postDelayed(mNextPage, mDelayTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleNext();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mNextPage);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(mNextPage);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleNext();
        }
        return super.dispatchTouchEvent(ev);
    }

    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return mImages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            Context context = container.getContext();
            View page = mImageLoader == null ? null : mImageLoader.createImageView(context);
            if (page == null) {
                page = new ImageView(context);
            }
            if (page instanceof ImageView) {
                ((ImageView) page).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            if (position < mTitles.size()) {
                page.setContentDescription(mTitles.get(position));
            }
            container.addView(page);
            if (mImageLoader != null) {
                mImageLoader.displayImage(context, mImages.get(position), page);
            }
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickListener != null) {
                        mClickListener.OnBannerClick(position + 1);
                    }
                }
            });
            return page;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }
}
