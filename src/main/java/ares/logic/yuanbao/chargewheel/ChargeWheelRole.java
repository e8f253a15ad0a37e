/*
 * Per-role wheel logic over the role's ChargeWheelActivity record, which holds one ChargeWheel per
 * activity id. Charging and consuming add to the current activity's totals, spins and item use
 * change the counts, and charge, consume and item use then run processRedPos, which pushes an
 * SRefreshFuliRedPoint when a wheel goes from no spins to some. Each wheel operation first
 * resolves the running activity through ChargeWheelManager and returns early or fails when there
 * is none. Wheel behaviour (remaining spins, awards, per-spin threshold) comes from the WheelType
 * built for each call.
 */
package ares.logic.yuanbao.chargewheel;

import ares.logic.SRefreshFuliRedPoint;
import ares.logic.item.SItemAddDialNumConfig;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.ItemBean;
import ares.logic.yuanbao.SShopdail;
import ares.logic.yuanbao.YuanbaoManager;

import java.util.List;

import xbean.ChargeWheel;
import xbean.ChargeWheelActivity;
import xbean.Pod;

import xtable.Chargewheel;

// 转盘角色，处理转盘逻辑，刷新转盘数据
public class ChargeWheelRole {

	private final long roleId;

	/**
	 * The role's persistent record; in read-only mode it is a detached default when the role has
	 * no row.
	 */
	private final ChargeWheelActivity xActivities;

	private ChargeWheelRole(long roleId, ChargeWheelActivity xActivities) {
		this.roleId = roleId;
		this.xActivities = xActivities;
	}

	/**
	 * Writable mode inserts a new row for a role that has none; read-only mode never inserts.
	 */
	public static ChargeWheelRole getChargeWheelRole(long roleId, boolean readOnly) {
		ChargeWheelActivity xActivities;
		if (readOnly) {
			xActivities = Chargewheel.select(roleId);
		} else {
			xActivities = Chargewheel.get(roleId);
		}
		if (null == xActivities) {
			if (readOnly) {
				xActivities = Pod.newChargeWheelActivityData();
			} else {
				xActivities = Pod.newChargeWheelActivity();
				Chargewheel.insert(roleId, xActivities);
			}
		}
		return new ChargeWheelRole(roleId, xActivities);
	}

	public void sendChargeWheelView(int wheelType) {
		SShopdail config = ChargeWheelManager.getCurChargeWheelConfig();
		if (null == config) {
			return;
		}
		// 充值转盘只在acttype为0时有效，消费转盘只在acttype为1时有效
		if ((wheelType != CChargeWheelView.HUNDRED && wheelType != CChargeWheelView.THOUSAND || config.acttype == 0)
				&& (wheelType != CChargeWheelView.FIVEHUNDRED && wheelType != CChargeWheelView.TENTHOUSAND
						|| config.acttype == 1)) {
			// Only checked for null here; the private overload builds its own WheelType for the
			// reply.
			WheelType chargeWheelType = ChargeWheelManager.getChargeWheelType(roleId, wheelType,
					getCurxChargeWheel(config.id), config);
			if (null == chargeWheelType) {
				return;
			}

			sendChargeWheelView(config,wheelType);
		}
	}

