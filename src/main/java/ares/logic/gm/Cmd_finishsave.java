/*
 * Completes the current active save point of the instance zone the GM's role is in, inside a
 * submitted procedure. onSaveCompleted runs only when triggerSaveCompleted returns true for the
 * same save id.
 */
package ares.logic.gm;

import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.InstanceZoneFactory;

import xdb.Procedure;

public class Cmd_finishsave extends GMCommand {

	/*
	 * 开始执行命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				InstanceZone instzone = InstanceZoneFactory.getRoleCurInstanceZone(getGmroleid(), false);
				int saveId = instzone.getCurActiveSave();
				if(instzone.triggerSaveCompleted(saveId))
				{
					instzone.onSaveCompleted(saveId);
				}
				return true;
			}
		}.submit();
		// No message is sent to the GM; exec returns true once the procedure is submitted.
		return true;
	}

	/*
	 * 返回使用方法
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//finishsave 完成当前进度";
	}

}
