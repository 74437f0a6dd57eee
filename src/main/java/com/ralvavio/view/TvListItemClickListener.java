/*
 * Toggles a channel's check box on tap. For channels not already in the dialog, it keeps the
 * static checked map and the selected count in step. The add button's background and flag follow
 * the count.
 */
package com.ralvavio.view;

import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;

import com.obbetia.hightong.res.R;
import com.ralvavio.bean.Tv;
import com.ralvavio.formwork.adapter.TvChannelAdapter;

class TvListItemClickListener implements AdapterView.OnItemClickListener {
	final SelectChannelDialog owner;

	TvListItemClickListener(SelectChannelDialog selectchanneldialog) {
		owner = selectchanneldialog;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterview, View view, int position, long id) {
		CheckBox cb = (CheckBox) view.findViewById(R.id.selectchannel_tvlist_tiem_cb);
		cb.toggle();

		// Channels already in the dialog still toggle their box, but change neither the map nor
		// the count.
		if (!SelectChannelDialog.access$5400(owner, owner.tvList.get(position).getId())) {
			if (cb.isChecked()) {
				owner.selectedCount++;

				// 生成新创建的sortNum
				Tv tv = new Tv();
				
				tv = owner.tvList.get(position);
				// Numbers new picks after the existing ones: with lastSeq 10, the first pick gets
				// 11 and the second 12. The seq is set on the list's own object.
				tv.setSeq(owner.lastSeq + owner.selectedCount);

				TvChannelAdapter.getCheckedMap().put(owner.tvList.get(position).getId(), tv);
			} else {
				TvChannelAdapter.getCheckedMap().remove(owner.tvList.get(position).getId());
				owner.selectedCount--;
			}
		}

		if (owner.selectedCount > 0) {
			owner.addButton.setBackgroundResource(R.drawable.selectchanne_add_blue_bg);
			owner.addEnabled = true;
		} else {
			owner.addButton.setBackgroundResource(R.drawable.selectchanne_add_grey_bg);
			owner.addEnabled = false;
		}
	}
}
