/*
 * Loads and updates one role's monthly sign-in record and grants daily and cumulative sign-in
 * rewards. A new instance is built for each call. The constructor fetches or creates the stored
 * Sign row, computes the offset current time, and resets the row when its stored time is in a
 * different month. Daily sign-ins are kept as a bitmask in rewardstatus, one bit per day, and
 * claimed cumulative reward ids are kept in a list; the public methods read both through the
 * private helpers.
 */
package ares.logic.activity.sign;

import ares.logic.WorldTime;
import ares.logic.activity.award.AwardManager;
import ares.logic.game.SAccumulatedSign;
import ares.logic.game.SSign;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.util.BagUtil;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

import xbean.Pod;
import xbean.Sign;

import xtable.Signinformation;

public class SignRole {

	private long roleid;
	private Sign column;
	// 当前时间偏移时间  
	private long currentOffSetTime;
	
	private SignRole() {
	}
	
	private SignRole(long roleid,boolean readOnly) {
		this.roleid = roleid;		
		// Read-only mode uses select with a blank default that is not inserted; write mode uses
		// get and inserts a new row when none exists.
		if(readOnly){
			column = Signinformation.select(roleid);
			if (column == null) {
				column = Pod.newSignData();
			}
		}
		else{
			column = Signinformation.get(roleid);	
			if (column == null) {
				column = Pod.newSign();
				Signinformation.insert(roleid, column);
			}
		}
		long currentTime = WorldTime.getInstance().getTimeInMillis();
		// 获得当前时间的偏移时间 
		currentOffSetTime = TimeUtils.getOffSetTime(currentTime, 0, false);
		// This runs in both modes, so even a read-only view of last month's row shows cleared
		// data.
		if(isCanClearByMonth(column.getTime())){
			// 如果跨月了，清空签到数据
			column.getAccumulaterewardstatus().clear();
			column.setRewardstatus(0);
			column.setModifynum(0);
			column.setTime(currentTime);		
		}	
	}
	
	public static SignRole getInstance(long roleid,boolean readonly) {
		return new SignRole(roleid,readonly);
	}


	public boolean sign() {
		return sendSignData();
	}

	public boolean sendSignData() {
		List<Integer> signList = new ArrayList<Integer>();
		int canModifyNum = 0;
		int day_of_month = TimeUtils.getDay_of_month(currentOffSetTime);
		// Builds one 0/1 entry per day from 1 to today; on day 4 with rewardstatus 5 (binary 101)
		// the list is [1,0,1,0].
		for (int i = 1; i <= day_of_month; i++) {
			// 判断当天奖励是否已领取
			int param = getParamByDay(i);
			if (isComplete(column.getRewardstatus(),param)) {
				signList.add(1);
				continue;
			}
			
			signList.add(0);
		}
		SRequestSign sRequestSign = new SRequestSign();
		sRequestSign.signstatus.addAll(signList);
		sRequestSign.month = TimeUtils.getMonth_of_year(currentOffSetTime);
		sRequestSign.modifynum = 0;
		sRequestSign.canmodifynum = canModifyNum;
		sRequestSign.accumulatereward.addAll(column.getAccumulaterewardstatus());
		CommonUtil.sendProtocol(roleid, sRequestSign);
		return true;
	}

