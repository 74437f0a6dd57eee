/*
 * Maps each of the four bottom radio buttons of MainActivity to a tab of its tabHost, in order:
 * tab_rb_1 selects index 0 and tab_rb_4 selects index 3.
 */
package com.ralvavio.formwork.ui.activity;

import android.widget.RadioGroup;

import com.obbetia.hightong.res.R;

class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final MainActivity activity;

    MainTabCheckListener(MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.tab_rb_1: {
                activity.tabHost.setCurrentTab(0);
                break;
            }
            case R.id.tab_rb_2: {
                activity.tabHost.setCurrentTab(1);
                break;
            }
            case R.id.tab_rb_3: {
                activity.tabHost.setCurrentTab(2);
                break;
            }
            case R.id.tab_rb_4: {
                activity.tabHost.setCurrentTab(3);
                break;
            }
            // Any other checked id leaves the current tab unchanged. This includes -1, which
            // RadioGroup reports when its selection is cleared.
            default: {
                break;
            }
        }
    }
}
