/*
 * Wraps one role's stored record for the consecutive-recharge-days activity: a daily charge
 * amount, a once-per-day flag, a day count, the current config id and a map from config id to
 * claim state. Building an instance applies the daily reset, clears the states and day count when
 * the stored config is no longer active, and then records the current config, so construction can
 * change the record. Charges are added with setChargeNum, and a day is counted through
 * canAddDayNum followed by addChargeDayNum. State 2 is claimable, 1 is set once mailed and 3 is
 * the initial value; getRewardsInfo and sendGroupBuyInfo turn these fields into the client
 * message.
 */
package ares.logic.yuanbao.totalchargeday;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.msg.Message;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SAccumulativeRecharge;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.TotalChargeDayAward;

import xtable.Totalchargedayaward;

/**
 * 连续充值天数的玩家工具类
 */
public class TotalChargeDayRole
{
	private final long roleId;
	/**
	 * Backing record; for a read-only role with no stored row this is a new empty object that is
	 * never inserted.
	 */
	private final TotalChargeDayAward xTotalChargeDayAward;
	/**
	 * setChargeNum, addChargeDayNum and setState throw through checkReadOnly when this is true.
	 */
	private final boolean readOnly;

	/**
	 * Compared with conf.getType() in checkInNatureDay; in sendGroupBuyInfo, any type other than
	 * SERVER_OPEN_TIME takes the date-string path.
	 */
	public static final int NATURAL_TIME = 2; // 自然时间
	/**
	 * Type whose window is given as day offsets plus times counted from server open, converted by
	 * TimeUtils.getTimeFromSeverOpen.
	 */
	public static final int SERVER_OPEN_TIME = 1; // 开服时间

	/**
	 * 通过角色id、TotalChargeDayAward的javabean，是否只读三个属性初始化TotalChargeDayRole对象
	 * 
	 * @param roleId
	 * @param xTotalChargeDayAward
	 * @param readOnly
	 */
	public TotalChargeDayRole(long roleId, TotalChargeDayAward xTotalChargeDayAward, boolean readOnly)
    {
		this.roleId = roleId;
		this.xTotalChargeDayAward = xTotalChargeDayAward;
		this.readOnly = readOnly;
		// At the daily clear hour, a writable role mails any claimable rewards first, then the daily amount
		// and the once-per-day flag are reset. Mailing uses the day count, and chargedays is not reset here.
		if(TimeUtils.canClearAtN(xTotalChargeDayAward.getFreshtime(), EnumerManager.getIntegerValue("CHARGE_CLEAR_TIME_HOUR"), false))
		{
			// 进行跨天的领取奖励
			if(!readOnly)
			{
				sendRewardMail();
			}
			xTotalChargeDayAward.setChargenum(0);
			xTotalChargeDayAward.setFlag(0);
			// Moving freshtime to now makes the next canClearAtN check measure from this reset.
			xTotalChargeDayAward.setFreshtime(WorldTime.getInstance().getTimeInMillis());
		}
		// Example: the stored conf is 5 and only config 7 is active, so states and days are
		// cleared, then setConfId stores 7.
		Map<Integer, SAccumulativeRecharge> confs = getActivityConfs();
		// 如果在活动阶段，活动变化了，需要给清空一下
		if(confs == null || confs.isEmpty() || !confs.containsKey(xTotalChargeDayAward.getConf()))
		{
			xTotalChargeDayAward.getState().clear();
			xTotalChargeDayAward.setChargedays(0);
		}
		// Stores the first active config found, or leaves the stored id unchanged when none is
		// active.
		setConfId();
    }

	/**
	 * 根据id获取玩家TotalChargeDayRole对象
	 * @param roleId
	 * @param readOnly
	 * @return	TotalChargeDayRole
	 */
	public static TotalChargeDayRole getTotalChargeDayRole(long roleId, boolean readOnly)
	{
		TotalChargeDayAward xTotalChargeDay = null;
		// Read-only uses select and writable uses get; a missing writable row is created and
		// inserted under roleId.
		if(readOnly)
		{
			xTotalChargeDay = Totalchargedayaward.select(roleId);
		}else
		{
			xTotalChargeDay = Totalchargedayaward.get(roleId);
		}
		if(null == xTotalChargeDay)
		{
			if(readOnly)
			{
				// 如果为只读方式获取，需要返回空的数据
				xTotalChargeDay = Pod.newTotalChargeDayAwardData();
			}else
			{
				xTotalChargeDay = Pod.newTotalChargeDayAward();
				Totalchargedayaward.insert(roleId, xTotalChargeDay);
			}
		}
		return new TotalChargeDayRole(roleId, xTotalChargeDay, readOnly);
	}
	
