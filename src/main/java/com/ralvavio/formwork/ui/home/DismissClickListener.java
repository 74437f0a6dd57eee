/*
 * Click handler that closes the host fragment's popupWindow if one has been created, and ignores
 * the click when it is null.
 */
package com.ralvavio.formwork.ui.home;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final VodFragment2 host;

    DismissClickListener(VodFragment2 host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        if (host.popupWindow != null) {
            host.popupWindow.dismiss();
        }
    }
}
