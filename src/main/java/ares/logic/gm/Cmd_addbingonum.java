/*
 * Adds to the online GM role's bingo count for the given type, 20 by default, and rejects type 0.
 * Each bingo entry of that type that is not yet done and whose param is now reached is marked done
 * in the same procedure.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.activity.bingo.BingoEventHandler;
import ares.logic.activity.bingo.BingoManager;
import ares.logic.activity.bingo.BingoRole;
import ares.logic.yuanbao.SbingoActivity;

import java.util.List;

import xdb.Procedure;

public class Cmd_addbingonum extends GMCommand{

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		final int type = Integer.parseInt(args[0]);
		if (type == 0) {
			sendToGM("参数格式错误:" + usage());
			return false;
		}
		int num = 20;
		if (args.length == 2) {
			num = Integer.valueOf(args[1]);
		}
		final int addNum = num;
		final long roleid = getGmroleid();
		new Procedure() {
			@Override
			protected boolean process() {
				BingoRole instance = BingoRole.getInstance(roleid, false);
				BingoManager.isBingoOpen();
				instance.addNum(type, addNum);
				List<SbingoActivity> holidays = BingoEventHandler.getInstance().getBingoByType(type);
				for (SbingoActivity conf : holidays) {
					// For example, a count of 5 plus 20 gives 25, so undone entries with param up
					// to 25 are marked done and higher ones are left alone.
					if (instance.isTaskDone(conf.getId()) || instance.getTaskNum(type) < conf.getParam()) {
						continue;
					}
					instance.setTaskDone(conf.getId());
				}
				return true;
			}
		}.submit();
		
		// Sent right after submit, before the procedure has run.
		sendToGM("活动类型"+type+"次数增加"+addNum);
		return true;
	}

	@Override
	String usage() {
		return "//addbingonum dbtype num";
	}

}
