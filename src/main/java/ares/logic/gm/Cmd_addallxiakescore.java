/*
 * Overwrites the score of every XiaKe in the online GM role's XiaKe column with the given value,
 * then queues one SXiakeInfo per XiaKe to be sent after commit. The online check runs before the
 * score is parsed.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.xiake.SXiakeInfo;
import ares.logic.xiake.XiaKe;
import ares.logic.xiake.XiaKeColumn;

import java.util.Map;
import java.util.Set;

import xdb.Procedure;

public class Cmd_addallxiakescore extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		if (!StateCommon.isOnline(getGmroleid())) {
			return false;
		}
		final long roleid = getGmroleid();
		final int score = Integer.valueOf(args[0]);
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				XiaKeColumn xiakecol = XiaKeColumn.getXiaKeColumn(roleid, false);
				Map<Integer, XiaKe> map = xiakecol.getAllXiaKes();
				
				Set<Integer> set = map.keySet();
				for (Integer key : set) {
					// setScore replaces the score rather than adding to it, so "//addallxiakescore
					// 50" leaves every XiaKe at 50 whatever its earlier score.
					map.get(key).getXiakeinfo().setScore(score);
					psendWhileCommit(roleid, new SXiakeInfo(xiakecol.getXiakeInfo(key)));
				}
				// This message is sent from inside process, before the commit has happened.
				sendToGM("增加评分成功");
				return true;
			}
		}.submit();
		return true;
	}

	@Override
	String usage() {
		return "//addallxiakescore [score]";
	}

}
