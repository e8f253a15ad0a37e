/*
 * Holds one confirm dialog row: title, content, two button labels, close button, countdown
 * settings, greying, auto-confirm and window style. Rows order ascending by id, the copy
 * constructor copies all eleven fields, and checkValid performs no checks.
 */
package ares.logic.message;

import java.util.Map;

import mytools.ConvMain;

public class Cconfirm implements ConvMain.Checkable, Comparable<Cconfirm> {
	@Override
	public int compareTo(Cconfirm o) {
		// Ascending by id, e.g. 10 vs 4 gives 6, so 4 sorts first.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public Cconfirm() {
	}

	public Cconfirm(Cconfirm other) {
		this.id = other.id;
		this.title = other.title;
		this.content = other.content;
		this.btn1 = other.btn1;
		this.btn2 = other.btn2;
		this.closebtn = other.closebtn;
		this.countdown = other.countdown;
		this.time = other.time;
		this.ash = other.ash;
		this.auto = other.auto;
		this.style = other.style;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0; // id

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String title = null; // 标题

	public String getTitle() {
		return title;
	}

	public void setTitle(String v) {
		title = v;
	}

	public String content = null; // 内容

	public String getContent() {
		return content;
	}

	public void setContent(String v) {
		content = v;
	}

	public String btn1 = null; // 按钮1文字

	public String getBtn1() {
		return btn1;
	}

	public void setBtn1(String v) {
		btn1 = v;
	}

	public String btn2 = null; // 按钮2文字

	public String getBtn2() {
		return btn2;
	}

	public void setBtn2(String v) {
		btn2 = v;
	}

	/**
	 * Stored as an int code, not a boolean; this class gives no meaning to its values.
	 */
	public int closebtn = 0; // 关闭按钮

	public int getClosebtn() {
		return closebtn;
	}

	public void setClosebtn(int v) {
		closebtn = v;
	}

	/**
	 * Countdown and the time field beside it are kept as separate ints, and nothing here relates
	 * them.
	 */
	public int countdown = 0; // 倒计时

	public int getCountdown() {
		return countdown;
	}

	public void setCountdown(int v) {
		countdown = v;
	}

	public int time = 0; // 等于时间用秒

	public int getTime() {
		return time;
	}

	public void setTime(int v) {
		time = v;
	}

	/**
	 * An int code as well; interpreting its values is left to whoever reads the row.
	 */
	public int ash = 0; // 灰掉

	public int getAsh() {
		return ash;
	}

	public void setAsh(int v) {
		ash = v;
	}

	public int auto = 0; // 倒计时自动确认

	public int getAuto() {
		return auto;
	}

	public void setAuto(int v) {
		auto = v;
	}

	public int style = 0; // 窗口样式

	public int getStyle() {
		return style;
	}

	public void setStyle(int v) {
		style = v;
	}
}
