/*
 * Item-submission event, which builds a bean only for type 2. trigger combines a level-weighted
 * SgivehaiMarket row with a patrol-map row and a submit NPC, may flag a double reward after enough
 * rounds, and passes the bean to the chain. In finish, either the owner or a helper from the same
 * faction hands in the items, which are removed from whoever submits. Faction members are notified
 * if help had been asked for, and the help is recorded on both roles' columns.
 */
package ares.logic.task.taskchain.event;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.faction.FactionUtil;
import ares.logic.item.ItemAttr;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.specialquest.SHeadPortrait;
import ares.logic.specialquest.SPatrolMap;
import ares.logic.specialquest.SgivehaiMarket;
import ares.logic.task.Module;
import ares.logic.task.taskchain.SNotifyTaskChainAssistFinish;
import ares.logic.task.taskchain.TaskChain;
import ares.logic.task.taskchain.TaskChainColumn;
import ares.logic.task.taskchain.TaskChainManager;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.Misc;

import java.util.Arrays;
import java.util.List;

import xbean.FactionInfo;
import xbean.Pod;
import xbean.TaskChainEvent;

import xdb.Lockeys;

import xtable.Locks;

/************************************************************************/
/* 提交物品类任务事件(押镖任务)统一处理				*/
/************************************************************************/

public class TaskChainSubmitItem extends AbTaskChainEvent {
	/**
	 * 任务类型
	 */
	private int taskChainType;
	/**
	 * The type is kept because trigger, createPawnshopItemInfo and finish all branch on it, and
	 * only 2 produces an event.
	 */
	public TaskChainSubmitItem(long roleId, int taskId, int taskLibId, int taskChainType) {
		super(roleId, taskId, taskLibId);
		this.taskChainType = taskChainType;
	}

	@Override
	public boolean trigger() {
		TaskChainEvent eventInfo = null;
		// For any type other than 2, eventInfo stays null, and trigger logs and returns false.
		if (2 == taskChainType) {
			//押镖任务
			eventInfo = createPawnshopItemInfo();
		}
		if (null == eventInfo) {
			Module.logger.error("TaskChainSubmitItem.trigger ERROR, init xbean is null, roleId=" + roleId);
			return false;
		}
		TaskChain taskChain = TaskChainColumn.getTaskChainColumn(roleId, false).getTaskChain(taskId);
		// The double-award flag is set before chain.trigger, so it is stored with the bean. The
		// done count passed is the count before this event.
		multipleAward(eventInfo, taskChain.getDoneNum());
		taskChain.trigger(taskChainType, eventInfo);
		return true;
	}
	
	/**
	 * All three draws must succeed or null is returned. The item row comes from the library, while
	 * the patrol row is matched to level and the submit NPC is drawn by TaskChainManager without a
	 * library id.
	 */
	private TaskChainEvent createPawnshopItemInfo() {
		if (2 != taskChainType) {
			return null;
		}
		int level = PropRole.getPropRole(roleId, true).getLevel();
		SgivehaiMarket itemConf = TaskChainManager.randomPawnshopItemConfByLv(taskLibId, level);
		if (null == itemConf) {
			Module.logger.error("TaskChainSubmitItem.getPawnshopItemInfo ERROR, SgivehaiMarket is null. level=" + level + " taskLibId=" + taskLibId);
			return null;
		}
		SPatrolMap patrolConf = TaskChainManager.randomPatrolItemConfByLv(level);
		if (null == patrolConf) {
			Module.logger.error("TaskChainSubmitItem.getPawnshopItemInfo ERROR, SPatrolMap is null. level=" + level);
			return null;
		}
		SHeadPortrait npcConf = TaskChainManager.randomSubmitNpcConf();
		if (null == npcConf) {
			Module.logger.error("TaskChainSubmitItem.getPawnshopItemInfo ERROR, SHeadPortrait is null.");
			return null;
		}
		TaskChainEvent eventInfo = Pod.newTaskChainEvent();
		eventInfo.setConfigid(itemConf.id);
		eventInfo.setStatus(1);
		eventInfo.setTriggertime(WorldTime.getInstance().getTimeInMillis());
		eventInfo.setPatrolconf(patrolConf.id);
		eventInfo.setNpcid(npcConf.id);
		return eventInfo;
	}
	
