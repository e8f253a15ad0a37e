/*
 * Builds chat packets (SSendChatMsg) and numbered notice packets (SSendMsgNotify) and routes them
 * to an audience: the players around a speaker or inside that speaker's battle, a team, a faction,
 * a school, a camp, a fixed team, an explicit receiver list, or everyone online. Chat senders read
 * the speaker's profile through PropRole and related role views, fill a packet either through
 * buildSSendChatMsg or field by field, on several channels record a Base64 log entry through
 * doMsgLog, and then send. Notice packets are built only by getMsgNotify; the many notice senders
 * differ only in how that packet leaves: straight through Onlines, through Procedure, deferred to
 * commit, tied to rollback, or broadcast. Several routes check Transaction.current() to choose
 * between commit-deferred and immediate delivery.
 */
package ares.logic.msg;

import ares.log.LogManager;
import ares.log.LogUtil;
import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.activity.returnaward.ReturnAwardRole;
import ares.logic.activity.worldanswer.WorldAnswerManager;
import ares.logic.battle.PSendAllBattleMembers;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.faction.FactionUtil;
import ares.logic.friends.PSendFriendMsgProc;
import ares.logic.item.anony.AnonyRole;
import ares.logic.item.avatarframe.AvatarFrameRole;
import ares.logic.item.bubble.BubbleRole;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneManager;
import ares.logic.npc.SNpcShare;
import ares.logic.role.vip.VipRole;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.logic.team.fixedteam.FixedTeam;
import ares.logic.team.fixedteam.FixedTeamRole;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;
import ares.logic.util.EncodeBase64;
import ares.logic.util.GameProp;

import com.goldhuman.Common.Octets;

import gnet.link.Onlines;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Properties;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;
import xdb.Transaction;

import xtable.Factions;
import xtable.Roleid2battleid;
import xtable.Watcherid2battleid;

/**
 * Singleton holder of both static and instance send helpers. sendMsgWorld, sendMsgRecruit,
 * sendMsgLive, sendNpcMsgWorld, sendNpcMsgByType, sendSystemMsg and sendMsgWord are instance
 * methods and are reached through getInstance(); every other helper is static.
 */
public class Message extends Observable {
	/**
	 * 获得系统金钱
	 */
	public static final int ADD_SMONEY = GameProp.getIntValue("msg", "addSMoney");

	/**
	 * 获得道具
	 */
	public static final int ADD_ITEM = GameProp.getIntValue("msg", "addItem");

	/**
	 * 损失经验
	 */
	public static final int LOSE_EXP = GameProp.getIntValue("msg", "loseExp");

	/**
	 * 损失系统金钱
	 */

	public static final int LOSE_SMONEY = GameProp.getIntValue("msg", "loseSMoney");

	/**
	 * 损失金钱
	 */

	public static final int LOSE_MONEY = GameProp.getIntValue("msg", "loseMoney");

	/**
	 * 损失道具
	 */

	public static final int LOSE_ITEM = GameProp.getIntValue("msg", "loseItem");

	/**
	 * 添加灵气
	 */
	public static final int ADD_STONE = 160769;

	/**
	 * 添加元宝
	 */
	public static final int ADD_YUANBAO = 160770;
	
	/**
	 * 获得通用元宝
	 */
	public static final int ADD_GENERAL_YUANBAO = 161277;

	/**
	 * 获得功德
	 */
	public static final int ADD_GONGDE = 160985;
	/**
	 * 获得帮贡
	 */
	public static final int ADD_FACTIONCONTRIBUTION = 160991;
	
	/**
	 * 获得帮派资金
	 */
	public static final int ADD_FACTIONMONEY = 160990;
	
	/**
	 * 添加职业经验
	 */
	public static final int ADD_CAREER_EXP = 160499;

	/**
	 * 语音消息的最大长度
	 */
	public static final int VOICE_MAX_LIMIT = 160931;

	/**
	 * 语音消息的最小长度
	 */
	public static final int VOICE_MIN_LIMIT = 160933;
	
	/**
	 * 快捷短语的最大数量限制
	 */
	public static final int SHORTCUT_MAX_NUM = 20;
	
	/**
	 * 快捷短语的最大长度限制
	 */
	public static final int SHORTCUT_MAX_LENGTH = 15;

	/**
	 * Created eagerly during class initialization; with the constructor private, getInstance() is
	 * the only way to reach the instance methods.
	 */
	private  static Message instance = new Message();

	private Message() {
	}

	public static Message getInstance() {
		return instance;
	}

	/**
	 * Loaded from the "msg" configuration group at class initialization and shared by every caller
	 * through this static field.
	 */
	public static final Properties msgprop = ConfigManager.getInstance().getPropConf("msg");

	/**
	 * 附近频道消息
	 * 
	 * @param who
	 * @param msg
	 * @param showkeytype
	 */
	public static void sendMsgScreen(long who, String msg,
			ArrayList<ShowInfo> showkeytype, Set<Long> roleIdset, String checkmsg, String url, byte voiceTime, int urlType) {
		// Name and shape come from AnonyRole rather than PropRole, so the packet shows whatever
		// identity AnonyRole reports for the speaker, while school, title, camp and level still
		// come from the real profile.
		PropRole role = PropRole.getPropRole(who, true);
		AnonyRole anonyRole = AnonyRole.getAnonyRole(who, true);
		SSendChatMsg snd = buildSSendChatMsg(
				who, anonyRole.getRoleName(), role.getSchool(), getTitle(role), role.getCamp(), 1,
				msg, showkeytype, anonyRole.getRoleShape(), checkmsg,url, voiceTime, urlType, setIsReturn(who), role.getLevel(), getVipLevel(who), anonyRole.isAnonyRole());
		snd.isanony = anonyRole.isAnonyRole() ? (byte) 1 : (byte) 0;
		snd.msgtype = 1;
		// Only the custom-avatar flag is set on this channel; unlike the team and faction paths,
		// the avatar URL itself is not copied into the packet. The log entry that follows uses id
		// 61, which doMsgLog records without any organisation id.
		setHasCustomAvatar(snd, role);
		// 添加日志
		doMsgLog(61, who, 0, msg);
		BuffAgent agent = new BuffRoleImpl(who, true);
		// A speaker carrying buff state 506004 or 506005 has the message confined to the battle:
		// the battle id is looked up first in Roleid2battleid, then in Watcherid2battleid, and if
		// neither table has it a RuntimeException aborts the send.
		if (agent.existState(506004) || agent.existState(506005)) {
			// 处于这两种状态时只发送到战斗内部
			
			Long battleid = Roleid2battleid.select(who);
			if (battleid == null) {
				// 可能是观察者，去另外的表中查
				battleid = Watcherid2battleid.select(who);
				if (battleid == null) {
					throw new RuntimeException("人物状态在战斗中，但是找不到战斗id");
				}
			}
			
			PSendAllBattleMembers pSendAllBattleMembers =  new PSendAllBattleMembers(
					battleid, snd,roleIdset);
			// Inside a transaction the battle-wide send is queued as a procedure that runs after
			// commit; outside one it is submitted on its own.
			if (Transaction.current() != null)
				Procedure.pexecuteWhileCommit(pSendAllBattleMembers);
			else 
				pSendAllBattleMembers.submit();
		} else {
			// 发送周围的,不在某些状态下的
			List<Integer> exceptstates = new ArrayList<Integer>();
			// Outside the battle states the packet goes to surrounding players, with states 2 and
			// 1 passed to sendAroundByCondition as exclusions and roleIdset forwarded alongside
			// them.
			exceptstates.add(2);
			exceptstates.add(1);
			SceneManager.sendAroundByCondition(who, exceptstates, snd,roleIdset);

		}
	}

