/*
 * Receives start and completion callbacks from the social SDK for shares posted by
 * SharePopupWindow; both callbacks have empty bodies, so share results are not acted on.
 */
package com.ralvavio.formwork.ui;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareListener implements SocializeListeners.SnsPostListener {

    final SharePopupWindow popup;

    ShareListener(SharePopupWindow popup) {
        this.popup = popup;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {

    }
}
