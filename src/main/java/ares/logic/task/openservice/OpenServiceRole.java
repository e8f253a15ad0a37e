/*
 * Loads a role's open-service task record, reports its progress to the client, and grants task and
 * box rewards. getInstance returns either a read-only view or a writable, stored record. The other
 * methods read and change that record's task counts (tasknum), its per-task status (taskstatus,
 * where 2 marks a claimed reward) and its claimed box numbers (hadrewardlist). Completion is the
 * summed config weight of the claimed tasks; getComplete recomputes it on every call, and it gates
 * the box rewards. Replies go to the role through CommonUtil.sendProtocol.
 */
package ares.logic.task.openservice;

import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.award.AwardBean;
import ares.logic.activity.award.AwardManager;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.Module;
import ares.logic.main.ConfigManager;
import ares.logic.skill.SkillRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SkaifuActivity;
import ares.logic.yuanbao.SkaifuPlan;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import xbean.OpenServiceTask;
import xbean.Pod;

import xtable.Openservicetask;

public class OpenServiceRole {
	public static final Logger logger = Logger.getLogger(OpenServiceRole.class);
	public static final int OPENSERVICE_COMPLETE_MAILID = 27;
	private long roleid;
	private OpenServiceTask openServiceTask;
	
	/**
	 * With readonly set, a missing record is replaced by a fresh data object that is never
	 * inserted, so changes to it are not stored; otherwise a missing record is created and
	 * inserted under roleid before use.
	 */
	public static OpenServiceRole getInstance(long roleid,boolean readonly){
		OpenServiceTask openServiceTask = null;
		if (readonly) {
			openServiceTask = Openservicetask.select(roleid);
			if (openServiceTask == null) {
				openServiceTask = Pod.newOpenServiceTaskData();
			}
		} else {
			openServiceTask = Openservicetask.get(roleid);
			if(openServiceTask == null){
				openServiceTask =  Pod.newOpenServiceTask();
				Openservicetask.insert(roleid, openServiceTask);
			}
		}
		return new OpenServiceRole(roleid, openServiceTask);
	}
	
	private OpenServiceRole(long roleid, OpenServiceTask openServiceTask){
		this.roleid = roleid;
		this.openServiceTask = openServiceTask;
	}
	
	//活动计数
	public void countActivity(TaskEnum taskEnum , int num){
		// The count is updated before sendComplete so the completion check sees the new number;
		// any exception is logged with a fixed message and is not passed to the caller.
		try {
			taskEnum.getTypeObj().updateNum(this, num);
			taskEnum.getTypeObj().sendComplete(this);
		} catch (Exception e) {
			logger.error("活动计数时发生错误！");
		}
	}

	//统计开服活动的数值
	private void send(){
		STaskNumMap smap = new STaskNumMap();
		// Stored counts are copied first, so the four live values put below overwrite any stored
		// entry under the same task type.
		smap.taskmap.putAll(openServiceTask.getTasknum());
		smap.taskmap.put(TaskEnum.OPEN_SERVICE_EQUIPLEVEL.getTaskType(), Module.getInstance().getMinEquipLevel(roleid));
		SkillRole srole = new SkillRole(roleid, true);
		smap.taskmap.put(TaskEnum.OPEN_SERVICE_SCHOOLSKILL.getTaskType(), srole.getMinSkillLv());
		smap.taskmap.put(TaskEnum.OPEN_SERVICE_FACTIONSKILL.getTaskType(), srole.getMaxAsssitSkillLv());
		PropRole propRole = PropRole.getPropRole(roleid, true);
		smap.taskmap.put(TaskEnum.OPEN_SERVICE_TOTALSCORE.getTaskType(), propRole.getRolezonghemaxscore());
		smap.complete = getComplete();
		CommonUtil.sendProtocol(roleid, smap);
	}
	
