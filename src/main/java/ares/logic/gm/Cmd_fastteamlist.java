/*
 * GM command that reports the sizes of the leader and role waiting lists for one fast-team group.
 * When fast-team logging is enabled, it also writes the role ids of both lists as JSON to log 212.
 * Nothing is reported unless the GM role is online.
 */
package ares.logic.gm;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.StateCommon;
import ares.logic.team.fastteam.TeamWaitMap;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.TeamGroupWaitIng;
import xbean.TeamWaiterQueue;

public class Cmd_fastteamlist extends GMCommand {

	@Override
	boolean exec(String[] args) {
		if (args.length < 1) {
			this.sendToGM("参数格式错误：" + usage());
			return false;
		}

		// Returns false without any message when the GM role is offline.
		if(!StateCommon.isOnline(this.getGmroleid())) {
			return false;
		}
		
		// 组号
		int groupid = Integer.parseInt(args[0]);
		TeamWaitMap twMap = TeamWaitMap.getInstance(groupid, true);
		TeamGroupWaitIng teamGroupWaitIng = twMap.getTeamGroupWaitIng();
		
		List<TeamWaiterQueue> leaderList = teamGroupWaitIng.getLeaderlist();
		List<TeamWaiterQueue> roleList = teamGroupWaitIng.getRolelist();
		
		this.sendToGM("groupid=" + groupid + ":leadersize=" + leaderList.size() + ":rolesize=" + roleList.size());
		if(LogUtil.isOpenFastTeamAndTeamLog()) {
			// Only the role id of each queue entry is kept, in list order.
			List<Long> leaderIds = new ArrayList<Long>();
			for(TeamWaiterQueue queue : leaderList) {
				leaderIds.add(queue.getRoleid());
			}
			
			List<Long> roleIds = new ArrayList<Long>();
			for(TeamWaiterQueue queue : roleList) {
				roleIds.add(queue.getRoleid());
			}
			
			try {
				Map<String,Object> paras =  new HashMap<String, Object>();
				paras.put("groupid", groupid);
				// Each id list becomes a JSON array string through fastjson, for example
				// [1001,1002].
				paras.put("fastleaders", JSON.toJSONString(leaderIds));
				paras.put("fastroles", JSON.toJSONString(roleIds));
				LogManager.getInstance().doLogWhileCommit(212, paras);
			} catch (Exception e) {
				// A failure while building or writing the log is only printed and does not change
				// the result.
				e.printStackTrace();
			}
		}
		return true;
	}

	@Override
	String usage() {
		return "//fastteamlist [groupid]";
	}
}
