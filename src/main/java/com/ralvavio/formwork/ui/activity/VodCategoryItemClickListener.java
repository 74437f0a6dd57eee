/*
 * Category row tap handler. It ignores a tap on the already selected index. Otherwise it marks the
 * new index in the adapter and asks the activity to select the category and row stored as view
 * tags, using its current pageIndex.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.zjsm.VodCategory;
import com.ralvavio.player.adapter.VodCategoryAdapter;

class VodCategoryItemClickListener implements AdapterView.OnItemClickListener {
    private final VodCategoryAdapter categorySelector;
    final VodSecondPaperActivity activity;

    VodCategoryItemClickListener(VodSecondPaperActivity activity, VodCategoryAdapter selector) {
        this.activity = activity;
        this.categorySelector = selector;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (categorySelector.getSelectedIndex() != position) {
            categorySelector.setSelectedIndex(position);
            VodCategory category = (VodCategory) view.getTag(R.id.tag_second);
            // The row tag must hold an Integer; unboxing a missing tag throws a
            // NullPointerException.
            int row = (Integer) view.getTag(R.id.tag_three);
            activity.selectCategory(category, row, activity.pageIndex);
        }
    }
}
