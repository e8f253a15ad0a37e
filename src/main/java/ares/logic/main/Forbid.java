/*
 * Tracks timed bans for one account, one IP and one MAC, each a ForbidStates whose forbidtype map
 * holds a start time in milliseconds and a duration in minutes per type; type 1 gates login, 2
 * trade and 3 chat. getForbid loads the three records, loginReturn raises bans from configs chosen
 * by shutup counts and then notifies or kicks the role, and the query methods take the first
 * active ban found in user, MAC, IP order.
 */
package ares.logic.main;

import ares.logic.WorldTime;
import ares.logic.game.SIDSealedConfig;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.TimeUtils;

import gnet.link.Onlines;

import java.util.Map;

import xbean.ForbidState;
import xbean.ForbidStates;
import xbean.Pod;

import xtable.Forbidip;
import xtable.Forbidmac;
import xtable.Forbiduser;

public class Forbid {
	private final ForbidStates userStates;

	private final ForbidStates ipStates;

	private final ForbidStates macStates;

	public Forbid(ForbidStates userStates, ForbidStates ipStates,
			ForbidStates macStates) {
		this.userStates = userStates;
		this.ipStates = ipStates;
		this.macStates = macStates;
	}

	/**
	 * A side stays null when its key is absent (userId not positive, ip zero, mac empty), and
	 * every method here skips null sides. With readOnly, select is used and a missing record
	 * becomes a new object that is never inserted; otherwise get is used and a missing record is
	 * inserted so later changes are stored.
	 */
	public static Forbid getForbid(int userId, int ip, String mac,
			boolean readOnly) {
		ForbidStates userStates = null;
		ForbidStates ipStates = null;
		ForbidStates macStates = null;
		if (userId > 0) {
			if (readOnly) {
				userStates = Forbiduser.select(userId);
			} else {
				userStates = Forbiduser.get(userId);
			}
			if (null == userStates) {
				if (readOnly) {
					userStates = Pod.newForbidStatesData();
				} else {
					userStates = Pod.newForbidStates();
					Forbiduser.insert(userId, userStates);
				}
			}
		}
		if (ip != 0) {
			if (readOnly) {
				ipStates = Forbidip.select(ip);
			} else {
				ipStates = Forbidip.get(ip);
			}
			if (null == ipStates) {
				if (readOnly) {
					ipStates = Pod.newForbidStatesData();
				} else {
					ipStates = Pod.newForbidStates();
					Forbidip.insert(ip, ipStates);
				}
			}
		}

		if (CommonUtil.isNotEmpty(mac)) {
			if (readOnly) {
				macStates = Forbidmac.select(mac);
			} else {
				macStates = Forbidmac.get(mac);
			}
			if (null == macStates) {
				if (readOnly) {
					macStates = Pod.newForbidStatesData();
				} else {
					macStates = Pod.newForbidStates();
					Forbidmac.insert(mac, macStates);
				}
			}
		}

		return new Forbid(userStates, ipStates, macStates);
	}

	/**
	 * Zeroes the duration of each existing state but keeps its start time, so the ban now ends at
	 * its start, which has already passed.
	 */
	public void unforbid() {
		if (null != userStates) {
			for (ForbidState state : userStates.getForbidtype().values()) {
				state.setForbidtime(0);
			}
		}
		if (null != ipStates) {
			for (ForbidState state : ipStates.getForbidtype().values()) {
				state.setForbidtime(0);
			}
		}
		if (null != macStates) {
			for (ForbidState state : macStates.getForbidtype().values()) {
				state.setForbidtime(0);
			}
		}
	}

