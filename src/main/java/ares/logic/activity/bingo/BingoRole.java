/*
 * Keeps one role's progress in a holiday bingo activity: per-type done counters, per-task states
 * and per-award states, all stored in the role's Commonholiday record under the current activity
 * id. Counters feed the client view. Completing a task marks as claimable (state 1) every award
 * whose target tasks are all done. Claiming or mailing grants the items and moves the award to
 * claimed (state 2). Every accessor creates missing entries on demand, so reads also write into
 * the record, and each one gives up when the activity id is not positive.
 */
package ares.logic.activity.bingo;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SbingoAward;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import xbean.BingoTaskInfo;
import xbean.CommonHolidays;
import xbean.HolidayInfos;
import xbean.HolidayStatus;
import xbean.Pod;

import xtable.Commonholiday;

public class BingoRole {

	private long roleid;
	/**
	 * The role's holiday record; every per-activity bucket used below hangs off its holidayinfos
	 * map.
	 */
	private CommonHolidays commonHoidays;
	
	private BingoRole(long roleid,CommonHolidays commonHoidays){
		this.roleid = roleid;
		this.commonHoidays = commonHoidays;
	}
	
	/**
	 * In read-only mode select is used, and a role with no record gets a new object that is never
	 * inserted. Otherwise get is used, and a missing record is created and inserted for the role.
	 */
	public static BingoRole getInstance(long roleid,boolean readonly){
		CommonHolidays commonHolidays = null;
		if(readonly){
			commonHolidays = Commonholiday.select(roleid);
			if(commonHolidays==null){
				commonHolidays = Pod.newCommonHolidaysData();
			}
		}else{
			commonHolidays = Commonholiday.get(roleid);
			if(commonHolidays==null){
				commonHolidays = Pod.newCommonHolidays();
				Commonholiday.insert(roleid,commonHolidays);
			}
		}
		return new BingoRole(roleid, commonHolidays);
	}
	
	public boolean addNum(int dbtype,int addNum){
		BingoTaskInfo taskInfo = getBingoTaskInfo(dbtype);
		if(taskInfo==null)return false;
		// The counter has no cap or overflow check; the timestamp is what canAddByCheckDay later
		// compares against the configured clear hour.
		taskInfo.setDonenum(taskInfo.getDonenum()+addNum);
		taskInfo.setLasttime(WorldTime.getInstance().getTimeInMillis());
		return true;
	}
	
	public boolean canAddByCheckDay(int dbtype){
		BingoTaskInfo taskInfo = getBingoTaskInfo(dbtype);
		if(taskInfo==null)return false;
		// Delegates to TimeUtils.canClearAtN with the last add time and the CLEAR_TIME_HOUR value;
		// returns false when there is no current activity.
		return TimeUtils.canClearAtN(taskInfo.getLasttime(), EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false);
	}
	
	public int getTaskNum(int dbtype){
		BingoTaskInfo taskInfo = getBingoTaskInfo(dbtype);
		if(taskInfo==null)return 0;
		return taskInfo.getDonenum();
	}
	
	public void setTaskDone(int taskid){
		HolidayStatus status = getHolidayTaskStatus(taskid);
		if(status==null)return;
		// The state is set to 1 unconditionally; isTaskDone accepts either 1 or 2 as done.
		status.setState(1);
		Map<Integer, SbingoAward> confs = ConfigManager.getInstance().getConf(SbingoAward.class);
		if(confs==null)return ;
		for(SbingoAward conf : confs.values()){
			boolean isAllDone = true;
			// Target tasks are a semicolon list and contains compares exact strings. Example:
			// "101;102" matches taskid 102, and once task 101 is also done the award becomes
			// claimable; an entry written " 101" would never match.
			List<String> taskList = Arrays.asList(conf.getTargetTask().split(";"));
			if(taskList.contains(String.valueOf(taskid))){
				for(String eachTask : taskList){
					// Integer.valueOf throws NumberFormatException on a non-numeric entry, and
					// that exception propagates out of this method.
					if(!isTaskDone(Integer.valueOf(eachTask))){
						isAllDone = false;
						break;
					}
				}
				if(isAllDone){
					setAwardCan(conf.getId());
				}
			}
		}
	}
	
