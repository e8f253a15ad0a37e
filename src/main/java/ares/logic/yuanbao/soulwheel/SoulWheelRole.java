/*
 * Gives one role access to the soul wheel. It loads the role's SoulWheelActivity by role id and
 * keeps one SoulWheel entry per activity id, created on first use. Requests to view the wheel,
 * spin it or open an exp box first resolve the active SyuanbaoTurntable config through
 * SoulWheelManager. They then get a SoulWheelType for the wheel type and report the result to the
 * client with CommonUtil.sendProtocol. Read-only access uses table select and a detached default
 * object. Writable access uses get and inserts a new record when none exists.
 */
package ares.logic.yuanbao.soulwheel;

import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.ItemBean;
import ares.logic.yuanbao.SyuanbaoTurntable;
import ares.logic.yuanbao.expitemlist;

import xbean.Pod;
import xbean.SoulWheel;
import xbean.SoulWheelActivity;

import xtable.Soulwheel;

/**
 * 角色魂玉转盘
 */
public class SoulWheelRole {
	private final long roleId;  // 角色id
	private final SoulWheelActivity xActivities;  // 魂玉转盘数据

	private final boolean readOnly;  // 是否只读

	private SoulWheelRole(long roleId, SoulWheelActivity xActivities, boolean readOnly) {
		this.roleId = roleId;
		this.xActivities = xActivities;
		this.readOnly = readOnly;
	}

	/**
	 * This follows the same pattern as SoulWheelReport: a missing row is inserted only in writable
	 * mode.
	 */
	public static SoulWheelRole getSoulWheelRole(long roleId, boolean readOnly) {
		SoulWheelActivity xActivities;
		if (readOnly) {
			xActivities = Soulwheel.select(roleId);
		} else {
			xActivities = Soulwheel.get(roleId);
		}
		if (null == xActivities) {
			if (readOnly) {
				xActivities = Pod.newSoulWheelActivityData();
			} else {
				xActivities = Pod.newSoulWheelActivity();
				Soulwheel.insert(roleId, xActivities);
			}
		}
		return new SoulWheelRole(roleId, xActivities, readOnly);
	}

	/**
	 * 发送魂玉转盘页面
	 */
	public void sendSoulWheelView(int wheelType) {
		// Only wheel types 1 and 2 get a view, and only while a config is current. Any other
		// value, or a type that SoulWheelManager cannot resolve, sends nothing.
		SyuanbaoTurntable config = SoulWheelManager.getCurSoulWheelConfig();
		if (null == config) {
			return;
		}
		if(wheelType != 1 && wheelType != 2) {
			return;
		}
		SoulWheelType soulWheelType = SoulWheelManager.getSoulWheelType(roleId, wheelType, getCurxSoulWheel(config.id), config);
		if (null == soulWheelType) {
			return;
		}
		sendSoulWheelView(config, wheelType);
	}