	/**
	 * Only the user and IP records are raised: config group 2 with the user's shutup count and
	 * group 4 with the IP's, types 3, 2 and 1 in turn, and each count is stored after its updates.
	 */
	public void loginReturn(long roleId, int userShutupNum, int ipShutupNum,
			int macShutupNum) {

		if (null != userStates) {
			Map<Integer, SIDSealedConfig> userConfigs = ForbidManager
					.getConfigs(2, userShutupNum);
			updateForbid(userConfigs, userStates, 3);
			updateForbid(userConfigs, userStates, 2);
			updateForbid(userConfigs, userStates, 1);
			userStates.setShutupnum(userShutupNum);
		}

		if (null != ipStates) {
			Map<Integer, SIDSealedConfig> ipConfigs = ForbidManager
					.getConfigs(4, ipShutupNum);
			updateForbid(ipConfigs, ipStates, 3);
			updateForbid(ipConfigs, ipStates, 2);
			updateForbid(ipConfigs, ipStates, 1);
			ipStates.setShutupnum(ipShutupNum);
		}

		// Runs after the updates, so a ban raised above is reported to the role and can kick it in
		// the same call.
		tryChatMsg(roleId);
		tryTradeMsg(roleId);
		tryKick(roleId);
	}

	private boolean isForbid(ForbidState state) {
		if (null != state) {
			// Active while start plus minutes times 60000 is after now; e.g. start 1,000,000 ms
			// with 2 minutes ends at 1,120,000.
			return (state.getStarttime() + state.getForbidtime() * 60000L) > WorldTime
					.getInstance().getTimeInMillis();
		}
		return false;
	}

	/**
	 * Type 2 picks the user record, 3 the MAC and 4 the IP; other types change nothing. Only types
	 * already in the map restart from now with the given minutes.
	 */
	public void gmForbid(int type, int minut) {
		ForbidStates states = null;
		if (type == 2) {
			states = userStates;
		} else if (type == 3) {
			states = macStates;
		} else if (type == 4) {
			states = ipStates;
		}
		if (null != states) {
			for (ForbidState state : states.getForbidtype().values()) {
				state.setStarttime(WorldTime.getInstance().getTimeInMillis());
				state.setForbidtime(minut);
			}
		}
	}

	/**
	 * The state is created if missing. An active ban only grows to the configured length and keeps
	 * its start; an expired or new one restarts now. E.g. an active 30-minute ban with sealedTime
	 * 60 becomes 60 minutes from its old start.
	 */
	private void updateForbid(Map<Integer, SIDSealedConfig> configs,
			ForbidStates states, int type) {
		SIDSealedConfig config = configs.get(type);
		if (null == config) {
			return;
		}
		ForbidState state = getForbidStateMaybeNull(type, states);
		if (isForbid(state)) {
			if (state.getForbidtime() < config.sealedTime) {
				state.setForbidtime(config.sealedTime);
			}
		} else {
			state.setStarttime(WorldTime.getInstance().getTimeInMillis());
			state.setForbidtime(config.sealedTime);
		}
	}

	private void tryKick(long roleId) {
		if (loginIsForbid(roleId, true)) {
			Onlines.getInstance().kick(roleId, 2055);
		}
	}

	/**
	 * Called only for the notification; the result is discarded.
	 */
	private void tryChatMsg(long roleId) {
		chatIsForbid(roleId, true);
	}

	private void tryTradeMsg(long roleId) {
		tradeIsForbid(roleId, true);
	}

	public String gmString(long roleId) {
		StringBuilder sb = new StringBuilder("统计信息：");
		sb.append("user:" + (null == userStates ? "-" : userStates.getShutupnum()));
		sb.append(",ip:" + (null == ipStates ? "-" : ipStates.getShutupnum()));
		sb.append(",mac:" + (null == macStates ? "-" : macStates.getShutupnum()));
		sb.append("\n");
		sb.append("封禁信息：");
		// The check just above guarantees the state found again here is non-null.
		if (loginIsForbid(roleId, false)) {
			ForbidState loginState = getCurForbidStateMaybeNull(1);
			sb.append("登录封禁，解禁时间:"
					+ TimeUtils.formatTimeByType(loginState.getStarttime()
							+ loginState.getForbidtime() * 60000L, null));
		} else {
			sb.append("登录未封禁");
		}
		if (chatIsForbid(roleId, false)) {
			ForbidState chatState = getCurForbidStateMaybeNull(3);
			sb.append(",聊天封禁，解禁时间:"
					+ TimeUtils.formatTimeByType(chatState.getStarttime()
							+ chatState.getForbidtime() * 60000L, null));
		} else {
			sb.append(",聊天未封禁");
		}
		if (tradeIsForbid(roleId, false)) {
			ForbidState tradeState = getCurForbidStateMaybeNull(2);
			sb.append(",交易封禁，解禁时间:"
					+ TimeUtils.formatTimeByType(tradeState.getStarttime()
							+ tradeState.getForbidtime() * 60000L, null));
		} else {
			sb.append(",交易未封禁");
		}
		return sb.toString();
	}

