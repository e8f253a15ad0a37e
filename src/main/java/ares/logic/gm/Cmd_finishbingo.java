/*
 * Marks one bingo activity, given by id in args[0], done for the GM's own role and credits that
 * activity's param to its type counter. Checks run in this order: an argument is present, the GM
 * role is online, the id is non-zero. The update itself runs in a submitted procedure, and the
 * confirmation names the id.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.activity.bingo.BingoManager;
import ares.logic.activity.bingo.BingoRole;
import ares.logic.main.ConfigManager;
import ares.logic.yuanbao.SbingoActivity;

import java.util.Map;

import xdb.Procedure;

public class Cmd_finishbingo extends GMCommand {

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
		
		int taskid = Integer.parseInt(args[0]);
		
		// Zero is rejected with the usage text; any other parsed id goes on to the procedure.
		if (taskid == 0) {
			sendToGM("参数格式错误:" + usage()); 
			return false;
		}
		
		final long roleid = getGmroleid();
		final int taskid2 = taskid;
		new Procedure() {
			protected boolean process() {
				BingoRole instance = BingoRole.getInstance(roleid, false);
				BingoManager.isBingoOpen();
				instance.setTaskDone(taskid2);
				Map<Integer, SbingoActivity> confs = ConfigManager.getInstance().getConf(SbingoActivity.class);
				// The config is looked up by the same id that was marked done, so the counter
				// credited is that activity's type, increased by its param.
				SbingoActivity conf = confs.get(taskid);
				instance.addNum(conf.getType(), conf.getParam());
				return true;
			}
		}.submit();
		
		sendToGM("活动"+taskid+"设置为完成！");
		return true;
	}

	/*
	 * 使用命令
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//finishholiday taskid";
	}

}
