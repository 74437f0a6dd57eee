/*
 * Hides the shared toast when the delayed post from ToastUtils runs.
 */
package com.ralvavio.view;

class ToastCancelRunnable implements Runnable {

    @Override
    public void run() {
        ToastUtils.toast.cancel();
    }
}