	private void sendSoulWheelView(SyuanbaoTurntable config, int wheelType) {
		// The type is looked up again here because online calls this overload directly, with type
		// 1 and a config that may not have started yet.
		SoulWheelType soulWheelType = SoulWheelManager.getSoulWheelType(roleId, wheelType, getCurxSoulWheel(config.id), config);
		if (null == soulWheelType) {
			return;
		}
		SSoulWheelView snd = new SSoulWheelView();
		snd.onetimelimit = soulWheelType.getOneTimeLimit();
		snd.exp = soulWheelType.getExp();
		snd.hasexpbox.addAll(soulWheelType.getExpBox());

		snd.expbox.addAll(soulWheelType.getExpItemView());
		for (SoulWheelItem item : soulWheelType.getAwardItems()) {
			ItemBean sndItem = new ItemBean(item.itemId, item.itemNum, item.specialDisplay);
			snd.items.add(new ItemView(sndItem, item.itemType));
		}
		// When tipstype is 1, the config times are absolute dates. Otherwise StartDay and EndDay
		// count from server open and are combined with the time strings.
		if (config.tipstype == 1) {
			snd.starttime = TimeUtils.parseDate(config.starttime);
			snd.endtime = TimeUtils.parseDate(config.endtime);
		} else {
			snd.starttime = TimeUtils.getTimeFromSeverOpen(config.StartDay, config.starttime);
			snd.endtime = TimeUtils.getTimeFromSeverOpen(config.EndDay, config.endtime);
		}
		snd.whelltype = Conv.toByte(wheelType);
		// The pool amount is the shared value for the activity id, not a per-role value.
		snd.soulpool = SoulWheelPool.getSoulWheelPool(config.id, readOnly).getSoul();
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * A missing activity entry is created and put into the role's map. This happens even through a
	 * read-only wrapper, so later lookups for the same id reuse it.
	 */
	private SoulWheel getCurxSoulWheel(int activityId) {
		SoulWheel soulWheel = xActivities.getActivities().get(activityId);
		if (null == soulWheel) {
			soulWheel = Pod.newSoulWheel();
			xActivities.getActivities().put(activityId, soulWheel);
		}
		return soulWheel;
	}

	/**
	 * 转盘
	 */
	public boolean wheel(int wheelType) {
		// A spin is sent to the client only when SoulWheelType.wheel returns an item. Any failed
		// step inside it returns false here and sends nothing.
		SyuanbaoTurntable config = SoulWheelManager.getCurSoulWheelConfig();
		if (null == config) {
			return false;
		}
		SoulWheelType soulWheelType = SoulWheelManager.getSoulWheelType(roleId, wheelType, getCurxSoulWheel(config.id), config);
		if (null == soulWheelType) {
			return false;
		}
		SoulWheelItem randomed = soulWheelType.wheel();
		if (null == randomed) {
			return false;
		}
		SSoulWheel snd = new SSoulWheel();
		snd.awarditemid = randomed.itemId;
		snd.awarditemnum = randomed.itemNum;
		snd.whelltype = Conv.toByte(wheelType);
		CommonUtil.sendProtocol(roleId, snd);
		return true;
	}

	/**
	 * 上线
	 */
	public void online() {
		// 获取当前和即将开始或开放中的转盘配置
		SyuanbaoTurntable config = SoulWheelManager.getCurOrNextSoulWheelConfig();
		// online uses the current-or-next config, so the view can reach the client before the
		// activity opens. The wheelType check in the public overload is skipped by passing 1
		// directly.
		if (null == config) {
			return;
		}
		sendSoulWheelView(config, 1);
	}

	/**
	 * 打开经验宝箱
	 */
	public boolean openExpBox(int index) {
		// Exp boxes are numbered from 1. Index 1 maps to config.expitem.get(0).
		SyuanbaoTurntable config = SoulWheelManager.getCurSoulWheelConfig();
		if (null == config) {
			return false;
		}
		SoulWheel soulWheel = getCurxSoulWheel(config.id);
		// An index already in the claimed list ends the call before any other check, so each box
		// is claimed at most once per activity.
		if (soulWheel.getExpbox().contains(index)) {
			return false;
		}
		if (index < 1 || index > config.expitem.size()) {
			return false;
		}
		expitemlist item = config.expitem.get(index - 1);
		if (null == item) {
			return false;
		}
		// A box opens once the wheel exp reaches its expvalue. For example, with expvalue 300, an
		// exp of 300 passes and 299 fails.
		if (item.expvalue > soulWheel.getExp()) {
			return false;
		}
		// The index is recorded before the bag add. If the bag accepts fewer than awardnum, the
		// method returns false and no SOpenExpBox is sent.
		soulWheel.getExpbox().add(index);
		Bag bag = new Bag(roleId, false);
		if (item.awardnum != bag.addItem(item.awardid, item.awardnum, ItemFromEnum.ADD_ITEM_OPEN_EXP_BOX_SOUL_WHEEL)) {
			return false;
		}
		CommonUtil.sendProtocol(roleId, new SOpenExpBox(index));
		return true;
	}
}
