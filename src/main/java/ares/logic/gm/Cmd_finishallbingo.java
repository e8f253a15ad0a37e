/*
 * Marks every configured SbingoActivity done for the GM's own role and credits each activity's
 * param to its type counter, all inside one submitted procedure. If the GM role is offline, the
 * command returns false without a message. Otherwise the confirmation is sent right after
 * submission.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.activity.bingo.BingoRole;
import ares.logic.main.ConfigManager;
import ares.logic.yuanbao.SbingoActivity;

import java.util.Map;

import xdb.Procedure;

public class Cmd_finishallbingo extends GMCommand {

	/*
	 * 执行GM命令
	 * @see ares.logic.gm.GMCommand#exec(java.lang.String[])
	 */
	@Override
	boolean exec(String[] args) {
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		final long roleid = getGmroleid();
		new Procedure() {
			protected boolean process() {
				BingoRole instance = BingoRole.getInstance(roleid, false);
				Map<Integer, SbingoActivity> confs = ConfigManager.getInstance().getConf(SbingoActivity.class);
				// For each config, setTaskDone takes the config id, then addNum takes that
				// config's type and param.
				for (SbingoActivity conf : confs.values()){
					instance.setTaskDone(conf.getId());
					instance.addNum(conf.getType(), conf.getParam());					
				}
				return true;
			}
		}.submit();
		
		sendToGM("所有活动设置为完成！");
		return true;
	}

	/*
	 * 使用方法
	 * @see ares.logic.gm.GMCommand#usage()
	 */
	@Override
	String usage() {
		return "//finishallbingo";
	}

}
