/*
 * Tracks a role's cumulative charge and consume reward rows, held in one persisted GrandTotal
 * record per role. getGrandTotalRole loads or creates that record, and the constructor first
 * settles expired rows: it pays any that are finished but unclaimed and moves them into history.
 * addCount adds an amount to every row of the configs active now for a page and marks rows
 * finished. receiveReward and yijianReceiveReward pay finished rows and mark them Received. Each
 * public action ends in getPageBean, which sends the visible rows to the client.
 */
package ares.logic.yuanbao.grandtotal;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.SRefreshFuliRedPoint;
import ares.logic.WorldTime;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.MessageUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.ChargeConsumeAwardReward;
import ares.logic.yuanbao.SChargeConsumeAward;
import ares.logic.yuanbao.SGrandTotalPage;
import ares.logic.yuanbao.SShopdail;
import ares.logic.yuanbao.chargewheel.ChargeWheelManager;
import ares.logic.yuanbao.platform.GrandTotalPlatChannel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

import xbean.GrandTotal;
import xbean.GrandTotalPageBean;
import xbean.Pod;

import xdb.Procedure;

import xtable.Grandtotaltable;

public class GrandTotalRole {
	private static final Logger logger = Logger.getLogger(GrandTotalRole.class);
	
	private final long roleId;
	/**
	 * The role's persisted record; every method reads and writes its per-page rows, its history
	 * map and its last request time directly.
	 */
	private final xbean.GrandTotal xGrandTotal;
	
	/**
	 * Values of a config's tipstype: NATURAL_TIME reads times as absolute dates, SERVER_OPEN_TIME
	 * counts days from server opening.
	 */
	public static final int NATURAL_TIME = 1;
	public static final int SERVER_OPEN_TIME = 2;
	
	/**
	 * Values compared against the wheel config's acttype and ismutex in isOpen and isSameType.
	 */
	public static final int WHEEL_ONLY = 1;
	public static final int WHEEL_AND_GRAND = 0;
	
	private GrandTotalRole(long roleId, final xbean.GrandTotal grandTotal) {
		this.roleId = roleId;
		
		this.xGrandTotal = grandTotal;
		
		long now = WorldTime.getInstance().getTimeInMillis();
		//处理上一轮add但还没清理的数据
		if (TimeUtils.canClearAtN(grandTotal.getLastreqtime(),
				EnumerManager.getIntegerValue("CHARGE_CLEAR_TIME_HOUR"), false)) {
			
			boolean isSendMail = false;
			//清理历史礼包领取
			{
				// The keys are copied first so the history map is not iterated while its rows are
				// being changed.
				List<Integer> list = new ArrayList<>(xGrandTotal.getHistoryrowbean().keySet());
				for (Integer confid : list) {
					if (confid != null) {
						xbean.GrandTotalRowBean rowBean = xGrandTotal.getHistoryrowbean().get(confid);
						// Only FinishNotReceive history rows are paid here; a row whose payment
						// fails keeps that state and is tried again on a later cleanup pass.
						if (rowBean != null && rowBean.getState() == GrandTotalManager.GrandTotalRowState.FinishNotReceive.state) {
							SChargeConsumeAward conf = ConfigManager.getInstance().getConf(SChargeConsumeAward.class)
									.get(rowBean.getConfid());
							if (conf == null) {
								logger.error("can't find conf with confid:" + rowBean.getConfid());
								continue;
							}
							if (sendWholeGrandTotalReward(conf)) {
								isSendMail = true;
								rowBean.setState(GrandTotalManager.GrandTotalRowState.Received.state);
							}
						}
					}
				}
			}
			
			//清理大总礼包
			for (GrandTotalPageBean pageBean : xGrandTotal.getGrandtotal().values()) {
				Iterator<xbean.GrandTotalRowBean> iter = pageBean.getGrandtotalpage().values().iterator();
				while (iter.hasNext()) {
					xbean.GrandTotalRowBean rowBean = iter.next();
					SChargeConsumeAward conf = ConfigManager.getInstance().getConf(SChargeConsumeAward.class)
							.get(rowBean.getConfid());
					if (conf == null) {
						logger.error("can't find conf with confid:" + rowBean.getConfid());
						// A row whose config no longer exists is dropped without payment or
						// history entry.
						iter.remove();
						continue;
					}
					// For SERVER_OPEN_TIME the end is endDay and endTime counted from server open;
					// for any other type only endTime is parsed as a date.
					long endTime = getTime(conf.getTipstype(), conf.getEndDay(), conf.getEndTime());
					if (now > endTime) {
						if (rowBean.getState() == GrandTotalManager.GrandTotalRowState.FinishNotReceive.state) {
							if (sendWholeGrandTotalReward(conf)) {
								isSendMail = true;
								rowBean.setState(GrandTotalManager.GrandTotalRowState.Received.state);
							}
						}
						//将数据放入历史表里
						xGrandTotal.getHistoryrowbean().put(conf.getId(), rowBean.toBean());
						//将数据从表中移除
						iter.remove();
					}
				}
			}
			// A single notice and a single mail are sent however many rows were paid in this pass.
			if (isSendMail) {
				Message.sendMsgNotify(roleId, 170763, null);
				MailManager.getInstance().send(roleId, 73, null);
			}
			// Stamping now makes the next canClearAtN check measure from this pass.
			grandTotal.setLastreqtime(now);
		}
	}

