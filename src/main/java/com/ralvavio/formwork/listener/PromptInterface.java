/*
 * Two-button prompt callback, where dialog code calls the method that matches the pressed button.
 */
package com.ralvavio.formwork.listener;

/**
 * 提示框按钮回调：onFirst 为取消（左）按钮，onSecond 为确定（右）按钮
 */
public interface PromptInterface {

	void onFirst();

	void onSecond();
}
