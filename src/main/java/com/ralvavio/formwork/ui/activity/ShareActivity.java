/*
 * Screen with one button whose ShareClickListener starts sharing through the Umeng social SDK.
 * showSharePopup shows a SharePopupWindow centered over the whole window with a title and image
 * URL. prepareShare puts the title text and an image built from the URL on the Umeng service
 * looked up under the "com.umeng.share" descriptor.
 */
package com.ralvavio.formwork.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.Toast;

import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.base.BaseActivity;
import com.ralvavio.formwork.ui.SharePopupWindow;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.media.UMImage;

public class ShareActivity extends BaseActivity {

	/**按钮-分享*/
	Button shareButton;

	/**分享内容*/
	String shareTitle;

	/**分享图片地址*/
	String shareImageUrl;

	/**分享*/
	private Context context = this;

	/**
	 * Looked up under the same "com.umeng.share" descriptor that prepareShare uses.
	 */
	final UMSocialService umeng = UMServiceFactory
			.getUMSocialService("com.umeng.share");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_umeng);
		bindShareButton();
	}

	/**
	 * 分享按钮实例化
	 */
	private void bindShareButton() {
		shareButton = (Button) findViewById(R.id.btn_show_umeng);
		// The listener is given this activity so that its click can call back into the share
		// methods.
		shareButton.setOnClickListener(new ShareClickListener(this));
	}

	/**
	 * 显示分享的对话框
	 * 
	 * @param title
	 *            分享功能抬头
	 * @param imageurl
	 *            分享内容
	 */
	@SuppressLint("NewApi")
	final void showSharePopup(String title, String imageurl) {
		// The toast appears only when both strings are empty. The method does not return here, so
		// the popup below opens in every case. Both arguments must be non-null.
		if (title.isEmpty() && imageurl.isEmpty()) {
			Toast.makeText(this, "分享内容不能为空", Toast.LENGTH_LONG).show();
		}
		SharePopupWindow share_pop_window = new SharePopupWindow(this, title,
				imageurl);
		// Gravity.CENTER with zero offsets, anchored on the decor view, centers the popup on the
		// whole window.
		share_pop_window.showAtLocation(getWindow().getDecorView(),
				Gravity.CENTER, 0, 0);
	}

	/**
	 * 设置文本图片
	 * 
	 * @param title
	 *            分享标题
	 * @param imageurl
	 *            分享图片
	 */
	private void prepareShare(Context context, String title, String imageurl) {
		// The service is fetched again by its descriptor instead of using the umeng field; both
		// calls use the same key.
		UMSocialService controller = UMServiceFactory
				.getUMSocialService("com.umeng.share");
		controller.setShareContent(title);
		UMImage urlImage = new UMImage(context, imageurl);
		controller.setShareMedia(urlImage);
	}

}
