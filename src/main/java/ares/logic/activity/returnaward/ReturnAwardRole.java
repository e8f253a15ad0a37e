/*
 * Wraps one role's stored return-award record and applies the feature's rules to it. A role counts
 * as returning for a configured number of days after its return time. online starts a new return
 * when the role has been away long enough. bindInviter links an inviter and grants a title.
 * updateReturnLiveness adds up daily activeness until a goal is passed, then schedules
 * PReturnInviteSuccess, whose inviteSuccess call adds to the inviter's list and may mail a reward.
 */
package ares.logic.activity.returnaward;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.activity.activelist.PlayActiveRole;
import ares.logic.game.SinvitationAward;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.title.STitleConfig;
import ares.logic.title.Title;
import ares.logic.title.TitleManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import java.util.List;
import java.util.Map;

import xbean.Pod;
import xbean.returnAwardBean;
import xbean.returnAwardInviteeInfo;

import xdb.Procedure;

import xtable.Returnawards;

/*
 * 回归玩家数据：回归时间、流失天数、邀请人、活跃度累计及邀请记录
 */
public class ReturnAwardRole {
	private long roleId;
	private returnAwardBean xReturnAward;
	/**
	 * When true, clearLastReturnData, bindInviter, updateReturnLiveness and inviteSuccess throw a
	 * RuntimeException.
	 */
	private boolean readOnly;
	
	private ReturnAwardRole(long roleId, returnAwardBean xReturnAward, boolean readOnly) {
		this.roleId = roleId;
		this.xReturnAward = xReturnAward;
		this.readOnly = readOnly;
	}
	
	/**
	 * If the row is missing, read mode uses a fresh default bean and stores nothing. Write mode
	 * inserts a new bean instead, so later setter calls change the stored row.
	 */
	public static ReturnAwardRole getReturnAwardRole(long roleId, boolean readOnly) {
		returnAwardBean xReturnAward = null;
		if (readOnly) {
			xReturnAward = Returnawards.select(roleId);
		} else {
			xReturnAward = Returnawards.get(roleId);
		}
		if (null == xReturnAward) {
			if (readOnly) {
				xReturnAward = Pod.newreturnAwardBeanData();
			} else {
				xReturnAward = Pod.newreturnAwardBean();	
				Returnawards.insert(roleId, xReturnAward);
			}
		}
		return new ReturnAwardRole(roleId, xReturnAward, readOnly);
	}
	
	public long getRoleId() {
		return roleId;
	}
	
	public returnAwardBean getxReturnAward() {
		return xReturnAward;
	}

	public long getReturnTime() {
		return xReturnAward.getReturntime();
	}
	
	public void setReturnTime(long returnTime) {
		xReturnAward.setReturntime(returnTime);
	}
	
	public int getLossDays() {
		return xReturnAward.getLossdays();
	}
	
	public void setLossDays(int days) {
		xReturnAward.setLossdays(days);
	}
	
	public long getInviter() {
		return xReturnAward.getInviterroleid();
	}
	
	public void setInviter(long inviterRoleId) {
		xReturnAward.setInviterroleid(inviterRoleId);
	}
	
	public int getTodayLiveness() {
		return xReturnAward.getTodayliveness();
	}
	
	public void setTodayLiveness(int liveness) {
		xReturnAward.setTodayliveness(liveness);
	}
	
	public int getTotalLiveness() {
		return xReturnAward.getTotalliveness();
	}
	
	public void setTotalLiveness(int liveness) {
		xReturnAward.setTotalliveness(liveness);
	}
	
	public long getRefreshLivenessTime() {
		return xReturnAward.getRefreshlivenesstime();
	}
	
	public void setRefreshLivenessTime(long newTime) {
		xReturnAward.setRefreshlivenesstime(newTime);
	}
	
	public boolean getIsInvitedSuccess() {
		return xReturnAward.getIsinvitedsuccess();
	}
	
	public void setIsInvitedSuccess(boolean isSuccess) {
		xReturnAward.setIsinvitedsuccess(isSuccess);
	}
	
	public List<returnAwardInviteeInfo> getInvitees() {
		return xReturnAward.getInvitees();
	}
	
