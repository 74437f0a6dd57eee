/*
 * Receives the result of exchanging an identity token for a session token on behalf of
 * LoginManager, and reads and writes its package-private fields directly. On success it stores the
 * token, applies the pending requestState and notifies listeners, just as a direct login does.
 */
package com.ralvavio.formwork.content;

import com.ralvavio.service.uportal.callback.GetTokenListener;
import com.zero.tools.debug.Logs;

class TokenCallback implements GetTokenListener {
    final LoginManager owner;

    TokenCallback(LoginManager owner) {
        this.owner = owner;
    }

    @Override
    public void onPrepare(String requestCode) {
        if (owner.token != null) {
            owner.authClient.isSessionValid(owner.token);
        }
        // owner.token holds this request code rather than a session token; any previous code is
        // passed to isSessionValid first.
        owner.token = requestCode;
    }

    @Override
    public void onFail(int responseCode) {
        owner.token = null;
        Logs.i("ret = " + responseCode);
        // Dropping the identity token makes autoLogin take the stored-credentials or guest branch
        // instead of this token again.
        owner.setIdentityToken(null);
        owner.autoLogin();

    }

    @Override
    public void onExection(Exception exception) {
        owner.token = null;
        Logs.e(exception.getLocalizedMessage());
        owner.setIdentityToken(null);
        owner.autoLogin();
    }

    @Override
    public void onSuccess(String token) {
        Logs.i("token received");
        owner.storeToken(token);
        Logs.i("currentRequestState = " + owner.requestState);
        owner.setState(owner.requestState);
        owner.notifyStateChanged(true, owner.requestState, token);
        owner.clearCredentials();
    }
}
