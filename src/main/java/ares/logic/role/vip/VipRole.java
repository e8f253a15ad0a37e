/*
 * Wraps one role's stored VIP record: a map of card id to VipDetail, plus free-gift counts and
 * purchase counts keyed by the same card ids used in SPrivilegecard. getVipRole loads it read-only
 * or writable, and the constructor snapshots the world time and purges expired cards at once. An
 * end time of 0 means none recorded, -1 means unlimited, and other values are milliseconds. Free
 * counts still held in a VipDetail are moved into the top-level freenums map whenever they are
 * read.
 */
package ares.logic.role.vip;

import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.newevent.Event;
import ares.logic.newevent.paras.RoleVipOpenParam;
import ares.logic.newevent.paras.RoleVipTimeOutParam;
import ares.logic.role.SVipInfo;
import ares.logic.state.StateManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.TimeUtils;
import ares.logic.yuanbao.SPrivilegecard;

import gnet.link.Onlines;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.Pod;
import xbean.VipDetail;
import xbean.VipInfo;

import xdb.Procedure;

import xtable.Properties;
import xtable.Viprole;

/**
 * VIP
 */
public class VipRole {
	/**
	 * Card ids for the 30-day and 180-day cards; checkAddFreeNum switches on the same values 1 and
	 * 2.
	 */
	public static final int VIP_30 = 1;// 30天的
	public static final int VIP_180 = 2;// 180天的
	private long roleId;
	private VipInfo xVipInfo;
	private boolean readonly;
	/**
	 * Captured once in the constructor; every expiry, remaining-day and reward timestamp compares
	 * against this value rather than a fresh clock.
	 */
	private long currentTime;

	private VipRole(long roleId, VipInfo xVipInfo, boolean readonly) {
		this.roleId = roleId;
		this.readonly = readonly;
		this.xVipInfo = xVipInfo;
		currentTime = WorldTime.getInstance().getTimeInMillis();
		checkTimeOut();
	}

	// vip等级中的结束时间早于当前时间即为超时,需要从结构中移除(不限时的除外)
	private void checkTimeOut() {
		// The purge is skipped entirely when the role's state id is 0.
		if (StateManager.selectStateIdByRoleId(roleId) == 0) {
			return;
		}

		// Loops over a copy of the keys because the loop removes entries from the same map.
		Set<Integer> vipLevels = new HashSet<Integer>(getVipLevels());
		for (int vipLevel : vipLevels) {
			if (isVip(vipLevel) && isTimeOut(vipLevel) && !isNoTimeLimit(vipLevel)) {
				// 只读且有超时时间,重新生成一次VIP清除超过的时间
				if (readonly) {
					CommonUtil.executeProcedure(new Procedure() {
						@Override
						protected boolean process() throws Exception {
							VipRole.getVipRole(VipRole.this.roleId, false);
							return true;
						}
					});
				} else {
					Event.fireWhileCommit("ROLE_VIP_TIMEOUT", new RoleVipTimeOutParam(roleId, vipLevel));
					// The expiry mail goes out only if alertmailrecord is not already 0, and the
					// record is then set to 0.
					if (needSendTimeOutMail(vipLevel)) {
						MailManager.getInstance().send(roleId, getConf(vipLevel).getExpiredmailid(), null);
						getVipDetail(vipLevel).setAlertmailrecord(0);
					}
				}

				// Pending free counts on the detail are moved to freenums before the detail is
				// removed, so they outlive the card.
				checkAndTransferOldDate(vipLevel);
				xVipInfo.getVipdetail().remove(vipLevel);
			}
		}
	}

	/**
	 * Read-only loads never insert, using a detached empty record when none exists; writable loads
	 * insert a new record for the role.
	 */
	public static VipRole getVipRole(long roleId, boolean readonly) {
		VipInfo xVipInfo = null;
		if (readonly) {
			xVipInfo = Viprole.select(roleId);
		} else {
			xVipInfo = Viprole.get(roleId);
		}
		if (xVipInfo == null) {
			if (readonly) {
				xVipInfo = Pod.newVipInfoData();
			} else {
				xVipInfo = Pod.newVipInfo();
				Viprole.insert(roleId, xVipInfo);
			}
		}
		return new VipRole(roleId, xVipInfo, readonly);
	}

	/**
	 * Returns the highest card id held, or 0 when the role holds none.
	 */
	public int getMaxVipLevel() {
		int vipMaxLevel = 0;
		for (int vipLevel : getVipLevels()) {
			if (vipLevel > vipMaxLevel) {
				vipMaxLevel = vipLevel;
			}
		}
		return vipMaxLevel;
	}

