/*
 * Builds one card per overdue-fee entry for a Gallery. Each card shows the billing period, the fee
 * item and the amount, read from that entry's map through the label/key table below.
 */
package com.obbetia.hightong.cq;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.util.DisplayUtil;

import java.util.List;
import java.util.Map;

/** 欠费明细，每项一页：月份、项目、金额 */
@SuppressWarnings("deprecation")
class HallFeeItemAdapter extends BaseAdapter {
	private final Context context;
	private final List items;

	HallFeeItemAdapter(Context context, List items) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Each item must be a Map keyed by month, item and amount. A missing key prints as "null",
		// because string concatenation turns a null value into that text.
		Map m = (Map) items.get(position);
		// A new card is built on every call, and convertView is never reused.
		LinearLayout card = new LinearLayout(context);
		card.setOrientation(LinearLayout.VERTICAL);
		card.setGravity(Gravity.CENTER);
		// Card width is four fifths of the screen width, e.g. 1080 px gives 864 px. The height
		// fills the Gallery.
		card.setLayoutParams(new Gallery.LayoutParams(DisplayUtil.getScreenWidth(context) * 4 / 5,
				Gallery.LayoutParams.MATCH_PARENT));
		card.setBackgroundColor(Color.parseColor("#33FFFFFF"));
		// Each row pairs the label shown to the user with the map key whose value follows it after
		// the full-width colon.
		String[][] rows = { { "账期", "month" }, { "费用项目", "item" }, { "欠费金额", "amount" } };
		for (String[] r : rows) {
			TextView t = new TextView(context);
			t.setText(r[0] + "：" + m.get(r[1]));
			t.setTextColor(Color.WHITE);
			t.setTextSize(18);
			t.setPadding(0, 10, 0, 10);
			card.addView(t);
		}
		return card;
	}
}
