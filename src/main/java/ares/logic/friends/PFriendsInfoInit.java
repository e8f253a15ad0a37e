/*
 * Builds the friend data a role receives on login and sends it as three protocols: the follow list
 * and blacklist with the role's own fight-power total, the pending friend applications, and the
 * stored offline messages. It then schedules, through pexecuteWhileCommit, clearing of the offline
 * list and online notices to mutual friends and fixed-team members. Every role shown in these
 * lists is turned into an InfoBean by toInfoBean, which reads that role's properties, fan count,
 * online state, signature, avatar and battle pass level.
 */
package ares.logic.friends;

import ares.log.Logger;
import ares.logic.Properties2Role;
import ares.logic.StateCommon;
import ares.logic.WorldTime;
import ares.logic.item.anony.AnonyRole;
import ares.logic.minigame.battlepass.BattlePassRole;
import ares.logic.msg.Message;
import ares.logic.msg.ShowInfo;
import ares.logic.role.CustomAvatarRole;
import ares.logic.team.fixedteam.FixedTeam;
import ares.logic.team.fixedteam.FixedTeamRole;
import ares.logic.team.fixedteam.SFxiedTeamMemberOnline;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.MessageUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FriendsInfo;
import xbean.OfflineMsg;
import xbean.ShowInfoBean;
import xbean.StrangersInfo;

import xdb.Procedure;

import xtable.Friends;
import xtable.Properties;

public class PFriendsInfoInit extends Procedure {

	public static Logger logger = Logger.getLogger(PFriendsInfoInit.class);

	private final long roleId;

	public PFriendsInfoInit(long roleId) {
		this.roleId = roleId;
	}

	@Override
	public boolean process() {
		sendRoleInfo();
		sendFriendApplyMsg();
		sendOffLineMsg();
		clearOffLineMsg();
		notifyFriendStatus(true, roleId);
		return true;
	}

	/**
	 * 发送好友离线信息
	 * 
	 */
	private void sendOffLineMsg() {
		SOffLineMsgMessageToRole offLineMsg = new SOffLineMsgMessageToRole();
		FriendRole friendRole = FriendRole.getFriendRole(roleId, true);
		List<OfflineMsg> OffLineMsgList = friendRole.getOfflinemsglist();
		// Each stored message becomes one offLineMsgBean carrying the sender's InfoBean, the
		// content, the url fields, the voice length, the sender's title and the attached show
		// infos.
		for (OfflineMsg msg : OffLineMsgList) {
			offLineMsgBean offms = new offLineMsgBean();
			offms.strangermessage.friendinfobean = toInfoBean(msg.getRoleid());
			offms.strangermessage.content = msg.getContent();
			offms.strangermessage.checkshiedmsg = msg.getCheckshiedmsg();
			offms.strangermessage.url = msg.getUrl();
			offms.strangermessage.voicetime = Conv.toByte(msg.getVoicetime());
			offms.strangermessage.urltype = msg.getUrltype();
			offms.strangermessage.titleid = Properties.selectTitle(msg.getRoleid());

			// The formatter is built per message; the readable string goes to time, while the raw
			// send time in milliseconds goes to ltime.
			SimpleDateFormat fomat = new SimpleDateFormat("yyyy年M月d日  HH:mm");
			offms.time = fomat.format(msg.getSendtime());
			offms.ltime = msg.getSendtime();

			for (ShowInfoBean temp : msg.getShowinfos()) {
				ShowInfo sinfo = new ShowInfo();
				sinfo.counterid = temp.getCounterid();
				sinfo.roleid = temp.getRoleid();
				sinfo.showtype = temp.getShowtype();
				sinfo.shopid = temp.getShopid();
				// Concatenating with an empty string turns the numeric key into the string that
				// the client field expects.
				sinfo.thisid = temp.getThiskey() + "";
				sinfo.baseid = temp.getBaseid();
				offms.strangermessage.showinfos.add(sinfo);
			}

			offLineMsg.offlinemsglist.add(offms);

		}
		CommonUtil.sendProtocol(roleId, offLineMsg);
	}

	/**
	 * 好友申请消息
	 */
	private void sendFriendApplyMsg() {
		SApplyAddFriend applyAddFriend = new SApplyAddFriend();
		FriendRole friendRole = FriendRole.getFriendRole(roleId, true);
		// Only the applicant ids (the map keys) are used. Applications carry a fixed friend level
		// of 0.
		for (long applyId : friendRole.getFriendsApply().keySet()) {
			FriendInfo friendInfo = new FriendInfo();
			friendInfo.friendinfobean = toInfoBean(applyId);
			friendInfo.friendlevel = 0;
			applyAddFriend.friends.add(friendInfo);
		}
		CommonUtil.sendProtocol(roleId, applyAddFriend);
	}

	/**
	 * 发送关注列表和黑名单
	 */
	private void sendRoleInfo() {
		SFriendsInfoInit friends = new SFriendsInfoInit();
		FriendRole friendRole = FriendRole.getFriendRole(roleId, true);

		for (Map.Entry<Long, FriendsInfo> entry : friendRole.getMyFollow().entrySet()) {
			FriendInfo info = new FriendInfo();
			// Follows and blacklist entries share one list and are told apart by isfriend, which
			// is 0 for a followed role and 1 for a blacklisted one. Blacklist entries leave
			// friendlevel at its default.
			info.isfriend = 0;
			info.friendinfobean = toInfoBean(entry.getKey());
			info.friendlevel = entry.getValue().getFriendlevel();
			friends.friends.add(info);
		}

		for (Map.Entry<Long, StrangersInfo> entry : friendRole.getBlcakList().entrySet()) {
			FriendInfo info = new FriendInfo();
			info.isfriend = 1;
			info.friendinfobean = toInfoBean(entry.getKey());
			friends.friends.add(info);
		}
		friends.selfzhanli = getRoleTotalScore(Properties.selectFightpowers(roleId));
		CommonUtil.sendProtocol(roleId, friends);
	}

