/*
 * Sets the activity count of the GM role for one activity id, or for every id in the activity
 * calendar config when the first argument is "*". The count defaults to 0. If the role's disciple
 * record has a master id above zero and isChushi is false, PJudgeRedPoint is queued after commit
 * for both the role and its master.
 */
package ares.logic.gm;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.friends.shitu.PJudgeRedPoint;
import ares.logic.friends.shitu.bean.Disciple;
import ares.logic.main.ConfigManager;
import ares.logic.task.SActiveCalenderConfig;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

public class Cmd_addactive extends GMCommand {
	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数错误：" + usage());
			return false;
		}

		final List<Integer> activeIdList = new ArrayList<Integer>();
		// 如果输入为* 则一次性添加所有活动id
		if ("*".equals(args[0])) {
			for (SActiveCalenderConfig config : ConfigManager.getInstance().getConf(SActiveCalenderConfig.class)
					.values()) {
				activeIdList.add(config.getId());
			}
		} else {
			// A non-numeric id throws NumberFormatException here, before any procedure is
			// submitted.
			activeIdList.add(Integer.valueOf(args[0]));
		}

		// 默认设为0次
		int setcount = 0;
		// The count is read only when there are exactly two arguments, so "//addactive 12 3" sets
		// activity 12 to 3, while "//addactive *" or "//addactive 12 3 x" set the count to 0.
		if (args.length == 2) {
			setcount = Integer.valueOf(args[1]);
		}

		// The anonymous Procedure can capture only a final value, hence this copy of setcount.
		final int count = setcount;

		new Procedure() {
			protected boolean process() throws Exception {
				PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(getGmroleid());
				for (int activeId : activeIdList) {
					actrole.setActive(activeId, count);
				}

				Disciple disciple = Disciple.getDisciple(getGmroleid(), true);
				if (disciple.getMasterId() > 0 && !disciple.isChushi()) {
					pexecuteWhileCommit(new PJudgeRedPoint(getGmroleid()));
					pexecuteWhileCommit(new PJudgeRedPoint(disciple.getMasterId()));
				}
				return true;
			}
		}.submit();

		return true;
	}

	@Override
	String usage() {
		return "//addactive [activeid] [setnum]";
	}
}
