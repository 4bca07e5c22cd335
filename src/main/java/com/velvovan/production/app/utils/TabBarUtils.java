/*
 * Builds a horizontally scrolling row of TextView tabs inside the MagicIndicator, one per title,
 * and ties it to the ViewPager both ways: a tap calls setCurrentItem, and an OnPageChangeListener
 * recolours the tabs and scrolls the chosen one into view. The setters only store values, so the
 * context, indicator, pager, colours and titles must all be set before setTab(). setTab() can be
 * called again after the titles change.
 */
package com.velvovan.production.app.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of title tabs over a ViewPager: a tap turns to that page, and the current page's title
 * takes the selected colour and scrolls into view. Set it up with the setters, then call {@link #setTab()}.
 */
public class TabBarUtils {

    private Context context;
    private MagicIndicator magicIndicator;
    private ViewPager viewPager;
    /**
     * Colours left unset stay 0, which as an Android colour int is fully transparent.
     */
    private int defultColor;
    private int selectColor;
    private List<String> title = new ArrayList<>();
    /**
     * Index i holds the tab for page i, which select() relies on.
     */
    private final List<TextView> tabs = new ArrayList<>();
    private HorizontalScrollView scroll;
    private ViewPager.OnPageChangeListener pageListener;

    public TabBarUtils setContext(Context context) {
        this.context = context;
        return this;
    }

    public TabBarUtils setMagicIndicator(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
        return this;
    }

    public TabBarUtils setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        return this;
    }

    public TabBarUtils setDefultColor(int defultColor) {
        this.defultColor = defultColor;
        return this;
    }

    public TabBarUtils setSelectColor(int selectColor) {
        this.selectColor = selectColor;
        return this;
    }

    public TabBarUtils setTitle(List<String> title) {
        this.title = title;
        return this;
    }

    /**
     * Builds the tabs from the current titles, replacing earlier ones.
     */
    public void setTab() {
        // Clearing both the indicator and the list keeps a repeated setTab() from stacking a
        // second row or colouring stale tabs.
        magicIndicator.removeAllViews();
        tabs.clear();
        // 12dp in pixels: at density 3 this is 36px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < title.size(); i++) {
            // The click lambda needs a final copy of the loop index to capture.
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(title.get(i));
            tab.setTextSize(16);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> viewPager.setCurrentItem(index));
            row.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
            tabs.add(tab);
        }
        scroll = new HorizontalScrollView(context);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.addView(row, new HorizontalScrollView.LayoutParams(HorizontalScrollView.LayoutParams.WRAP_CONTENT, HorizontalScrollView.LayoutParams.MATCH_PARENT));
        magicIndicator.addView(scroll);

        // The listener from an earlier setTab() is removed, or it would keep firing alongside the
        // new one.
        if (pageListener != null) {
            viewPager.removeOnPageChangeListener(pageListener);
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        };
        viewPager.addOnPageChangeListener(pageListener);
        // No onPageSelected comes for the page already shown, so it is coloured here.
        select(viewPager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTextColor(i == position ? selectColor : defultColor);
        }
        // The pager may have more pages than titles. Then every tab keeps the default colour and
        // nothing scrolls.
        if (position < tabs.size()) {
            scroll.smoothScrollTo(tabs.get(position).getLeft(), 0);
        }
    }
}
