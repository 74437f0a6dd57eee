package com.ralvavio.formwork.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.Window;

import com.ralvavio.formwork.listener.PairActionListener;
import com.ralvavio.view.ConfirmDialogView;
import com.ralvavio.view.PromptDialogView;

/**
 * 弹出框工厂类
 */
public class DialogFactory {

    /**
     * Creates the instance lazily on the first call; the factory holds no state.
     */
    private static DialogFactory instance;

    public static DialogFactory getInstance() {
        if (instance == null) {
            instance = new DialogFactory();
        }

        return instance;
    }

    /**
     * 创建提示对话框
     *
     * @param context
     * @param message  提示信息内容
     * @param flag     标识
     * @param observer 回调监听
     * @return 返回AlertDialog对象
     */
    public AlertDialog createSimpleDialog(Context context, String message, boolean flag, PairActionListener observer) {
        // The message is passed in the title position, with empty subtitle and message.
        return createDialogWithTitle(context, message, "", "", flag, observer);
    }

    /**
     * 创建带标题和内容的对话框
     *
     * @param title    标题
     * @param message  内容
     * @param observer 回调监听
     */
    public AlertDialog createDialogWithSubtitle(Context context, String title, String message, PairActionListener observer) {
        // Always passes true for flag.
        return createDialogWithTitle(context, title, "", message, true, observer);
    }

    /**
     * 创建自定义标题的对话框
     *
     * @param context
     * @param title    标题
     * @param subtitle 副标题
     * @param message  内容
     * @return 返回AlertDialog对象
     */
    public AlertDialog createDialogWithTitle(Context context, String title, String subtitle, String message, boolean flag, PairActionListener observer) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        // show() must come before replacing the window content. AlertDialog installs its own
        // layout when first shown, which would overwrite a view set earlier.
        dialog.show();
        // Neither the back key nor an outside touch closes the dialog. The view receives the
        // dialog through setDialog so it can dismiss it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        PromptDialogView promptView = new PromptDialogView(context);
        promptView.configure(title, subtitle, message, flag, observer);
        promptView.setDialog(dialog);
        window.setContentView(promptView);

        return dialog;
    }

    /**
     * 默认为确定和取消的对话框
     *
     * @param context
     * @param title        标题
     * @param message      内容
     * @param confrimLabel 确定按钮文字
     * @param cancelLabel  取消按钮文字
     * @param flag         标识
     * @param observer     回调监听
     */
    public AlertDialog createDualTextDialog(Context context, String title, String message,
                                            String confrimLabel, String cancelLabel,
                                            boolean flag, PairActionListener observer) {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        ConfirmDialogView confirmView = new ConfirmDialogView(context);
        // configure takes the message before the title; the label passed as cancelLabel goes on
        // the confirm button (onSecond) and confrimLabel on the cancel button (onFirst), as the
        // callers expect.
        confirmView.configure(message, title, cancelLabel, confrimLabel, flag, observer);
        confirmView.setDialog(dialog);
        window.setContentView(confirmView);

        return dialog;
    }

}