	/**
	 * Returns null only when the record is null; a missing type entry is created and put into the
	 * map, so a read also writes an empty state.
	 */
	private ForbidState getForbidStateMaybeNull(int type,
			ForbidStates states) {
		if (null == states) {
			return null;
		}
		ForbidState state = states.getForbidtype().get(type);
		if (null == state) {
			state = Pod.newForbidState();
			states.getForbidtype().put(type, state);
		}
		return state;
	}

	public boolean loginIsForbid(long roleId, boolean sendMsg) {
		if (ForbidManager.inWhites(roleId)) {
			return false;
		}

		// Whitelisted roles bypass the check. Unlike chat, the log line is written even when
		// sendMsg is false.
		ForbidState forbidState = getCurForbidStateMaybeNull(1);
		if (null != forbidState) {
			if (sendMsg) {
				int lastTime = calLastMinut(forbidState);
				Message.sendMsgNotify(roleId, 161783,
						Message.getStringList(lastTime));
			}
			ForbidManager.logger
					.info("ForbidManager:loginIsForbid, roleid=" + roleId);
			return true;
		}
		return false;

	}

	/**
	 * User is checked before MAC and IP, so when several are active the user ban's end time is the
	 * one reported.
	 */
	private ForbidState getCurForbidStateMaybeNull(int type) {
		ForbidState userState = getForbidStateMaybeNull(type, userStates);
		ForbidState macState = getForbidStateMaybeNull(type, macStates);
		ForbidState ipState = getForbidStateMaybeNull(type, ipStates);
		if (isForbid(userState)) {
			return userState;
		}
		if (isForbid(macState)) {
			return macState;
		}
		if (isForbid(ipState)) {
			return ipState;
		}
		return null;
	}

	public boolean chatIsForbid(long roleId, boolean sendMsg) {
		if (ForbidManager.inWhites(roleId)) {
			return false;
		}
		ForbidState forbidState = getCurForbidStateMaybeNull(3);
		if (null != forbidState) {
			if (sendMsg) {
				int lastTime = calLastMinut(forbidState);
				// Remaining minutes go back to milliseconds for formatting, e.g. 90 minutes gives
				// 5,400,000 ms.
				String time = TimeUtils.getPeriodShortFormat(lastTime * 60000L);
				Message.sendMsgNotify(roleId, 144097,
						Message.getStringList(time));
				ForbidManager.logger.info("ForbidManager:chatIsForbid, roleid="
						+ roleId);
			}
			return true;
		}
		return false;
	}

	public boolean tradeIsForbid(long roleId, boolean sendMsg) {
		if (ForbidManager.inWhites(roleId)) {
			return false;
		}
		ForbidState forbidState = getCurForbidStateMaybeNull(2);
		if (null != forbidState) {
			if (sendMsg) {
				int lastTime = calLastMinut(forbidState);
				Message.sendMsgNotify(roleId, 161784,
						Message.getStringList(lastTime));
			}
			ForbidManager.logger
					.info("ForbidManager:tradeIsForbid, roleid=" + roleId);
			return true;
		}
		return false;
	}

	/**
	 * Integer division truncates: 150,000 ms left becomes 2 minutes, and under a minute becomes 0.
	 */
	private static int calLastMinut(ForbidState state) {
		return Conv
				.toInt((state.getStarttime() + state.getForbidtime() * 60000L
						- WorldTime.getInstance().getTimeInMillis())
						/ 60000L);
	}

	public ForbidStates getUserStates() {
		return userStates;
	}

	public ForbidStates getIpStates() {
		return ipStates;
	}

	public ForbidStates getMacStates() {
		return macStates;
	}
}