	public static GrandTotalRole getGrandTotalRole(long roleId) {
		GrandTotal grandTotal = null;
		grandTotal = Grandtotaltable.get(roleId);
		// A new record starts with the current time as its last request time and is inserted
		// before the constructor's cleanup check reads it.
		if (grandTotal == null) {
			grandTotal = Pod.newGrandTotal();
			grandTotal.setLastreqtime(WorldTime.getInstance().getTimeInMillis());
			Grandtotaltable.insert(roleId, grandTotal);
		}
		return new GrandTotalRole(roleId, grandTotal);
	}
	
	/**
	 * Runs sendGrandTotalReward nested, so a reward that falls short takes back the rewards of the row
	 * already added, and the row can be claimed again without paying them twice.
	 */
	private boolean sendWholeGrandTotalReward(final SChargeConsumeAward conf) {
		return Procedure.pexecute(new Procedure() {
			@Override
			protected boolean process() {
				return sendGrandTotalReward(conf);
			}
		});
	}
	
	/**
	 * Pays every reward of the config in order and stops at the first one where fewer units were
	 * added than asked: -100 is yuanbao, -102 is money, any other id is an item. A false result
	 * can leave earlier rewards of the same config already added.
	 */
	private boolean sendGrandTotalReward(SChargeConsumeAward conf) {
		if (conf == null) {
			return false;
		}
		PropRole propRole = PropRole.getPropRole(getRoleId(), false);
		Bag bag = new Bag(getRoleId(), false);
		for (ChargeConsumeAwardReward reward : conf.rewards) {
			if (reward.itemID == -100) {
				if (reward.itemnum != propRole.addYuanbao(reward.itemnum,
						ItemFromEnum.CHARGE_CONSUME_ADD_YUANBAO)) {
					logger.error("sendGrandTotalReward: 发非绑定元宝失败。roleid = " + getRoleId() + ", confid = "
							+ conf.id + ", itemid = " + reward.itemID + ", itemnum = " + reward.itemnum);
					return false;
				}
				MessageUtil.psendAddOrRemoveGeneralYuanbao(getRoleId(), reward.itemnum);
			} else if (reward.itemID == -102) {
				if (reward.itemnum != bag.addSysMoney(reward.itemnum, ItemFromEnum.CHARGE_CONSUME_ADD_MONEY)) {
					logger.error("sendGrandTotalReward: 发铜钱失败。roleid = " + getRoleId() + ", confid = "
							+ conf.id + ", itemid = " + reward.itemID + ", itemnum = " + reward.itemnum);
					return false;
				}
				MessageUtil.psendAddorRemoveMoney(getRoleId(), reward.itemnum);
			} else {
				if (reward.itemnum != bag.addItem(reward.itemID, reward.itemnum, ItemFromEnum.GRANDTOTAL_ADDITEM)) {
					logger.error("sendGrandTotalReward: 发道具失败。roleid = " + getRoleId() + ", confid = "
							+ conf.id + ", itemid = " + reward.itemID + ", itemnum = " + reward.itemnum);
					return false;
				}
			}
		}
		
		return true;
	}
	
	public long getRoleId() {
		return roleId;
	}

	public xbean.GrandTotal getXGrandTotal() {
		return xGrandTotal;
	}
	