	/**
	 * 跨天给玩家邮件
	 * 找天数状态 为领取的
	 *  获取奖励，设置邮件
	 */
	public void sendRewardMail()
	{
		// Gathers the items of every state-2 config into one list, marks each config that had
		// items as 1, and sends a single mail with template 417. Configs with no item info are
		// skipped and keep state 2.
		List<AwardInfoBean> awards = new LinkedList<>();
		Map<Integer, Integer> allStates = getAllStates();
		if(CommonUtil.isEmpty(allStates))
		{
			// 如果没有天数信息
			return;
		}
		for(Map.Entry<Integer, Integer> entry : allStates.entrySet())
		{
			int id = entry.getKey();
			int state = entry.getValue();
			if(state != 2)
			{
				// 如果不是已经可领取的状态
				continue;
			}
			Map<Integer, Integer> chargeAwards = TotalChargeDayManager.getItemInfos(id);
			if(null == chargeAwards)
			{
				// 如果没有奖励，就跳过
				continue;
			}
			for(Map.Entry<Integer, Integer> chargeAward : chargeAwards.entrySet())
			{
				AwardInfoBean award = new AwardInfoBean();
				award.setItemId(chargeAward.getKey());
				award.setNum(chargeAward.getValue());
				// Every item is added with award type 1.
				award.setType(1);
				awards.add(award);
			}
			setState(id, 1);
		}
		if(CommonUtil.isEmpty(awards))
		{
			// 如果没有奖励，就结束
			return;
		}
		Map<Integer, List<String>> mailParams = new HashMap<>();
		// chargedays is not reset at the daily clear, so the mail shows the accumulated day count.
		List<String> parameters = Message.getStringList(getChargeDayNum()); // 总计天数
		mailParams.put(3, parameters);
		MailManager.getInstance().send(roleId, 417, mailParams, awards);
	}
	
	/**
	 * 检查是否在 只读模式下对数据进行了修改
	 */
	public void checkReadOnly()
	{
		if(readOnly)
		{
			throw new RuntimeException("不支持只读模式的操作！");
		}
	}
	
