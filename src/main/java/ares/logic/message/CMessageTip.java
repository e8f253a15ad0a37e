/*
 * Holds one message tip row with id, type, message text and chat-window text, ordered ascending by
 * id; the copy constructor copies all four fields, and checkValid performs no checks.
 */
package ares.logic.message;

import java.util.Map;

import mytools.ConvMain;

public class CMessageTip implements ConvMain.Checkable,
		Comparable<CMessageTip> {
	@Override
	public int compareTo(CMessageTip o) {
		// Ascending by id through subtraction.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CMessageTip() {
	}

	public CMessageTip(CMessageTip other) {
		this.id = other.id;
		this.type = other.type;
		this.msg = other.msg;
		this.chatview = other.chatview;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0; // ID

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public int type = 0; // 类型

	public int getType() {
		return type;
	}

	public void setType(int v) {
		type = v;
	}

	public String msg = null; // 信息

	public String getMsg() {
		return msg;
	}

	public void setMsg(String v) {
		msg = v;
	}

	public String chatview = null; // 聊天窗内提示

	public String getChatview() {
		return chatview;
	}

	public void setChatview(String v) {
		chatview = v;
	}
}
