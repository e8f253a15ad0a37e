/*
 * Completes one fairy-dream chapter for the GM's own role: every stage listed in the chapter's
 * SXianMengChapter config is finished first, then the chapter itself. The config lookup runs
 * before the procedure is submitted, so an unknown chapter id returns false without sending any
 * message.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.activity.fairydream.FairyDreamRole;
import ares.logic.game.SXianMengChapter;
import ares.logic.main.ConfigManager;

import xdb.Procedure;

public class Cmd_finishdream extends GMCommand {

	/*
	 * 执行GM命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		final int chapterid = Integer.parseInt(args[0]);
		SXianMengChapter sChapter = ConfigManager.getInstance().getConf(SXianMengChapter.class).get(chapterid);
		if (sChapter == null) {
			return false;
		}
		final long roleid = getGmroleid();
		new Procedure() {
			protected boolean process() {
				FairyDreamRole dreamRole = FairyDreamRole.getInstance(roleid, false);
				// Stages are finished in getStageList order, and fininshChapter is called only
				// after all of them, for the same chapter.
				for (int stageid: sChapter.getStageList()) {
					dreamRole.finishStage(chapterid, stageid);
				}
				dreamRole.fininshChapter(chapterid);
				return true;
			}
		}.submit();
		sendToGM("完成回魂仙梦第:" + chapterid + "章！");
		return true;
	}

	/*
	 * 使用命令
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//finishdream chapterid";
	}

}
