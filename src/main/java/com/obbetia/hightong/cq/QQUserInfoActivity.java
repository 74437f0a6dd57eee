/*
 * Shows the nickname and avatar of a user who logged in with QQ. onResume sets up the shared title
 * bar, shows a loading dialog and starts a UserInfoRunnable thread, so a fresh fetch begins every
 * time the page is shown. loadUserInfo reads the saved access token and openid, requests the QQ
 * user-info endpoint, and stores the nickname and avatar URL in the "user" preferences. It then
 * downloads the avatar and, if ret is 0, sends message 1 to the handler; otherwise it shows a
 * failure toast. The results pass to the handler through the fields nickname, avatarUrl, avatar
 * and retCode.
 */
package com.obbetia.hightong.cq;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obbetia.hightong.cq.config.AppConfig;
import com.obbetia.hightong.cq.util.BitmapUtil;
import com.obbetia.hightong.cq.util.MyApplication;
import com.obbetia.hightong.cq.util.PreferenceUtil;
import com.obbetia.hightong.cq.util.ScreenUtil;
import com.obbetia.hightong.cq.view.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description QQ用户登录之后在个人中心页面的呈现QQ用户的信息
 * 
 */
public class QQUserInfoActivity extends BaseActivity {

    ImageView avatarView;
    TextView nicknameView;

    private RelativeLayout exitLayout;
    String nickname, avatarUrl;
    String[] loginInfo;
    Bitmap avatar = null;
    int retCode;
    /**
     * Receives what = 1 after a successful fetch. The fields it reads are filled before that
     * message is sent.
     */
    Handler handler = new UserInfoHandler(this);
    LoadingDialog loadingDialog;


    /**
     * @description 用保存的登录信息请求QQ用户信息，保存昵称和头像并通知界面
     */
    static void loadUserInfo(QQUserInfoActivity activity) {
        // The key order fixes the result indices: 0 is the access token and 1 is the openid.
        String[] keys = {"accesstoken", "openid"};
        activity.loginInfo = PreferenceUtil.getValues(activity.getParent(), keys);
        String accessToken = activity.loginInfo[0];
        String openId = activity.loginInfo[1];
        Log.d("YG", "openid" + openId);
        String url = AppConfig.QQ_URL + "/user/get_user_info?access_token=" + accessToken
                + "&oauth_consumer_key=YOUR_APP_ID&openid=" + openId;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try {
            // This is blocking network I/O, which Android does not allow on the main thread, so
            // the method has to be called from a worker thread.
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod("GET");
            // Only the connect timeout is set, to 5000 ms. No read timeout is set.
            connection.setConnectTimeout(5000);
            inputStream = connection.getInputStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read;
            // Copies the whole response body in 1 KB chunks until read returns -1 at the end of
            // the stream.
            while ((read = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, read);
            }
            outputStream.flush();
            // The bytes are decoded with the platform default charset.
            String response = outputStream.toString();
            JSONObject object = new JSONObject(response);
            // getInt and getString throw when a key is missing. That lands in the JSONException
            // catch, so neither the message nor the toast is produced.
            activity.retCode = object.getInt("ret");
            activity.nickname = object.getString("nickname");
            activity.avatarUrl = object.getString("figureurl_qq_1");
            Log.d("YG", "userlogo     " + activity.avatarUrl);
            // The nickname and avatar URL are saved before ret is checked. commit writes
            // synchronously.
            SharedPreferences.Editor editor = activity.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
            editor.putString("qqusername", activity.nickname);
            editor.putString("qquserlogo", activity.avatarUrl);
            editor.commit();
            // The avatar is downloaded before the message is sent, so the handler finds it already
            // set.
            activity.avatar = BitmapUtil.getBitmapFromUrl(activity.avatarUrl);
            if (activity.retCode == 0) {
                // what = 1 is the success signal. Failure is shown with a toast instead of a
                // message.
                Message message = new Message();
                message.what = 1;
                activity.handler.sendMessage(message);
            } else {
                LinearLayout toastLayout = (LinearLayout) LayoutInflater.from(activity.getApplicationContext())
                        .inflate(R.layout.toastlayout, null);
                TextView toastText = (TextView) toastLayout.findViewById(R.id.tv_toast);
                toastText.setText("获取信息失败");
                toastText.setLayoutParams(new LinearLayout.LayoutParams(ScreenUtil.getScreenWidth(activity),
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                activity.toast.setView(toastLayout);
                // The y offset is the tab bar height, which keeps the toast above the bottom tabs.
                activity.toast.setGravity(Gravity.BOTTOM, 0,
                        activity.getParent().getParent().findViewById(android.R.id.tabs).getHeight());
                activity.toast.show();
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (ProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        } finally {
            // Runs on every path: the stream is closed and the connection is released even after
            // an exception.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * @description 开始单独线程加载用户信息
     */
    public final void fetchUserInfo() {
        // A separate path from onResume, which uses a plain Thread: this one loads through
        // UserInfoTask.
        new UserInfoTask(this).execute();
    }

    /**
     * @param savedInstanceState
     * @description 初始化页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qq_info);
        // The dialog is built on the parent activity.
        loadingDialog = new LoadingDialog(getParent());

        avatarView = (ImageView) findViewById(R.id.iv_qquser_icon);
        nicknameView = (TextView) findViewById(R.id.tv_qquser_info_pet_name_content);
        exitLayout = (RelativeLayout) findViewById(R.id.rl_qquser_exit);
        exitLayout.setOnClickListener(new ExitClickListener(this));
    }

    /**
     * @description 告诉用户现在正在获取用户信息，改变标题栏
     */
    @Override
    protected void onResume() {
        // The sub-page flags and title bar are set before super.onResume.
        MyApplication.inSubPage = true;
        MyApplication.inHomePage = false;
        LinearLayout titleLeft = (LinearLayout) getParent().getParent().findViewById(R.id.ll_titleleft);
        LinearLayout titleRight = (LinearLayout) getParent().getParent().findViewById(R.id.ll_titleright);
        titleLeft.setVisibility(View.VISIBLE);
        titleLeft.setOnClickListener(new UserInfoTitleListener(this));
        // The right-hand title area is hidden on this page.
        titleRight.setVisibility(View.INVISIBLE);
        ((TextView) getParent().getParent().findViewById(R.id.tv_titleid_middleName))
                .setText(R.string.person_information);
        super.onResume();
        // The dialog is shown and a new fetch thread is started on every resume.
        loadingDialog.setLoadingText("获取用户信息...");
        loadingDialog.show();
        new Thread(new UserInfoRunnable(this)).start();
    }
}