	private void sendChargeWheelView(SShopdail config, int wheelType) {
		WheelType chargeWheelType = ChargeWheelManager.getChargeWheelType(roleId, wheelType,
				getCurxChargeWheel(config.id), config);
		if (null == chargeWheelType) {
			return;
		}
		SChargeWheelView snd = new SChargeWheelView();
		snd.totalcharge = chargeWheelType.getTotal();
		snd.remainnum = Conv.toShort(chargeWheelType.getRemainNum());
		snd.onetimelimit = chargeWheelType.getOneTimeLimit();
		for (ChargeWheelItem item : chargeWheelType.getAwardItems()) {
			ItemBean sndItem = new ItemBean(item.itemId, item.itemNum, item.specialDisplay);
			snd.items.add(sndItem);
		}
		// Date activities send their parsed configured times; server-time activities send times
		// computed from the server opening.
		if (config.tipstype == ChargeWheelManager.DATE_TYPE) {
			snd.starttime = TimeUtils.parseDate(config.starttime);
			snd.endtime = TimeUtils.parseDate(config.endtime);
		} else {
			snd.starttime = TimeUtils.getTimeFromSeverOpen(config.StartDay, config.starttime);
			snd.endtime = TimeUtils.getTimeFromSeverOpen(config.EndDay, config.endtime);
		}
		
		
		
		snd.whelltype = Conv.toByte(wheelType);
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	/**
	 * Creates the per-activity record on first use, so totals and counts start fresh for each new
	 * activity id.
	 */
	private ChargeWheel getCurxChargeWheel(int activityId) {
		ChargeWheel chargeWheel = xActivities.getActivities().get(activityId);
		if (null == chargeWheel) {
			chargeWheel = Pod.newChargeWheel();
			xActivities.getActivities().put(activityId, chargeWheel);
		}
		return chargeWheel;
	}

	public boolean wheel(int wheelType) {
		SShopdail config = ChargeWheelManager.getCurChargeWheelConfig();
		if (null == config) {
			return false;
		}
		// Example: type 3 while acttype is 0 passes the first clause but fails the second, so the
		// spin returns false.
		if ((wheelType != CChargeWheelView.HUNDRED && wheelType != CChargeWheelView.THOUSAND || config.acttype == 0)
				&& (wheelType != CChargeWheelView.FIVEHUNDRED && wheelType != CChargeWheelView.TENTHOUSAND
						|| config.acttype == 1)) {
			WheelType chargeWheelType = ChargeWheelManager.getChargeWheelType(roleId, wheelType,
					getCurxChargeWheel(config.id), config);
			if (null == chargeWheelType) {
				return false;
			}
			if (chargeWheelType.getRemainNum() <= 0) {
				return false;
			}
			// The used count is raised before the draw, and a null draw returns false without
			// sending anything.
			chargeWheelType.addUsedNum();
			ChargeWheelItem randomed = chargeWheelType.wheel();
			if (null == randomed) {
				return false;
			}

			SChargeWheel snd = new SChargeWheel();
			snd.awarditemid = randomed.itemId;
			snd.awarditemnum = randomed.itemNum;
			snd.remainnum = Conv.toShort(chargeWheelType.getRemainNum());
			snd.whelltype = Conv.toByte(wheelType);
			CommonUtil.sendProtocol(roleId, snd);
			return true;
		}
		return false;
	}
	
	public void consume(int yuanbao) {
		try {
			SShopdail config = ChargeWheelManager.getCurChargeWheelConfig();
			if (null == config || config.acttype != 1) {
				return;
			}
			ChargeWheel chargeWheel = getCurxChargeWheel(config.id);
			int consumeTotal = chargeWheel.getConsumetotal();
			// The pre-update total goes to processRedPos so it can compare spins before and after
			// this amount.
			chargeWheel.setConsumetotal(consumeTotal + yuanbao);
			processRedPos(null,consumeTotal,true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void charge(int rmb) {
		try {
			SShopdail config = ChargeWheelManager.getCurChargeWheelConfig();
			if (null == config || config.acttype != 0) {
				return;
			}
			ChargeWheel chargeWheel = getCurxChargeWheel(config.id);
			int chargeTotal = chargeWheel.getChargetotal();
			chargeWheel.setChargetotal(chargeTotal + rmb);

			processRedPos(null,chargeTotal,true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Flags the red point for the current activity kind (401 charge, 501 consume) when either
	 * wheel had no spins with oldNum as its total but has some now. send may carry flags from the
	 * caller and is sent only when needSend is true and something is flagged; exceptions are
	 * caught and printed.
	 */
	public void processRedPos(SRefreshFuliRedPoint send, int oldNum,boolean needSend)
	{
		try
		{
		SShopdail config = ChargeWheelManager.getCurChargeWheelConfig();
		if (null == config) {
			return;
		}
		ChargeWheel chargeWheel = getCurxChargeWheel(config.id);

		WheelType wheelType1 = null;
		WheelType wheelType2 = null;
		int actType = 0;
		if (config.acttype == 0) {
			wheelType1 = ChargeWheelManager.getChargeWheelType(roleId, CChargeWheelView.HUNDRED, chargeWheel, config);
			wheelType2 = ChargeWheelManager.getChargeWheelType(roleId, CChargeWheelView.THOUSAND, chargeWheel, config);
			actType = 401;
		} else if (config.acttype == 1) {
			wheelType1 = ChargeWheelManager.getChargeWheelType(roleId, CChargeWheelView.FIVEHUNDRED, chargeWheel,
					config);
			wheelType2 = ChargeWheelManager.getChargeWheelType(roleId, CChargeWheelView.TENTHOUSAND, chargeWheel,
					config);
			actType = 501;
		} else {
			return;
		}
		if (null == send) {
			send = new SRefreshFuliRedPoint();
		}
		boolean isFreshRedPoint = false;
		// Example: oldNum 150, per-spin limit 100 and 1 used give 1 - 1 = 0, so if the wheel now
		// reports remaining spins the red point is flagged.
		int oldRemainNum = oldNum / wheelType1.getOneTimeLimit() - wheelType1.getUsedNum();
		if (oldRemainNum <= 0 && wheelType1.getRemainNum() > 0) {
			isFreshRedPoint = true;
		}
		oldRemainNum = oldNum / wheelType2.getOneTimeLimit() - wheelType2.getUsedNum();
		if (oldRemainNum <= 0 && wheelType2.getRemainNum() > 0) {
			isFreshRedPoint = true;
		}
		if (isFreshRedPoint) {
			send.refresh.put(actType, 1);
		}
		if (!needSend) {
			return;
		}
		if (send.refresh.size() <= 0) {
			return;
		}

		CommonUtil.sendProtocol(roleId, send);
		}catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Any acttype other than 0 goes through consume, which itself adds only when acttype is 1.
	 */
	public String gmAddTotal(int num) {
		SShopdail config = ChargeWheelManager.getCurChargeWheelConfig();
		if (null == config) {
			return "当前没有充值转盘活动";
		}
		if (0 == config.acttype) {
			charge(num);
			return "成功添加充值总数:" + num;
		} else {
			consume(num);
			return "成功添加消费总数:" + num;
		}
	}
	
	/**
	 * Resolves the item's configs for the running activity, adds their spins to wheel 1 or 2 by
	 * dialtype, then refreshes the red point; an empty config list sends MSG_ACTIVITY_END and
	 * fails.
	 */
	protected boolean useAddWheelNumItem(int itemId) {
		try {
			List<SItemAddDialNumConfig> addNumConfs = ChargeWheelManager.getAddWheelNumConfigs(itemId);
			if (CommonUtil.isEmpty(addNumConfs)) {
				Message.psendMsgNotifyWhileRollback(roleId, ChargeWheelManager.MSG_ACTIVITY_END, null);
				return false;
			}

			SShopdail config = ChargeWheelManager.getCurChargeWheelConfig();
			// config is non-null here because a non-empty list above required a running activity
			// at that call.
			ChargeWheel chargeWheel = getCurxChargeWheel(config.id);
			WheelType wheelType1 = null;
			WheelType wheelType2 = null;
			if (config.acttype == 0) {
				wheelType1 = ChargeWheelManager.getChargeWheelType(roleId, CChargeWheelView.HUNDRED, chargeWheel,
						config);
				wheelType2 = ChargeWheelManager.getChargeWheelType(roleId, CChargeWheelView.THOUSAND, chargeWheel,
						config);
			} else if (config.acttype == 1) {
				wheelType1 = ChargeWheelManager.getChargeWheelType(roleId, CChargeWheelView.FIVEHUNDRED, chargeWheel,
						config);
				wheelType2 = ChargeWheelManager.getChargeWheelType(roleId, CChargeWheelView.TENTHOUSAND, chargeWheel,
						config);
			} else {
				return false;
			}

			for (SItemAddDialNumConfig addNumConf : addNumConfs) {
				if (1 == addNumConf.dialtype) {
					wheelType1.addItemAddNum(addNumConf.addnum, true);
				} else if (2 == addNumConf.dialtype) {
					wheelType2.addItemAddNum(addNumConf.addnum, true);
				} else {
					YuanbaoManager.logger.error("使用增加充值/消费转盘次数的道具失败，道具配置的增加档位类型不存在，itemId="
							+ addNumConf.itemid + ", 档位类型=" + addNumConf.dialtype);
					return false;
				}
			}
			// An oldNum of 0 makes each old remainder zero or negative, so any wheel that now
			// holds spins flags the red point.
			processRedPos(null,0, true);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}


	/**
	 * On login, sends the view of the first wheel of the running kind: HUNDRED when acttype is 0,
	 * FIVEHUNDRED otherwise.
	 */
	public void online()
	{

		SShopdail config = ChargeWheelManager.getCurChargeWheelConfig();
		if (null == config) {
			return ;
		}

		int wheelType=0;
		if (config.acttype == 0) {
			wheelType=CChargeWheelView.HUNDRED;
		} else {
			wheelType=CChargeWheelView.FIVEHUNDRED;
		}
		
		sendChargeWheelView(config,wheelType);
	}

	

}
