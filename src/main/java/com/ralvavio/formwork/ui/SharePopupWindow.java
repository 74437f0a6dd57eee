/*
 * Popup offering four share targets, WeChat, WeChat Moments, QQ and QZone, for one piece of text
 * and one image. The constructor registers the QQ and QZone sign-in handlers and sets per-target
 * content on a single social service, all linking to one fixed landing page, then inflates the
 * button layout. A button click registers the WeChat handlers, posts the prepared content to the
 * chosen target with a ShareListener, and dismisses the popup. The content must therefore be set
 * before any click, which the constructor ensures.
 */
package com.ralvavio.formwork.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.lifecycle.ShareTextBuilder;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.UMQQSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * Every content setter and every postShare call goes through this one service object, obtained
     * from the social SDK by this descriptor.
     */
    private UMSocialService socialService = UMServiceFactory.getUMSocialService("com.umeng.share");
    private Activity activity;

    /**
     * 分享内容
     */
    private String shareTitle;
    /**
     * 分享图片链接
     */
    private String shareImageUrl;

    /**
     * Landing page that all four content objects link to, whatever text or image is being shared.
     */
    private static final String SHARE_TARGET_URL = "http://203.0.113.7/share/pages/s.html";

    /**
     * @param context
     * @param shareContent 分享内容
     * @param imageUri    分享图片
     */
    public SharePopupWindow(Activity context, String shareContent, String imageUri) {
        super(context);
        this.activity = context;

        this.shareTitle = shareContent;
        this.shareImageUrl = imageUri;

        //测试分享内容信息
        Log.i("share", "分享内容  ：" + shareContent + "   图片链接   ：" + imageUri);


        // 设置各平台需要验证的信息
        initSsoHandlers();

        // 设置各平台的分享图文信息
        setCircleShareMedia(shareContent, imageUri);
        // Each target gets its own content object built from the same text and image string passed
        // to the constructor.
        setWeixinShareMedia(shareContent, imageUri);
        setQQShareMedia(shareContent, imageUri);
        setQZoneShareMedia(shareContent, imageUri);

        // 将view添加到POPUPWINDOW里边
        initContentView(context);
    }

    /**
     * QQ and QZone are registered with the same app id and key, once per popup when it is
     * constructed.
     */
    private void initSsoHandlers() {
        // 设置QQ/QZone需要验证的id和key
        String appId = ShareTextBuilder.QQ_APP_ID;
        String appKey = ShareTextBuilder.QQ_APP_KEY;
        UMQQSsoHandler qqSsoHandler = new UMQQSsoHandler(activity, appId, appKey);
        QZoneSsoHandler qZoneSsoHandler = new QZoneSsoHandler(activity, appId, appKey);
        qZoneSsoHandler.addToSocialSDK();
        qqSsoHandler.addToSocialSDK();
    }

    private void initContentView(Context context) {
        // Inflating with no parent drops the root view's layout size, which is why width and
        // height are set explicitly below.
        View view = LayoutInflater.from(context).inflate(R.layout.popwindow_share, null);
        View wechat = view.findViewById(R.id.wechat);
        View wechat_circle = view.findViewById(R.id.wechat_circle);
        View qq = view.findViewById(R.id.qq);
        View qzone = view.findViewById(R.id.qzone);
        wechat.setOnClickListener(this);
        wechat_circle.setOnClickListener(this);
        qq.setOnClickListener(this);
        qzone.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // A non-null background lets the focusable popup close on outside touches and the back
        // key.
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // WeChat handlers are registered again on every click, before the switch, even when the
        // chosen target is QQ or QZone.
        initWechatHandlers();
        switch (id) {
            case R.id.wechat:
                // Each branch posts first and then dismisses; an id outside the four buttons does
                // neither and leaves the popup open.
                shareTo(SHARE_MEDIA.WEIXIN);
                this.dismiss();
                break;
            case R.id.wechat_circle:
                Log.i("share", "分享的参数   标题：" + shareTitle + "   图片链接   ：" + shareImageUrl);
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                this.dismiss();
                break;
            case R.id.qq:
                shareTo(SHARE_MEDIA.QQ);
                this.dismiss();
                break;
            case R.id.qzone:
                shareTo(SHARE_MEDIA.QZONE);
                this.dismiss();
                break;
            default:
                break;
        }
    }

    private void shareTo(SHARE_MEDIA which) {
        // Posts whatever content was last set for that target on the service; the ShareListener
        // receives the start and completion callbacks.
        socialService.postShare(activity, which, new ShareListener(this));
    }

    /**
     * @功能描述 : 设置微信和微信朋友圈的APP ID 和APP SECRET
     */
    public void initWechatHandlers() {
        // 设置微信分享内容的相关信息
        String appId = ShareTextBuilder.WX_APP_ID;
        String appSecret = ShareTextBuilder.WX_APP_SECRET;
        UMWXHandler wxHandler = new UMWXHandler(activity, appId, appSecret);
        wxHandler.addToSocialSDK();
        // 是否显示压缩的 提示toast
        wxHandler.showCompressToast(false);

        // 设置微信朋友圈分享内容的相关信息
        UMWXHandler wxCircleHandler = new UMWXHandler(activity, appId, appSecret);
        wxCircleHandler.setToCircle(true);
        wxCircleHandler.addToSocialSDK();
    }

    /**
     * @param shareTexts 设置微信朋友圈的分享信息
     */
    private void setCircleShareMedia(String shareTexts, String imageUrl) {
        CircleShareContent circleMediaContent = new CircleShareContent();
        //设置微信朋友圈显示的文本内容
        circleMediaContent.setShareContent(shareTexts);
        // The share text doubles as the title here; the chat, QQ and QZone contents set no title.
        circleMediaContent.setTitle(shareTexts);
        //设置微信朋友圈显示的图片
        circleMediaContent.setShareImage(new UMImage(activity, imageUrl));
        circleMediaContent.setTargetUrl(SHARE_TARGET_URL);
        socialService.setShareMedia(circleMediaContent);
    }

    /**
     * @param shareTexts 设置微信分享的图文内容
     */
    private void setWeixinShareMedia(String shareTexts, String imageUrl) {
        WeiXinShareContent weChatShareMedia = new WeiXinShareContent();
        weChatShareMedia.setShareContent(shareTexts);
        weChatShareMedia.setTargetUrl(SHARE_TARGET_URL);
        weChatShareMedia.setShareImage(new UMImage(activity, imageUrl));
        socialService.setShareMedia(weChatShareMedia);
    }

    /**
     * @param shareTexts 设置QQ分享的图文内容
     */

    private void setQQShareMedia(String shareTexts, String imageUrl) {
        QQShareContent qqShareContent = new QQShareContent();
        qqShareContent.setShareContent(shareTexts);
        qqShareContent.setShareImage(new UMImage(activity, imageUrl));
        qqShareContent.setTargetUrl(SHARE_TARGET_URL);
        socialService.setShareMedia(qqShareContent);
    }

    /**
     * @param shareTexts 设置QQ空间的分享平台的图文内容
     */
    private void setQZoneShareMedia(String shareTexts, String imageUrl) {
        QZoneShareContent qzoneShareMedia = new QZoneShareContent();

        qzoneShareMedia.setShareContent(shareTexts);
        qzoneShareMedia.setTargetUrl(SHARE_TARGET_URL);
        qzoneShareMedia.setShareImage(new UMImage(activity, imageUrl));
        socialService.setShareMedia(qzoneShareMedia);
    }
}