	/** 
	 * 清理上一次回归数据。只能写的状态下使用
	 */
	private void clearLastReturnData() {
		if (readOnly) {
			throw new RuntimeException("当前状态不能调用次方法。readonly = " + readOnly);
		}
		ReturnAwardManager.logger.info("清理上一次回归数据。oldreturndata = " + xReturnAward.toString());
		// Every field except the invitee list is reset, so a new return starts with no inviter,
		// zero liveness and the success flag cleared.
		setReturnTime(0);
		setLossDays(0);
		setInviter(0);
		setRefreshLivenessTime(0);
		setTodayLiveness(0);
		setTotalLiveness(0);
		setIsInvitedSuccess(false);
		Bag bag = new Bag(roleId, readOnly);
		// The full count held is passed to the removal, so all copies of the return gift bag are
		// taken.
		int hasNum = bag.countItemNumber(ReturnAwardManager.RETURN_GIFTBAG_ID, 0);
		if (hasNum > 0) {
			int removeNum = bag.removeItemById(ReturnAwardManager.RETURN_GIFTBAG_ID, hasNum, ItemFromEnum.Return_GIFTBAG_DEL).num;
			ReturnAwardManager.logger.info("清理上次回归玩家数据时身上已有回归礼包。roleId = " + roleId + ", itemId = " + ReturnAwardManager.RETURN_GIFTBAG_ID + ", hasNum = " + hasNum + ", removeNum = " + removeNum);
		}
	}
	
	/**
	 * 上线时检测回归状态：满足流失天数时记录回归并发送回归邮件，回归期间内打开回归面板
	 */
	public boolean online() {
		PropRole propRole = PropRole.getPropRole(roleId, readOnly);
		// Roles below the configured level are skipped and get false; every other path returns
		// true.
		if (propRole.getLevel() < EnumerManager.getIntegerValue("HUIGUI_DEMAND_LEVELS")) {
			return false;
		}
		long now = WorldTime.getInstance().getTimeInMillis();
		// Already inside a return window: only reopen the panel, without the red marker.
		if (isReturn(now)) {
			sendOpenPanel(false);
			return true;
		} 
		// Days since last logout; if the required count were 15, 20 days away starts a new return
		// with lossDays 20, while 10 days does nothing.
		int lossDays = TimeUtils.getDaysBetween(propRole.getLastOfflineTime(), now);
		if (lossDays >= EnumerManager.getIntegerValue("HUIGUI_DEMAND_DAYS")) {
			// Clearing must come first, because it zeroes the return time that the next line sets
			// to now.
			clearLastReturnData();
			setReturnTime(now);
			setLossDays(lossDays);
			MailManager.getInstance().send(roleId, ReturnAwardManager.RETURN_MAILID, null);
			sendOpenPanel(true);
		}

		return true;
	}
	
	public void sendOpenPanel(boolean showRedPos) {
		SOpenReturnAwardPanel snd = new SOpenReturnAwardPanel();
		// endtime is the window's end in milliseconds; showredpos is 1 for a freshly started
		// return and 0 otherwise.
		snd.endtime = getReturnEndTime();
		snd.showredpos = showRedPos ? Conv.toByte(1) : 0;  
		
		CommonUtil.sendProtocol(roleId, snd);
	}
	
	/**
	 * 判断当前时间是否在回归时间内
	 */
	public boolean isReturn() {
		return isReturn(WorldTime.getInstance().getTimeInMillis());
	}
	
	public boolean isReturn(long now) {
		// The bound is inclusive. A role that never returned has return time 0, so its window
		// ended shortly after the epoch and the result is false.
		return getReturnEndTime() >= now;
	}
	
	public long getReturnEndTime() {
		int buffDays = EnumerManager.getIntegerValue("HUIGUI_BUFF_DAYS");
		// The long literal keeps the product in long arithmetic; 7 buff days after a return at T
		// gives T + 604800000.
		return getReturnTime() + buffDays * 86400000L;
	}
	
	/**
	 * 绑定邀请
	 */
	public boolean bindInviter(PropRole inviter) {
		if (readOnly) {
			throw new RuntimeException("当前状态不能调用次方法。readonly = " + readOnly);
		}
		// Checks run in this order, each sending its own notice and returning false: no inviter,
		// inviter is the sender, sender outside its window, inviter already bound.
		if (null == inviter) {
			Message.sendMsgNotify(roleId, 162219, null);
			return false;
		}
		if (roleId == inviter.getRoleId()) {
			Message.sendMsgNotify(roleId, 162218, null);
			return false;
		}
		if(!isReturn()) {
			Message.sendMsgNotify(roleId, 162222, null);
			return false;
		}
		if (getInviter() > 0) {
			Message.sendMsgNotify(roleId, 162217, null);
			return false;
		}
		// Nothing is stored until every check passes; the success notice goes out only when the
		// transaction commits.
		setInviter(inviter.getRoleId());
		//给回归玩家添加称号
		addTitle(inviter);
		Message.psendMsgNotifyWhileCommit(roleId, 162228);
		return true;
	}
	
