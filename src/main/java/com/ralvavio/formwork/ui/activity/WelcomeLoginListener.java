/*
 * Login result callback for the welcome screen; it starts reservation handling and then the
 * remaining managers.
 */
package com.ralvavio.formwork.ui.activity;

import com.ralvavio.formwork.content.LoginManager;
import com.ralvavio.utils.ReserveManager;

/**
 * Called once the login attempt finishes.
 */
class WelcomeLoginListener implements LoginManager.LoginStateListener {
    final WelcomePageActivity activity;

    WelcomeLoginListener(WelcomePageActivity activity)
    {
        this.activity=activity;
    }

    @Override
    public void onStateChanged(boolean b, int i, String s) {
        System.out.println("用户登录了");
        // Status 1 starts ReserveManager with true and any other status with false. The flag b and
        // the message s are not consulted, and setReserveListener and initManagers run in every
        // case.
        if(i==1){
            ReserveManager.getInstance(activity.context).startReserve(true);
        }
        else {
            ReserveManager.getInstance(activity.context).startReserve(false);
        }
        ReserveManager.getInstance(activity.context).setReserveListener();
        activity.initManagers();
    }
}
