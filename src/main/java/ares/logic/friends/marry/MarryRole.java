/*
 * Keeps one role's engagement, marriage and divorce record in the Marry table, and applies
 * matching changes to the mate's own record. A MarryRole wraps one row, read either read-only or
 * for writing; operations that involve two roles open a second MarryRole for the mate and update
 * both rows. The flow runs from confession and acceptConfession (state 1, engaged), through
 * applyMarry, startMarry and realStartMarry, to marrySuccess (state 2, married). From there
 * agreementDivorce or forceDivorce starts a countdown, and cancelDivorce or divorceSuccess ends
 * it. resetData and cancelDivorceData clear the fields again. Most side effects (mails,
 * broadcasts, map-server updates, notices) use the WhileCommit senders, so they are tied to the
 * surrounding transaction's commit.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.GsClient;
import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.buff.Module;
import ares.logic.event.EngageEvent;
import ares.logic.event.Poster;
import ares.logic.friend.EngagedLeaderAward;
import ares.logic.friend.EngagedMemberAward;
import ares.logic.friend.SEngagedConf;
import ares.logic.friends.FriendRole;
import ares.logic.friends.FriendsManager;
import ares.logic.friends.SAcceptConfession;
import ares.logic.friends.SApplyCancelAgreementDivorce;
import ares.logic.friends.SApplyDivorce;
import ares.logic.friends.SApplyMarry;
import ares.logic.friends.SConfession;
import ares.logic.friends.SMarryCondition;
import ares.logic.friends.SMarryEnd;
import ares.logic.friends.SMarryInfo;
import ares.logic.friends.SMarryTypeInfo;
import ares.logic.friends.SRefuseConfession;
import ares.logic.friends.SRoleMarryData;
import ares.logic.friends.SShowMarryGiveMoney;
import ares.logic.friends.STryUpdateTitleName;
import ares.logic.friends.SXiekes;
import ares.logic.item.Bag;
import ares.logic.item.BasicItem;
import ares.logic.item.Equip;
import ares.logic.item.EquipItem;
import ares.logic.item.ItemFromEnum;
import ares.logic.item.anony.AnonyRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.Transfer;
import ares.logic.move.MarryOctets;
import ares.logic.msg.Message;
import ares.logic.msg.mail.MailManager;
import ares.logic.skill.Result;
import ares.logic.skill.SceneSkillRole;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.title.Title;
import ares.logic.title.TitleManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.xiake.XiaKeColumn;
import ares.logic.zuoqi.ZuoqiColumn;
import ares.maplogic.move.GMarryEnd;
import ares.maplogic.move.GMarryStart;
import ares.maplogic.role.GRemoveRoleDatas;
import ares.maplogic.role.GUpdateRoleDatas;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import gnet.link.Onlines;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import xbean.MarryInfo;
import xbean.Pod;

import xdb.Lockeys;
import xdb.Procedure;
import xdb.Transaction;

import xtable.Locks;
import xtable.Marry;
import xtable.Properties;

public class MarryRole {
	/**
	 * The role this row belongs to; every "self" or "my" operation below refers to it, and the
	 * mate is always reached through the stored mate id.
	 */
	private final long roleId;
	/**
	 * The table bean for this role's row. Each mate-related field is stored once per side, so
	 * every state change here has a matching call on the mate's MarryRole.
	 */
	private final MarryInfo xMarrayInfo;
	/**
	 * Passed on to every other role wrapper this instance opens (PropRole, Bag, BuffRoleImpl, the
	 * mate's MarryRole), so they use the same access mode. tryLockSpouse refuses to run unless it
	 * is true.
	 */
	private final boolean readOnly;
	
	/**
	 * Private; instances come only from getMarryRole, which guarantees a non-null bean.
	 */
	private MarryRole(long roleId, MarryInfo xMarrayInfo, boolean readOnly) {
		this.roleId = roleId;
		this.xMarrayInfo = xMarrayInfo;
		this.readOnly = readOnly;
	}
	
	/**
	 * Read-only mode uses select and, when no row exists, a fresh bean from newMarryInfoData that
	 * is never stored. Write mode uses get and, when no row exists, inserts a new bean, so later
	 * setters land in a stored row. Either way the caller never receives null.
	 */
	public static MarryRole getMarryRole(long roleId, boolean readOnly) {
		MarryInfo marryInfo;
		if (readOnly) {
			marryInfo = Marry.select(roleId);
		} else {
			marryInfo = Marry.get(roleId);
		}
		if (null == marryInfo) {
			if (readOnly) {
				marryInfo = Pod.newMarryInfoData();
			} else {
				marryInfo = Pod.newMarryInfo();
				Marry.insert(roleId, marryInfo);
			}
		}
		return new MarryRole(roleId, marryInfo, readOnly);
	}
	
	/**
	 * Must be called on a read-only instance, because it locks this role and the mate together in
	 * one Lockeys call. It returns false without locking anything when the role is neither engaged
	 * nor married, since there is no mate id to lock.
	 */
	public boolean tryLockSpouse() {
		if (!readOnly) {
			throw new RuntimeException("已经锁了单个role，不能再锁多个");
		}
		//已婚或者订婚了
		if (!isLoving()) {
			return false;
		}
		//锁配偶
		Lockeys.lock(Lockeys.get(Locks.ROLELOCK,
				Arrays.asList(roleId, xMarrayInfo.getMateid())));
		return true;
	}
	
	/**
	 * 订婚或者结婚了
	 * @return
	 */
	public boolean isLoving() {
		// True for state 1 or 2 when a mate id is set. isEngageding and isMarrayed split this into
		// the two states.
		return xMarrayInfo.getMateid() > 0L &&
				xMarrayInfo.getMarrystate() != 0;
	}
	
	public boolean isMarrayed() {
		// State 2 is the married state; marryData is the only method here that sets it.
		return isLoving() && xMarrayInfo.getMarrystate() == 2;
	}
	
	public boolean isDivorcing() {
		// The start time is set by divorceData and cleared by cancelDivorceData and resetData, so
		// a nonzero value marks a running countdown.
		return isMarrayed() && xMarrayInfo.getStartdivorcetime() > 0L;
	}
	
	/**
	 * Runs on the team leader and only validates: the ring config, a non-empty vow, the team
	 * shape, both roles' conditions, and that the leader's bag holds the ring's consume item.
	 * Nothing is consumed or written; the member receives SConfession and answers through
	 * acceptConfession or refuseConfession.
	 */
	public boolean confession(int ringType, String leaderVow) {
		//检查戒指类型
		SEngagedConf conf = ConfigManager.getInstance()
				.getConf(SEngagedConf.class).get(ringType);
		if (null == conf) {
			return false;
		}
		//检查誓言
		if (CommonUtil.isEmpty(leaderVow)) {
			return false;
		}
		//检查队伍
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (!checkEngageTeam(roleId, team, true)) {
			return false;
		}
		// checkEngageTeam has already required two normal members with this role as leader, so the
		// single non-leader member is the partner.
		long otherId = team.getNormalNotLeaderMemberIds().get(0);
		//检查队长条件
		if (!checkEngageConditions(otherId)) {
			return false;
		}
		//检查材料
		if (!checkEngageItemNum(ringType, roleId)) {
			Message.psendMsgNotify(roleId, 161707, null);
			return false;
		}
		//通知队员
		CommonUtil.sendProtocol(otherId, new SConfession(ringType, leaderVow, roleId));
		return true;
	}
	
	/**
	 * Checks run in order: this role's level, the other role's level, opposite sexes, then the
	 * state of each side. The first failure ends the check. Every failure notice goes to this
	 * role, because the second checkMarryState call passes this role as the one to notify.
	 */
	private boolean checkEngageConditions(long otherId) {
		if (!checkLv(roleId)) {
			Message.psendMsgNotify(roleId, 161700, 
					Message.getStringList(EnumerManager.getStringValue("ENGAGEMENT_LEVEL")));
			return false;
		}
		if (!checkLv(otherId)) {
			Message.psendMsgNotify(roleId, 161701, 
					Message.getStringList(EnumerManager.getStringValue("ENGAGEMENT_LEVEL")));
			return false;
		}
		if (!checkSex(roleId, otherId)) {
			Message.psendMsgNotify(roleId, 161702, null);
			return false;
		}
		
		if (!checkMarryState(roleId, otherId)) {
			return false;
		}
		
		if (!checkMarryState(otherId, roleId)) {
			return false;
		}
		return true;
	}

	/**
	 * Static so other code can use it without a MarryRole. With checkLeader true the role must be
	 * the leader; with false it must not be. Then the team needs exactly two members in total and
	 * exactly two normal members, so a three-member team fails even if the other two conditions
	 * hold.
	 */
	public static boolean checkEngageTeam(long roleId, Team team, boolean checkLeader) {
		//检查队伍
		if (null == team) {
			Message.psendMsgNotify(roleId, 161695, null);
			return false;
		}
		//检查当前是否是队长
		if (checkLeader && !team.isTeamLeader(roleId)) {
			Message.psendMsgNotify(roleId, 161696, null);
			return false;
		}
		if (!checkLeader && team.isTeamLeader(roleId)) {
			Message.psendMsgNotify(roleId, 161697, null);
			return false;
		}
		//检查队伍人数
		if (team.getAllMemberIds().size() != 2) {
			Message.psendMsgNotify(roleId, 161698, null);
			return false;
		}
		if (team.getNormalMemberIds().size() != 2) {
			Message.psendMsgNotify(roleId, 161699, null);
			return false;
		}
		return true;
	}

	/**
	 * Runs when this role's name changes. It writes the new name into the mate's matename and
	 * rebuilds the mate's marriage title, which embeds that name. Whether the mate had the title
	 * equipped is read before removal, so the new title is equipped only if the old one was.
	 */
	boolean modifyName() {
		MarryRole other = getMarryRole(xMarrayInfo.getMateid(), false);
		PropRole self = PropRole.getPropRole(roleId, false);
		other.xMarrayInfo.setMatename(self.getName());
		boolean on = other.onMarryTitle();
		other.removeTitle();
		other.addTitle(self.getName(), on);
		return true;
	}

	/**
	 * The title id depends on sex and on engaged versus married, so this must be read before the
	 * state changes to match the title the role actually holds.
	 */
	private boolean onMarryTitle() {
		Title title = new Title(roleId, readOnly);
		int titleId = MarryManager.findTitleId(getSex(), isEngageding());
		return title.roleOnTitle(titleId);
	}

	/**
	 * 检查物品是否已经齐备了
	 * @param ringType
	 * @param roleId
	 * @return
	 */
	private boolean checkEngageItemNum(int ringType, long roleId) {
		// A zero id means the ring type has no config, so the role is treated as lacking the item.
		int itemId = getEngageConsumeItemid(ringType);
		if (itemId == 0) {
			return false;
		}
		Bag bag = new Bag(roleId, readOnly);
		return bag.getBagItemNum(itemId) > 0;
	}
	
	/**
	 * Returns 0 for an unconfigured ring type; callers read 0 as "no item".
	 */
	private int getEngageConsumeItemid(int ringType) {
		SEngagedConf conf = ConfigManager.getInstance()
				.getConf(SEngagedConf.class).get(ringType);
		if (null == conf) {
			return 0;
		}
		return conf.consumeItemid;
	}
	
	/**
	 * Returns 0 for an unconfigured ring type. removeRing uses this id to find the ring handed out
	 * on engagement.
	 */
	private int getEngageGiveItemid(int ringType) {
		SEngagedConf conf = ConfigManager.getInstance()
				.getConf(SEngagedConf.class).get(ringType);
		if (null == conf) {
			return 0;
		}
		return conf.giveItemid;
	}

	private boolean checkLv(long roleId) {
		// The comparison is inclusive: with ENGAGEMENT_LEVEL at 30, level 30 passes and level 29
		// fails.
		return PropRole.getPropRole(roleId, readOnly).getLevel()
				>= EnumerManager.getIntegerValue("ENGAGEMENT_LEVEL");
	} 

	private boolean checkSex(long roleId1, long roleId2) {
		// Passes whenever the two stored sex values differ; no particular pair of values is
		// required.
		return PropRole.getPropRole(roleId1, readOnly).getSex()
				!= PropRole.getPropRole(roleId2, readOnly).getSex();
	}

	/**
	 * Uses this instance's own bean when roleId is this role; otherwise it loads the other role's
	 * row. States 1 and 2 fail with a notice; for another role the notice names that role and goes
	 * to otherId. Any other nonzero state fails without a notice, and only state 0 passes.
	 */
	private boolean checkMarryState(long roleId, long otherId) {
		MarryInfo marryInfo = null;
		boolean isSelf = (roleId == this.roleId);
		if (isSelf) {
			marryInfo = xMarrayInfo;
		} else {
			marryInfo = getMarryRole(roleId, readOnly).xMarrayInfo;
		}
		if (marryInfo.getMarrystate() == 1) {
			if (isSelf) {
				Message.psendMsgNotify(roleId, 161703, null);
			} else {
				String otherName = AnonyRole.getAnonyRole(roleId, readOnly)
						.getRoleName(161704);
				Message.psendMsgNotify(otherId, 161704, 
						Message.getStringList(otherName));
			}
			return false;
		}
		if (marryInfo.getMarrystate() == 2) {
			if (isSelf) {
				Message.psendMsgNotify(roleId, 161705, null);
			} else {
				String otherName = AnonyRole.getAnonyRole(roleId, readOnly)
						.getRoleName(161706);
				Message.psendMsgNotify(otherId, 161706, 
						Message.getStringList(otherName));
			}
			return false;
		}
		return marryInfo.getMarrystate() == 0;
	}

	public long getMateId() {
		return xMarrayInfo.getMateid();
	}

	public boolean refuseConfession(long activerid) {
		// Only the leader is told; no state was stored by confession, so there is nothing to undo.
		CommonUtil.sendProtocol(activerid, new SRefuseConfession());
		return true;
	}

	/**
	 * 成员同意订婚
	 * @param ringType 戒指类型
	 * @param leaderVow 队长誓言
	 * @param myVow 队员誓言
	 * @return 是否成功
	 */
	boolean acceptConfession(int ringType, String leaderVow, String myVow) {
		// Runs on the member. It repeats confession's config, vow and condition checks, because
		// the leader's state could have changed in between. It then takes the ring item from the
		// leader before writing both rows, so no engagement is recorded unless the item was spent.
		SEngagedConf conf = ConfigManager.getInstance()
				.getConf(SEngagedConf.class).get(ringType);
		//检查戒指类型以及誓言
		if (null == conf) {
			return false;
		}
		if (CommonUtil.isEmpty(leaderVow) || CommonUtil.isEmpty(myVow)) {
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleId);
		// The leader is the confessing role; this role is the member who accepts.
		long leaderId = team.getTeamLeaderId();
		//检查对方的条件
		if (!checkEngageConditions(leaderId)) {
			return false;
		}
		//消耗队长戒指
		Bag leaderBag = new Bag(leaderId, false);
		// removeItemById reports how many it removed; anything other than exactly one counts as
		// lacking the ring.
		if (leaderBag.removeItemById(getEngageConsumeItemid(ringType), 1,
				ItemFromEnum.Marry_Engaged).num != 1) {
			Message.psendMsgNotify(roleId, 161707, null);
			return false;
		}
		//双方订婚
		engagedSuccess(leaderId, ringType, leaderVow, myVow, leaderId);
		MarryRole leaderMarryRole = getMarryRole(leaderId, false);
		leaderMarryRole.engagedSuccess(roleId, ringType, leaderVow, myVow, leaderId);
		//队长获得订婚奖励
		if (leaderBag.addItem(conf.giveItemid, 1, ItemFromEnum.Marry_Engaged_Get)
				!= 1) {
			return false;
		}
		for (EngagedLeaderAward award : conf.leaderAward) {
			// Award entries with a non-positive id or count are skipped. An entry that cannot be
			// added in full makes the whole call return false.
			if ((award.itemid > 0) && 
					(award.itemnum > 0) &&
					leaderBag.addItem(award.itemid, award.itemnum,
							ItemFromEnum.Marry_Engaged_Get)
					!= award.itemnum) {
				return false;
			}
		}
		//队员获得订婚奖励
		Bag myBag = new Bag(roleId, false);
		if (myBag.addItem(conf.giveItemid, 1, ItemFromEnum.Marry_Engaged_Get)
				!= 1) {
			return false;
		}
		for (EngagedMemberAward award : conf.memeberAward) {
			if ((award.itemid > 0) && 
					(award.itemnum > 0) &&
					myBag.addItem(award.itemid, award.itemnum,
							ItemFromEnum.Marry_Engaged_Get)
					!= award.itemnum) {
				return false;
			}
		}
		//通知双方
		Message.psendMsgNotifyWhileCommit(leaderId, 161709);
		Message.psendMsgNotifyWhileCommit(roleId, 161709);
		//全服广播
		String leaderName = AnonyRole.getAnonyRole(leaderId, false)
				.getRoleName(161710);
		String myName = AnonyRole.getAnonyRole(roleId, false)
				.getRoleName(161710);
		Message.pbroadcastMsgNotifyWhileCommit(161710, 0,
				Message.getStringList(leaderName, myName));
		//给双方发送邮件
		sendEngagedSucessMail(leaderId, myName);
		sendEngagedSucessMail(roleId, leaderName);
		//添加双方称谓
		leaderMarryRole.addTitle(myName, true);
		addTitle(leaderName, true);
		//通知其他地图
		HashMap<Byte, Octets> leaderData = new HashMap<>();
		leaderData.put(Conv.toByte(17), new MarryOctets(roleId,
				(byte) 1).marshal(new OctetsStream()));
		GsClient.pSendWhileCommit(new GUpdateRoleDatas(leaderId, leaderData));
		HashMap<Byte, Octets> myData = new HashMap<>();
		myData.put(Conv.toByte(17), new MarryOctets(leaderId, 
				(byte) 1).marshal(new OctetsStream()));
		GsClient.pSendWhileCommit(new GUpdateRoleDatas(roleId, myData));
		//将未添加的好友添加起来
		FriendRole myFriendRole = FriendRole.getFriendRole(roleId, false);
		// Friendship is added in each direction only where it is not already present.
		if (!myFriendRole.isMyFriend(leaderId)) {
			myFriendRole.formalAddFriend(leaderId);
		}
		FriendRole otherFriendRole = FriendRole.getFriendRole(leaderId, false);
		if (!otherFriendRole.isMyFriend(roleId)) {
			otherFriendRole.formalAddFriend(roleId);
		}
		//给双方的client发送协议
		CommonUtil.sendProtocol(roleId, new SAcceptConfession(myVow, leaderVow));
		CommonUtil.sendProtocol(leaderId, new SAcceptConfession(leaderVow, myVow));
		//通知订婚
		Poster.getPoster().dispatchEvent(new EngageEvent(roleId, leaderId));
		Poster.getPoster().dispatchEvent(new EngageEvent(leaderId, roleId));
		//通知双方婚姻状况
		sendRoleMarryData();
		leaderMarryRole.sendRoleMarryData();
		//打印log
		MarryManager.logger.info("订婚成功。roleid = " + roleId + ", mateid = "
				+ getMateId() + ", activeid = " + xMarrayInfo.getActiverid() + ", ringtype = "
				+ xMarrayInfo.getRingtype() + ", engagetime = " + xMarrayInfo.getEngagedtime());
		return true;
	}
	
	private static void sendEngagedSucessMail(long roleId, String otherName) {
		// Mail 113 with key 3 holding the partner's name; the other mails in this class put their
		// text arguments under the same key 3.
		Map<Integer, List<String>> params = new HashMap<>();
		params.put(3, Message.getStringList(otherName));
		MailManager.getInstance().pSendWhileCommit(roleId, 113, params);
	}
	
	private void addTitle(String otherName, boolean on) {
		// The title text is the partner's name followed by the configured title name. If a custom
		// title name is stored, it becomes partner name + MARRY_TITLE_DE + custom name instead;
		// for partner "A" with custom "X" that is "A" + separator + "X".
		int sex = getSex();
		boolean engage = isEngageding();
		int titleid = MarryManager.findTitleId(sex, engage);
		// A zero id means no title is configured for this sex and state; the title is skipped and
		// an error is logged.
		if (0 == titleid) {
			MarryManager.logger.error("不存在的性别称谓, sex=" + sex);
			return;
		}
		String titleName = otherName + 
				TitleManager.getTitleConfigById(titleid).titlename;
		//检查是否自定义了称谓
		if (CommonUtil.isNotEmpty(xMarrayInfo.getTitlename())) {
			titleName = otherName + EnumerManager.getStringValue("MARRY_TITLE_DE")
					+ xMarrayInfo.getTitlename();
		}
		//添加称号
		Title title = new Title(roleId, false);
		title.addTitle(titleid, titleName, -1L, true);
		if (on) {
			title.onTitle(titleid);
		}
	}
	
	private void engagedSuccess(long otherId, int ringType, String vow1,
			String vow2, long activerid) {
		// activerid records which side confessed; acceptConfession passes the leader's id for both
		// rows.
		xMarrayInfo.setActiverid(activerid);
		xMarrayInfo.setEngagedtime(WorldTime.getInstance().getTimeInMillis());
		xMarrayInfo.setMarrystate(1);
		xMarrayInfo.setRingtype(ringType);
		xMarrayInfo.setVow1(vow1);
		xMarrayInfo.setVow2(vow2);
		xMarrayInfo.setMateid(otherId);
		// Must follow setMateid, because getOtherName reads the mate id it just set.
		xMarrayInfo.setMatename(getOtherName());
	}
	
	/**
	 * 取消订婚
	 * @return
	 */
	public boolean cancelEngaged() {
		//判断是否已经订婚了
		if (!isEngageding()) {
			return false;
		}
		//判断是否处于结婚中
		if (isLogicMarrying()) {
			return false;
		}
		long otherId = xMarrayInfo.getMateid();
		MarryRole other = getMarryRole(otherId, false);
		//删除戒指
		removeRing();
		other.removeRing();
		//删除称号
		removeTitle();
		other.removeTitle();
		//发邮件
		Map<Integer, List<String>> params = new HashMap<>();
		// getOtherName and getMyName read through the mate id, which resetData sets to zero.
		params.put(3, Message.getStringList(getOtherName()));
		MailManager.getInstance().pSendWhileCommit(roleId, 115, params);
		//发取消订婚成功的邮件
		params = new HashMap<>();
		params.put(3, Message.getStringList(getMyName()));
		MailManager.getInstance().pSendWhileCommit(otherId, 114, params);
		//打印log
		MarryManager.logger.info("取消订婚成功。roleid = " + roleId + ", mateid = "
				+ getMateId() + ", activeid = " + xMarrayInfo.getActiverid()
				+ ", ringtype = " + xMarrayInfo.getRingtype() + ", engagetime = "
				+ xMarrayInfo.getEngagedtime());
		//重置数据
		resetData();
		other.resetData();
		//通知双方婚姻状况
		sendRoleMarryData();
		other.sendRoleMarryData();
		//通知client取消了求婚
		Message.psendMsgNotifyWhileCommit(roleId, 161737);
		//通知其他地图
		LinkedList<Byte> keys = new LinkedList<>();
		keys.add(Conv.toByte(17));
		GsClient.pSendWhileCommit(new GRemoveRoleDatas(roleId, keys));
		GsClient.pSendWhileCommit(new GRemoveRoleDatas(otherId, keys));
		return true;
	}

	/**
	 * 计算送花的友好度倍率
	 * @param toRoleId
	 * @return
	 */
	public double calGiveFlowerMultiple(long toRoleId) {
		// Returns 1 for anyone but the mate. For the mate it returns MARRY_FLOWER_FRIENDLY when
		// married, and the ring config's friendLvMultiple when engaged (for example 1.5 if that
		// ring is set to 1.5). An unconfigured ring or any exception falls back to 1.
		double result = 1;
		try {
			//只对配偶生效
			if (xMarrayInfo.getMateid() != toRoleId) {
				return result;
			}
			//结婚了用新的，订婚了用配置文件里的
			if (isMarrayed()) {
				return EnumerManager.getDoubleValue("MARRY_FLOWER_FRIENDLY");
			} else {
				SEngagedConf conf = ConfigManager.getInstance()
						.getConf(SEngagedConf.class)
						.get(xMarrayInfo.getRingtype());
				if (null == conf) {
					return result;
				}
				return conf.friendLvMultiple;
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	boolean divorceSuccess() {
		// Runs only while a countdown is active. Jade, ring and title are removed on both sides
		// while state is still 2, because the jade id uses marrytype and the title id uses the
		// state. After that the friendship is reduced, the MarrySys record is removed, mails and
		// map updates are sent, and both rows are reset.
		if (!isDivorcing()) {
			return false;
		}
		//删除婚戒、玉佩以及称号
		removeJade();
		removeRing();
		removeTitle();
		long otherId = xMarrayInfo.getMateid();
		// The mate is opened in this instance's own readOnly mode, so the caller's mode decides
		// how both rows are accessed.
		MarryRole other = getMarryRole(otherId, readOnly);
		other.removeJade();
		other.removeRing();
		other.removeTitle();
		//扣友好度
		FriendsManager.delFriendsLevel(roleId, otherId, 
				EnumerManager.getIntegerValue("DEVORCE_FRENDLY_REDUCE"));
		// The MarrySys divorce record is addressed by this role's id.
		MarrySys.getMarrySys(readOnly).divorce(roleId);
		//发离婚邮件
		Map<Integer, List<String>> params = new HashMap<>();
		params.put(3, Message.getStringList(getOtherName()));
		MailManager.getInstance().pSendWhileCommit(roleId, 168, params);
		params = new HashMap<>();
		params.put(3, Message.getStringList(getMyName()));
		MailManager.getInstance().pSendWhileCommit(otherId, 168, params);
		//通知其他map
		LinkedList<Byte> keys = new LinkedList<>();
		keys.add(Conv.toByte(17));
		GsClient.pSendWhileCommit(new GRemoveRoleDatas(roleId, keys));
		GsClient.pSendWhileCommit(new GRemoveRoleDatas(otherId, keys));
		MarryManager.logger.info("离婚成功。order = " + xMarrayInfo.getOrder()
				+ ", roleid = " + roleId + ", mateid = "
				+ getMateId() + ", ringtype = "
				+ xMarrayInfo.getRingtype() + ", engagetime = "
				+ xMarrayInfo.getEngagedtime() + ", marrytype = " 
				+ xMarrayInfo.getMarrytype() + ", marrytime = "
				+ xMarrayInfo.getMarrytime() + ", applyid = "
				+ xMarrayInfo.getApplydivorceid() + ", divorcetype = "
				+ xMarrayInfo.getDivorcetype() + ", startDivorceTime = "
				+ xMarrayInfo.getStartdivorcetime() + ", divorceSuccessTime = "
				+ WorldTime.getInstance().getTimeInMillis());
		//重置数据
		resetData();
		other.resetData();
		//通知双方婚姻状况
		sendRoleMarryData();
		other.sendRoleMarryData();
		return true;
	}

	
	/**
	 * 申请取消协议离婚
	 */
	public void applyCancelAgreementDivorce() {
		// A leader-side request to drop an agreed divorce. It requires a running countdown and a
		// team where this role leads and the mate is the member. It only asks the mate's client;
		// the row changes happen in cancelDivorce.
		if (!isDivorcing()) {
			return;
		}
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (!checkMarryTeam(team, true, false, true)) {
			return;
		}
		CommonUtil.sendProtocol(getMateId(), new SApplyCancelAgreementDivorce());
	}

	boolean cancelDivorce(Team team) {
		// Agreed divorces (type 1) are cancelled by the member of a team led by the mate. Forced
		// divorces (type 2) can be cancelled only by the role that applied. Any other type fails.
		// The MarrySys entry is dropped under the apply id recorded at start.
		if (!isDivorcing()) {
			return false;
		}
		
		if (xMarrayInfo.getDivorcetype() == 1) {
			if (!cancelAgreementDivorce(team)) {
				return false;
			}
		} else if (xMarrayInfo.getDivorcetype() == 2) {
			if (!cancelForceDivorce()) {
				return false;
			}
		} else {
			return false;
		}
		MarryManager.logger.info("取消离婚。order = " + xMarrayInfo.getOrder()
				+ ", roleId = " + roleId + ", mateid = "
				+ getMateId() + ", applyid = "
				+ xMarrayInfo.getApplydivorceid() + ", divorcetype = "
				+ xMarrayInfo.getDivorcetype() + ", startDivorceTime = "
				+ xMarrayInfo.getStartdivorcetime());
		//重置前记下离婚类型和申请人
		int divorceType = xMarrayInfo.getDivorcetype();
		long applyId = xMarrayInfo.getApplydivorceid();
		cancelDivorceData();
		// cancelDivorceData leaves the mate id intact, so the mate can still be looked up here.
		MarryRole other = getMarryRole(xMarrayInfo.getMateid(), readOnly);
		other.cancelDivorceData();
		//通知双方
		Message.psendMsgNotifyWhileCommit(roleId, 161996);
		// Only the agreed case notifies the mate directly; for a forced divorce the mate is told
		// by mail 167 in cancelForceDivorce.
		if (divorceType == 1) {
			Message.psendMsgNotifyWhileCommit(getMateId(), 161996);
		}
		// startDivorce registered the countdown under this same apply id, so it must be the value
		// captured before the reset.
		MarrySys.getMarrySys(readOnly).cancelDivorce(applyId);
		return true;
	}

	private boolean cancelAgreementDivorce(Team team) {
		// The member-side team check, with notices, is the whole condition for cancelling an
		// agreed divorce.
		if (!checkMarryTeam(team, false, false, true)) {
			return false;
		}
		
		return true;
	}

	private boolean cancelForceDivorce() {
		// For a forced divorce startDivorce stores the initiator's own id, so this passes only for
		// the role that started it.
		if (xMarrayInfo.getApplydivorceid() != roleId) {
			return false;
		}
		//发取消强制离婚的邮件
		Map<Integer, List<String>> params = new HashMap<>();
		params.put(3, Message.getStringList(getMyName()));
		MailManager.getInstance().pSendWhileCommit(
				xMarrayInfo.getMateid(), 167, params);
		return true;
	}

	/**
	 * Clears only the divorce fields; the marriage itself stays in state 2.
	 */
	private void cancelDivorceData() {
		xMarrayInfo.setApplydivorceid(0L);
		xMarrayInfo.setStartdivorcetime(0L);
		xMarrayInfo.setDivorcetype(0);
	}

	public long calDivorceMilTime() {
		// Remaining milliseconds = configured duration for the type + start time − now, and it
		// goes negative once the wait has passed. For example, a duration of 3,600,000, a start of
		// 1,000,000 and now at 2,000,000 leave 2,600,000.
		long now = WorldTime.getInstance().getTimeInMillis();
		return MarryManager.getDivorceTime(xMarrayInfo.getDivorcetype())
				+ xMarrayInfo.getStartdivorcetime() - now;
	}

	public void sendMarryCondition() {
		// Sends three 1/0 flags keyed 3 (field free), 1 (engaged with the right team) and 2
		// (friendship reached). Every check runs with notices off, so this only reports.
		SMarryCondition snd = new SMarryCondition();
		MarryContext context = MarryContext.getInstance();
		//婚礼场未被占用
		int field = 0;
		// The field counts as free only when neither the field nor the feast is in use.
		if (!context.fieldInUse() && !context.feastInUse()) {
			field = 1;
		}
		//已经订婚并且队伍条件正确
		int team = 0;
		if (isEngageding() &&
				checkMarryTeam(TeamManager.getTeamByRoleId(roleId), true, true, false)) {
			team = 1;
		}
		//友好度条件达成
		int friendlv = 0;
		if (checkFriendLv(false)) {
			friendlv = 1;
		}
		snd.conditions.put(3, field);
		snd.conditions.put(1, team);
		snd.conditions.put(2, friendlv);
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * 结婚
	 * @param marryType
	 * @param isReady
	 * @return
	 */
	public boolean applyMarry(int marryType, boolean isReady) {
		//是否已经订婚（也就是说自己一定是队长）
		if (!isEngageding()) {
			return false;
		}
		//队伍状态
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (!checkMarryTeam(team, true, true, true)) {
			return false;
		}
		//各种条件是否达成
		if (!checkMarryConditions(true)) {
			return false;
		}
		long mateId = getMateId();
		//坐骑状态
		if (!checkZuoqiState()) {
			return false;
		}
		//迅捷结界是否存在
		if (!checkFastTeam()) {
			return false;
		}
		//转发给队员
		if (isReady) {
			CommonUtil.sendProtocol(mateId, new SMarryTypeInfo());
		} else {
			CommonUtil.sendProtocol(mateId,
				new SApplyMarry(marryType, getMyName()));
		}
		return true;
	}
	
	private boolean checkZuoqiState() {
		// Both roles must report mount state 0. If either one does not, both receive the same
		// notice.
		int msgId = 162206;
		long otherId = xMarrayInfo.getMateid();
		if (0 != ZuoqiColumn.getZuoqiColumn(roleId, readOnly)
				.getCurState().toInt()) {
			Message.psendMsgNotify(roleId, msgId, null);
			Message.psendMsgNotify(otherId, msgId, null);
			return false;
		}
		if (0 != ZuoqiColumn.getZuoqiColumn(otherId, readOnly)
				.getCurState().toInt()) {
			Message.psendMsgNotify(roleId, msgId, null);
			Message.psendMsgNotify(otherId, msgId, null);
			return false;
		}
		return true;
	}
	
	private boolean checkFastTeam() {
		// Fails if either role carries buff 500564, and notifies both roles.
		int msgId = 162209;
		long otherId = xMarrayInfo.getMateid();
		BuffAgent buffAgent = new BuffRoleImpl(otherId, readOnly);
		BuffAgent leaderBuffAgent = new BuffRoleImpl(roleId, readOnly);
		if (leaderBuffAgent.existBuff(500564)) {
			Message.psendMsgNotify(roleId, msgId, null);
			Message.psendMsgNotify(otherId, msgId, null);
			return false;
		}
		if(buffAgent.existBuff(500564)){
			Message.psendMsgNotify(roleId, msgId, null);
			Message.psendMsgNotify(otherId, msgId, null);
			return false;
		}
		return true;
	}

	/**
	 * 开始婚礼
	 * 两个人从进入这个状态开始，都不能做任何操作了（除了重新发起）
	 * @param team
	 * @param marryType
	 * @param isRestart
	 * @return
	 */
	public boolean startMarry(
			Team team, int marryType, boolean isRestart) {
		MarrySys.getMarrySys(false);	
		// Only types 1 and 2 exist; they decide the price, the position, the jade and the free
		// title rename.
		if (marryType != 1 &&
				marryType != 2) {
			return false;
		}
		//进行正式结婚前的最后判定
		//1.各种条件是否达成
		if (!isEngageding()) {
			return false;
		}
		//检查队伍
		if (!checkMarryTeam(team, isRestart, true, true)) {
			return false;
		}
		if (!checkMarryConditions(true)) {
			return false;
		}
		//检查坐骑状态
		if (!checkZuoqiState()) {
			return false;
		}
		//检查迅捷结界是否存在
		if (!checkFastTeam()) {
			return false;
		}
		//如果是队员操作
		if (isRestart) {
			//判定当前是否处于中断状态
			if (!isLogicMarrying()) {
				return false;
			}
			long memberId = getMateId();
			return getMarryRole(memberId, false)
					.realStartMarry(team, marryType);
		} else {
			//扣除元宝
			int yuanbao = 0;
			// Type 1 reads MARRY_WEDDING_NORMAL_NUM and type 2 reads MARRY_WEDDING_LUXURY_NUM.
			// With a price of 520, exactly 520 must be deducted or the wedding does not start.
			if (1 == marryType) {
				yuanbao = EnumerManager
						.getIntegerValue("MARRY_WEDDING_NORMAL_NUM");
			} else {
				yuanbao = EnumerManager
						.getIntegerValue("MARRY_WEDDING_LUXURY_NUM");
			}
			long leaderId = xMarrayInfo.getMateid();
			// delBindingYuanbao returns the amount it actually took, so any shortfall fails the
			// comparison.
			if (yuanbao != PropRole.getPropRole(leaderId, false).delBindingYuanbao(
					yuanbao, 0, 0, ItemFromEnum.MARRY_CONSUME)) {
				Message.sendMsgNotify(leaderId, 160825, null);
				return false;
			}
			return realStartMarry(team, marryType);
		}
	}

	/**
	 * Must run on the member; the leader is the mate. It moves the leader into scene 1002 at a
	 * position chosen by type, gives both roles buff 500565, and assigns a wedding order to both
	 * rows, which makes isLogicMarrying true. Then it tells the clients, all online players and
	 * the map server.
	 */
	private boolean realStartMarry(Team team, int marryType) {
		if (team.getTeamLeaderId() == roleId) {
			throw new UnsupportedOperationException();
		}
		Position ps = null;
		if (marryType == 1) {
			ps = new Position(95.318f, 0.121f, 37.779f);
		} else {
			ps = new Position(95.958f, 1.657f, 16.414f);
		}
		int gotoType = 516014;
		long leaderId = xMarrayInfo.getMateid();
		//传送
		Role mapRole = RoleManager.getInstance().getRoleById(leaderId);
		// A different gotoType is used when the leader is already in scene 1002.
		if (mapRole.getScene() == 1002) {
			gotoType = 516013;
		}
		Transfer.justGoto(leaderId, 
				1002, ps.getX(), ps.getY(),  ps.getZ(), gotoType);
		//双方队友都进入状态
		BuffAgent buffAgent = new BuffRoleImpl(roleId);
		BuffAgent leaderBuffAgent = new BuffRoleImpl(leaderId);
		Result result = buffAgent.addCBuff(
				500565, 0, 15 * 60 * 1000);
		if (!result.isSuccess()) {
			Message.psendMsgNotify(leaderId, 161284, null);
			Message.psendMsgNotify(roleId, 161284, null);
			return false;
		}
		result = leaderBuffAgent.addCBuff(
				500565, 0, 15 * 60 * 1000);
		if (!result.isSuccess()) {
			Message.psendMsgNotify(leaderId, 161284, null);
			Message.psendMsgNotify(roleId, 161284, null);
			return false;
		}
		MarryRole leaderRole = getMarryRole(leaderId, false);
		//分配order
		int marryOrder = (xMarrayInfo.getOrder() > 0 ? xMarrayInfo.getOrder() :
			MarrySys.getMarrySys(false).getNextOrder());
		marryStartData(marryType, marryOrder);
		leaderRole.marryStartData(marryType, marryOrder);
		CommonUtil.executeProcedure(new PMarryStart(leaderId, roleId));
		//通知双方出战侠客id
		SXiekes xiakes = new SXiekes();
		XiaKeColumn myXiake = XiaKeColumn.getXiaKeColumn(roleId, readOnly);
		XiaKeColumn leaderXiake = XiaKeColumn.getXiaKeColumn(leaderId, readOnly);
		// Both roles' fighting xiake ids go into one list, and both clients receive the same list.
		xiakes.xiekeids.addAll(myXiake.getXbean().getFightxiakes());
		xiakes.xiekeids.addAll(leaderXiake.getXbean().getFightxiakes());
		CommonUtil.sendProtocol(roleId, xiakes);
		CommonUtil.sendProtocol(leaderId, xiakes);
		//全服广播 谁给谁筹办婚礼
		PropRole prole = PropRole.getPropRole(roleId, readOnly);
		PropRole lrole = PropRole.getPropRole(leaderId, readOnly);
		SShowMarryGiveMoney showGiveMoney = new SShowMarryGiveMoney();
		showGiveMoney.leaderid = leaderId;
		showGiveMoney.leadername = lrole.getName();
		showGiveMoney.leadersex = lrole.getSex();
		showGiveMoney.leadershape = lrole.getShape();
		showGiveMoney.otherid = roleId;
		showGiveMoney.othername = prole.getName();
		showGiveMoney.othersex = prole.getSex();
		showGiveMoney.othershape = prole.getShape();
		Onlines.getInstance().broadcast(showGiveMoney);
		//通知地图服开始婚礼
		int manShape = 0;
		String manName;
		int womanShape = 0;
		String womanName;
		//区分男女双方
		if (prole.getSex() == 1) {
			manShape = prole.getShape();
			manName = prole.getName();
			womanShape = lrole.getShape();
			womanName = lrole.getName();
		} else {
			manShape = lrole.getShape();
			manName = lrole.getName();
			womanShape = prole.getShape();
			womanName = prole.getName();
		}
		// The pair is registered in MarryContext, whose field and feast flags are what
		// checkMarryConditions and sendMarryCondition test.
		MarryContext.getInstance().startMarry(leaderId, roleId);
		GsClient.pSendWhileCommit(
				new GMarryStart(manName, womanName, manShape, womanShape, marryType, leaderId, roleId));
		return true;
	}
	
	public String getOtherName(){
		// Read from the Properties table through the mate id, so it needs the mate id to still be
		// set.
		return Properties.selectRolename(getMateId());
	}

	public String getMyName(){
		return Properties.selectRolename(roleId);
	}

	/**
	 * Both rows get the same type and order, which isLogicMarrying then reads.
	 */
	private void marryStartData(int marryType, int marryOrder) {
		xMarrayInfo.setMarrytype(marryType);
		xMarrayInfo.setOrder(marryOrder);
	}

	/**
	 * 检查结婚条件
	 * @param sendMsg
	 * @return
	 */
	private boolean checkMarryConditions(boolean sendMsg) {
		//友好度
		if (!checkFriendLv(sendMsg)) {
			return false;
		}
		MarryContext context = MarryContext.getInstance();
		//婚礼场未被占用
		if (!context.fieldInUse() && !context.feastInUse()) {
			if (isSceneMarrying()) {
				return false;
			}
			if (Module.existState(roleId, 506004)) {
				return false;
			}
			if (Module.existState(roleId, 506005)) {
				return false;
			}
			long otherId = xMarrayInfo.getMateid();
			if (Module.existState(otherId, 506004)) {
				return false;
			}
			if (Module.existState(otherId, 506005)) {
				return false;
			}
			return true;
		}
		Message.sendMsgNotify(roleId, 161982, null);
		return false;
	}

	private boolean checkFriendLv(boolean sendMsg) {
		// Reads this role's friend level toward the mate through a read-only FriendRole. With
		// MARRY_FRIENDLY_NUM at 1000, a level of 999 fails.
		if (FriendRole.getFriendRole(roleId, true).getFriendLevel(xMarrayInfo.getMateid())
				< EnumerManager.getIntegerValue("MARRY_FRIENDLY_NUM")) {
			if (sendMsg) {
				Message.sendMsgNotify(roleId, 161981, null);
			}
			return false;
		}
		return true;
	}

	/**
	 * 结婚成功
	 * @return
	 */
	public boolean marrySuccess() {
		if (!isLogicMarrying()) {
			return false;
		}
		long otherId = getMateId();
		MarryRole other = getMarryRole(otherId, false);
		//删除婚礼状态
		removeMarryBuff();
		other.removeMarryBuff();
		//替换称号
		removeTitle();
		other.removeTitle();
		long now = WorldTime.getInstance().getTimeInMillis();
		marryData(now, roleId);
		other.marryData(now, roleId);
		addTitle(getOtherName(), true);
		other.addTitle(getMyName(), true);
		//发放玉佩
		Bag bag = new Bag(roleId, false);
		int marryType = xMarrayInfo.getMarrytype();
		// The jade id depends on each side's own sex and the wedding type. A failed add is only
		// logged and does not stop the marriage.
		if (1 != bag.addItem(MarryManager.findJadeItemId(getSex(), marryType),
				1, ItemFromEnum.Marry_Add)) {
			MarryManager.logger.error("添加结婚玉佩失败:roleid=" + roleId);
		}
		Bag otherBag = new Bag(otherId, false);
		if (1 != otherBag.addItem(MarryManager.findJadeItemId(getOtherSex(), marryType),
				1, ItemFromEnum.Marry_Add)) {
			MarryManager.logger.error("添加结婚玉佩失败:roleid=" + otherId);
		}
		//全服广播
		Message.pbroadcastMsgNotifyWhileCommit(162002, 0,
				Message.getStringList(getMyName(), getOtherName(),
						Integer.valueOf(xMarrayInfo.getOrder())));
		// Every online client is told the wedding ended, alongside the numbered broadcast above.
		Onlines.getInstance().broadcast(new SMarryEnd());
		//发邮件
		MailManager.getInstance().pSendWhileCommit(roleId, 162, null);
		MailManager.getInstance().pSendWhileCommit(otherId, 162, null);
		//通知其他地图
		HashMap<Byte, Octets> otherData = new HashMap<>();
		otherData.put(Conv.toByte(17), new MarryOctets(roleId,
				(byte) 2).marshal(new OctetsStream()));
		GsClient.pSendWhileCommit(new GUpdateRoleDatas(otherId, otherData));
		HashMap<Byte, Octets> myData = new HashMap<>();
		myData.put(Conv.toByte(17), new MarryOctets(otherId,
				(byte) 2).marshal(new OctetsStream()));
		GsClient.pSendWhileCommit(new GUpdateRoleDatas(roleId, myData));
		GsClient.pSendWhileCommit(new GMarryEnd(roleId, otherId));
		//通知双方婚姻状况
		sendRoleMarryData();
		other.sendRoleMarryData();
		MarryManager.logger.info("结婚成功。order = " + xMarrayInfo.getOrder()
				+ ", roleid = " + roleId + ", mateid = " + otherId
				+ ", marrytype = " + xMarrayInfo.getMarrytype() + ", marrytime = "
				+ xMarrayInfo.getMarrytime());
		return true;
	}

	public void removeMarryBuff() {
		// The buff removal runs as a Procedure so that callers outside a transaction can use it
		// too.
		Procedure p = new Procedure() {
			@Override
			protected boolean process() throws Exception {
				new BuffRoleImpl(roleId).removeCBuffWithSP(500565);
				return true;
			}
		};
		//不在事务中则单独提交
		if (null == Transaction.current()) {
			// Outside a transaction the procedure is submitted as its own transaction; inside one,
			// pexecute runs it as part of the current one.
			p.submit();
		} else {
			Procedure.pexecute(p);
		}
	}

	private void marryData(long now, long activerId) {
		// State 2 is what isMarrayed, divorce and sendMarryInfo require.
		xMarrayInfo.setMarrystate(2);
		xMarrayInfo.setMarrytime(now);
	}

	/**
	 * 申请协议离婚
	 * @return
	 */
	public boolean applyAgreementDivorce() {
		//判断是否处于完婚状态以及是否处于中间状态
		if (!checkDivorce()) {
			return false;
		}
		//判定队伍条件
		Team team = TeamManager.selectTeamByRoleId(roleId);
		if (!checkMarryTeam(team, true, false, true)) {
			return false;
		}
		//通知对方
		CommonUtil.sendProtocol(getMateId(), new SApplyDivorce());
		return true;
	}
	
	/**
	 * 开始协议离婚
	 * @param team
	 */
	boolean agreementDivorce(Team team) {
		if (!checkMarryTeam(team, false, false, true)) {
			return false;
		}
		//通知双方协议离婚的等待时间，
		long divorceWaitingTime = TimeUnit.MINUTES.toHours(
				EnumerManager.getIntegerValue("DEVORCE_AGREED_WAITING"));
		List<String> paras = Message.getStringList(divorceWaitingTime);
		Message.psendMsgNotifyWhileCommit(roleId, 161983, paras);
		Message.psendMsgNotifyWhileCommit(xMarrayInfo.getMateid(), 161983, paras);
		//发邮件给双方
		Map<Integer, List<String>> params1 = new HashMap<>();
		params1.put(3, paras);
		MailManager.getInstance().pSendWhileCommit(
				roleId, 164, params1);
		// Each mail gets its own map, though both maps share the same parameter list.
		Map<Integer, List<String>> params2 = new HashMap<>(params1);
		MailManager.getInstance().pSendWhileCommit(
				xMarrayInfo.getMateid(), 164, params2);
		return startDivorce(1);
	}
	
	/**
	 * 判定队伍状态
	 * @param team
	 * @return
	 */
	private boolean checkMarryTeam(Team team,
			boolean isLeader, boolean isMarry, boolean sendMsg) {
		if (null == team) {
			//未组队
			if (sendMsg) {
				Message.sendMsgNotify(roleId, isMarry ? 161986 : 161987, null);
			}
			return false;
		}
		//判定是否有两人
		if (team.getAllMemberIds().size() != 2) {
			if (sendMsg) {
				Message.sendMsgNotify(roleId, isMarry ? 161986 : 161987, null);
			}
			return false;
		}
		if (team.getNormalMemberIds().size() != 2) {
			if (sendMsg) {
				Message.sendMsgNotify(roleId, isMarry ? 161990 : 161991, null);
			}
			return false;
		}
		//判定队长******
		if (isLeader) {
			if (!team.isTeamLeader(roleId)) {
				if (sendMsg) {
					Message.sendMsgNotify(roleId, 161988, null);
				}
				return false;
			}
			//队员必须是配偶
			if (team.getNormalNotLeaderMemberIds().get(0) != xMarrayInfo.getMateid()) {
				if (sendMsg) {
					Message.sendMsgNotify(roleId, isMarry ? 161986 : 161987, null);
				}
				return false;
			}
		}
		//判定队员******
		if (!isLeader) {
			//这里提到没问题是因为“判定是否有两人”保证了leaderId是确定的
			if (team.isTeamLeader(roleId)) {
				if (sendMsg) {
					Message.sendMsgNotify(roleId, 161989, null);
				}
				return false;
			}
			// With exactly two members, the leader id is the only other role, so it has to be the
			// mate.
			if (team.getTeamLeaderId() != xMarrayInfo.getMateid()) {
				if (sendMsg) {
					Message.sendMsgNotify(roleId, isMarry ? 161986 : 161987, null);
				}
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 强制离婚
	 * @return
	 */
	boolean forceDivorce() {
		PropRole prole = PropRole.getPropRole(roleId, false);
		int stone = EnumerManager.getIntegerValue("DEVORCE_FORCE_COST");
		if (stone != prole.delStone(stone, ItemFromEnum.FORCE_DIVORCE)) {
			Message.sendMsgNotify(roleId, 161339, null);
			return false;
		}
		long divorceWaitingTime = TimeUnit.MINUTES.toHours(
				EnumerManager.getIntegerValue("DEVORCE_FORCE_WAITING"));
		Message.psendMsgNotifyWhileCommit(roleId, 161984, Message.getStringList(
				Long.valueOf(divorceWaitingTime)));
		//发送邮件
		Map<Integer, List<String>> params = new HashMap<>();
		params.put(3, Message.getStringList(divorceWaitingTime));
		MailManager.getInstance().pSendWhileCommit(roleId, 165, params);
		params = new HashMap<>();
		params.put(3, Message.getStringList(getMyName(),
				divorceWaitingTime));
		MailManager.getInstance().pSendWhileCommit(
				xMarrayInfo.getMateid(), 166, params);
		return startDivorce(2);
	}
	
	/**
	 * For a forced divorce the apply id is this role. For an agreed divorce, which runs on the
	 * accepting member, it is the mate who asked; if leader L asked and member M accepted, M's
	 * call records L. The countdown is registered in MarrySys, written to both rows with the same
	 * start time, and timed by MarryManager.
	 */
	private boolean startDivorce(int divorceType) {
		//判定离婚状态
		if (!checkDivorce()) {
			return false;
		}		
		//开始离婚倒计时
		long applyId = roleId;
		if (1 == divorceType) {
			applyId = xMarrayInfo.getMateid();
		}
		MarrySys.getMarrySys(readOnly).applyDivorce(applyId);
		long now = WorldTime.getInstance().getTimeInMillis();
		divorceData(divorceType, applyId, now);
		// The mate's row is opened in this instance's own readOnly mode.
		getMarryRole(xMarrayInfo.getMateid(), readOnly).
			divorceData(divorceType, applyId, now);
		//开始定时器计算日期
		MarryManager.startDivorceTask(
				applyId, now, MarryManager.getDivorceTime(divorceType));
		MarryManager.logger.info("申请离婚。order = " + xMarrayInfo.getOrder()
				+ ", roleid = " + roleId + ", mateid = "
				+ getMateId() + ", applyid = " + applyId
				+ ", divorceType = " + divorceType + ", startDivorceTime = "
				+ xMarrayInfo.getStartdivorcetime());
		return true;
	}
	
	/**
	 * 检查是否符合离婚条件
	 * @return
	 */
	private boolean checkDivorce() {
		// Not being married fails silently; an existing countdown fails with a notice.
		if (!isMarrayed()) {
			return false;
		}
		if (isDivorcing()) {
			Message.sendMsgNotify(roleId, 161985, null);
			return false;
		}
		return true;
	}

	/**
	 * Both rows get identical divorce fields, so either side's calDivorceMilTime gives the same
	 * result.
	 */
	private void divorceData(int divorceType, long applyDivorceId, long now) {
		xMarrayInfo.setDivorcetype(divorceType);
		xMarrayInfo.setStartdivorcetime(now);
		xMarrayInfo.setApplydivorceid(applyDivorceId);
	}

	/**
	 * Every field goes back to zero or empty, including the custom title name and the wedding
	 * order, so a later engagement starts clean. It always returns true.
	 */
	private boolean resetData() {
		xMarrayInfo.setActiverid(0L);
		xMarrayInfo.setEngagedtime(0L);
		xMarrayInfo.setMarrystate(0);
		xMarrayInfo.setMateid(0L);
		xMarrayInfo.setRingtype(0);
		xMarrayInfo.setVow1("");
		xMarrayInfo.setVow2("");
		xMarrayInfo.setMatename("");
		xMarrayInfo.setDivorcetype(0);
		xMarrayInfo.setStartdivorcetime(0L);
		xMarrayInfo.setApplydivorceid(0L);
		xMarrayInfo.setTitlename("");
		xMarrayInfo.setMarrytype(0);
		xMarrayInfo.setOrder(0);
		xMarrayInfo.setMarrytime(0L);
		return true;
	}

	private boolean removeTitle() {
		// The title id comes from the current sex and state, so this must run before the state
		// changes to remove the title the role actually holds.
		int titleId = MarryManager.findTitleId(getSex(), isEngageding());
		Title title = new Title(roleId, false);
		return title.removeTitle(titleId);
	}

	/**
	 * The ring id is the one given on engagement for the stored ring type. Effects and skills of
	 * whatever item sits in the wedding-ring slot are stripped first. Then one ring is taken from
	 * equipment; failing that, every copy in the bag is removed. A ring that is nowhere is logged
	 * and counts as success, while a partial bag removal returns false.
	 */
	private boolean removeRing() {
		int ringId = getEngageGiveItemid(xMarrayInfo.getRingtype());
		Equip equip = new Equip(roleId, false);
		BasicItem bi = equip.getWeddingring();
		if(bi != null){
			EquipItem ei = EquipItem.class.cast(bi);
			SceneSkillRole skillrole = new SceneSkillRole(roleId);
			skillrole.removeEquipEffectAndSkillWithSP(ei);
		}
		//先删除身上的，如果没有删除成功，删除背包的婚戒
		if (1 == equip.removeItemById(ringId, 1, ItemFromEnum.Marry_Engaged_Cancel).num) {
			return true;
		}
		Bag bag = new Bag(roleId, false);
		int num = bag.getBagItemNum(ringId);
		if (num > 0) {
			if (num == bag.removeItemById(ringId, num,
					ItemFromEnum.Marry_Engaged_Cancel).num) {
				return true;
			}
			MarryManager.logger.error("玩家取消婚约时删除背包婚戒失败,roleid:" + roleId);
			return false;
		} else {
			MarryManager.logger.error("玩家取消婚约时没发现婚戒,roleid:" + roleId);
		}
		return true;
	}

	/**
	 * 请求更改称号
	 */
	public void tryUpdateTitleName() {
		// Reads the mate read-only and sends both custom title names, keyed by each role's name,
		// together with the wedding type.
		MarryRole other = getMarryRole(getMateId(), true);
		STryUpdateTitleName snd = new STryUpdateTitleName();
		snd.marrytype = xMarrayInfo.getMarrytype();
		snd.mytitleinfo.put(getMyName(), xMarrayInfo.getTitlename());
		snd.othertitleinfo.put(getOtherName(), other.xMarrayInfo.getTitlename());
		CommonUtil.sendProtocol(roleId, snd);
	}

	/**
	 * Returns false when both names are unchanged. A luxury wedding (type 2) whose partners have
	 * never set a name renames for free; otherwise this role pays MARRY_TITLE_COST yuanbao.
	 * Equipped state is read before the titles are removed, and each title is re-added with the
	 * partner's name.
	 */
	public boolean updateTitleName(String myTitleName, String otherTitleName) {
		MarryRole other = getMarryRole(getMateId(), false);
		//两人的称谓都未改变则不处理
		if (myTitleName.equals(xMarrayInfo.getTitlename()) &&
				otherTitleName.equals(other.xMarrayInfo.getTitlename())) {
			return false;
		}
		//豪华婚礼且双方都未起过称谓，则不需要扣
		boolean needYuanbao = true;
		if (xMarrayInfo.getMarrytype() == 2
				&& CommonUtil.isEmpty(xMarrayInfo.getTitlename())
				&& CommonUtil.isEmpty(other.xMarrayInfo.getTitlename())) {
			needYuanbao = false;
		}
		//扣元宝
		if (needYuanbao) {
			int yuanbao = EnumerManager.getIntegerValue("MARRY_TITLE_COST");
			if (yuanbao != PropRole.getPropRole(roleId, false).delYuanbao(
					yuanbao, 0, 0, ItemFromEnum.MARRY_UPDATE_TITILENAME)) {
				return false;
			}
		}
		xMarrayInfo.setTitlename(myTitleName);
		other.xMarrayInfo.setTitlename(otherTitleName);
		//删除Title然后添加成新的
		boolean on = onMarryTitle();
		boolean otherOn = other.onMarryTitle();
		removeTitle();
		other.removeTitle();
		String otherName = getOtherName();
		addTitle(otherName, on);
		String myName = getMyName();
		other.addTitle(myName, otherOn);
		//通知配偶
		Map<Integer, List<String>> params = new HashMap<>();
		String de = EnumerManager.getStringValue("MARRY_TITLE_DE");
		// This role's title is the mate's name + separator + myTitleName, matching what addTitle
		// builds; for names "A" and "B" with "x" and "y", this role gets "B" + separator + "x".
		String title1 = otherName + de + myTitleName;
		String title2 = myName + de + otherTitleName;
		params.put(3, Message.getStringList(title1, title2));
		MailManager.getInstance().pSendWhileCommit(
				getMateId(), 163, params);
		return true;
	}

	public void sendMarryInfo(long toRoleId) {
		// Sends only for a married role, to any target, which need not be this role.
		if (!isMarrayed()) {
			return;
		}
		SMarryInfo snd = new SMarryInfo();
		snd.marrytime = xMarrayInfo.getMarrytime();
		snd.name = getMyName();
		snd.order = xMarrayInfo.getOrder();
		snd.othername = getOtherName();
		snd.othershape = getOtherShape();
		snd.shape = getMyShape();
		CommonUtil.sendProtocol(toRoleId, snd);
	}

	private int getMyShape() {
		return Properties.selectShape(roleId);
	}

	private int getOtherShape() {
		return Properties.selectShape(getMateId());
	}

	public boolean isLogicMarrying() {
		// Engaged with a type and an order set means realStartMarry has run and marrySuccess has
		// not. This is stored state, unlike isSceneMarrying, which checks the buff.
		return isEngageding() && (xMarrayInfo.getMarrytype() > 0) &&
				(xMarrayInfo.getOrder() > 0);
	}
	
	public boolean isSceneMarrying() {
		// Buff 500565 is the one added by realStartMarry.
		return new BuffRoleImpl(roleId, readOnly).existBuff(500565);
	}

	/**
	 * Follows removeRing's pattern: equipment first, then the bag. The jade id comes from sex and
	 * marrytype, so it must run before resetData clears the type.
	 */
	private boolean removeJade() {
		int jadeId = MarryManager.findJadeItemId(getSex(),
				xMarrayInfo.getMarrytype());
		Equip equip = new Equip(roleId, false);
		//先删除身上的，如果没有删除成功，删除背包里面的
		if (1 == equip.removeItemById(
				jadeId, 1, ItemFromEnum.Divorce_Consume).num) {
			return true;
		}
		Bag bag = new Bag(roleId, false);
		int num = bag.getBagItemNum(jadeId);
		if (num > 0) {
			if (num == bag.removeItemById(
					jadeId, num, ItemFromEnum.Divorce_Consume).num) {
				return true;
			}
			MarryManager.logger.error("玩家离婚时删除背包信物失败,roleid:" + roleId);
			return false;
		} else {
			MarryManager.logger.error("玩家取离婚时没发现信物,roleid:" + roleId);
		}
		return true;
	}
	
	private int getSex() {
		// Read from the Properties table, not from this row.
		return Properties.selectSex(roleId);
	}
	
	private int getOtherSex() {
		return Properties.selectSex(getMateId());
	}

	public boolean isEngageding() {
		// State 1 with a mate set: engaged but not yet married.
		return isLoving() && xMarrayInfo.getMarrystate() == 1;
	}

	public MarryInfo getxMarrayInfo() {
		// Returns the live bean, so any change made through it goes straight into this role's row.
		return xMarrayInfo;
	}
	
	/**
	 * Status is 2 when married and 1 for any other state while a mate id is set; with no mate it
	 * is 0, which is what clients receive after resetData.
	 */
	public void sendRoleMarryData() {
		SRoleMarryData sendData = new SRoleMarryData();
		if (getMateId() > 0L) {
			sendData.marrystatus = (isMarrayed() ? 2 : 1);
			sendData.otherroleid = getMateId();
			sendData.othername = getOtherName();
		} else {
			sendData.marrystatus = 0;
		}
		CommonUtil.sendProtocol(roleId, sendData);
	}
}