	/**
	 * Notice-id counterpart of the nearby send above: the same battle-or-surroundings split, but
	 * the packet comes from getMsgNotify with item id 0.
	 */
	public static void sendMsgScreen(long roleId, int msgId, int npcBaseId,
			List<String> parameters, Set<Long> roleIdset) {
		SSendMsgNotify send = getMsgNotify(msgId, 0, parameters);
		BuffAgent agent = new BuffRoleImpl(roleId, true);
		if (agent.existState(506004) || agent.existState(506005)) {
			Long battleid = Roleid2battleid.select(roleId);
			if (battleid == null) {
				// 可能是观察者，去另外的表中查
				battleid = Watcherid2battleid.select(roleId);
				if (battleid == null) {
					throw new RuntimeException("人物状态在战斗中，但是找不到战斗id");
				}
			}
			// Differs from the chat variant: inside a transaction the battle send runs at once
			// through call() within the current procedure instead of being deferred to commit.
			if (Transaction.current() != null)
				new PSendAllBattleMembers(battleid, send,roleIdset).call();
			else 
				new PSendAllBattleMembers(battleid, send,roleIdset).submit();
		} else {
			// 发送周围的,不在某些状态下的
			List<Integer> exceptstates = new ArrayList<Integer>();
			exceptstates.add(2);
			exceptstates.add(1);
			SceneManager.sendAroundByCondition(roleId, exceptstates, send,roleIdset);

		}
	}

	/**
	 * 队伍消息
	 * 
	 * @param who
	 * @param msg
	 * @param showkeytype
	 * @param voiceTime
	 */
	public static void sendMsgTeam(long who, String msg, ArrayList<ShowInfo> showkeytype, Set<Long> roleIdset, String checkMsg, String url, byte voiceTime, int urlType) {
		// A speaker with no team gets notice 160722 and nothing else is sent; the voice check
		// comes only afterwards, so a teamless speaker is told about the missing team even if the
		// voice length is also invalid.
		Team team = TeamManager.selectTeamByRoleId(who);
		if (team == null) {
			// 没有队伍
			sendMsgNotify(who, 160722, null);
			return;
		}
		// Negative or out-of-range voice lengths make the send stop silently; see checkVoiceTime
		// for the accepted range.
		if (!checkVoiceTime(voiceTime)) {
			return;
		}
		PropRole role = PropRole.getPropRole(who, true);
		AnonyRole anonyRole = AnonyRole.getAnonyRole(who, true);
        SSendChatMsg snd = buildSSendChatMsg(
        		who, anonyRole.getRoleName(), role.getSchool(),  getTitle(role), role.getCamp(), 2,
        		msg, showkeytype, anonyRole.getRoleShape(), checkMsg,url, voiceTime, urlType, setIsReturn(who), role.getLevel(), getVipLevel(who), anonyRole.isAnonyRole());
        snd.isanony = anonyRole.isAnonyRole() ? (byte) 1 : (byte) 0;
		// Team chat carries the avatar URL as well as the flag when the speaker has a custom
		// avatar.
		if (setHasCustomAvatar(snd, role)) {
			snd.customavatarurl = role.getAvatarUrl();
		}
        // 添加日志
        doMsgLog(62, who, team.teamId, msg);
		// Recipients are all members, minus offline members, minus roleIdset, collected into a
		// set. E.g. members 1,2,3,4 with 4 offline and roleIdset {2} leaves {1,3}. Nothing here
		// removes the speaker, so the speaker is reached whenever they are among the members.
		List<Long> allmembers = team.getAllMemberIds();
		allmembers.removeAll(team.getOfflineMemberIds());
		allmembers.removeAll(roleIdset);
		Set<Long> rids = new HashSet<Long>(allmembers);
        snd.titleid = getTitle(role);
		// Goes out immediately through Onlines even when called inside a transaction, unlike the
		// faction and family paths.
		Onlines.getInstance().send(rids, snd);
	}