	public boolean getSignReward() throws Exception {
		int day = TimeUtils.getDay_of_month(currentOffSetTime);
		// 判断奖励是否可以领取
		int paramDay = getParamByDay(day);
		// If today's bit is already set, today's reward was claimed, so nothing is granted.
		if (isComplete(column.getRewardstatus(),paramDay)) {
			return false;
		}
		
		SSign reward = getSSignReward(day);
		if (reward == null) {
			Message.psendMsgNotify(roleid, 161120, null);
			return false;
		}
		int itemId = reward.getItemid();
		int number = reward.getItemnum();
     	//将签到数据设置完成
		int rewardstatus = setComplete(column.getRewardstatus(),paramDay);
		column.setRewardstatus(rewardstatus);
		Message.psendMsgNotifyWhileCommit(roleid,170126,null);
		//给与物品
		if (reward.getRewardtype() == 0) {
			// 物品, 存入背包
			Bag bag = new Bag(roleid, false);
			// Success requires the bag to accept the full count; a partial add falls through to
			// false.
			if (bag.addItem(itemId, number, ItemFromEnum.Sign_Reward) == number) {
				AwardManager.sendAddItemMsg(roleid, itemId, number);
				return true;
			}
		} else {
			// A nonzero reward type is passed to BagUtil.addMoney as the kind of money.
			if (BagUtil.addMoney(roleid, reward.getRewardtype(), number, ItemFromEnum.Sign_Reward)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * True when every bit of param is set in number; for day 3, param 4 with number 5 gives true.
	 */
	private boolean isComplete(int number,int param) {
		return (number&param) == param;
	}
	
	private int setComplete(int number,int param) {
		number |= param;
		return number;
	}
	
	private int getParamByDay(int day) {
		// Day 1 maps to value 1 (bit 0), and day 3 maps to value 4.
		return 1 << (day - 1);
	}
	
	// 当前时间是否可以清空 签到数据
	private  boolean isCanClearByMonth(long lastTime){
		long lastOffSetTime = TimeUtils.getOffSetTime(lastTime , 0, false);
		return !TimeUtils.inTheSameMonth(currentOffSetTime, lastOffSetTime);
	}

	// 获取签奖励配置数据
	private SSign getSSignReward(int clientDay) {
		int month = TimeUtils.getMonth_of_year(currentOffSetTime);
		Collection<SSign> coll = ConfigManager.getInstance().getConf(SSign.class).values();
		for(SSign data : coll) {
			if (data.getDay() == clientDay && data.getMonth() == month) {
				return data;
			}
		}
		return null;
	}
	
	/**
	 * 累积签到奖励
	 */
	public boolean getAccumulateReward(int rewardid){
        TreeMap<Integer, SAccumulatedSign> confs = ConfigManager.getInstance().getConf(SAccumulatedSign.class);
        if(CommonUtil.isEmpty(confs)){
        	return false;
        }
        SAccumulatedSign conf = confs.get(rewardid);
        if(conf==null){
        	return false;
        }
		int month = TimeUtils.getMonth_of_year(currentOffSetTime);
		// A cumulative reward can only be claimed in the month its configuration names.
		if(month != conf.Month){
			return false;
		}
		List<Integer> accumulaterewardstatus = column.getAccumulaterewardstatus();
		// Each reward id can be claimed once per month, because the list is cleared on a month
		// change.
		if(accumulaterewardstatus.contains(rewardid)){
			return false;
		}
		int signNum = 0;
		int day_of_month = TimeUtils.getDay_of_month(currentOffSetTime);
		// Counts the set day bits up to today; the total must reach the configured number of days.
		for(int i=0;i<=day_of_month;++i){
			int param = getParamByDay(i);
			if(isComplete(column.getRewardstatus(),param)){
				signNum+=1;
			}
		}
		if(signNum<conf.getDays()){
			return false;
		}
		int itemId = conf.getItemid();
		int number = conf.getItemnum();
		accumulaterewardstatus.add(rewardid);
		//给与物品
		if (conf.getRewardtype() == 0) {
			// 物品, 存入背包
			Bag bag = new Bag(roleid, false);
			if (bag.addItem(itemId, number, ItemFromEnum.Sign_Reward) == number) {
				AwardManager.sendAddItemMsg(roleid, itemId, number);
				return true;
			}
		} else {
			if (BagUtil.addMoney(roleid, conf.getRewardtype(), number, ItemFromEnum.Sign_Reward)) {
				return true;
			}
		}
		return false;
	}

}
