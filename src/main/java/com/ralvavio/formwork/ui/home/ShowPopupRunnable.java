/*
 * Deferred task that shows the host fragment's popup below the given image view. It then stores
 * false under the image URL in PrefsHelper, marking that image as already shown.
 */
package com.ralvavio.formwork.ui.home;

import android.widget.ImageView;

import com.ralvavio.utils.PrefsHelper;

class ShowPopupRunnable implements Runnable {
    final VodFragment2 host;
    private final ImageView imageView;
    private final PrefsHelper imageCache;
    private final String url;

    ShowPopupRunnable(VodFragment2 host, ImageView imageView, PrefsHelper imageCache, String url) {
        this.host = host;
        this.imageView = imageView;
        this.imageCache = imageCache;
        this.url = url;
    }

    @Override
    public void run() {
        // The task runs later, so the fragment may have been removed in the meantime; isAdded then
        // skips both the popup and the flag write.
        if (host.isAdded()) {
            // 显示窗口
            host.popupWindow.showAsDropDown(imageView);
            // 保存记录，不再显示这张图片
            imageCache.putBoolean(url, false);
        }
    }
}