	/**
	 * 构建friendInfoBean各属性
	 * 
	 * @param roleId
	 */
	public static InfoBean toInfoBean(long roleId) {
		InfoBean friendInfos = new InfoBean();
		try {
			String name = Properties.selectRolename(roleId);
			if (CommonUtil.isEmpty(name)) {
				return friendInfos;
			}
			friendInfos.roleid = roleId;
			friendInfos.name = name;

			// Level is narrowed to short, and school and camp are narrowed to byte, to fit the
			// bean's field types.
			friendInfos.rolelevel = (short) Properties.selectLevel(roleId).intValue();
			friendInfos.school = (byte) Properties.selectSchool(roleId).intValue();
			friendInfos.shape = Properties.selectShape(roleId);
			Set<Long> selectFans = Friends.selectFans(roleId);
			if (CommonUtil.isEmpty(selectFans)) {
				friendInfos.fansnum = 0;
			} else {
				int friendsNum = selectFans.size();
				friendInfos.fansnum = friendsNum;
			}

			int onlineStatus = StateCommon.legalOnlineState(roleId) ? 1 : 0;
			friendInfos.online = (byte) onlineStatus;

			// The offline duration is set only for offline roles: world time minus the stored
			// offline time. For example, 1,000,000 − 400,000 gives 600,000 ms. For online roles it
			// stays at its default.
			if (onlineStatus == 0) {
				long curTime = WorldTime.getInstance().getTimeInMillis();
				long offLineTime = Properties.selectOfflinetime(roleId);
				friendInfos.offlinetimes = curTime - offLineTime;
			}
			friendInfos.camp = (byte) Properties.selectCamptype(roleId).intValue();
			friendInfos.zhanli = getRoleTotalScore(Properties.selectFightpowers(roleId));
			Properties2Role prop2 = Properties2Role.getPropRole(roleId, true);
			friendInfos.signname = prop2.getProperties().getSignname();

			friendInfos.avatarurl = CustomAvatarRole.getCustomAvatarRole(roleId, true).getAvatarBean().getAvatarurl();
			friendInfos.battlepasslv = BattlePassRole.getBattlePassRole(roleId, true).getBattlePassVip();

		} catch (Exception e) {
			e.printStackTrace();
		}

		return friendInfos;
	}

	/**
	 * 累加各项战力得到总战力
	 */
	private static int getRoleTotalScore(Map<Integer, Integer> fighterPowers) {
		int total = 0;
		for (int val : fighterPowers.values()) {
			total += val;
		}

		return total;
	}

	/**
	 * 通知好友自己上下线消息
	 */
	public static void notifyFriendStatus(boolean online, long srcRoleId) {
		pexecuteWhileCommit(new Procedure() {
			@Override
			public boolean process() {
				SFriendsOnline send = new SFriendsOnline();
				send.roleid = srcRoleId;
				send.online = online ? (byte) 1 : (byte) 0;
				FriendRole groups = FriendRole.getFriendRole(srcRoleId, true);
				List<Long> sendList = new ArrayList<Long>();
				for (long roleid : groups.getMyFriends().keySet()) {
					FriendRole friendRole = FriendRole.getFriendRole(roleid, true);
					// Only mutual friends are notified: a one-sided entry in srcRoleId's list is
					// skipped.
					if (friendRole.getMyFriends().get(srcRoleId) != null) {
						if (online) {
							List<String> paras = MessageUtil
									.getMsgParaList(AnonyRole.getAnonyRole(srcRoleId, true).getRoleName(160634));
							Message.psendMsgNotifyWhileCommit(roleid, 160634, paras);
						}
						sendList.add(roleid);
					}
				}

				// 发送
				if (sendList.size() > 0)
					psendWhileCommit(sendList, send);
				return true;
			}
		});
		pexecuteWhileCommit(new Procedure() {
			@Override
			public boolean process() {
				// 通知固定团队成员
				FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(srcRoleId, true);
				if (!fixedTeamRole.isInFixedTeam()) {
					// A role outside any fixed team ends this procedure with false, and nothing is
					// sent.
					return false;
				}
				SFxiedTeamMemberOnline send = new SFxiedTeamMemberOnline();
				send.roleid = srcRoleId;
				send.online = online ? (byte) 1 : (byte) 0;
				List<Long> sendList = FixedTeam.getInstance(fixedTeamRole.getFixedTeamid(), true).getAllRoleids();
				// Long.valueOf selects List.remove(Object), so the role's own id is removed
				// instead of the element at index srcRoleId.
				if (sendList.size() > 0)
					sendList.remove(Long.valueOf(srcRoleId));

				if (sendList.size() > 0)
					psendWhileCommit(sendList, send);
				return true;
			}
		});
	}

	/**
	 * 清除离线消息
	 */
	public void clearOffLineMsg() {
		pexecuteWhileCommit(new Procedure() {
			@Override
			public boolean process() {
				FriendRole friendRole = FriendRole.getFriendRole(roleId, false);
				if (friendRole != null) {
					friendRole.getOfflinemsglist().clear();
				}
				return true;
			}
		});
	}

}