	public static boolean isVip(long roleId) {
		VipRole vipRole = getVipRole(roleId, true);
		return vipRole.isVip();
	}

	public boolean isVip() {
		return xVipInfo.getVipdetail().size() > 0;
	}

	public boolean isVip(int vipLevel) {
		return getVipLevels().contains(vipLevel);
	}

	public Set<Integer> getVipLevels() {
		return xVipInfo.getVipdetail().keySet();
	}

	/**
	 * Also returns true for -1, since -1 is below any current time; callers exclude unlimited
	 * cards through isNoTimeLimit.
	 */
	public boolean isTimeOut(int vipLevel) {
		long vipendtime = getVipDetail(vipLevel).getVipendtime();
		return vipendtime != 0 && vipendtime <= currentTime;
	}

	public boolean isNoTimeLimit(int vipLevel) {
		long vipendtime = getVipDetail(vipLevel).getVipendtime();
		return vipendtime == -1;
	}

	public void sendSVip() {
		if (!checkOpenLevel()) {
			return;
		}
		sendSVipInfo();
	}

	public void sendSVipInfo() {
		SVipInfo sVipInfo = new SVipInfo();
		Map<Integer, ares.logic.role.VipInfo> vipInfo = new HashMap<Integer, ares.logic.role.VipInfo>();
		// Each held card is sent with its end time and free count; reading the count may move old
		// counts into freenums.
		for (Map.Entry<Integer, VipDetail> vipDetail : xVipInfo.getVipdetail().entrySet()) {
			int vipId = vipDetail.getKey();
			VipDetail value = vipDetail.getValue();
			vipInfo.put(vipId, new ares.logic.role.VipInfo(value.getVipendtime(), getFreeNum(vipId)));
		}
		// With no cards, one default entry under key 0 is sent so the map is never empty.
		if (vipInfo.size() <= 0) {
			sVipInfo.vipinfo.put(0, new ares.logic.role.VipInfo());
		} else {
			sVipInfo.vipinfo.putAll(vipInfo);
		}
		Onlines.getInstance().send(roleId, sVipInfo);
	}

	/**
	 * 增加一次vip免费赠送次数
	 */
	public void addFreeNum(int confid) {
		// Reads through getFreeNum so old per-detail counts are merged first; for example 2 on the
		// detail and 1 in freenums gives 4 after this call.
		xVipInfo.getFreenums().put(confid, getFreeNum(confid) + 1);
	}

	/**
	 * 从已有的次数中使用一个vip免费次数
	 */
	public boolean delFreeNum(int confid) {
		// Refuses when fewer than one count remains, so this method never takes the count below
		// zero.
		if (getFreeNum(confid) < 1) {
			return false;
		}
		xVipInfo.getFreenums().put(confid, getFreeNum(confid) - 1);
		return true;
	}

	/**
	 * 获取免费次数,先把旧结构里面的免费次数转到新结构中
	 */
	private int getFreeNum(int confid) {
		// 重获取老vip系统中的免费次数
		checkAndTransferOldDate(confid);
		return _getFreeNum(confid);
	}

	/**
	 * 从新结构中取出免费次数
	 */
	private int _getFreeNum(int confid) {
		Integer _num = xVipInfo.getFreenums().get(confid);
		return _num == null ? 0 : _num;
	}

