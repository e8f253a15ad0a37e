/*
 * Procedure that grants one title to a role through Title.addTitle and returns false when that
 * call does. On success it builds a one-element parameter list holding the title's display name.
 */
package ares.logic.title;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

/**
 * 给玩家添加称号
 *
 */
public class PAddTitleProc extends Procedure {
	
	private long roleid;
	private int titleid;
	private String name;
	private long availtime;
	private boolean showMsg;
	
	public PAddTitleProc(long roleid, int titleid, String name, long availtime, boolean showMsg) {
		this.roleid = roleid;
		this.titleid = titleid;
		this.name = name;
		this.availtime = availtime;
		this.showMsg = showMsg;
	}

	@Override
	protected boolean process() {
		Title title = new Title(roleid, false);
		if(title.addTitle(titleid, name, availtime, showMsg)){
			List<String> parameters = new ArrayList<String>();
			// A null or empty custom name falls back to the titlename of the title config that
			// TitleManager returns for titleid.
			if(name!=null&&!name.equals("")){
				parameters.add(name);
			}else{
				STitleConfig titleConfig = TitleManager.getTitleConfigById(titleid);
				parameters.add(titleConfig.titlename);
			}
			return true;
		}
		return false;
	}

}
