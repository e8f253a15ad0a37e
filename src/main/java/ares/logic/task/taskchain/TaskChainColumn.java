/*
 * Wraps one role's stored task-chain record, opened for reading or for writing, and keeps the
 * assistance counters stored on it. Callers obtain it through getTaskChainColumn, which loads or
 * creates the record, then ask for TaskChain wrappers or report an assistance. Each assistance
 * method compares a counter with a per-role limit from TaskChainManager, grants a reward while
 * below it, raises the counter and pushes the new value to the client through freshAssistanceInfo.
 */
package ares.logic.task.taskchain;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.activity.ActivityOpenLimitUtil;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardItem;
import ares.logic.activity.award.AwardManager;
import ares.logic.event.Poster;
import ares.logic.event.TaskChainAssistItemEvent;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.specialquest.Sassistance;
import ares.logic.task.Module;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.AllTaskChains;
import xbean.AwardLimitByDayType;
import xbean.Pod;
import xbean.TaskChainEvent;

import xtable.Roletaskchain;

public class TaskChainColumn
{
	private long roleId;
	private AllTaskChains taskChainsBean;
	/**
	 * When true, missing records are built as detached defaults and are never stored in the table.
	 */
	private boolean readonly;
	
	private TaskChainColumn(long roleId,AllTaskChains taskChainsBean,boolean readonly)
	{
		this.roleId = roleId;
		this.taskChainsBean = taskChainsBean;
		this.readonly = readonly;
	}
	
	/**
	 * Clears three of the counters; the fourth value sent by freshAssistanceInfo lives on
	 * Properties2Role and is not touched here.
	 */
	public void onPassWeek()
	{
		setGiveItemNum(0);
		setReqGiveItemNum(0);
		setHelpFightNum(0);
	}
	
	public static TaskChainColumn getTaskChainColumn(long roleId,boolean readonly)
	{
		AllTaskChains taskChainsBean = null;
		// Read-only access uses select and writable access uses get, so only the writable path can
		// be followed by an insert.
		if(readonly)
		{
			taskChainsBean = Roletaskchain.select(roleId);
		}
		else
		{
			taskChainsBean = Roletaskchain.get(roleId);
		}
		if(null == taskChainsBean)
		{
			// A read-only caller with no stored record gets an empty default that is not inserted;
			// a writable caller gets a new record inserted under roleId, so later setter calls
			// land in the table.
			if(readonly)
			{
				taskChainsBean = Pod.newAllTaskChainsData();
			}
			else
			{
				taskChainsBean = Pod.newAllTaskChains();
				Roletaskchain.insert(roleId, taskChainsBean);
			}
		}
		return new TaskChainColumn(roleId, taskChainsBean, readonly);
	}
	
	public TaskChain getTaskChain(int taskId)
	{
		xbean.TaskChain tChainBean = taskChainsBean.getTaskchainmap().get(taskId);
		if(null == tChainBean)
		{
			// Same pattern as the record lookup: in read-only mode the default chain is not put
			// into the map, so repeated calls return fresh defaults.
			if(readonly)
			{
				tChainBean = Pod.newTaskChainData();
			}
			else
			{
				tChainBean = Pod.newTaskChain();
				taskChainsBean.getTaskchainmap().put(taskId, tChainBean);
			}
		}
		return new TaskChain(roleId, taskId, tChainBean);
	}
	
