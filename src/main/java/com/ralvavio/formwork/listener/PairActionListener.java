package com.ralvavio.formwork.listener;

/**
 * 双按钮对话框的回调（DialogFactory 创建的对话框）
 */
public interface PairActionListener extends PromptInterface {
}