	public boolean isTaskDone(int taskid){
		HolidayStatus status = getHolidayTaskStatus(taskid);
		if(status==null)return false;
		if(status.getState()!=1&&status.getState()!=2)return false;
		return true;
	}
	
	/**
	 * True once the award is claimable or already claimed.
	 */
	public boolean isAwardOK(int awardid){
		if(isGainAward(awardid))return true;
		if(canGainAward(awardid))return true;
		return false;
	}
	
	public boolean gainAward(int confid) {
		if(!BingoManager.isBingoOpen()){
			return false;
		}
		if(!canGainAward(confid)){
			return false;
		}
		SbingoAward conf = ConfigManager.getInstance().getConf(SbingoAward.class).get(confid);
		if(conf==null)return false;
		// Target tasks are checked again before granting, even though state 1 already implies they
		// were done.
		String[] tasks = conf.getTargetTask().split(";");
		for(String taskid : tasks){
			if(!isTaskDone(Integer.valueOf(taskid))){
				return false;
			}
		}
		Bag bag = new Bag(roleid,false);
		// The claim fails unless the bag reports the full item count as added; in that case the
		// award stays at state 1.
		if(conf.getItemNum()!=bag.addItem(conf.getItemId(), conf.getItemNum(),ItemFromEnum.Activity_Holiday_Award)){
			return false;
		}
		// The client is told state 2 only after the items are granted and the new state is stored.
		setAwardDone(confid);
		SHolidayAwardInfo send = new SHolidayAwardInfo();
		send.datas.put(confid, 2);
		CommonUtil.sendProtocol(roleid, send);
		return true;
	}
	
	public boolean setAwardCan(int confid){
		HolidayStatus status = getHolidayAwardStatus(confid);
		if(status==null)return false;
		status.setState(1);
		SHolidayAwardInfo send = new SHolidayAwardInfo();
		// Pushes the new state 1 for this award to the client.
		send.datas.put(confid, 1);
		CommonUtil.sendProtocol(roleid, send);
		return true;
	}
	
	/**
	 * Marks the award claimed without notifying the client; gainAward sends its own message.
	 */
	public boolean setAwardDone(int confid){
		HolidayStatus status = getHolidayAwardStatus(confid);
		if(status==null)return false;
		status.setState(2);
		return true;
	}
	
	/**
	 * Only state 1 is claimable; state 2 means the award was already claimed.
	 */
	public boolean canGainAward(int confid){
		HolidayStatus status = getHolidayAwardStatus(confid);
		if(status == null)return false;
		if(status.getState()!=1)return false;
		return true;
	}
	
	public boolean isGainAward(int confid){
		HolidayStatus status = getHolidayAwardStatus(confid);
		if(status == null)return false;
		if(status.getState()!=2)return false;
		return true;
	}

	/**
	 * Returns 0 when there is no current activity; otherwise returns the stored state, creating
	 * the entry if it is absent.
	 */
	public int getAwardStatus(int confid) {
		HolidayStatus status = getHolidayAwardStatus(confid);
		if(status==null)return 0;
		return status.getState();
	}

