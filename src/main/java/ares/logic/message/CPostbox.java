/*
 * Holds one mailbox template row: id, mail name, sender, content description and the icons for
 * unread and read mail. Rows order ascending by id, the copy constructor copies all six fields,
 * and checkValid performs no checks.
 */
package ares.logic.message;

import java.util.Map;

import mytools.ConvMain;

public class CPostbox implements ConvMain.Checkable, Comparable<CPostbox> {
	@Override
	public int compareTo(CPostbox o) {
		// Ascending by id, e.g. 26 vs 30 gives -4.
		return this.id - o.id;
	}

	static class NeedId extends RuntimeException {
		private static final long serialVersionUID = 1L;
	}

	public CPostbox() {
	}

	public CPostbox(CPostbox other) {
		this.id = other.id;
		this.name = other.name;
		this.addresser = other.addresser;
		this.contentdes = other.contentdes;
		this.MailUnreadIcon = other.MailUnreadIcon;
		this.MailReadIcon = other.MailReadIcon;
	}

	@Override
	public void checkValid(Map<String, Map<Integer, ? extends Object>> objs) {
	}

	public int id = 0; // 邮件id

	public int getId() {
		return id;
	}

	public void setId(int v) {
		id = v;
	}

	public String name = null; // 邮件名

	public String getName() {
		return name;
	}

	public void setName(String v) {
		name = v;
	}

	public String addresser = null; // 寄件人

	public String getAddresser() {
		return addresser;
	}

	public void setAddresser(String v) {
		addresser = v;
	}

	public String contentdes = null; // 内容描述

	public String getContentdes() {
		return contentdes;
	}

	public void setContentdes(String v) {
		contentdes = v;
	}

	/**
	 * Icon references are stored as plain strings, with no check that they name an existing
	 * resource.
	 */
	public String MailUnreadIcon = null; // 邮件未读图标

	public String getMailUnreadIcon() {
		return MailUnreadIcon;
	}

	public void setMailUnreadIcon(String v) {
		MailUnreadIcon = v;
	}

	public String MailReadIcon = null; // 邮件已读图标

	public String getMailReadIcon() {
		return MailReadIcon;
	}

	public void setMailReadIcon(String v) {
		MailReadIcon = v;
	}
}
