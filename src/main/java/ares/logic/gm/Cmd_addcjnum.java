/*
 * GM test command that raises one achievement-related counter for the GM's own online role and
 * then re-checks the achievements of the matching type. Argument type picks the counter. Type 1
 * adds to count slot 2 of the achievement data. Type 2 appends ids to the master's
 * finished-disciple list. Type 4 adds to the usage count of the item given as the third argument.
 * Each choice also sets an achievement type (11, 24, 7 or 15). A second, separately submitted
 * procedure then flags every not-yet-done achievement of that type whose condition holds and
 * notifies the client.
 */
package ares.logic.gm;

import ares.logic.StateCommon;
import ares.logic.friends.FriendRole;
import ares.logic.friends.shitu.bean.Master;
import ares.logic.game.AchievementParam;
import ares.logic.game.SchievementGoal;
import ares.logic.task.achievement.AchievementManager;
import ares.logic.task.achievement.AchievementRole;
import ares.logic.task.achievement.SAchievementInfo;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import xdb.Procedure;

public class Cmd_addcjnum extends GMCommand {

	/**
	 * 使用方法： //addcjnum 1 1000 增加各种次数，保证可以触发就行
	 */
	@Override
	boolean exec(String[] args) {
		if (args.length < 2) {
			sendToGM("参数格式错误：" + usage());
			return false;
		}
		
		if(!StateCommon.isOnline(getGmroleid())){
			return false;
		}

		final int type = Integer.parseInt(args[0]);
		final int num = Integer.parseInt(args[1]);
		// The item id is optional and read only by type 4; it stays 0 when absent.
		int itemid = 0;
		if (args.length >= 3) {
			itemid = Integer.parseInt(args[2]);
		}

		// For an unrecognised type, cjtype stays 0 and msg stays empty, so the check procedure
		// looks up achievements of type 0.
		int cjtype = 0;
		final long roleid = getGmroleid();
		final int _itemid = itemid;
		String msg = "";
		if (type == 1) {
			// call() runs this update before the check procedure below is created.
			new Procedure() {
				@Override
				protected boolean process() {
					AchievementRole achievementRole = AchievementRole.getAchievementRole(roleid, false);
					// A missing key 2 is seeded with 0 so the get below returns a value that can
					// be unboxed.
					if (!achievementRole.getXpara().getCountnum().containsKey(2)) {
						achievementRole.getXpara().getCountnum().put(2, 0);
					}
					int value = achievementRole.getXpara().getCountnum().get(2);
					value = value + num;
					achievementRole.getXpara().getCountnum().put(2, value);
					return true;
				}
			}.call();
			msg = "成功加了" + num + "个徒弟(虚拟)";
			cjtype = 11;
		} else if (type == 2) {
				new Procedure() {
					@Override
					protected boolean process() {
						Master prop = Master.getMaster(roleid, false);
						for(int i = 0; i < num; i++){
							// Each iteration appends one random id in 0..999, so num iterations
							// add num entries.
							prop.getxMaster().getTudiedlist().add((long) (Math.random() * 1000));
						}
						return true;
					}
				}.call();
				msg = "成功出师" + num + "个徒弟(虚拟)";
			cjtype = 24;
			
		}else if(type==3){
			new Procedure(){
				@Override
				protected boolean process() {
					for(int i = 0; i < num; i++){
					}
					return true;
				}
			}.submit();
			msg = "成功加了" + num + "个好友(虚拟)";
			cjtype = 7;
		} 
		else if(type==4) {
			new Procedure() {
				@Override
				protected boolean process() {
					AchievementRole achievementRole = AchievementRole.getAchievementRole(roleid, false);
					// A missing item key is seeded with 0 for the same unboxing reason as slot 2
					// above.
					if (!achievementRole.getXpara().getItemsnum().containsKey(_itemid)) {
						achievementRole.getXpara().getItemsnum().put(_itemid, 0);
					}
					int value = achievementRole.getXpara().getItemsnum().get(_itemid);
					value = value + num;
					achievementRole.getXpara().getItemsnum().put(_itemid, value);
					return true;
				}
			}.call();
			msg = "成功使用" + num + "个道具，道具id=" + _itemid;
			cjtype = 15;
		}

		// Copied into a final local so the anonymous procedure can read it.
		final int _cjtype = cjtype;

		// This check is a separate procedure, not part of the counter update run above.
		new Procedure() {
			// Per-procedure caches from achievement id to its parsed item ids (items) and required
			// counts (nums); getItemIds fills both together.
			private final Map<Integer, List<Integer>> items = new ConcurrentHashMap<Integer, List<Integer>>();
			private final Map<Integer, List<Integer>> nums = new ConcurrentHashMap<Integer, List<Integer>>();
			@Override
			protected boolean process() {
				AchievementRole achievementRole = AchievementRole.getAchievementRole(roleid, false);
				List<SchievementGoal> achievements = AchievementManager.getInstance().getAchievementsByType(_cjtype);
				// Done achievements are skipped, so each one is flagged only while still open.
				// Each newly qualifying achievement gets its own SAchievementInfo message.
				for (SchievementGoal config : achievements) {
					if (achievementRole.isDone(config.id)) {
						continue;
					}
					if (!conditionOk(config, achievementRole)) {
						continue;
					}
					achievementRole.setCanGainAward(config.id);
					SAchievementInfo send = new SAchievementInfo();
					send.achieveinfo.add(config.id);
					CommonUtil.sendProtocol(roleid, send);
				}
				return true;
			}

			public boolean conditionOk(SchievementGoal config, AchievementRole achievementRole) {
				// Types 11, 24 and 7 compare a current count with the integer in the first event
				// parameter. For example, a parameter of "5" passes once the count reaches 5.
				if (_cjtype == 11) {
					return achievementRole.getXpara().getCountnum().get(2) >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
				} else if(_cjtype == 24){
					Master master = Master.getMaster(roleid, true);
					return master.getDiscipleeds().size() >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
				} else if(_cjtype == 7) {//成就类型7：好友配对
					int friendNum = FriendRole.getFriendRole(roleid, true).myFriends().size();
					return friendNum >= Integer.parseInt(config.getEventParameter().get(0).getParameter());
				}else if (_cjtype == 15) { // 成就类型15:使用道具
					// Type 15 passes if any listed item's usage count reaches the count at the
					// same position. getItemIds is called in the loop before nums is read, so the
					// counts are already cached.
					for (int i = 0; i < getItemIds(config).size(); i++) {
						Integer itemNum = achievementRole.getXpara().getItemsnum().get(getItemIds(config).get(i));
						if (itemNum != null && itemNum >= nums.get(config.id).get(i)) {
							return true;
						}
					}
				}
				return false;
			}
			
			private List<Integer> getItemIds(SchievementGoal config) {
				List<Integer> itemids = items.get(config.id);
				if (null == itemids) {
					itemids = new LinkedList<Integer>();
					// The first parameter holds item ids and the second holds counts, both split
					// on ';'. For example, "101;102" with "3;5" means item 101 needs 3 uses and
					// item 102 needs 5.
					String[] strItemids = config.getEventParameter().get(0).getParameter().split(";");
					for (String strItemid : strItemids) {
						itemids.add(Integer.valueOf(strItemid));
					}
					items.put(config.id, itemids);
					String[] numAry = config.getEventParameter().get(1).getParameter().split(";");
					List<Integer> numlist = new ArrayList<Integer>();
					for (String num : numAry) {
						numlist.add(Integer.valueOf(num));
					}
					nums.put(config.id, numlist);
				}
				return itemids;
			}

		}.submit();
		sendToGM(msg);

		return true;

	}

	@Override
	String usage() {
		return "//addcjnum type num";
	}

}