	/**
	 * 检查是否为 连续天数充值的活动时间
	 * 
	 * @return boolean
	 */
	public boolean isActivityTime()
	{
		// True when any config falls inside its window, whichever of the two window types it uses.
		Map<Integer, SAccumulativeRecharge> totalChargeDayConfigs = TotalChargeDayManager.getToatalChargeDayConfigs();
		if(CommonUtil.isEmpty(totalChargeDayConfigs))
		{
			// 如果不是活动，返回
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		for(SAccumulativeRecharge conf : totalChargeDayConfigs.values())
		{
			if(checkInServerTime(conf, now) || checkInNatureDay(conf, now))
			{
				// 开服期间和填写日期之间都返回true
				return true;
			}
		}
		return false;
	}
	
	/**
	 * 获取所有符合条件的 TotalChargeDayTemp的配置数据
	 * 
	 * @return -----> conf
	 */
	public Map<Integer, SAccumulativeRecharge> getActivityConfs()
	{
		// Returns null when no configs exist and an empty map when none is active. Server-open
		// configs take priority: natural-date configs are checked only if no server-open config
		// matched. Example: A (server-open, in window) and B (natural date, in window) gives only
		// {A}.
		Map<Integer, SAccumulativeRecharge> totalChargeDayConfigs = TotalChargeDayManager.getToatalChargeDayConfigs();
		if(CommonUtil.isEmpty(totalChargeDayConfigs))
		{
			// 如果不是活动，返回null
			return null;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		Map<Integer, SAccumulativeRecharge> activityConfs = new HashMap<>();
		for(Map.Entry<Integer, SAccumulativeRecharge> totalChargeDayConfig : totalChargeDayConfigs.entrySet())
		{
			Integer configid = totalChargeDayConfig.getKey();
			SAccumulativeRecharge conf = totalChargeDayConfig.getValue();
			if(checkInServerTime(conf, now))
			{
				activityConfs.put(configid, conf);
			}
		}
		if(CommonUtil.isEmpty(activityConfs))
		{
			for(Map.Entry<Integer, SAccumulativeRecharge> totalChargeDayConfig : totalChargeDayConfigs.entrySet())
			{
				Integer configid = totalChargeDayConfig.getKey();
				SAccumulativeRecharge conf = totalChargeDayConfig.getValue();
				if(checkInNatureDay(conf, now))
				{
					activityConfs.put(configid, conf);
				}
			}
		}
		return activityConfs;
	}
	
	/**
	 * 获得一个对应的SAccumulativeRecharge配置
	 */
	public SAccumulativeRecharge getActivityConf()
	{
		// Picks the first non-null value in the HashMap's iteration order, so with several active
		// configs the choice depends on key hashing.
		SAccumulativeRecharge activityConf = null;
		Map<Integer, SAccumulativeRecharge> activityConfs = getActivityConfs();
		if(activityConfs == null)
		{
			return null;
		}
		for(SAccumulativeRecharge conf : activityConfs.values())
		{
			if(null != conf)
			{
				activityConf = conf;
				break;
			}
		}
		return activityConf;
	}
	
	/**
	 * 设置config的id
	 */
	public void setConfId()
	{
		SAccumulativeRecharge activityConf = getActivityConf();
		if(activityConf == null)
		{
			// 如果不是活动时间段，就不处理
			return;
		}
		xTotalChargeDayAward.setConf(activityConf.getId());
	}
	
	/**
	 * 设置充值钻石
	 * 
	 * @param cash 钻石数量
	 */
	public void setChargeNum(int cash)
	{
		checkReadOnly();
		// Adds to the day's running amount, which the daily clear sets back to 0.
		xTotalChargeDayAward.setChargenum(xTotalChargeDayAward.getChargenum() + cash);
	}

	/**
	 * 获取某天充值总金额
	 * 
	 * @return int
	 */
	public int getChargeNum()
	{
		return xTotalChargeDayAward.getChargenum();
	}
	
	/**
	 * 判断是否可以计算天数
	 * 
	 * @return boolean
	 */
	public boolean canAddDayNum()
	{
		// Flag 1 means a day was already counted since the last daily clear. Example: with
		// LEIJIAWARD_CHARGE_MIN at 60, a charge total of exactly 60 counts.
		if(xTotalChargeDayAward.getFlag() == 1)
		{
			// 如果标志位为1，不能计数
			return false;
		}
		return getChargeNum() >= EnumerManager.getIntegerValue("LEIJIAWARD_CHARGE_MIN");
	}
	
	/**
	 * 设置充值天数
	 */
	public void addChargeDayNum()
	{
		// canAddDayNum is not checked here.
		checkReadOnly();
		xTotalChargeDayAward.setFlag(1); // 每人每天一次，设置标志
		xTotalChargeDayAward.setChargedays(getChargeDayNum() + 1); // 设置累计充值天数加1
	}
	
	/**
	 * 获取充值天数
	 * 
	 * @return int
	 */
	public int getChargeDayNum()
	{
		return xTotalChargeDayAward.getChargedays();
	}
	
	/**
	 * 初始化可领取信息
	 */
	public void initAllActiveStates()
	{
		// Sets every active config to 3 and overwrites any state already stored for those ids.
		Map<Integer, SAccumulativeRecharge> activityConfs = getActivityConfs();
		if(activityConfs == null)
		{
			return;
		}
		// 为所有当前时间段的活动赋初值
		for(Integer confId : activityConfs.keySet())
		{
			setState(confId, 3);
		}
	}
	
	/**
	 * 设置某个活动的领取状态
	 * 
	 * @param confId
	 * @param state
	 */
	public void setState(int confId, int state)
	{
		checkReadOnly();
		xTotalChargeDayAward.getState().put(confId, state);
	}
	
	/**
	 * 获取所有领取状态
	 * 
	 * @return
	 */
	public Map<Integer, Integer> getAllStates()
	{
		return xTotalChargeDayAward.getState();
	}
	
	/**
	 * 获取某个活动的领取状态
	 * 
	 * @param confId
	 * @return 
	 */
	public int getState(int confId)
	{
		// Unboxing throws NullPointerException when confId has no state.
		return getAllStates().get(confId);
	}
	
	/**
	 * 获得所有可领取信息
	 * @return Map<Integer, RewardsInfo> -----> 活动次数 和 对应信息的RewardsInfo
	 */
	public Map<Integer, RewardsInfo> getRewardsInfo()
	{
		// 先获得所有可领取的
		Map<Integer, RewardsInfo> group = new HashMap<>();
		// This is the stored state map itself, so entries added by initAllActiveStates show up in
		// the loop below. On a read-only role with no states, the initial states are built in a local map.
		Map<Integer, Integer> allRestRewards = getAllStates(); // 连续充值天数 --> 是否达标

		if(allRestRewards.isEmpty())
		{
			// 如果为空，设置初始化信息
			if(readOnly)
			{
				// Read-only: the initial states go into a local map, so nothing is written to the
				// record.
				allRestRewards = new HashMap<>();
				Map<Integer, SAccumulativeRecharge> activityConfs = getActivityConfs();
				if(activityConfs != null)
				{
					for(Integer confId : activityConfs.keySet())
					{
						allRestRewards.put(confId, 3);
					}
				}
			}else
			{
				initAllActiveStates();
			}
		}
		for(Map.Entry<Integer, Integer> rewardState : allRestRewards.entrySet())
		{
			RewardsInfo rewardsInfo = new RewardsInfo();
			// Values 1 to 3 are copied; any other value leaves rewardstatus at the RewardsInfo
			// default.
			switch (rewardState.getValue())
			{
			case 1:
				rewardsInfo.rewardstatus = 1;
				break;
			case 2:
				rewardsInfo.rewardstatus = 2;
				break;
			case 3:
				rewardsInfo.rewardstatus = 3;
				break;
			default:
				break;
			}
			group.put(rewardState.getKey(), rewardsInfo);
		}
		return group;
	}
	
	/**
	 * 发送累计充值的协议
	 */
	public void sendGroupBuyInfo()
	{
		// When no config is active, starttime and endtime keep the defaults of the new message.
		SAccumulativeRecharge activityConf = getActivityConf();
		STotalChargeDayInfo totalChargeInfo = new STotalChargeDayInfo();
		if(null != activityConf)
		{
			if(activityConf.getType() == SERVER_OPEN_TIME)
			{
				// 表示为开服时间
				totalChargeInfo.starttime = TimeUtils.getTimeFromSeverOpen(activityConf.getStartday(), activityConf.getStarttime()); // 活动开始时间
				totalChargeInfo.endtime = TimeUtils.getTimeFromSeverOpen(activityConf.getEndday(), activityConf.getEndtime()); // 活动结束时间
			}else
			{
				totalChargeInfo.starttime = TimeUtils.parseDate(activityConf.getStarttime()); // 活动开始时间
				totalChargeInfo.endtime = TimeUtils.parseDate(activityConf.getEndtime()); // 活动结束时间
			}
		}
		// In writable mode this can first store initial states through getRewardsInfo.
		totalChargeInfo.groupid.putAll(getRewardsInfo()); // 所有活动信息
		totalChargeInfo.chargenum = getChargeNum(); // 充值金额数
		totalChargeInfo.chargedays = getChargeDayNum(); // 充值天数
		CommonUtil.sendProtocol(roleId, totalChargeInfo);
	}
	
	/**
	 * 检查是否在开服时间内
	 * 
	 * @param conf
	 * @param time
	 * @return boolean
	 */
	public static boolean checkInServerTime(SAccumulativeRecharge conf, long time)
	{
		// Both window ends are inclusive, and only configs of type SERVER_OPEN_TIME can match.
		if(conf.getType() == SERVER_OPEN_TIME && TimeUtils.getTimeFromSeverOpen(conf.getStartday(), conf.getStarttime()) <= time
				&& time <= TimeUtils.getTimeFromSeverOpen(conf.getEndday(), conf.getEndtime()))
		{
			// 开服期间true
			return true;
		}
		return false;
	}
	
	/**
	 * 检查是否在限定日期内
	 * 
	 * @param conf
	 * @param time
	 * @return boolean
	 */
	public static boolean checkInNatureDay(SAccumulativeRecharge conf, long time)
	{
		// Both ends are inclusive; the start and end strings are turned into millisecond times by
		// TimeUtils.parseDate.
		if(conf.getType() == NATURAL_TIME && TimeUtils.parseDate(conf.getStarttime()) <= time
				&& time <= TimeUtils.parseDate(conf.getEndtime()))
		{
			// 填写日期之间返回true
			return true;
		}
		return false;
	}
}