	public void assitKillMonster(int doneNum)
	{
		// A missing "assitFight" entry counts as a limit of 0, so every call then takes the gongde
		// branch below.
		Long maxAssitNum = TaskChainManager.getAssitLimitConf(roleId).get("assitFight");
		if(null == maxAssitNum)
		{
			maxAssitNum = 0L;
		}
		// At or above the limit the role receives gongde instead of the reward, but the counter
		// below still goes up.
		if(this.getHelpFightNum() >= maxAssitNum)
		{
			int addGongde = ActivityOpenLimitUtil.getGongdePerTime(210);
			PropRole.getPropRole(roleId, false).addActivityGongde(210, AwardLimitByDayType.TASK_CHAIN_GONGDE, addGongde,0, 161032);
		}
		else
		{
			// Config entry 1 holds the reward id; an id of 0 or less means no reward and no
			// message.
			Sassistance assitConf = ConfigManager.getInstance().getConf(Sassistance.class).get(1);
			if(assitConf.assistanceBattleReward > 0)
			{
				Map<String,Object> params = new HashMap<String,Object>();
				params.put("Time", doneNum);
				Map<Integer, AwardItem> awards = AwardManager.getInstance().distributeAllAward
					(AwardBean.newBuilder(roleId, assitConf.assistanceBattleReward,ItemFromEnum.TaskChain_Assitance).setParas(params).builder());
				long realAddExp = 0L,yfExp = 0L;
				// Experience is read only from the award entry keyed 5; without it both values
				// stay 0 and the first message reports 0.
				if(null != awards.get(5))
				{
					realAddExp = awards.get(5).getAwardexpbean().getReleaseaddexp();
					yfExp = awards.get(5).getAwardexpbean().getYingfuexp();
				}
				if(yfExp <= 0)
				{
					Message.psendMsgNotifyWhileCommit(roleId, 161010, Message.getStringList(Long.valueOf(realAddExp)));
				}
				else
				{
					// The message splits the total into two parts, e.g. realAddExp 1000 and yfExp
					// 200 are shown as 800 and 200.
					Message.psendMsgNotifyWhileCommit(roleId, 161336, Message.getStringList(Long.valueOf(realAddExp - yfExp),Long.valueOf(yfExp)));
				}
			}
		}
		// Runs in both branches, so the counter counts every assist, including those past the
		// limit.
		setHelpFightNum(this.getHelpFightNum() + 1);
		freshAssistanceInfo(FreshAssitType.HELPFIGHT);
	}
	
	/**
	 * 协助赠送物品
	 * @param doneNum 完成的第几次
	 */
	public void assitGiveItem(int doneNum,int uniqueId,Map<Integer, TaskChainEvent> eventinfos)
	{
		Long maxAssitItemNum = TaskChainManager.getAssitLimitConf(roleId).get("giveItem");
		if(null == maxAssitItemNum)
		{
			maxAssitItemNum = 0L;
		}
		// Past the limit nothing is granted, yet the count still rises and the event is still
		// dispatched.
		if(getGiveItemNum() < maxAssitItemNum)
		{
			Sassistance assitConf = ConfigManager.getInstance().getConf(Sassistance.class).get(1);
			if(assitConf.assistanceItemReward > 0)
			{
				long realAddExp = 0L,yfExp = 0L;
				Map<String,Object> params = new HashMap<String,Object>();
				params.put("Time", doneNum);
				
				TaskChainEvent eventBean = eventinfos.get(uniqueId);
				// The event stored under this uniqueId decides whether the award is multiplied; a
				// missing event just means a normal award.
				if (eventBean != null && eventBean.getDoubleaward()) {
					params.put("awardtimes", EnumerManager.getIntegerValue("DENGJIE_REWARD_TIMES"));
				}
				
				Map<Integer, AwardItem> awards = AwardManager.getInstance().distributeAllAward
						(AwardBean.newBuilder(roleId, assitConf.assistanceItemReward,ItemFromEnum.TaskChain_Assitance).setParas(params).builder());
				if(null != awards.get(5))
				{
					realAddExp = awards.get(5).getAwardexpbean().getReleaseaddexp();
					yfExp = awards.get(5).getAwardexpbean().getYingfuexp();
				}
				if(yfExp <= 0)
				{
					Message.psendMsgNotifyWhileCommit(roleId, 161010, Message.getStringList(Long.valueOf(realAddExp)));
				}
				else
				{
					Message.psendMsgNotifyWhileCommit(roleId, 161336, Message.getStringList(Long.valueOf(realAddExp - yfExp),Long.valueOf(yfExp)));
				}
			}
		}
		//更新协助赠送次数并通知客户端
		setGiveItemNum(getGiveItemNum() + 1);
		freshAssistanceInfo(FreshAssitType.GIVEITEM);
		Poster.getPoster().dispatchEvent(new TaskChainAssistItemEvent(roleId));
	}

