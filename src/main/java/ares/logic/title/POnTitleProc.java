/*
 * Procedure that puts on or takes off a role's title. A negative roleid or a failed
 * checkUpdateTitle returns false. After that, titleid 0 or above calls onTitle, and a negative
 * titleid calls offTitle.
 */
package ares.logic.title;

import xdb.Procedure;

/**
 * 玩家佩戴上或取下某个称号
 *
 */
public class POnTitleProc extends Procedure {
	private long roleid;
	private int titleid;

	public POnTitleProc(long roleid, int titleid) {
		this.roleid = roleid;
		this.titleid = titleid;
	}

	@Override
	public boolean process() {
		if(roleid<0)
			return false;
		Title title = new Title(roleid, false);
		if(!title.checkUpdateTitle())
			return false;
		if(titleid>=0){
			return title.onTitle(titleid);
		}else{
			return title.offTitle();
		}
	}

}
