/*
 * Shows either a first-run guide of four full-screen pages or a timed splash image, and closes
 * itself afterwards. When BaiWanApp.getIsFirst() is true, a ViewPager shows the guide images, and
 * the button on the last page stores false under "is_first" and finishes. Otherwise a Handler
 * finishes the activity once what remains of a 2000 ms window, counted from
 * MainActivity.startTime, has passed. The back key steps back one guide page or posts an ExitEvent
 * on AppBus, and exitEvent finishes the activity when it receives one.
 */
package com.priritor.baiwancangshu.ui.main;

import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priritor.baiwancangshu.BaiWanApp;
import com.priritor.baiwancangshu.R;
import com.priritor.baiwancangshu.base.BaseActivity;
import com.priritor.baiwancangshu.databinding.ActivityStartBinding;
import com.priritor.baiwancangshu.event.ExitEvent;
import com.squareup.otto.Subscribe;
import com.talratra.baselib.mvvm.AppBus;
import com.talratra.baselib.mvvm.BaseViewModel;
import com.talratra.baselib.utlis.SPUtils;
import com.talratra.baselib.utlis.ScreenUtils;

public class StartActivity extends BaseActivity<ActivityStartBinding, BaseViewModel> {

    /**
     * Total splash window in milliseconds, used both as the clamp for elapsed time and as the base
     * of the finish delay.
     */
    private int startTime = 2000;
    /**
     * One guide page per entry; getCount and the last-page check both follow this array's length.
     */
    private int[] guideRess = {
            R.mipmap.bg_guide_1,
            R.mipmap.bg_guide_2,
            R.mipmap.bg_guide_3,
            R.mipmap.bg_guide_4
    };

    @Override
    protected boolean isUmeng() {
        return false;
    }

    @Override
    protected boolean isPaddingStatusBar() {
        return false;
    }

    @Override
    public BaseViewModel newViewModel() {
        return null;
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_start;
    }

    @Override
    protected void initView() {
        setBackEnable(false);
        if (BaiWanApp.getIsFirst()) {
            dataBinding.ivStart.setVisibility(View.GONE);
            dataBinding.viewPager.setVisibility(View.VISIBLE);
            dataBinding.viewPager.setAdapter(new PagerAdapter() {
                @Override
                public boolean isViewFromObject(View view, Object object) {
                    return view == object;
                }

                @Override
                public void destroyItem(ViewGroup container, int position, Object obj) {
                    container.removeView((View) obj);
                }

                @Override
                public Object instantiateItem(ViewGroup container, int position) {
                    // Inflated without a parent, so the page's size comes only from the explicit
                    // width and height given to addView below.
                    View view = LayoutInflater.from(context).inflate(R.layout.view_guide, null, false);
                    ImageView imageView = (ImageView) view.findViewById(R.id.iv_guide);
                    imageView.setImageResource(guideRess[position]);
                    // Only the last page shows the next button, so the guide closes through that
                    // button or an ExitEvent.
                    if (position == guideRess.length - 1) {
                        View btNext = view.findViewById(R.id.bt_next);
                        btNext.setVisibility(View.VISIBLE);
                        btNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                SPUtils.put("is_first",false);
                                finish();
                            }
                        });
                    }
                    container.addView(view, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
                    return view;
                }

                @Override
                public int getCount() {
                    return guideRess.length;
                }
            });
        } else {
            dataBinding.ivStart.setVisibility(View.VISIBLE);
            dataBinding.viewPager.setVisibility(View.GONE);
            // Elapsed time since MainActivity.startTime is clamped to startTime so the delay never
            // goes negative: 500 ms elapsed gives a 1500 ms delay, while 3000 ms elapsed is
            // clamped to 2000 and gives 0.
            long time = System.currentTimeMillis() - MainActivity.startTime;
            if (time > startTime) {
                time = startTime;
            }
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, startTime - time);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (BaiWanApp.getIsFirst()) {
                // On index 2 this moves to index 1; on index 0 it gives -1 and posts an ExitEvent
                // instead.
                int current = dataBinding.viewPager.getCurrentItem() - 1;
                if (current >= 0) {
                    dataBinding.viewPager.setCurrentItem(current);
                } else {
                    AppBus.getInstance().post(new ExitEvent());
                }
            } else {
                AppBus.getInstance().post(new ExitEvent());
            }
            // Returning here keeps super.onKeyDown from running for the back key, so the default
            // back handling never applies.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Otto calls this for each ExitEvent posted on the bus this activity is subscribed to.
     */
    @Subscribe
    public void exitEvent(ExitEvent event) {
        finish();
    }

}