	/**
	 * 从老结构中检查是否有老数据,重新转换到新的数据结构中
	 */
	private void checkAndTransferOldDate(int confid) {
		// getVipDetail throws for a card that is not held; the exception is caught and printed,
		// leaving nothing to transfer.
		VipDetail vipDetail = null;
		try {
			vipDetail = getVipDetail(confid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (vipDetail == null) {
			return;
		}
		int num = vipDetail.getFreenum();
		// Example: detail holds 2 and freenums holds 1, so freenums becomes 3 and the detail drops
		// to 0, which keeps the move from happening twice.
		if (num != 0) {
			vipDetail.setFreenum(0);
			xVipInfo.getFreenums().put(confid, _getFreeNum(confid) + num);
		}
	}

	/**
	 * Throws RuntimeException for a card id the role does not hold, so callers must check the card
	 * exists first.
	 */
	public VipDetail getVipDetail(int vipLevel) {
		VipDetail vipDetail = xVipInfo.getVipdetail().get(vipLevel);
		if (null == vipDetail) {
			throw new RuntimeException("不存在的vip等级 vipLevel = " + vipLevel);
		}
		return vipDetail;
	}

	/**
	 * 购买vip，生效
	 */
	public void buyVip(SPrivilegecard conf) {
		int vipLevel = conf.getId();
		VipDetail vipDetail = xVipInfo.getVipdetail().get(vipLevel);
		// The buff is added only when the card is newly held, not when an active card is renewed.
		if (null == vipDetail) {
			vipDetail = Pod.newVipDetail();
			xVipInfo.getVipdetail().put(vipLevel, vipDetail);
			// 添加buff
			addVipBuff(vipLevel);
		}
		addVipTime(conf.getDuration(), vipLevel);

		// vip等级3的购买次数记录一下
		if (vipLevel == 3) {
			Integer buyinfo = xVipInfo.getBuyvipnums().get(vipLevel);
			if (buyinfo == null) {
				xVipInfo.getBuyvipnums().put(vipLevel, 1);
			} else {
				xVipInfo.getBuyvipnums().put(vipLevel, buyinfo + 1);
			}
		}

		// -1 resets the reminder record, so getRestVipExpiresMailDays offers every reminder day
		// again for the renewed period.
		vipDetail.setAlertmailrecord(-1);
		Event.fireWhileCommit("ROLE_VIP_OPEN", new RoleVipOpenParam(roleId, vipLevel));
	}

	// 添加vipbuff
	public void addVipBuff(int confId) {
		BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId);
		buffRoleImpl.addCBuffWithSP(getConf(confId).getBuffid());
	}

	// 移除vipbuff
	public void removeVipBuff(int confId) {
		BuffRoleImpl buffRoleImpl = new BuffRoleImpl(roleId);
		buffRoleImpl.removeCBuffWithSP(getConf(confId).getBuffid());
	}

	private void addVipTime(int day, int vipLevel) {
		VipDetail vipDetail = getVipDetail(vipLevel);
		long oldTime = vipDetail.getVipendtime();
		// When either value is -1 the duration itself is stored and no date arithmetic runs.
		if (oldTime == -1 || day == -1) {
			vipDetail.setVipendtime(day);
			return;
		}
		// Unset or already passed end times restart from currentTime, while an active card extends
		// from its current end; 30 days adds 2,592,000,000 ms.
		if (oldTime == 0 || oldTime < currentTime) {
			oldTime = currentTime;
		}
		long addTime = day * 86400000L;
		long newTime = addTime + oldTime;
		// A non-positive result, such as from a negative duration other than -1, throws instead of
		// being stored.
		if (newTime <= 0) {
			throw new RuntimeException("addVipTime error  role:" + roleId + " duration:" + day);
		}
		vipDetail.setVipendtime(newTime);
	}

	public static SPrivilegecard getConf(int confId) {
		return ConfigManager.getInstance().getConf(SPrivilegecard.class).get(confId);
	}

	public void giveVipDailyReward() {
		if (readonly) {
			new RuntimeException("giveVipDailyReward readonly !");
		}
		if (!isVip()) {
			return;
		}
		for (int vipLevel : getVipLevels()) {
			VipDetail vipDetail = getVipDetail(vipLevel);
			// canClearAtN decides from the last award time and CLEAR_TIME_HOUR whether a new day's
			// welfare mail is due; the award time is then set to currentTime.
			if (TimeUtils.canClearAtN(vipDetail.getVipdayawardtime(),
			        EnumerManager.getIntegerValue("CLEAR_TIME_HOUR"), false)) {
				MailManager.getInstance().send(roleId, getConf(vipLevel).getWelfaremailid(), null);
				vipDetail.setVipdayawardtime(currentTime);
			}
		}
	}

	public void checkTimeAndSendMsg() {
		if (readonly) {
			new RuntimeException("checkTimeAndSendMsg readonly !");
		}
		for (int vipLevel : getVipLevels()) {
			if (!isVip(vipLevel) || isNoTimeLimit(vipLevel)) {
				continue;
			}
			// The configured reminder days are re-read and parsed for each card.
			int[] expiresDays = getVipExpiresMailDays();
			int days = getRemainingDays(vipLevel);
			// Keeps only days below the last mailed reminder, in descending order.
			int[] realRestDays = getRestVipExpiresMailDays(expiresDays, vipLevel);
			boolean isSend = false;
			// Each threshold at or above the remaining days updates alertmailrecord, ending at the
			// smallest, but at most one mail goes out per card; thresholds 7,3,1 with 2 days left
			// record 7, then 3, and send one mail saying 2.
			for (int i = 0; i < realRestDays.length; i++) {
				if (days <= realRestDays[i]) {
					if (needSendMailByDays(realRestDays[i], vipLevel)) {
						getVipDetail(vipLevel).setAlertmailrecord(realRestDays[i]);
						if (!isSend) {
							Map<Integer, List<String>> param = new HashMap<Integer, List<String>>();
							param.put(3, Message.getStringList(days));
							int remindmailid = getConf(vipLevel).getRemindmailid();
							// A non-positive remind mail id sends nothing and leaves isSend false,
							// so later thresholds try again with the same id.
							if (remindmailid > 0) {
								MailManager.getInstance().send(roleId, remindmailid, param);
								isSend = true;
							}
						}
					}
				}
			}
		}
	}

	public int[] getRestVipExpiresMailDays(int[] expiresDays, int vipLevel) {
		int mailrecord = getVipDetail(vipLevel).getAlertmailrecord();
		List<Integer> restDays = new LinkedList<Integer>();
		for (int i = 0; i < expiresDays.length; i++) {
			// A record of 0 or -1 keeps every day; otherwise only days strictly below it stay, so
			// record 7 with days 7,3,1 keeps 3 and 1.
			if (mailrecord > expiresDays[i] || mailrecord == 0 || mailrecord == -1) {
				restDays.add(expiresDays[i]);
			}
		}
		Collections.sort(restDays);
		Collections.reverse(restDays);
		int[] realRestDays = new int[restDays.size()];
		for (int j = 0; j < restDays.size(); j++) {
			realRestDays[j] = restDays.get(j);
		}
		return realRestDays;
	}

	public int[] getVipExpiresMailDays() {
		try {
			String daysText = EnumerManager.getStringValue("VIPCARD_EXPIRES_MAIL_DAY");
			// The setting is a semicolon-separated list of integers; a non-numeric entry yields an
			// empty array, so no reminder mails go out.
			String[] days_str = daysText.split(";");
			int[] days = new int[days_str.length];
			for (int i = 0; i < days_str.length; i++) {
				days[i] = Integer.parseInt(days_str[i]);
			}
			return days;
		} catch (NumberFormatException e) {
			e.printStackTrace();
			return new int[0];
		}
	}

	public int getRemainingDays(int vipLevel) {
		long vipEndTime = getVipDetail(vipLevel).getVipendtime();
		if (vipEndTime == 0) {
			return 0;
		}
		// Integer division rounds down and 1 is added, so a remainder under one day counts as 1
		// day; an end time already passed can give 0 or less.
		return (int) ((vipEndTime - currentTime) / 86400000L) + 1;
	}

	public boolean needSendTimeOutMail(int vipLevel) {
		return needSendMailByDays(0, vipLevel);
	}

	public boolean needSendMailByDays(int days, int vipLevel) {
		// True whenever the stored record differs from days, so each threshold mails once until
		// the record changes.
		return getVipDetail(vipLevel).getAlertmailrecord() != days;
	}

	/**
	 * Reminders run before the daily reward, and the client refresh comes last.
	 */
	public void online() {
		checkTimeAndSendMsg();
		giveVipDailyReward();
		sendSVip();
	}

	private boolean checkOpenLevel() {
		// The client refresh in sendSVip is gated by the role's level against
		// VIP_PURCHASE_LEVELLIMIT.
		return Properties.selectLevel(roleId).intValue() >= EnumerManager.getIntegerValue("VIP_PURCHASE_LEVELLIMIT");
	}

	/**
	 * 购买的时候可能需要增加免费次数
	 */
	public void checkAddFreeNum(int vipConfId) {
		// Outside the free-send window no count is granted and no mail is sent.
		if (!isFreeOpenTime()) {
			return;
		}

		addFreeNum(vipConfId);
		Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
		params.put(3, Message.getStringList(getFreeNum(vipConfId)));
		// Only card ids 1 and 2 send a notice mail; other ids still gain the count, with no mail.
		switch (vipConfId) {
		case 1:
			MailManager.getInstance().send(roleId, 386, params);
			break;
		case 2:
			MailManager.getInstance().send(roleId, 388, params);
			break;
		default:
			break;
		}
	}

	private boolean isFreeOpenTime() {
		String start_s = EnumerManager.getStringValue("VIP_FREESEND_STARTTIME");
		// Both window bounds must be non-empty, otherwise the window counts as closed.
		if (CommonUtil.isEmpty(start_s)) {
			return false;
		}
		String end_s = EnumerManager.getStringValue("VIP_FREESEND_ENDTIME");
		if (CommonUtil.isEmpty(end_s)) {
			return false;
		}
		return TimeUtils.isRunning(start_s, end_s);
	}
}
