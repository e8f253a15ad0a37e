/*
 * Procedure that removes one title from a role; process returns Title.removeTitle's result
 * unchanged.
 */
package ares.logic.title;

import xdb.Procedure;

/**
 * 给玩家移除称号
 *
 */
public class PRemoveTitleProc extends Procedure {
	private long roleid;
	private int titleid;
	public PRemoveTitleProc(long roleid,int titleid){
		this.roleid = roleid;
		this.titleid = titleid;
	}
	@Override
	public boolean process() {
		Title title = new Title(roleid, false);
		return title.removeTitle(titleid);
	}

}
