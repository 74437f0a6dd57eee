/*
 * Enables the registration commit button only while the agreement checkbox is checked, switching
 * both its clickable state and its background drawable on each change.
 */
package com.ralvavio.formwork.ui.activity;

import android.widget.CompoundButton;

import com.baidu.navisdk.R;
import com.zero.tools.debug.Logs;

class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {

    final RegisterActivity activity;

    AgreementCheckListener(RegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The listener fires only on changes, so the button's state before the first toggle comes
        // from the activity.
        if (isChecked) {
            Logs.i("用户被选中");
            activity.commitButton.setClickable(true);
            activity.commitButton.setBackgroundResource(R.drawable.nsdk_drawable_rg_btn_zoom_in_normal);
        } else {
            Logs.i("用户未被选中");
            activity.commitButton.setClickable(false);
            activity.commitButton.setBackgroundResource(R.drawable.nsdk_drawable_rg_btn_zoom_out_disabled);
        }
    }
}