	private void addTitle(PropRole inviter) {
		STitleConfig titleConfig = TitleManager.getTitleConfigById(ReturnAwardManager.RETURN_TITLEID);
		if (null == titleConfig) {
			throw new NullPointerException("绑定邀请时获取STitleConfig失败。titleid = " + ReturnAwardManager.RETURN_TITLEID);
		}
		// The title shown is the inviter's name followed by the configured title name; a missing
		// config throws instead.
		String titleName = inviter.getName() + titleConfig.getTitlename();
		Title title = new Title(roleId, readOnly);
		title.addTitle(ReturnAwardManager.RETURN_TITLEID, titleName, -1, true);
		title.onTitle(ReturnAwardManager.RETURN_TITLEID);
	}
	
	public boolean updateReturnLiveness() {
		if (readOnly) {
			throw new RuntimeException("当前状态不能调用次方法。readonly = " + readOnly);
		}
		if (!isReturn()) {
			return false;
		}
		
		PlayActiveRole activeRole = PlayActiveRole.getPlayActiveRole_False(roleId);
		long now = WorldTime.getInstance().getTimeInMillis();
		// On the first refresh of a new day, the earlier day's count is folded into the total
		// before today's value is replaced.
		if (!TimeUtils.inTheSameDay(getRefreshLivenessTime(), now)) {
			setTotalLiveness(getTotalLiveness() + getTodayLiveness());
			setTodayLiveness(0);
		}
		// Overwritten, not added. With total 100 and today 40 refreshed yesterday, current
		// activeness 10 gives total 140, today 10 and a checked sum of 150.
		setTodayLiveness(activeRole.getActiveness());
		setRefreshLivenessTime(now);
		int needLiveness = EnumerManager.getIntegerValue("HUIGUI_LEIJI_ACTIVITY");
		int realtotalLiveness = getTodayLiveness() + getTotalLiveness();
		// The goal must be strictly exceeded and an inviter bound. Setting the flag limits the
		// inviter credit to once per return, and the credit runs only after this transaction
		// commits.
		if (realtotalLiveness > needLiveness && !getIsInvitedSuccess() && getInviter() > 0) {
			Procedure.pexecuteWhileCommit(new PReturnInviteSuccess(getInviter(), roleId));
			setIsInvitedSuccess(true);
		}
		if (ReturnAwardManager.logger.isDebugEnabled()) {
			ReturnAwardManager.logger.debug("更新累计活跃度。today = " + getTodayLiveness() + ", total = " + getTotalLiveness() + ", 更新时间 = " + TimeUtils.formatTimeByType(now, null));
			ReturnAwardManager.logger.debug("更新累计活跃度。realtotal = " + realtotalLiveness + ", need = " + needLiveness);
		}
		return true;
	}
	
	public boolean inviteSuccess(long invitee) {
		if (readOnly) {
			throw new RuntimeException("当前状态不能调用次方法。readonly = " + readOnly);
		}
		returnAwardInviteeInfo newInvitee = Pod.newreturnAwardInviteeInfo();
		newInvitee.setRoleid(invitee);
		// Each call appends one entry; the new count then decides whether the reward mail goes
		// out.
		getInvitees().add(newInvitee);
		ReturnAwardManager.logger.info("目前累计邀请人数。 roleId = " + roleId + ", totalInvitees = " + getInvitees());
		if (canSendInviteAward()) {
			MailManager.getInstance().send(roleId, ReturnAwardManager.INVITE_MAILID, null);
		}
		return true;
	}
	
	private boolean canSendInviteAward() {
		Map<Integer, SinvitationAward> confs = ConfigManager.getInstance().getConf(SinvitationAward.class);
		for (SinvitationAward conf : confs.values()) {
			// Only an exact match counts: with limits 1, 3 and 5, the third invitee triggers a
			// mail and the fourth does not.
			if (conf.LimitNumber == getInvitees().size()) {
				return true;
			}
		}
		return false;
	}
}