	/**
	 * Sends every done counter of the current activity keyed by type; any exception is printed and
	 * swallowed.
	 */
	public void sendOpen() {
		try{
			if(!BingoManager.isBingoOpen()){
				return ;
			}
			HolidayInfos holidayInfos = getHolidayInfos();
			if(holidayInfos==null)return;
			SHolidayDatas send = new SHolidayDatas();
			Map<Integer, BingoTaskInfo> tasknum = holidayInfos.getTasknum();
			for(Map.Entry<Integer, BingoTaskInfo> entry : tasknum.entrySet()){
				send.datas.put(entry.getKey(), entry.getValue().getDonenum());
			}
			CommonUtil.sendProtocol(roleid, send);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	public void sendOnLine() {
		try{
			SHolidayAwardInfos send = new SHolidayAwardInfos();
			Map<Integer, Long> timemap = BingoManager.getOpenAndCloseTime();
			// Start and end times come from keys 1 and 2 of the manager's map; a missing key makes
			// unboxing throw, and the catch below swallows it.
			send.starttime = timemap.get(1);
			send.endtime = timemap.get(2);
			// When the activity is closed the client still gets the times, but no award list.
			if(!BingoManager.isBingoOpen()){
				send.isopen = 0;
				CommonUtil.sendProtocol(roleid, send);
				return ;
			}
			Map<Integer, SbingoAward> confs = ConfigManager.getInstance().getConf(SbingoAward.class);
			// Builds one entry per configured award; getAwardStatus stores a default state for
			// each award not yet present.
			for(SbingoAward conf : confs.values()){
				HolidayAwardInfo info = new HolidayAwardInfo();
				info.state = getAwardStatus(conf.getId());
				info.awardid = conf.getId();
				send.awardinfos.put(conf.getId(), info);
			}
			send.isopen = 1;
			CommonUtil.sendProtocol(roleid, send);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Each stored award still in state 1 has its items mailed and is then set to 2, so it is
	 * mailed only once.
	 */
	public void sendMail() {
		try{
			HolidayInfos holidayInfos = getHolidayInfos();
			if(holidayInfos==null)return;
			// Iterating the keySet directly works because canGainAward and setAwardDone find
			// existing keys and add none.
			for(Integer awardid : holidayInfos.getAwards().keySet()){
				if(canGainAward(awardid)){
					SbingoAward sbingoAward = ConfigManager.getInstance().getConf(SbingoAward.class).get(awardid);
					if(sbingoAward==null)continue;
					MailManager.getInstance().send(roleid, BingoManager.HOLIDAY_MAIL_ID, null, Arrays.asList(new AwardInfoBean(sbingoAward.getItemId(), 1, sbingoAward.getItemNum())));
					setAwardDone(awardid);
				}
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Returns null when the manager reports no positive activity id. Otherwise it returns that
	 * id's bucket, created on first use, so each activity keeps separate progress.
	 */
	private HolidayInfos getHolidayInfos(){
		int activityid = BingoManager.getActivityID();
		if(activityid<=0){
			return null;
		}
		HolidayInfos holidayInfos = commonHoidays.getHolidayinfos().get(activityid);
		if(holidayInfos==null){
			holidayInfos = Pod.newHolidayInfos();
			commonHoidays.getHolidayinfos().put(activityid, holidayInfos);
		}
		return holidayInfos;
	}
	
	/**
	 * This helper and the two below lazily create and store a default entry, so callers never see
	 * null while an activity is running.
	 */
	private HolidayStatus getHolidayAwardStatus(int confid){
		HolidayInfos holidayInfos = getHolidayInfos();
		if(holidayInfos==null)return null;
		Map<Integer, HolidayStatus> awards = holidayInfos.getAwards();
		HolidayStatus status = awards.get(confid);
		if(status==null){
			status = Pod.newHolidayStatus();
			awards.put(confid, status);
		}
		return status;
	}
	
	private HolidayStatus getHolidayTaskStatus(int taskid){
		HolidayInfos holidayInfos = getHolidayInfos();
		if(holidayInfos==null)return null;
		Map<Integer, HolidayStatus> tasks = holidayInfos.getTasks();
		HolidayStatus status = tasks.get(taskid);
		if(status==null){
			status = Pod.newHolidayStatus();
			tasks.put(taskid, status);
		}
		return status;
	}
	
	private BingoTaskInfo getBingoTaskInfo(int dbtype){
		HolidayInfos holidayInfos = getHolidayInfos();
		if(holidayInfos==null)return null;
		Map<Integer, BingoTaskInfo> tasknum = holidayInfos.getTasknum();
		BingoTaskInfo taskInfo = tasknum.get(dbtype);
		if(taskInfo==null){
			taskInfo = Pod.newBingoTaskInfo();
			tasknum.put(dbtype, taskInfo);
		}
		return taskInfo;
	}
}
