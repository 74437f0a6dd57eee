/*
 * On click, stores a fixed share title and image URL on ShareActivity and opens its share popup
 * with them.
 */
package com.ralvavio.formwork.ui.activity;

import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final ShareActivity activity;

    ShareClickListener(ShareActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.shareTitle = "友盟社会化组件（SDK）让移动应用快速整合社交分享功能，http://www.umeng.com/social";
        activity.shareImageUrl = "http://www.umeng.com/images/pic/banner_module_social.png";
        // The fields are written before the popup opens, so later reads of shareTitle and
        // shareImageUrl see the same values.
        activity.showSharePopup(activity.shareTitle, activity.shareImageUrl);

    }
}