    public static void sendMsgPickupSomething(long roleid, int msgId, List<String> param) {

    }
	/**
	 * 添加消息日志
	 * @param logId
	 * @param roleId
	 * @param zuzhiid
	 * @param msg
	 */
	public static void doMsgLog(int logId, long roleId, long zuzhiid, String msg){
		// Any failure while building or queueing the log entry is caught and printed, so logging
		// never interrupts the send that called it.
		try {
			Map<String, Object> param = new HashMap<String, Object>();
			LogUtil.putRoleBasicParams(roleId, param);
			// The text is taken as bytes in the platform default charset and Base64-encoded before
			// logging; a null msg throws here and ends up in the catch below.
			String newContent = new String(EncodeBase64.transform(msg.getBytes()));
			param.put("msg", newContent);
			// Only ids 62, 138 and 139 attach the organisation id, as teamid, factionid and
			// familyid respectively; any other id, such as 61, 64 or 140, ignores zuzhiid.
			switch(logId){
			case 62:
				param.put("teamid", zuzhiid);//队伍ID
				break;
			case 138:
				param.put("factionid", zuzhiid);//帮派id
				break;
			case 139:
				param.put("familyid", zuzhiid);//家族id
				break;
				
			}
			LogManager.getInstance().doLogWhileCommit(logId, param);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 帮派消息
	 * 
	 * @param who
	 * @param msg
	 * @param showkeytype
	 */
	public static void sendMsgFaction(long who, String msg,
			ArrayList<ShowInfo> showkeytype, Set<Long> roleIdset, String checkMsg, String url, byte voiceTime, int urlType) {

		// The faction is resolved from the speaker's id; a speaker without one returns silently
		// before the voice check, and no notice is sent.
		PropRole role = PropRole.getPropRole(who, true);
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(who, true);
		if (null == factionInfo) {
			return;
		}
		if (!checkVoiceTime(voiceTime)) {
			return;
		}
		SSendChatMsg snd = buildSSendChatMsg(
				who, role.getName(), role.getSchool(),  getTitle(role), role.getCamp(), 4,
				msg, showkeytype, role.getShape(), checkMsg, url, voiceTime, urlType, setIsReturn(who), role.getLevel(), getVipLevel(who));
		// Faction chat adds the speaker's faction position, read through Properties2Role rather
		// than PropRole.
		snd.factionposition = Properties2Role.getPropRole(who, true).getFactionPostion();
		if (setHasCustomAvatar(snd, role)) {
			snd.customavatarurl = role.getAvatarUrl();
		}
        // Recipients are every faction member key minus roleIdset; e.g. members {5,6,7} with
        // roleIdset {6} gives {5,7}. The speaker stays in the set if listed as a member.
        Set<Long> roleids = new HashSet<Long>();
        roleids.addAll(factionInfo.getMembers().keySet());
        roleids.removeAll(roleIdset);
        // 添加日志
        doMsgLog(138, who, factionInfo.getKey(), msg);
        // Inside a transaction the packet is handed to Procedure.psendWhileCommit to go out with
        // the commit; outside one it is sent at once.
        boolean inTransaction = Transaction.current() != null;
        if (inTransaction) {
           Procedure.psendWhileCommit(roleids, snd);
        } else {
           Onlines.getInstance().send(roleids, snd);
        }
	}

	/**
	 * 门派消息 
	 * sendMsgSchool
	 * 
	 * @param who
	 * @param msg
	 * @param showkeytype
	 */
	public static void sendMsgSchool(long who, String msg,
			ArrayList<ShowInfo> showkeytype, String checkMsg, String url, byte voiceTime, int urlType) {
		// Built field by field rather than through buildSSendChatMsg, so school, avatar frame,
		// bubble, return flag and anonymity are not set here; the school only selects the audience
		// through sendAllBySchool.
		PropRole role = PropRole.getPropRole(who, true);
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = who;
		snd.rolename = role.getName();
		snd.shape = role.getShape();
		snd.msgtype = 3;
		snd.msg = msg;
		snd.camp = role.getCamp();
		snd.showinfos = showkeytype;
        snd.titleid = getTitle(role);
        snd.checkshiedmsg = checkMsg;
        snd.url = url;
        snd.voicetime = voiceTime;
        snd.urltype = urlType;
        snd.rolelevel = role.getLevel();
        snd.viplevel = getVipLevel(who);
        // This channel runs no voice-time check and writes no log entry.
        SceneManager.sendAllBySchool(snd,role.getSchool());
	}

	/**
	 * 世界消息
	 * 
	 * @param who
	 * @param msg
	 * @param showkeytype
	 * @param pingbiToMe
	 */
	public void sendMsgWorld(long who, String msg,
			ArrayList<ShowInfo> showkeytype, Set<Long> pingbiToMe, String checkMsg, String url, byte voiceTime, int urlType, int sourceType) {
		// Instance method, reached through getInstance(); world chat uses channel code 5 and goes
		// to everyone except the ids in pingbiToMe.
		PropRole role = PropRole.getPropRole(who, true);
		SSendChatMsg snd = buildSSendChatMsg(who, role.getName(), role.getSchool(), getTitle(role),
				role.getCamp(), 5, msg, showkeytype, role.getShape(),
				checkMsg, url, voiceTime, urlType, setIsReturn(who), role.getLevel(), getVipLevel(who));
		// The int source type is narrowed to a byte with Conv.toByte before it is stored.
		snd.sourcetype = Conv.toByte(sourceType);
		snd.factionkey = role.getProperties().getFactionkey();
		setHasCustomAvatar(snd, role);
		// 添加日志
		doMsgLog(64, who, 0, msg);
		// The log entry above uses id 64, so it carries no organisation id.
		SceneManager.sendAll(snd, pingbiToMe);
	}
	
	/**
	 * 发布招募信息
	 * @param who 
	 * @param msg 内容
	 * @param showkeytype
	 * @param pingbiToMe 屏蔽集合
	 * @param checkMsg  
	 * @param url
	 * @param voiceTime 语音时间
	 * @param urlType
	 */
	public void sendMsgRecruit(long who, String msg,
			ArrayList<ShowInfo> showkeytype, Set<Long> pingbiToMe, String checkMsg, String url, byte voiceTime, int urlType){
		// Same packet as world chat but with channel code 20, no source type and no log entry.
		PropRole role = PropRole.getPropRole(who, true);
		SSendChatMsg snd = buildSSendChatMsg(who, role.getName(), role.getSchool(), getTitle(role),
				role.getCamp(), 20, msg, showkeytype, role.getShape(),
				checkMsg, url, voiceTime, urlType, setIsReturn(who), role.getLevel(), getVipLevel(who));
		snd.factionkey = role.getProperties().getFactionkey();
		setHasCustomAvatar(snd, role);
		SceneManager.sendAll(snd, pingbiToMe);
	}
	
	/**
	 * 专题消息
	 * @param who
	 * @param teamId 专题消息类型
	 * @param msg
	 * @param showkeytype
	 * @param url
	 * @param voiceTime
	 * @param urlType
	 */
	public static void sendMsgTopic(long who,List<Long> receivers, int teamId, String name, String msg,
			ArrayList<ShowInfo> showkeytype, String checkMsg, String url, byte voiceTime, int urlType){
		// The displayed name is the caller-supplied name, not the profile name. teamId is stored
		// as topicteam and the packet goes only to receivers through CommonUtil.sendProtocol, with
		// no voice check and no log entry.
		PropRole role = PropRole.getPropRole(who, true);
		SSendChatMsg snd = buildSSendChatMsg(who, name, role.getSchool(), getTitle(role),
				role.getCamp(), 21, msg, showkeytype, role.getShape(),
				checkMsg, url, voiceTime, urlType, setIsReturn(who), role.getLevel(), getVipLevel(who));
		snd.topicteam = teamId;
		CommonUtil.sendProtocol(receivers, snd);
	}

	/**
	 * 家族消息
	 * 
	 * @param msg
	 */
	public static void sendMsgFamily(long who, String msg, ArrayList<ShowInfo> showkeytype, String checkMsg, String url, byte voiceTime, int urlType) {
		// Voice is refused before any lookup: urlType 1 or any positive voiceTime is dropped after
		// a debug log line.
		if (urlType == 1 || voiceTime > 0) {
			// 禁止家族频道发送语音
			ChannelChat.logger.debug("家族频道不允许发送语音");
			return;
		}
		PropRole role = PropRole.getPropRole(who, true);
		long factionKey = role.getFactionKey();
		// A faction key of -1 stops the send silently; members are then read from the Factions
		// table under that key, and a missing member map also returns without sending.
		if (-1 == factionKey) {
			return;
		}
		Map<Long, FactionMemberInfo> members = null;
		members = Factions.selectMembers(factionKey);
		if (null == members) {
			return;
		}
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = who;
		snd.shape = role.getShape();
		snd.rolename = role.getName();
		snd.msgtype = 10;
		snd.msg = msg;
		snd.showinfos = showkeytype;
		snd.camp = role.getCamp();
        snd.titleid = getTitle(role);
        snd.checkshiedmsg = checkMsg;
        snd.url = url;
        snd.voicetime = voiceTime;
        snd.urltype = urlType;
        snd.rolelevel = role.getLevel();
        snd.viplevel = getVipLevel(who);
        //添加日志
        doMsgLog(139, who, factionKey, msg);
        // Inside a transaction the packet goes out with the commit through
        // Procedure.psendWhileCommit; outside one it is sent at once. The log entry just above
        // uses id 139, so the faction key is recorded as familyid.
        boolean inTransaction = Transaction.current() != null;
        if (inTransaction) {
           Procedure.psendWhileCommit(members.keySet(), snd);
        } else {
           Onlines.getInstance().send(members.keySet(), snd);
        }
	}

	/**
	 * 喇叭频道
	 * 
	 * @param msg
	 */
	public static void sendMsgBugleChannel(long who, String msg,
			ArrayList<ShowInfo> showkeytype) {
		// Goes to everyone with channel code 11 and no block list; the log entry with id 140 is
		// written after the send rather than before it.
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = who;
		PropRole role = PropRole.getPropRole(who, true);
		snd.shape = role.getShape();
		snd.rolename = role.getName();
		snd.msgtype = 11;
		snd.msg = msg;
		snd.showinfos = showkeytype;
		snd.camp = role.getCamp();
        snd.titleid = getTitle(role);
        snd.rolelevel = role.getLevel();
        snd.viplevel = getVipLevel(who);
        SceneManager.sendAll(snd);
        doMsgLog(140, who, 0, msg);
	}
	
	/**
	 * 大喇叭频道
	 * @param who
	 * @param msg
	 * @param showkeytype
	 */
	public static void sendMsgBugle(long who, String msg,
			ArrayList<Octets> details, ArrayList<ShowInfo> showkeytype, String checkMsg) {
		// Shares channel code 11 with sendMsgBugleChannel but also carries checkMsg and writes no
		// log entry.
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = who;
		PropRole role = PropRole.getPropRole(who, true);
		snd.shape = role.getShape();
		snd.rolename = role.getName();
		snd.msgtype = 11;
		snd.msg = msg;
		snd.showinfos = showkeytype;
		snd.camp = role.getCamp();
        snd.titleid = getTitle(role);
        snd.checkshiedmsg = checkMsg;
        snd.rolelevel = role.getLevel();
        snd.viplevel = getVipLevel(who);
        SceneManager.sendAll(snd);
	}

	/**
	 * 系统消息
	 * 
	 * @param msg
	 */
	public static void sendMsgSys(String msg) {
		// Only the channel code 6 and the text are set; no sender fields are filled in.
		SSendChatMsg snd = new SSendChatMsg();
		snd.msgtype = 6;
		snd.msg = msg;
		SceneManager.sendAll(snd);
	}

	/**
	 * 提示消息
	 * 
	 * @param msg
	 */
	public static void sendMsgNote(long who, String msg) {
		// Channel code 7 with the speaker's profile, delivered only to that same role.
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = who;
		PropRole role = PropRole.getPropRole(who, true);
		snd.shape = role.getShape();
		snd.rolename = role.getName();
		snd.msgtype = 7;
		snd.camp = role.getCamp();
		snd.msg = msg;
        snd.rolelevel = role.getLevel();
        snd.viplevel = getVipLevel(who);
		Onlines.getInstance().send(Long.valueOf(who), snd);
	}
	
	/**
	 * 获取VIP等级，出现异常时返回0
	 */
	public static int getVipLevel(final long roleId) {
		// Returns the highest VIP level reported by getMaxVipLevel; a non-positive id, a null
		// VipRole or any exception all yield 0. E.g. roleId 0 returns 0 without any lookup.
		try {
			if(roleId <= 0){
				return 0;
			}
			int vipLevel = 0;
			VipRole vipRole = VipRole.getVipRole(roleId, true);
			if (null == vipRole) {
				vipLevel = 0;
			} else {
				vipLevel = vipRole.getMaxVipLevel();
			}
			return vipLevel;
		} catch (Exception e) {
			return 0;
		}	
	}

	/**
	 * 弹出屏幕消息
	 * 
	 * @param who
	 * @param msg
	 */
	public static void sendPopScreen(long who, String msg) {
		// Channel code 8 with the speaker's profile fields, delivered only to that role.
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = who;
		PropRole role = PropRole.getPropRole(who, true);
		snd.shape = role.getShape();
		snd.rolename = role.getName();
		snd.camp = role.getCamp();
		snd.msgtype = 8;
		snd.msg = msg;
        snd.rolelevel = role.getLevel();
        snd.viplevel = getVipLevel(who);
        Onlines.getInstance().send(Long.valueOf(who), snd);
	}
	
	/**
	 * 获取称号ID
	 */
	public static int getTitle(PropRole role) {
		// Negative title ids are clamped to 0, e.g. -1 becomes 0; 0 and above pass through
		// unchanged.
		int titleid = role.getTitleID();
		if(titleid < 0) {
			titleid = 0;
		}
        return titleid;
	}

	/**
	 * 弹出个人消息
	 * 
	 * @param who
	 * @param msg
	 */
	public static void sendPopRole(long who, String msg) {
		// Bare code-8 packet with no sender fields, sent straight to the role.
		SSendChatMsg snd = new SSendChatMsg();
		snd.msgtype = 8;
		snd.msg = msg;
		Onlines.getInstance().send(Long.valueOf(who), snd);
	}

	public static void sendPopByRoleID(long roleID, String msg) {
		// Sends only when RoleManager finds the role; an unknown id returns without sending
		// anything.
		Role who = RoleManager.getInstance().getRoleById(roleID);
		if (null == who) {
			return;
		}
		sendPopRole(roleID, msg);
	}

    public static void psendMsgNotifyWhileCommit(long roleId, int msgId, int itemId, List<String> parameters) {
        // Queues the notice for this one role to go out with the current commit; itemId is carried
        // in the packet.
        Procedure.psendWhileCommit(roleId, getMsgNotify(msgId, itemId, parameters));
    }

	/**
	 * 在事务提交后发送给该玩家
	 * @param roleId
	 * @param msgId
	 * @param parameters
	 */
	public static void psendMsgNotifyWhileCommit(long roleId, int msgId, List<String> parameters, int octettype, Octets datas) {
		// Same as above with a hyperlink built from octettype and datas.
		Procedure.psendWhileCommit(roleId, getMsgNotify(msgId, 0, parameters, octettype, datas));
	}

	/**
	 * 在事务提交后发送给该玩家
	 * @param roleId
	 * @param msgId
	 * @param parameters
	 */
	public static void psendMsgNotifyWhileCommit(long roleId, int msgId, List<String> parameters) {
		Procedure.psendWhileCommit(roleId, getMsgNotify(msgId, 0, parameters));
	}

    /**
     * 在事务提交后发送给该玩家
     * @param roleId
     * @param msgId
     */
    public static void psendMsgNotifyWhileCommit(long roleId, int msgId) {
        // A null parameter list is turned into an empty list by getMsgNotify, so the notice
        // carries no parameters.
        Procedure.psendWhileCommit(roleId, getMsgNotify(msgId, 0, null));
    }

    /**
     * 在事务提交后发送给该玩家
     * @param roleId
     * @param msgId
     */
    public static void psendMsgNotifyWhileCommit(long roleId, int msgId, int itemId) {
        Procedure.psendWhileCommit(roleId, getMsgNotify(msgId, itemId, null));
    }

    public static void psendSchoolMsgNotifyWhilecommit(int schoolId, int msgId, int itemId, List<String>parameters){
        // Notice for every player of one school, deferred to commit through SceneManager.
        SceneManager.psendAllBySchoolWhileCommit(getMsgNotify(msgId, itemId, parameters),  schoolId);
    }
	/**
	 * 已废弃，不做任何处理
	 * @param roleId
	 * @param msgId
	 * @param npcKey
	 * @param parameters
	 */
    @Deprecated
	public static void sendMsgNotify(long roleId, int msgId, long npcKey,
			List<String> parameters) {
	}

	public static void sendMsgNotify(long roleId, int msgId, int itemId,
			List<String> parameters) {
		// Sent at once through Onlines whether or not a transaction is running.
		Onlines.getInstance().send(roleId, getMsgNotify(msgId, itemId, parameters));
	}

	public static void sendMsgNotify(Set<Long> roleids, int msgId, int itemId,
			List<String> params) {
		// Set variant: a single notice packet is built and sent to every id in roleids.
		Onlines.getInstance().send(roleids, getMsgNotify(msgId, itemId, params));
	}

	public static void sendMsgNotify(long roleId, int msgId,
			List<String> parameters) {
		Onlines.getInstance().send(roleId, getMsgNotify(msgId, 0, parameters));
	}

	public static void psendMsgNotify(long roleId, int msgId, int itemId,
			List<String> parameters) {
		// Routed through Procedure.psend instead of Onlines.
		Procedure.psend(roleId, getMsgNotify(msgId, itemId, parameters));
	}

    public static void psendMsgNotify(Collection<Long> roleids, int msgId, int itemId,
            List<String> parameters) {
        Procedure.psend(roleids, getMsgNotify(msgId, itemId, parameters));
    }

    /**已废弃，不做任何处理
     *
     * @param roleId
     * @param msgId
     * @param npcKey
     * @param parameters
     */
    @Deprecated
	public static void psendMsgNotifyWhileCommit(long roleId, int msgId, long npcKey, List<String> parameters) {
	}

	public static void psendMsgNotifyWhileCommit(Collection<Long> roleIds, int msgId, int itemId, List<String> parameters) {
		// Collection variant of the commit-deferred notice; the same packet goes to every id.
		Procedure.psendWhileCommit(roleIds, getMsgNotify(msgId, itemId, parameters));
	}

    public static void psendMsgNotifyWhileCommit(Collection<Long> roleIds, int msgId, int itemId) {
        Procedure.psendWhileCommit(roleIds, getMsgNotify(msgId, itemId, null));
    }

    /**
     * 这个方法本已经加入了事务关联
     * @param factionkey
     * @param msgId
     * @param parameters
     */
	public static void psendFamilyMsgNotify(long factionkey, int msgId, List<String> parameters) {
		// Picks delivery by transaction state: Procedure.psend inside one, Onlines outside. A null
		// member map sends nothing, and the notice packet is built separately in each branch.
		Map<Long, FactionMemberInfo> members = Factions.selectMembers(factionkey);
		if (members != null) {
            boolean inTransaction = Transaction.current() != null;
            if (inTransaction){
                Procedure.psend(members.keySet(), getMsgNotify(msgId, 0, parameters));
            } else {
               Onlines.getInstance().send(members.keySet(), getMsgNotify(msgId, 0, parameters));
            }
		}
	}

	/**
	 * Converts each argument with toString(); a null argument throws NullPointerException. E.g.
	 * getStringList(5, "a") gives the list "5", "a".
	 */
	public static List<String> getStringList(Object... strs) {
		List<String> list = new ArrayList<String>();
		for (Object str : strs) {
			list.add(str.toString());
		}
		return list;
	}

	/**
	 * 在存储过程中发送提示
	 * 
	 * @param roleId
	 * @param msgId
	 * @param parameters
	 */
	public static void psendMsgNotify(long roleId, int msgId,
			List<String> parameters) {
		Procedure.psend(roleId, getMsgNotify(msgId, 0, parameters));
	}

	/**
	 * 在存储过程中发送提示
	 * 
	 * @param roleId
	 * @param msgId
	 * @param parameters
	 */
	public static void psendMsgNotify(long roleId, int msgId,
			List<String> parameters, int octettype, Octets datas) {
		Procedure.psend(roleId, getMsgNotify(msgId, 0, parameters, octettype, datas));
	}
	
	public static void psendMsgNotifyWhileRollback(long roleId, int msgId,
			int itemId, List<String> parameters) {
		// Sent through Procedure.psendWhileRollback, the rollback counterpart of the
		// commit-deferred senders above.
		Procedure.psendWhileRollback(roleId, getMsgNotify(msgId, itemId, parameters));
	}
	
	public static void psendMsgNotifyWhileRollback(Collection<Long> roleIds, int msgId,
			int itemId, List<String> parameters) {
		Procedure.psendWhileRollback(roleIds, getMsgNotify(msgId, itemId, parameters));
	}

    /**已废弃，不做任何处理
     *
     * @param roleId
     * @param msgId
     * @param npckey
     * @param parameters
     */
    @Deprecated
	public static void psendMsgNotifyWhileRollback(long roleId, int msgId, long npckey,
			List<String> parameters) {
	}

	public static void psendMsgNotifyWhileRollback(long roleId, int msgId,
			List<String> parameters) {
		// Single-role rollback variant with item id 0.
		Procedure.psendWhileRollback(roleId, getMsgNotify(msgId, 0, parameters));
	}

	public static void broadcastMsgNotify(int msgId, int itemId,
			List<String> parameters) {
		// Immediate broadcast of one notice packet through Onlines.
		Onlines.getInstance().broadcast(getMsgNotify(msgId, itemId, parameters));
	}

	/**
	 * 广播消息通知
	 * @param msgId
	 * @param parameters
	 */
	public static void broadcastMsgNotify(int msgId, int itemId,
			List<String> parameters, int _octettype_, Octets _datas_) {
		Onlines.getInstance().broadcast(getMsgNotify(msgId, itemId, parameters, _octettype_, _datas_));
	}

	public static void pbroadcastMsgNotify(int msgId, int itemId,
			List<String> parameters) {
		// Broadcast through Procedure; 999 is the second argument in every pbroadcast call in this
		// class.
		Procedure.pbroadcast(getMsgNotify(msgId, itemId, parameters), 999);
	}

	/**
	 * 广播消息通知
	 * @param msgId
	 * @param parameters
	 */
	public static void pbroadcastMsgNotify(int msgId, int itemId,
			List<String> parameters, int _octettype_, Octets _datas_) {
		Procedure.pbroadcast(getMsgNotify(msgId, itemId, parameters, _octettype_, _datas_), 999);
	}
	
	public static void pbroadcastMsgNotifyWhileCommit(int msgId, int itemId,
													  List<String> parameters) {
		// Commit-deferred broadcast counterpart of pbroadcastMsgNotify.
		Procedure.pbroadcastWhileCommit(getMsgNotify(msgId, itemId, parameters), 999);
	}

	/**
	 * 广播消息通知
	 * @param msgId
	 * @param parameters
	 */
	public static void pbroadcastMsgNotifyWhileCommit(int msgId, int itemId,
													  List<String> parameters, int _octettype_, Octets _datas_) {
		Procedure.pbroadcastWhileCommit(getMsgNotify(msgId, itemId, parameters, _octettype_, _datas_), 999);
	}
	
	public static void pbroadcastMsgNotifyWhileRollback(int msgId, int itemId,
														List<String> parameters) {
		// Rollback-tied broadcast counterpart of pbroadcastMsgNotify.
		Procedure.pbroadcastWhileRollback(getMsgNotify(msgId, itemId, parameters), 999);
	}
	
	/**
	 * 广播消息通知
	 * @param msgId
	 * @param parameters
	 */
	public static void pbroadcastMsgNotifyWhileRollback(int msgId, int itemId,
														List<String> parameters, int _octettype_, Octets _datas_) {
		Procedure.pbroadcastWhileRollback(getMsgNotify(msgId, itemId, parameters, _octettype_, _datas_), 999);
	}

	public static SSendMsgNotify getMsgNotify(int msgId, int itemId,
			List<String> parameters) {
		// Copies the parameters into a fresh ArrayList, so later changes to the caller's list
		// cannot alter the packet, and a null list becomes an empty one; the hyperlink is a
		// default-constructed MsgHyperlink.
		ArrayList<String> params  = new ArrayList<String>();
		if(null != parameters) {
			params.addAll(parameters);
		}
		return new SSendMsgNotify(msgId, itemId, params, new MsgHyperlink());
	}

	public static SSendMsgNotify getMsgNotify(int msgId, int itemId,
											  List<String> parameters, int _octettype_, Octets _datas_) {
		ArrayList<String> params  = new ArrayList<String>();
		if(null != parameters) {
			params.addAll(parameters);
		}
		// Same copy rule as above, but the hyperlink carries the given octet type and data.
		return new SSendMsgNotify(msgId, itemId, params, new MsgHyperlink(_octettype_, _datas_));
	}

	public static Octets convertString2Octets(String str) {
		Octets octets = null;
		try {
			// Encodes as UTF-16LE, two bytes per character in the basic plane, e.g. "ab" gives 4
			// bytes. Java requires every runtime to support UTF-16LE, so the catch branch is not
			// reached; a null str throws NullPointerException.
			octets = new Octets(str.getBytes("UTF-16LE"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return octets;
	}

	/**
	 * 给log准备的字符串转码
	 * @param str
	 * @return
	 */
	public static Octets convertString2LogOctets(String str) {
		Octets octets = null;
		try {
			// Encodes as UTF-8, e.g. "ab" gives 2 bytes while a CJK character takes 3; UTF-8 is
			// likewise a required charset, and a null str throws NullPointerException.
			octets = new Octets(str.getBytes("UTF-8"));
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return octets;
	}

	/**
	 * 系统消息
	 * 
	 * @param msgId
	 *            业务消息id
	 * @param param
	 *            该消息中的参数：如名字，物品编号
	 */
	public void sendSystemMsg(int msgId, List<String> param) {
		// Numbered notice with item id 0 sent to everyone through SceneManager.sendAll.
		SSendMsgNotify msg = getMsgNotify(msgId, 0, param);
		SceneManager.sendAll(msg);
	}

	/**
	 * 世界消息
	 * 
	 * @param roleid
	 *            未使用
	 * @param msgId
	 *            业务消息id
	 * @param parameters
	 *            该消息中的参数：如名字，物品编号
	 */
	public void sendMsgWord(long roleid, int msgId, List<String> parameters) {
		// Same delivery as sendSystemMsg.
		SSendMsgNotify msg = getMsgNotify(msgId, 0, parameters);
		SceneManager.sendAll(msg);
	}

	public static String getCurrentStringTime(boolean isSave) {
		// A new SimpleDateFormat is made on each call; that class is not thread-safe, so it should
		// not become a shared static without synchronization. The isSave flag does not affect the
		// output.
		SimpleDateFormat fomat = new SimpleDateFormat(
				"yyyy年M月d日  HH:mm");
		return fomat.format(System.currentTimeMillis());
	}

	/**
	 * 未实现：只启动一个空线程
	 * 
	 * @param roleid
	 * @param contentId
	 * @param param
	 */
	public static void psendSystemMessageToRole(final long roleid,
			final int contentId, final List<String> param) {
		new Thread(new Runnable() {

			@Override
			public void run() {

			}

		}).start();
	}

	/**
	 * 未实现：只启动一个空线程
	 * 
	 * @param roleids
	 * @param contentId
	 * @param param
	 */
	public static void psendSystemMessageToRoles(final Set<Long> roleids,
			final int contentId, final List<String> param) {
		new Thread(new Runnable() {

			@Override
			public void run() {

			}
		}).start();
	}

	/**
	 * 未实现
	 * 
	 * @param receiverid
	 * @param sendid
	 * @param contentId
	 * @param param
	 */
	public static void psendMessageToRole(long receiverid, long sendid,
			int contentId, List<String> param) {

	}

	/**
	 * 未实现：只启动一个空线程
	 * 
	 * @param roleids
	 * @param contentId
	 * @param param
	 */
	public static void sendSystemMessageToRole(Set<Long> roleids,
			int contentId, List<String> param) {
		new Thread(new Runnable() {

			@Override
			public void run() {

			}
		}).start();
	}

	/**
	 * 未实现
	 * 
	 * @param roleid
	 * @param contentId
	 * @param param
	 */
	public static void sendSystemMessageToRole(long roleid, int contentId,
			List<String> param) {
	}

	/**
	 * 未实现
	 * @param msgid
	 * @param roleid
	 * @param showtype
	 * @param bagid
	 * @param key
	 * @param params
	 */
	public static void sendSysMsgContainItemTips(int msgid, long roleid, int showtype, int bagid, int key, String... params) {
	}



	/**
	 * 本阵营聊天
	 * 
	 * @param who
	 * @param msg
	 * @param showinfos
	 * @param checkMsg
	 * @param url
	 * @param voiceTime
	 * @param urlType
	 * @param pingbiToMe
	 */
	public static void sendMsgCamp(long who, String msg,
			ArrayList<ShowInfo> showinfos, String checkMsg, String url, byte voiceTime, int urlType, Set<Long> pingbiToMe) {
		
		// Camp chat is sent through sendAllByCondition with -1 in the four other filter slots and
		// the speaker's camp as the filter, skipping pingbiToMe. It logs under id 64, the same id
		// world chat uses.
		PropRole role = PropRole.getPropRole(who, true);
		SSendChatMsg snd = buildSSendChatMsg(who, role.getName(), role.getSchool(), getTitle(role), role.getCamp(),
			13, msg, showinfos,role.getShape(), checkMsg,
			url, voiceTime, urlType, setIsReturn(who), role.getLevel(), getVipLevel(who));
		setHasCustomAvatar(snd, role);
		// 添加日志
		doMsgLog(64, who, 0, msg);
		SceneManager.sendAllByCondition(snd, -1, -1, -1, -1, role.getCamp(), pingbiToMe);
	}

	public static void psendMessageToRoles(Set<Long> roleids, long senderId,
			String content) {
		LinkedList<ShowInfo> showinfos = new LinkedList<ShowInfo>();
		// Delegates with an empty show-info list and friendMsg 0.
		psendMessageToRoles(roleids, senderId, content, showinfos, 0);
	}

	public static void psendMessageToRoles(Set<Long> roleids, long senderId,
			String content, LinkedList<ShowInfo> showinfos, int friendMsg) {
		// One PSendFriendMsgProc is queued per recipient to run after commit, and the sender is
		// skipped if present. E.g. roleids {7,9} with sender 7 queues one procedure, for 9. A null
		// element in the set throws on unboxing.
		for (long roleid : roleids) {
			if (senderId != roleid) {
				Procedure
						.pexecuteWhileCommit(new PSendFriendMsgProc(senderId,"",
								roleid, content, "", showinfos, friendMsg));
			}
		}
	}

	/**
	 * 检验语音消息长度是否合法
	 * @param voiceTime 传入的语音长度
	 * @return
	 */
	public static boolean checkVoiceTime(byte voiceTime) {
		// Zero means no voice and passes, a negative value fails, and a positive length must lie
		// within VOICE_MIN_TIME and VOICE_MAX_TIME inclusive. E.g. with bounds 2 and 60: 1 fails,
		// 2 and 60 pass, 61 fails. Being a signed byte, voiceTime never exceeds 127.
		if (voiceTime < 0){
			return false;
		}
		if (voiceTime > 0) {
			if (voiceTime < EnumerManager
					.getIntegerValue("VOICE_MIN_TIME")) {
				return false;
			}
			if (voiceTime > EnumerManager
					.getIntegerValue("VOICE_MAX_TIME")) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * 设置是否自定义头像
	 * @param snd
	 * @param propRole
	 * @return
	 */
	public static boolean setHasCustomAvatar(SSendChatMsg snd, PropRole propRole) {
		// Only sets the flag, never resets it to 0; the return value tells callers whether to also
		// copy the avatar URL, which only the team, faction and fixed-team paths do.
		if (propRole.hasAvatarUrl()) {
			snd.iscustomavatar = Conv.toByte(1);
			return true;
		}
		return false;
	}
	
	/**
	 * 判断玩家是否离线回归
	 * @param roleId
	 * @return
	 */
	public static byte setIsReturn(long roleId) {
		// Only reads: returns 1 when ReturnAwardRole reports the role as returning, otherwise 0.
		return ReturnAwardRole.getReturnAwardRole(roleId, true).isReturn() ? Conv.toByte(1) : (byte) 0;
	}
	
	/**
	 * npc世界消息
	 * @param npcid       npc的配置id
	 * @param msg        消息内容
	 */
	public void sendNpcMsgWorld(int npcid, String msg) {
		// An unknown npc config id is logged as an error and the message dropped. Otherwise the
		// packet uses roleid 0 and channel code 5 with the npc's configured name and shape, and is
		// broadcast to everyone with no block list.
		SNpcShare npcConf = ConfigManager.getInstance().getConf(SNpcShare.class).get(npcid);
		if (null == npcConf) {
            WorldAnswerManager.logger.error("send world answer npc is not exist ！npcid" + npcid);
            return;
		}
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = 0L;
		snd.shape = npcConf.getShape();
		snd.rolename = npcConf.getName();
		snd.msgtype = 5;
		snd.msg = msg;
        Onlines.getInstance().broadcast(snd);
	}

	/**
	 * 直播世界消息
	 * 
	 * @param who
	 * @param msg
	 * @param showkeytype
	 * @param pingbiToMe
	 * @param isbarrage true：弹幕信息，false：聊天信息
	 */
	public void sendMsgLive(long who, String msg,
			ArrayList<ShowInfo> showkeytype, Set<Long> pingbiToMe, String checkMsg, String url, byte voiceTime, int urlType, boolean isbarrage) {
		// Channel code 16; isbarrage becomes 1 or 0 in the packet. Unlike world chat this path
		// sets no avatar flag, no source type and writes no log entry.
		PropRole role = PropRole.getPropRole(who, true);
		SSendChatMsg snd = buildSSendChatMsg(who, role.getName(), role.getSchool(), getTitle(role),
				role.getCamp(), 16, msg, showkeytype, role.getShape(),
				checkMsg, url, voiceTime, urlType, setIsReturn(who), role.getLevel(), getVipLevel(who));
		snd.factionkey = role.getProperties().getFactionkey();
		snd.isbarrage = isbarrage ? Conv.toByte(1) : Conv.toByte(0);
		SceneManager.sendAll(snd, pingbiToMe);
    }

	/**
	 * 直播聊天，非弹幕
	 * @param who
	 * @param msg
	 * @param showkeytype
	 * @param pingbiToMe
	 * @param checkMsg
	 * @param url
	 * @param voiceTime
	 * @param urlType
	 */
    public void sendMsgLive(long who, String msg, ArrayList<ShowInfo> showkeytype, Set<Long> pingbiToMe,
			String checkMsg, String url, byte voiceTime, int urlType) {
		// Delegates with isbarrage false.
		sendMsgLive(who, msg, showkeytype, pingbiToMe, checkMsg, url, voiceTime, urlType, false);
	}

	/**
	 * 发送固定队伍消息
	 * @param who
	 * @param msg
	 * @param showkeytype
	 * @param pingbiToMe
	 * @param checkMsg
	 * @param url
	 * @param voiceTime
	 * @param urlType
	 */
	public static void sendMsgFixedTeam(long who, String msg,
			ArrayList<ShowInfo> showkeytype, Set<Long> pingbiToMe, String checkMsg, String url, byte voiceTime, int urlType) {
		// Checks run in order: fixed-team membership, fixed-team existence, then voice time; any
		// failure returns without sending or notifying.
		FixedTeamRole fixedTeamRole = FixedTeamRole.getInstance(who, true);
		if (!fixedTeamRole.isInFixedTeam()) {
            return;
		}
		FixedTeam fixedTeam = FixedTeam.getInstance(fixedTeamRole.getFixedTeamid(), true);
		if (null == fixedTeam)
			return;
		if (!checkVoiceTime(voiceTime)) {
			return;
		}
		PropRole propRole = PropRole.getPropRole(who, true);
		// Built field by field: it carries the faction key, the avatar URL when present and the
		// return flag, but not the avatar frame or bubble that buildSSendChatMsg adds.
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = who;
		snd.rolename = propRole.getName();
		snd.shape = propRole.getShape();
		snd.msg = msg;
		snd.msgtype = 17;
		snd.showinfos = showkeytype;
		snd.camp = propRole.getCamp();
		snd.titleid = getTitle(propRole);
		snd.checkshiedmsg = checkMsg;
		snd.url = url;
		snd.voicetime = voiceTime;
		snd.urltype = urlType;
		snd.factionkey = propRole.getFactionKey();
		snd.rolelevel = propRole.getLevel();
		snd.viplevel = getVipLevel(who);
		if (setHasCustomAvatar(snd, propRole)) {
			snd.customavatarurl = propRole.getAvatarUrl();
		}
		snd.isreturn = setIsReturn(who);
		// Every role id of the fixed team receives the packet through Onlines, with no offline or
		// block filtering here.
		Set<Long> roleids = new HashSet<Long>(fixedTeam.getAllRoleids());
		Onlines.getInstance().send(roleids, snd);
	}
	
	/**
	 * 构建世界聊天 帮派聊天等 聊天信息
	 * @param roleid
	 * @param rolename
	 * @param school
	 * @param titleid
	 * @param camp
	 * @param msgtype
	 * @param msg
	 * @param showinfos
	 * @param shape
	 * @param checkshiedmsg
	 * @param url
	 * @param voicetime
	 * @param urltype
	 * @param isreturn
	 * @param rolelevel
	 * @param viplevel
	 * @return
	 */
	private static SSendChatMsg buildSSendChatMsg(long roleid, String rolename, int school, int titleid, int camp, int msgtype, 
			String msg, ArrayList<ShowInfo> showinfos, int shape, String checkshiedmsg, String url, byte voicetime, int urltype, 
			byte isreturn, int rolelevel, int viplevel){
		// Shorthand that passes isanony false.
		return buildSSendChatMsg(roleid, rolename, school, titleid, camp, msgtype, msg, showinfos, shape, checkshiedmsg, url, 
				voicetime, urltype, isreturn, rolelevel, viplevel, false);
	}
	
	/**
	 * 
	 * @param roleid
	 * @param rolename
	 * @param school
	 * @param titleid
	 * @param camp
	 * @param msgtype
	 * @param msg
	 * @param showinfos
	 * @param shape
	 * @param checkshiedmsg
	 * @param url
	 * @param voicetime
	 * @param urltype
	 * @param isreturn
	 * @param rolelevel
	 * @param viplevel
	 * @param isanony
	 * @return
	 */
	private static SSendChatMsg buildSSendChatMsg(long roleid, String rolename, int school, int titleid, int camp, int msgtype, 
			String msg, ArrayList<ShowInfo> showinfos, int shape, String checkshiedmsg, String url, byte voicetime, int urltype, 
			byte isreturn, int rolelevel, int viplevel, boolean isanony){
		// Copies every argument into the packet, then reads the speaker's current avatar frame and
		// bubble by roleid, so these two fields always reflect the speaker's own role even when
		// the name and shape passed in come from AnonyRole. NPC packets with roleid 0 are built by
		// hand elsewhere rather than through here.
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = roleid;
		snd.rolename = rolename;
		snd.school = school;
		snd.titleid = titleid;
		snd.camp = camp;
		snd.msgtype = msgtype;
		snd.msg = msg;
		snd.showinfos = showinfos;
		snd.shape = shape;
		snd.checkshiedmsg = checkshiedmsg;
		snd.url = url;
		snd.voicetime = voicetime;
		snd.urltype = urltype;
		snd.isreturn = isreturn;
		snd.rolelevel = rolelevel;
		snd.viplevel = viplevel;
		snd.isanony = Conv.toByte(isanony ? 1 : 0);
		snd.curframeid = AvatarFrameRole.getAvatarFrameRole(roleid, true).getUsingFrame();
		snd.bubble = BubbleRole.getBubbleRole(roleid, true).getUsingBubble();
		return snd;
	}

	/**
	 * npc聊天
	 * @param npcid
	 * @param msg
	 * @param msgtype
	 * @param roles
     * @param showInfos
	 */
	public void sendNpcMsgByType(int npcid, String msg,
								 int msgtype, Set<Long> roles, ArrayList<ShowInfo> showInfos) {
		// An unknown npc id is logged and the message dropped; otherwise the caller-chosen msgtype
		// and show infos are sent with roleid 0, the npc's name and shape, to the given roles
		// only.
		SNpcShare npcConf = ConfigManager.getInstance().getConf(
				SNpcShare.class).get(npcid);
		if (null == npcConf) {
			ChannelChat.logger.error("send npc msg error, is not exist ！npcid" + npcid);
			return;
		}
		SSendChatMsg snd = new SSendChatMsg();
		snd.roleid = 0;
		snd.shape = npcConf.getShape();
		snd.rolename = npcConf.getName();
		snd.msgtype = msgtype;
		snd.msg = msg;
		snd.showinfos = showInfos;
		Onlines.getInstance().send(roles, snd);
	}
	
}
