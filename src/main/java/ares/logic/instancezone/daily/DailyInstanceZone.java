/*
 * Instance-zone variant for daily dungeons that keeps an extra per-zone record in the Dailyzones
 * table under the same zone key. Construction loads or creates that record. Completing a save may
 * grant an extra award before the base handling runs, and role scoring uses the save's stored
 * score. Zone completion updates each member role's counters and events, and destruction deletes
 * the record before the base cleanup.
 */
package ares.logic.instancezone.daily;

import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.activity.award.AwardItem;
import ares.logic.event.DailyInstanceEvent;
import ares.logic.event.GwmfbEvent;
import ares.logic.event.Poster;
import ares.logic.instancezone.InstanceZone;
import ares.logic.instancezone.InstanceZonesRole;
import ares.logic.instancezone.conf.InstanceSaveConfig;
import ares.logic.instancezone.conf.InstanceZoneConfig;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.task.TaskConf;
import ares.logic.task.TaskManager;
import ares.logic.task.TaskUtil;
import ares.logic.task.openservice.OpenServiceRole;
import ares.logic.task.openservice.TaskEnum;

import java.util.Map;

import xbean.InstanceSave;
import xbean.Pod;
import xbean.RoleInstanceZone;

import xtable.Dailyzones;

/** 负责每日副本的实例化进出管理逻辑*/
public class DailyInstanceZone extends InstanceZone
{
	xbean.DailyInstanceZone dailyInstZoneBean;
	
	public DailyInstanceZone(long instZonekey, xbean.InstanceZone instZoneBean, InstanceZoneConfig instZoneCfg, boolean readonly)
	{
		super(instZonekey, instZoneBean, instZoneCfg, readonly);
		
		if (readonly)
		{
			dailyInstZoneBean = Dailyzones.select(getInstZonekey());
		}
		else
		{
			dailyInstZoneBean = Dailyzones.get(getInstZonekey());
		}
		
		// 没有自己的每日副本bean，要创建
		if (null == dailyInstZoneBean)
		{
			// Only a writable zone inserts a new record into the table; a read-only zone gets a
			// separate data object that is not inserted.
			if (!readonly)
			{
				dailyInstZoneBean = Pod.newDailyInstanceZone();
				Dailyzones.insert(getInstZonekey(), dailyInstZoneBean);
			}
			else
			{
				dailyInstZoneBean = Pod.newDailyInstanceZoneData();
			}
		}
	}
	
	public xbean.DailyInstanceZone getDailyZoneBean()
	{
		return dailyInstZoneBean;
	}

	@Override
	public void onSaveCompleted(int saveId)
	{
		InstanceSaveConfig saveConf = getZoneConfig().instSaveConfigs.get(saveId);
		// Looks up the save's config and the task it refers to; a save id with no config makes
		// this throw a NullPointerException.
		TaskConf saveTaskConf = TaskManager.getInstance().getTaskConfig(saveConf.refTaskId);
		
		// 如果公德类型任务
		if (4 == TaskUtil.getTaskExeType(saveTaskConf.triggerConf.taskTriggerType))
		{
			// The extra award is granted before super.onSaveCompleted runs.
			gongdeAward(saveId);
		}
		
		super.onSaveCompleted(saveId);
	}

	@Override
	protected Map<Integer, AwardItem> processRoleSaveScore(int saveId, long roleId, int score, boolean isLeader)
	{
		InstanceSave instSaveBean = getSaveBean(saveId);
		// The caller's score argument is discarded, and every role is scored with the score stored
		// on the save record.
		score = instSaveBean.getSavescore();

		Map<Integer, AwardItem> awardItems = super.processRoleSaveScore(saveId, roleId, score, isLeader);
		if (null == awardItems)
			return null;
		
		return awardItems;
	}

	@Override
	protected void onZoneCompleted()
	{
		super.onZoneCompleted();
		
		// Base completion runs first; the per-role updates below happen only when the zone state
		// is 1 afterwards.
		if (1 != getZoneState())
			return;
		
		for (long roleId : getZoneBean().getRoleids())
		{
			
			InstanceZonesRole instZonesRole =  InstanceZonesRole.getInstanceZoneRole(roleId, false);
			instZonesRole.change2Completed(getInstZoneId());
			
			// The battle-pass event type is 12, or 5 when the daily config id is below 1011: id
			// 1010 gives 5 and id 1011 gives 12.
			int type = 12;  
			if (getZoneConfig().sFubenConfig.id < 1011)
				type = 5;
			BattlePassRole.getBattlePassRole(roleId, false).addTaskEventNum(type);
			OpenServiceRole.getInstance(roleId, false).countActivity(TaskEnum.OPEN_SERVICE_DAILYFUBEN, 1);
			Poster.getPoster().dispatchEvent(new DailyInstanceEvent(roleId, getZoneConfig().activityId));
			
			// Roles without a play-active record miss only this step and still get the updates
			// above.
			PlayActiveRole actrole = PlayActiveRole.getPlayActiveRole_False(roleId);
			if(actrole != null)
				actrole.addActive(getZoneConfig().activityId);
		}
	}

	@Override
	protected void onDestroy()
	{
		for (Map.Entry<Long, Integer> awardEntry : dailyInstZoneBean.getRoleawards().entrySet())
		{
			if (0 != awardEntry.getValue())
			{
			}
		}
		
		// The daily record is removed before the base destroy runs.
		Dailyzones.remove(getInstZonekey());
		
		super.onDestroy();
	}

	public boolean isAddRefreshCount(long roleId)
	{	
		// The result is exactly addMutexInstZoneCount's result for this zone's id.
		InstanceZonesRole instZonesRole =  InstanceZonesRole.getInstanceZoneRole(roleId, false);
		if(!instZonesRole.addMutexInstZoneCount(getInstZoneId()))
			return false;
		
		return true;
	}
	
	@Override
	public void instZoneEvent(long roleId, int instZoneId)
	{
		// Only zone ids 2001 and 2004 raise the event, which carries the role's refresh count for
		// that zone; roles with no record for the zone are skipped.
		if (2001 != instZoneId &&
				2004 != instZoneId)
				return;
		InstanceZonesRole instZonesRole =  InstanceZonesRole.getInstanceZoneRole(roleId, true);
		RoleInstanceZone roleInstBean = instZonesRole.getRoleInstanceZoneBean(instZoneId);
		if (null == roleInstBean)
			return;
		Poster.getPoster().dispatchEvent(new GwmfbEvent(roleId, roleInstBean.getRefreshcount(), instZoneId));
	}
}