	/**
	 * Returns false when the page is closed or unknown, or on any exception; otherwise returns the
	 * result of sending the refreshed page.
	 */
	public boolean addCount(int pageType, int count) {
		try {
			if (!checkPageType(pageType)) {
				return false;
			}
			GrandTotalPageBean pageBean = getPageBeanByType(pageType);
			
			GrandTotalPlatChannel.GeneralThirdBean<List<SChargeConsumeAward>, Long, Long> generalThirdBean = GrandTotalPlatChannel.getInstance()
					.getGrandTotalConfig(getRoleId(), pageType, WorldTime.getInstance().getTimeInMillis());
			
			boolean isRed = false;
			// Only configs active now for this page get the count; rows of configs outside the
			// list keep their old totals.
			for (SChargeConsumeAward config : generalThirdBean.first) {
				xbean.GrandTotalRowBean rowBean = pageBean.getGrandtotalpage().get(config.getId());
				if (rowBean != null) {
					rowBean.setCount(rowBean.getCount() + count);
				} else {
					rowBean = Pod.newGrandTotalRowBean();
					rowBean.setConfid(config.getId());
					rowBean.setCount(count);
					rowBean.setState(GrandTotalManager.GrandTotalRowState.Normal.state);
					
					pageBean.getGrandtotalpage().put(config.getId(), rowBean);
				}
				// Example: condition 100, a Normal row at 80, count 30 gives 110, so the row
				// becomes FinishNotReceive and the red point is raised. Rows already finished or
				// received keep counting but do not change state.
				if (rowBean.getState() == GrandTotalManager.GrandTotalRowState.Normal.state &&
						rowBean.getCount() >= config.getCondition()) {
					rowBean.setState(GrandTotalManager.GrandTotalRowState.FinishNotReceive.state);
					isRed = true;
				}
			}
			if (isRed) {
				final SRefreshFuliRedPoint snd = new SRefreshFuliRedPoint();
				if (pageType == GrandTotalManager.GrandTotalPageType.Charge.type) {
					snd.refresh.put(601, 1);
				}
				if (pageType == GrandTotalManager.GrandTotalPageType.Consume.type) {
					snd.refresh.put(701, 1);
				}
				// The red point goes out only when the surrounding transaction commits.
				Procedure.psendWhileCommit(roleId, snd);
			}
			return getPageBean(pageType);
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}
	
	/**
	 * Creates and stores an empty page the first time a type is asked for, so even read-only
	 * callers add it to the record.
	 */
	private GrandTotalPageBean getPageBeanByType(int pageType) {
		GrandTotalPageBean pageBean = getXGrandTotal().getGrandtotal().get(pageType);
		if (pageBean == null) {
			pageBean = Pod.newGrandTotalPageBean();
			getXGrandTotal().getGrandtotal().put(pageType, pageBean);
		}
		return pageBean;
	}
	
	private boolean checkPageType(int pageType) {
		if (!isOpen(pageType)) {
			return false;
		}
		for (GrandTotalManager.GrandTotalPageType e : GrandTotalManager.GrandTotalPageType.values()) {
			if (e.type == pageType) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * The row is marked Received before any reward is paid. If payment fails, false is returned
	 * and no page is sent.
	 */
	public boolean receiveReward(int configId) {
		SChargeConsumeAward conf = ConfigManager.getInstance().getConf(SChargeConsumeAward.class).get(configId);
		if (conf == null) {
			logger.error("can't find conf with confid:" + configId);
			return false;
		}
		
		// The page is taken from the config's own type.
		GrandTotalPageBean pageBean = getPageBeanByType(conf.getType());
		xbean.GrandTotalRowBean rowBean = pageBean.getGrandtotalpage().get(configId);
		if (rowBean != null && rowBean.getState() == GrandTotalManager.GrandTotalRowState.FinishNotReceive.state) {
			rowBean.setState(GrandTotalManager.GrandTotalRowState.Received.state);
			if (!sendGrandTotalReward(conf)) {
				return false;
			}
		}
		return getPageBean(conf.getType());
	}
	
	public boolean getPageBean(int pageType) {
		if (!checkPageType(pageType)) {
			return false;
		}
		
		SGrandTotalPage snd = new SGrandTotalPage();
		
		GrandTotalPlatChannel.GeneralThirdBean<List<SChargeConsumeAward>, Long, Long> generalThirdBean = GrandTotalPlatChannel.getInstance()
				.getGrandTotalConfig(getRoleId(), pageType, WorldTime.getInstance().getTimeInMillis());
		
		ares.logic.yuanbao.GrandTotalPageBean gtPageBean = new ares.logic.yuanbao.GrandTotalPageBean();
		snd.pagebean = gtPageBean;
		gtPageBean.pagetype = pageType;
		gtPageBean.starttime = generalThirdBean.second;
		gtPageBean.endtime = generalThirdBean.third;
		// When no config is active nothing is sent, yet true is still returned.
		if (!generalThirdBean.first.isEmpty()) {
			GrandTotalPageBean pageBean = getPageBeanByType(pageType);
			for (SChargeConsumeAward conf : generalThirdBean.first) {
				// A config with a positive next is shown only once the row of that next config has
				// reached FinishNotReceive or a later state.
				if (conf.next > 0) {
					xbean.GrandTotalRowBean needOpenBean = pageBean.getGrandtotalpage().get(conf.next);
					if (null == needOpenBean
							|| needOpenBean.getState() < GrandTotalManager.GrandTotalRowState.FinishNotReceive.state) {
						continue;
					}
				}
				xbean.GrandTotalRowBean currentBean = pageBean.getGrandtotalpage().get(conf.id);
				// Configs without a row yet are still listed, built from the config alone.
				if (null == currentBean) {
					gtPageBean.rowbeans.add(GrandTotalManager.makeGrandTotalNullRowBean(conf));
					continue;
				}
				gtPageBean.rowbeans.add(GrandTotalManager.makeGrandTotalRowBean(currentBean));
			}
			CommonUtil.sendProtocol(roleId, snd);
		}
		
		return true;
	}
	
	public boolean yijianReceiveReward(int pageType) {
		if (!checkPageType(pageType)) {
			return false;
		}
		
		GrandTotalPageBean pageBean = getPageBeanByType(pageType);
		
		// Each finished row is paid in its own nested procedure; a row whose payment fails stays
		// FinishNotReceive, and the other rows are still paid.
		for (xbean.GrandTotalRowBean rowBean : pageBean.getGrandtotalpage().values()) {
			if (rowBean.getState() == GrandTotalManager.GrandTotalRowState.FinishNotReceive.state) {
				int configId = rowBean.getConfid();
				SChargeConsumeAward conf = ConfigManager.getInstance().getConf(SChargeConsumeAward.class).get(configId);
				if (conf == null) {
					logger.error("can't find conf with confid:" + configId);
					continue;
				}
				if (sendWholeGrandTotalReward(conf)) {
					rowBean.setState(GrandTotalManager.GrandTotalRowState.Received.state);
				}
			}
		}
		return getPageBean(pageType);
	}
	
	/**
	 * The page is not checked for being open, so this reports unclaimed rows even while the wheel
	 * hides the page.
	 */
	public boolean haveRedPos(GrandTotalManager.GrandTotalPageType chargeType) {
		GrandTotalPageBean pageBean = getPageBeanByType(chargeType.type);
		for (xbean.GrandTotalRowBean rowBean : pageBean.getGrandtotalpage().values()) {
			if (rowBean.getState() == GrandTotalManager.GrandTotalRowState.FinishNotReceive.state) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Both ends are inclusive, and any config whose tipstype is not SERVER_OPEN_TIME gives false.
	 */
	public static boolean checkInServerTime(SChargeConsumeAward config, long time) {
		if (config.getTipstype() == SERVER_OPEN_TIME) {
			if( TimeUtils.getTimeFromSeverOpen(config.getStartDay(), config.getStartTime()) <= time &&
					time <= TimeUtils.getTimeFromSeverOpen(config.getEndDay(), config.getEndTime())) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Start and end are parsed as absolute dates, both inclusive; any other tipstype gives false.
	 */
	public static boolean checkInNatureDay(SChargeConsumeAward config, long time) {
		if (config.getTipstype() == NATURAL_TIME) {
			if( TimeUtils.parseDate(config.getStartTime()) <= time &&
					time <= TimeUtils.parseDate(config.getEndTime())) {
				return true;
			}
		}
		return false;
	}
	
	public static long getTime(int type, int day, String time) {
		if (type == SERVER_OPEN_TIME) {
			return TimeUtils.getTimeFromSeverOpen(day, time);
		} else {
			return TimeUtils.parseDate(time);
		}
	}
	
	/**
	 * A page is closed only when a wheel config is current, its acttype matches this page under
	 * isSameType, and its ismutex equals WHEEL_ONLY; with no current wheel config every page is
	 * open.
	 */
	public boolean isOpen(int pageType) {
			SShopdail config = ChargeWheelManager.getCurChargeWheelConfig();
			if(null != config && isSameType(config.getActtype(), pageType) && config.getIsmutex() == WHEEL_ONLY){
				return false;
			}
		return true;
	}
	
	/**
	 * Acttype WHEEL_AND_GRAND pairs with the Charge page and acttype WHEEL_ONLY pairs with the
	 * Consume page; every other pairing gives false.
	 */
	public static boolean isSameType(int wheelType, int grandType){
			if (wheelType == WHEEL_AND_GRAND && grandType == GrandTotalManager.GrandTotalPageType.Charge.type) {
				return true;
			}
			if (wheelType == WHEEL_ONLY && grandType == GrandTotalManager.GrandTotalPageType.Consume.type) {
				return true;
			}
		return false;
	}
}
