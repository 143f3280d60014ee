/*
 * An AppCompatEditText that rejects emoji. Before each edit the watcher saves the current text.
 * When an edit inserts two or more characters and any of them is outside the allowed ranges, it
 * shows a toast, restores the saved text and moves the cursor to the end. ignoreChange makes the
 * watcher skip its own setText, so the restore is not checked again.
 */
package com.zalterix.antique.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Toast;

public class ContainsEmojiEditText extends AppCompatEditText{
	private Context context;
	private String lastText;// 记录上次输入的表情之前的字符串
	private int cursorPos;// 记录表情在哪儿插入
	private boolean ignoreChange;

	public ContainsEmojiEditText(Context context){
		super(context);
		this.context = context;
		setupEmojiFilter();
	}
	public ContainsEmojiEditText(Context context, AttributeSet attrs){
		super(context, attrs);
		this.context = context;
		setupEmojiFilter();
	}
	public ContainsEmojiEditText(Context context, AttributeSet attrs,
								 int defStyleAttr){
		super(context, attrs, defStyleAttr);
		this.context = context;
		setupEmojiFilter();
	}

	// 设置edittext的过虑规则，拒绝表情输入
	private void setupEmojiFilter(){
		addTextChangedListener(new TextWatcher(){

			@Override
			public void onTextChanged(CharSequence s, int start,
									  int before, int count){

				if(!ignoreChange){
					// 小于2个字符，不必检测是否存在表情
					if(count < 2){
						return;
					}

					// Only the inserted range is tested, so text that was already there is never
					// rejected.
					CharSequence newInput = s.subSequence(start, start
							+ count);// start位置插入了count个字符
					if(containsEmoji(newInput.toString())){// 新输入的字符包含表情
						// Set before setText so that the nested callbacks from the restore neither
						// overwrite lastText nor run the check; onTextChanged then resets the
						// flag.
						ignoreChange = true;
						Toast.makeText(context, "不支持输入表情符号！",
								Toast.LENGTH_SHORT).show();
						// 恢复修改之前的文本，并将光标移至末尾
						setText(lastText);
						Spannable text = getText();
						if(text instanceof Spannable){
							Spannable spanText = text;
							Selection.setSelection(spanText, text.length());
						}
					}
				}else{
					ignoreChange = false;
				}
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after){
				if(!ignoreChange){
					cursorPos = getSelectionEnd();
					// 用s.toString()保存一份副本，而不是保存对s的引用
					lastText = s.toString();
				}
			}

			@Override
			public void afterTextChanged(Editable edt){}
		});
	}



	/**
	 * 检测是否有emoji表情
	 */
	public static boolean containsEmoji(String source) {
		// Tests each UTF-16 char separately. An emoji outside the basic plane, such as U+1F600, is
		// stored as two surrogate chars, and those surrogates fall in no allowed range, so the
		// first one makes this return true.
		int len = source.length();
		for (int i = 0; i < len; i++) {
			char codePoint = source.charAt(i);
			if (!isAllowedChar(codePoint)) { // 如果不能匹配,则该字符是Emoji表情
				return true;
			}
		}
		return false;
	}

	/**
	 * 判断是否是允许输入的字符（非Emoji）
	 *
	 * @param c 被校验的字符
	 * @return 是否允许的字符
	 */
	private static boolean isAllowedChar(char c) {
		// Allowed chars are NUL, tab, line feed, carriage return, 0x20 to 0xD7FF and 0xE000 to
		// 0xFFFD. Surrogates, other control chars, 0xFFFE and 0xFFFF are rejected.
		return (c == 0x0)
				|| (c == 0x9)
				|| (c == 0xA)
				|| (c == 0xD)
				|| ((c >= 0x20) && (c <= 0xD7FF))
				|| ((c >= 0xE000) && (c <= 0xFFFD))
				|| ((c >= 0x10000) && (c <= 0x10FFFF));
	}
}