	@Override
	public boolean finish(int uniqueId, long assitRoleId) {
	    // Both factions are loaded before the check. An owner submitting alone passes even without
	    // a faction.
	    FactionInfo taskRoleFaction = FactionUtil.getFactionInfoById(roleId, true);
        FactionInfo assitRoleFaction = FactionUtil.getFactionInfoById(assitRoleId, true);
        // A helper needs both roles in factions with the same key. Otherwise the helper gets
        // message 161278 and nothing is changed.
        if (roleId != assitRoleId && 
                (null == taskRoleFaction || null == assitRoleFaction || taskRoleFaction.getKey() != assitRoleFaction.getKey())) {
            Message.psendMsgNotifyWhileRollback(assitRoleId, 161278, 0, null);
            return false;
        }
		// Both role locks are taken before either role's chain data is read or changed. When the
		// owner submits alone, the list holds the same id twice.
		Lockeys.lock(Locks.ROLELOCK, Arrays.asList(new Long[]{roleId, assitRoleId}));
		TaskChainColumn column = TaskChainColumn.getTaskChainColumn(roleId, false);
		TaskChain taskChain = column.getTaskChain(taskId);
		// uniqueId selects the event in the chain's event map. An unknown id returns false before
		// any item is removed.
		TaskChainEvent eventBean = taskChain.getEventInfos().get(uniqueId);
		if (null == eventBean) {
			Module.logger.error("TaskChainSubmitItem.finish ERROR, has no info. taskChainType=" + taskChainType);
			return false;
		}
		int dstItemId = 0;
		int dstItemNum = 0;
		// For type 2, the row's id is used as the item id and its num as the amount. For other
		// types both stay 0.
		if (2 == taskChainType) {
			SgivehaiMarket itemConf = ConfigManager.getInstance().getConf(SgivehaiMarket.class).get(eventBean.getConfigid());
			dstItemId = itemConf.id;
			dstItemNum = itemConf.num;
		}
		// When help was requested and the owner has a faction, every member of it is told the event is done.
		if (eventBean.getAskedforassit() && null != taskRoleFaction) {
		    // 是否请求过助战
    		SNotifyTaskChainAssistFinish notifySnd = new SNotifyTaskChainAssistFinish();
    		notifySnd.roleid = roleId;
    		notifySnd.taskid = taskId;
    		notifySnd.uniqueid = uniqueId;
    		CommonUtil.sendProtocol(taskRoleFaction.getMembers().keySet(), notifySnd);
		}
		
		// Owner path: the items come out of the owner's bag. If removal fails, message 170562 is
		// sent and false is returned before the event is completed.
		if (roleId == assitRoleId) {
		    if (!BagUtil.delItem(roleId, dstItemId, dstItemNum, false, ItemFromEnum.TaskChain_SubmitItem)) {
		    	Message.sendMsgNotify(roleId, 170562, null);
		        return false;
		    }
	        return taskChain.finishOneTime(uniqueId, assitRoleId);
		}
		// 助战逻辑
		if (!BagUtil.delItem(assitRoleId, dstItemId, dstItemNum, false, ItemFromEnum.TaskChain_SubmitItem)) {
			Message.sendMsgNotify(roleId, 170562, null);
	        return false;
	    }
		// The helper's column records the help using the owner's done count from before
		// completion. The owner's column is marked as helped after finishOneTime.
		TaskChainColumn.getTaskChainColumn(assitRoleId, false).
		assitGiveItem(taskChain.getDoneNum(), uniqueId, taskChain.getEventInfos());
		boolean ret = taskChain.finishOneTime(uniqueId, assitRoleId);
		column.beAssitedGiveItem();
		
		// The owner gets message 161011 with the helper's name and the item's name and colour. The
		// owner's faction then gets 161162 with both names and the done count. The faction is
		// non-null here because the earlier check requires it when the roles differ.
		ItemAttr attr = ares.logic.item.Module.getInstance().getItemManager().getAttr(dstItemId);
		List<String> params = Message.getStringList(
                AnonyRole.getAnonyRole(assitRoleId, true).getRoleName(161011),attr.getName(),attr.getNamecolor());
		Message.psendMsgNotifyWhileCommit(roleId, 161011, params);
		params = Message.getStringList(
				AnonyRole.getAnonyRole(assitRoleId, true).getRoleName(161162),
				AnonyRole.getAnonyRole(roleId, true).getRoleName(161162),taskChain.getDoneNum());
		Message.psendMsgNotifyWhileCommit(taskRoleFaction.getMembers().keySet(), 161162, 0, params);
		if (2 == taskChainType) {
		    // If the completed event was the chain's patrol task, the patrol id is reset to 0.
		    if (taskChain.getPatrolTaskUniqueId() == uniqueId) {
		        taskChain.setPatrolTaskUniqueId(0);
		    }
		}
	    return ret;
	}
	
	private void multipleAward(TaskChainEvent eventInfo, int currentNum) {
		// A double reward is possible only once currentNum reaches DENGJIE_START_NUM - 1. For
		// example, a start of 10 allows it from done count 9, which is the tenth event. It then
		// takes a roll against DENGJIE_REWARD_PROBILITY as a percent rate.
		if (currentNum < EnumerManager.getIntegerValue("DENGJIE_START_NUM") - 1) {
			return;
		}
		if (!Misc.checkRatePercent(EnumerManager.getIntegerValue("DENGJIE_REWARD_PROBILITY"))) {
			return;
		}
		eventInfo.setDoubleaward(true);
	}

}