	/**
	 * 被协助赠送物品
	 * @return 已达上限时为false
	 */
	public boolean beAssitedGiveItem()
	{
		Long maxReqItemNum = TaskChainManager.getAssitLimitConf(roleId).get("reqGiveItem");
		if(null == maxReqItemNum)
		{
			maxReqItemNum = 0L;
		}
		// A missing "reqGiveItem" entry means a limit of 0, so the method then always returns
		// false and leaves the counter unchanged.
		if(getReqGiveItemNum() >= maxReqItemNum)
		{
			Module.logger.info("WARN: TaskChainColumn.beAssitedGiveItem curNum > maxNum");
			return false;
		}
		setReqGiveItemNum(getReqGiveItemNum() + 1);
		freshAssistanceInfo(FreshAssitType.REQGIVEITEM);
		return true;
	}
	
	public enum FreshAssitType
	{
		ALL,
		GIVEITEM,
		REQGIVEITEM,
		HELPFIGHT,
		TASK_HELPFIGHT_NUM,         // 悬赏任务被协助次数
	}
	
	public void freshAssistanceInfo(FreshAssitType freshType)
	{
		STaskChainAssistance send = new STaskChainAssistance();
		// Fetched for every type, although only ALL and TASK_HELPFIGHT_NUM read it.
		Properties2Role p2Role = Properties2Role.getPropRole(roleId, readonly);
		// Byte keys 1 to 4 match the STaskChainAssistance codes GIVEITEM_NUM, REQGIVEITEM_NUM,
		// HELPFIGHT_NUM and TASK_HELPFIGHT_NUM; ALL sends all four, every other type sends one.
		switch(freshType)
		{
		case ALL:
			send.assitnums.put(Conv.toByte(1), this.getGiveItemNum());
			send.assitnums.put(Conv.toByte(2), this.getReqGiveItemNum());
			send.assitnums.put(Conv.toByte(3), this.getHelpFightNum());
			send.assitnums.put(Conv.toByte(4), p2Role.getTaskHelpNum());
			break;
		case GIVEITEM:
			send.assitnums.put(Conv.toByte(1), this.getGiveItemNum());
			break;
		case REQGIVEITEM:
			send.assitnums.put(Conv.toByte(2), this.getReqGiveItemNum());
			break;
		case HELPFIGHT:
			send.assitnums.put(Conv.toByte(3), this.getHelpFightNum());
			break;
		case TASK_HELPFIGHT_NUM:
			send.assitnums.put(Conv.toByte(4), p2Role.getTaskHelpNum());
			break;
		default:
			break;
		}
		CommonUtil.sendProtocol(roleId, send);
	}
	
	public List<TaskChain> getAllTaskChains()
	{
		List<TaskChain> tasks = new LinkedList<TaskChain>();
		// Every key already exists in the map, so getTaskChain never inserts while this loop walks
		// the key set.
		for (int taskId : taskChainsBean.getTaskchainmap().keySet()) 
		{
			tasks.add(getTaskChain(taskId));
		}
		return tasks;
	}
//	--------------------------getter/setter--------------------------
	public int getHelpFightNum()
	{
		// These accessors read or write the record field directly and check no limit.
		return taskChainsBean.getHelpfightnum();
	}

	public void setHelpFightNum(int helpNum)
	{
		taskChainsBean.setHelpfightnum(helpNum);
	}

	public int getGiveItemNum()
	{
		return taskChainsBean.getGiveitemnum();
	}

	public void setGiveItemNum(int giveNum)
	{
		taskChainsBean.setGiveitemnum(giveNum);
	}

	public int getReqGiveItemNum()
	{
		return taskChainsBean.getReqgiveitemnum();
	}

	public void setReqGiveItemNum(int reqGiveNum)
	{
		taskChainsBean.setReqgiveitemnum(reqGiveNum);
	}
}
