/*
 * Shows a user's consecutive sign-in days and points, reads both as int extras from the launching
 * intent, and writes them into injected text views with 天 and 积分 suffixes; the activity is
 * registered with deviceInfo from onCreate until onDestroy.
 */
package com.ralvavio.formwork.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.ResType;
import com.lidroid.xutils.view.annotation.ResInject;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.obbetia.hightong.res.R;
import com.ralvavio.formwork.base.BaseActivity;

/**
 * 积分页面
 */
public class IntegralActivity extends BaseActivity {

    @ViewInject(R.id.title_name)
    TextView titleView;

    @ViewInject(R.id.tv_sign_in_days_value)
    TextView signInDaysView;

    @ViewInject(R.id.tv_integral_value)
    TextView integralView;

    @OnClick(R.id.exit_button)
    public void exit(View v) {
        finish();
    }

    @ResInject(id = com.baidu.navisdk.R.string.nsdk_string_rg_unknown_road, type = ResType.String)
    private String unknownRoadText;

    private int integral;
    private int continuousDays;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.baidu.navisdk.R.layout.nsdk_layout_rg_bubble_view);
        // Injection must follow setContentView, because it fills the annotated views and the
        // string field from the inflated layout, and titleView is used on the next line.
        ViewUtils.inject(this);
        deviceInfo.addActivity(this);
        titleView.setText(unknownRoadText);
        Intent intent = getIntent();
        // Absent extras default to 0, so the views then read 0天 and 0积分; with continuousDays 7 the
        // first view reads 7天.
        integral = intent.getIntExtra("integation", 0);
        continuousDays = intent.getIntExtra("continuousDays", 0);
        signInDaysView.setText(continuousDays + "天");
        integralView.setText(integral + "积分");
    }

    @Override
    protected void onDestroy() {
        deviceInfo.removeActivity(this);
        super.onDestroy();
    }
}
