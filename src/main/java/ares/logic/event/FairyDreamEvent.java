/*
 * Event holding a role id and a chapter id; the two-argument constructor chains to the
 * one-argument one, and chapterid stays 0 when it is omitted.
 */
package ares.logic.event;

/**
 * Description: 仙梦奇缘事件
 */

public class FairyDreamEvent implements Event {
	private final long roleid;
	private int chapterid;

	public FairyDreamEvent(long roleid) {
		this.roleid = roleid;
	}

	public FairyDreamEvent(long roleid, int chapterid) {
		this(roleid);
		this.chapterid = chapterid;
	}

	@Override
	public long getRoleid() {
		return roleid;
	}

	public int getChapterid() {
		return chapterid;
	}

}
