/*
 * Rebuilds all dots on each page selection or adapter change, with fixed colours and sizes; the
 * library's DotsIndicator instead reads dot attributes from XML and animates widths while the
 * pager scrolls.
 */
package com.tbuonomo.viewpagerdotsindicator;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Stand-in for tbuonomo's DotsIndicator (not served by a registry): one dot per page of a
 * ViewPager2, the current page's dot wide and dark, the others small and light.
 */
public class DotsIndicator extends LinearLayout {
  private ViewPager2 pager;

  public DotsIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
    setGravity(Gravity.CENTER);
  }

  public void setViewPager2(ViewPager2 viewPager2) {
    pager = viewPager2;
    RecyclerView.Adapter<?> adapter = viewPager2.getAdapter();
    if (adapter != null) {
      adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
          refresh();
        }
      });
    }
    viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {
        refresh();
      }
    });
    refresh();
  }

  private void refresh() {
    RecyclerView.Adapter<?> adapter = pager.getAdapter();
    int count = adapter == null ? 0 : adapter.getItemCount();
    removeAllViews();
    float density = getResources().getDisplayMetrics().density;
    for (int i = 0; i < count; i++) {
      boolean current = i == pager.getCurrentItem();
      GradientDrawable dot = new GradientDrawable();
      dot.setCornerRadius(4 * density);
      dot.setColor(current ? Color.DKGRAY : Color.LTGRAY);
      View view = new View(getContext());
      view.setBackground(dot);
      LayoutParams params = new LayoutParams((int) ((current ? 20 : 8) * density), (int) (8 * density));
      params.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
      addView(view, params);
    }
  }
}