	//领奖
	public boolean gainAward(int id){
		//1 判断这个id是否存在
		SkaifuActivity conf = ConfigManager.getInstance().getConf(SkaifuActivity.class).get(id);
		// Unknown ids, unknown task types and anything canGain refuses return false before any
		// award is given or any state changes.
		if(null == conf)
			return false;
		
		//2 获取任务的类型
		TaskEnum taskEnum = TaskEnum.getTaskEnum(conf.type);
		if(null == taskEnum )
			return false;
		
		if(!taskEnum.getTypeObj().canGain(this , conf))
			return false;
		
		// The award is distributed before the status becomes 2; the reply then lists every task id
		// with status 2, plus the recomputed completion.
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid,conf.getAwardId(),ItemFromEnum.Activity_Open_Service).builder());
		
		//1 设为已领过
		openServiceTask.getTaskstatus().put(id, 2);
		
		//2 通知客户端
		STaskReward sreward = new STaskReward();
		sreward.tasklist.addAll(getTaskList(openServiceTask.getTaskstatus()));
		sreward.complete = getComplete();
		CommonUtil.sendProtocol(roleid, sreward);
		return true;
	}
	
	/**
	 * 领取宝箱奖励
	 */
	public boolean gainBoxAward(int num){
		SkaifuPlan conf = ConfigManager.getInstance().getConf(SkaifuPlan.class).get(num);
		if(conf == null) return false;
		
		// The box number is the completion score it needs, and each box can be granted once.
		if(!canGainBoxAward(num)){
			return false;
		}
		
		AwardManager.getInstance().distributeAllAward(AwardBean.newBuilder(roleid,conf.getAwardId1(),ItemFromEnum.Activity_Open_Service).builder());
		
		// Recording the number here makes canGainBoxAward refuse this box next time; the reply
		// carries the whole claimed list.
		openServiceTask.getHadrewardlist().add(num);
		
		STaskBoxReward sBoxReward = new STaskBoxReward();
		sBoxReward.hadrewardlist.addAll(openServiceTask.getHadrewardlist());
		
		CommonUtil.sendProtocol(roleid, sBoxReward);
		
		return true;	
	}
	
	/**
	 * 可否领取宝箱奖励
	 */
	public boolean canGainBoxAward(int num){
			// Example: with completion 35, box 30 passes and box 40 fails, and a box already in
			// the claimed list fails at any score. When getComplete returns -1, every box number
			// from 0 up fails.
			if(openServiceTask.getHadrewardlist().contains(num) || getComplete() < num){
				return false;
			}		
		return true;
	}
	/**
	 * 获取创建角色距离现在的天数（至少是1 当天的为第一天）
	 */
	public int getRoleCreatedDayNum(){
		// Both timestamps go through getOffsetDay with the same offset of minus CLEAR_TIME_HOUR
		// hours, so they share one day boundary; a role created on day D and checked on day D+2
		// gets 3.
		long offsetTime = -EnumerManager.getIntegerValue("CLEAR_TIME_HOUR") * 3600 * 1000l;
		int createDay = TimeUtils.getOffsetDay(PropRole.getPropRole(roleid, true).getProperties().getCreatetime(), offsetTime);
		int nowDay = TimeUtils.getOffsetDay(WorldTime.getInstance().getTimeInMillis(), offsetTime);
		int createdDay = nowDay - createDay + 1;
		return createdDay;
	}
	/**
	 * 获取对话框
	 */
	public boolean getOpenServiceDlg(){
		SOpenServiceDlg sdlg = new SOpenServiceDlg();
		sdlg.taskmap.putAll(openServiceTask.getTasknum());
		//装备等级
		sdlg.taskmap.put(TaskEnum.OPEN_SERVICE_EQUIPLEVEL.getTaskType(), Module.getInstance().getMinEquipLevel(roleid));
		//角色主技能等级
		SkillRole srole = new SkillRole(roleid, true);
		sdlg.taskmap.put(TaskEnum.OPEN_SERVICE_SCHOOLSKILL.getTaskType(), srole.getMinSkillLv());
		//角色辅助技能等级
		sdlg.taskmap.put(TaskEnum.OPEN_SERVICE_FACTIONSKILL.getTaskType(), srole.getMaxAsssitSkillLv());
		//角色综合评分
		PropRole propRole = PropRole.getPropRole(roleid, true);
		sdlg.taskmap.put(TaskEnum.OPEN_SERVICE_TOTALSCORE.getTaskType(), propRole.getRolezonghemaxscore());
		
		sdlg.tasklist.addAll(getTaskList(openServiceTask.getTaskstatus()));
		sdlg.hadrewardlist.addAll(openServiceTask.getHadrewardlist());
		sdlg.complete=getComplete();
		
		// 发送对话框
		CommonUtil.sendProtocol(roleid, sdlg);

		return true;
	}
	
	/**
	 * Keeps the keys whose value is 2, in the map's iteration order; an empty map gives an empty
	 * list.
	 */
	public List<Integer> getTaskList(Map<Integer, Integer> taskMap){
		List<Integer> taskList = new ArrayList<Integer>();
		for(Map.Entry<Integer, Integer> everyTask : taskMap.entrySet()) {
			if(everyTask.getValue() == 2){
				taskList.add(everyTask.getKey());
			}
		}
		return taskList;
	}
	
	/**
	 * Sends only the counts and completion, without the task or box lists, and always returns
	 * true.
	 */
	public boolean getOpenServiceDlgEach(){
		
		send();
		
		return true;
	}
	
	public int getComplete(){
		int complete = 0;
		// Sums the weight of every configured task whose stored status is 2, so claimed tasks of
		// weight 10 and 25 give 35; tasks with no status or another value add nothing, and a
		// missing config map logs and returns -1.
		Map<Integer,SkaifuActivity> confMap = (Map<Integer,SkaifuActivity>)ConfigManager.getInstance().getConf(SkaifuActivity.class);
		if(null == confMap){
			Module.logger.error("SkaifuActivity conf not exit! roleId = " + roleid);
			return -1;
		}
		for(SkaifuActivity conf : confMap.values()){
			Integer task = openServiceTask.getTaskstatus().get(conf.getId());
			if(task != null && 2 == task){
				complete += conf.weight;
			}
		}
		return complete;
	}
	
	public OpenServiceTask getOpenTask() {
		return this.openServiceTask;
	}

	public long getRoleid() {
		return roleid;
	}
	
}
