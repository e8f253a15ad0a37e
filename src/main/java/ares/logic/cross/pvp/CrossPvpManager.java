/*
 * Runs the cross-server PvP activity on both ordinary game servers and the cross server. Configs
 * are built from SFengshenBattleConfig into two maps: every config, and those that pass this
 * server's server-id check. Other code uses these maps to find the running or most recently ended
 * activity and its stages. The protocol handlers carry champion info, member ranks, bets, bet
 * refunds, team rows, battle replays and candidate lists between the servers. Most handlers first
 * check CrossManager.isCrossServer or isGs so they act on one side only, and they make table
 * changes inside Procedures. Shared static state is the two config maps, the championInfos cache
 * and the recent-rank map; init must run before any config lookup.
 */
package ares.logic.cross.pvp;

import ares.log.LogDataType;
import ares.log.Logger;
import ares.logic.EnumerManager;
import ares.logic.Prop3Role;
import ares.logic.activity.precross.PreCrossChampionShowInfo;
import ares.logic.activity.precross.PreCrossManager;
import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossRole;
import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.activity.precross.SRepPreCrossTeamInfo;
import ares.logic.battle.reply.actreply.ActBattleReplyData;
import ares.logic.battle.reply.actreply.PAddReply;
import ares.logic.cross.CrossManager;
import ares.logic.cross.db.CopyDataManager;
import ares.logic.cross.pvp.config.AbCrossPvpStageConfig;
import ares.logic.cross.pvp.config.CrossPvpConfig;
import ares.logic.cross.pvp.config.CrossPvpNullStage;
import ares.logic.game.SFengshenBattleConfig;
import ares.logic.game.SFengshenBattleGuess;
import ares.logic.main.ConfigManager;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.msg.Message;
import ares.logic.msg.mail.AwardInfoBean;
import ares.logic.msg.mail.MailManager;
import ares.logic.npc.NpcServices;
import ares.logic.title.STitleConfig;
import ares.logic.title.TitleManager;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import cross.client.CrossClient;
import cross.rsp.pvp.CSBetCrossPvpTeam;
import cross.rsp.pvp.CSReqCrossPvpChampionRoles;
import cross.rsp.pvp.CSReqCrossPvpTeamInfo;
import cross.rsp.pvp.CSReqRecentCrossPvpRoleRanks;
import cross.rsp.pvp.CSSendCanCrossPvpTeam;
import cross.rsp.pvp.CSendCrossPvpTeams2CrossGs;
import cross.rsp.pvp.SBroadcastBattleReplyInfo;
import cross.rsp.pvp.SCReqRecentCrossPvpRoleRanks;
import cross.rsp.pvp.SCSendCandidatesInfo;
import cross.rsp.pvp.SCrossPvpRefreshActivityInfo;
import cross.rsp.pvp.SCrossPvpRefreshTeamInfos;
import cross.rsp.pvp.SSBetCrossPvpTeam;
import cross.rsp.pvp.SSReqCrossPvpChampionRoles;
import cross.rsp.pvp.SSReqCrossPvpTeamInfo;
import cross.rsp.pvp.SSReturnCrossPvpBet;
import cross.rsp.pvp.TeamInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import xbean.CandidateInfo;
import xbean.Candidates;
import xbean.CrossPvpTeamInfo;
import xbean.Pod;
import xbean.PreCrossRoleInfo;

import xdb.Procedure;
import xdb.TTable;

import xio.Protocol;

import xtable.Anonyrole;
import xtable.Avatarframes;
import xtable.Bag;
import xtable.Buffrolestodisk;
import xtable.Candidateslist;
import xtable.Careerinfo;
import xtable.Commitedscenariotask;
import xtable.Crosspvpteams;
import xtable.Depot;
import xtable.Drawing;
import xtable.Equip;
import xtable.Friends;
import xtable.Gatheringbeads;
import xtable.Godwing;
import xtable.Linffu;
import xtable.Lingmaipoints;
import xtable.Locks;
import xtable.Ornamentinfos;
import xtable.Pet;
import xtable.Pettrip;
import xtable.Precrossrole;
import xtable.Properties;
import xtable.Properties2;
import xtable.Properties3;
import xtable.Replylikes;
import xtable.Role2camp;
import xtable.Skillroles;
import xtable.Xiakecolumns;
import xtable.Xiakestampbag;
import xtable.Zuoqicolumns;

public class CrossPvpManager {

	/**
	 * Table names gathered once at class load, one per add call below, in the order they are
	 * added; nothing in this class reads the list.
	 */
	public static final List<String> basicRoleTables = new ArrayList<String>();
	static {
		basicRoleTables.add(Properties.getTable().getName());
		basicRoleTables.add(Bag.getTable().getName());
		basicRoleTables.add(Equip.getTable().getName());
		basicRoleTables.add(Pet.getTable().getName());
		basicRoleTables.add(Buffrolestodisk.getTable().getName());
		basicRoleTables.add(Skillroles.getTable().getName());
		basicRoleTables.add(Careerinfo.getTable().getName());
		basicRoleTables.add(Xiakecolumns.getTable().getName());
		basicRoleTables.add(Zuoqicolumns.getTable().getName());
		basicRoleTables.add(Linffu.getTable().getName());
		basicRoleTables.add(Properties2.getTable().getName());
		basicRoleTables.add(Properties3.getTable().getName());

		basicRoleTables.add(Depot.getTable().getName());
		basicRoleTables.add(Commitedscenariotask.getTable().getName());
		basicRoleTables.add(Anonyrole.getTable().getName());
		basicRoleTables.add(Drawing.getTable().getName());

		basicRoleTables.add(Role2camp.getTable().getName());
		basicRoleTables.add(Precrossrole.getTable().getName());

		basicRoleTables.add(Gatheringbeads.getTable().getName());
		basicRoleTables.add(Pettrip.getTable().getName());
		basicRoleTables.add(Godwing.getTable().getName());
		basicRoleTables.add(Ornamentinfos.getTable().getName());
		basicRoleTables.add(Friends.getTable().getName());
		basicRoleTables.add(Xiakestampbag.getTable().getName());
		basicRoleTables.add(Avatarframes.getTable().getName());
		basicRoleTables.add(Lingmaipoints.getTable().getName());
	}

	public static final int CROSS_PVP_NPC = 37425;

	public static final int CROSS_PVP_MAPID = 3101;
	public static final int CROSS_PVP_CHAMPIONS_MAPID = 1003;

	public static final int COPY_DATA_HOUR = 15;

	/**
	 * Keyed by config id. Both maps are replaced with new instances by initConfigs rather than
	 * cleared, so a caller that captured the old map keeps a complete copy.
	 */
	private static Map<Integer, CrossPvpConfig> allConfigs = new HashMap<Integer, CrossPvpConfig>();
	private static Map<Integer, CrossPvpConfig> myServerConfigs = new HashMap<Integer, CrossPvpConfig>();

	public static final int SEND_TEAMINFO_DELAY = 10;
	public static final int RANDOM_TEAM_MATCH_DELAY = 15;

	public static final Logger logger = Logger.getLogger(CrossPvpManager.class);

	/**
	 * 最近一届的跨服战冠军信息
	 */
	public static final Map<Integer, Protocol> championInfos = new ConcurrentHashMap<Integer, Protocol>(5);

	/**
	 * 最近一届结束的跨服战队员排名信息缓存
	 */
	private static Map<Long, Integer> recentEndCrossPvpRoleRanks = null;

	/**
	 * Configs must be built before onServerOpen runs, because onServerOpen iterates
	 * myServerConfigs; the rank refresh after that only does work on the cross server.
	 */
	public static void init() {
		initConfigs();

		for (CrossPvpConfig conf : myServerConfigs.values()) {
			conf.onServerOpen();
		}

		// 初始化最近一次活动的队员排名数据
		initRecentEndCrossPvpRoleRanksOnCrossGs();
	}

	/**
	 * Fills temporary maps and assigns both fields only at the end, so each map in use is swapped
	 * in one assignment and is never seen partly filled by this thread's readers.
	 */
	private static void initConfigs() {
		Map<Integer, CrossPvpConfig> tempAllConfigs = new HashMap<Integer, CrossPvpConfig>();
		Map<Integer, CrossPvpConfig> tempMyServerConfigs = new HashMap<Integer, CrossPvpConfig>();
		Map<Integer, SFengshenBattleConfig> rawConfigs = ConfigManager.getInstance().getConf(
				SFengshenBattleConfig.class);
		for (SFengshenBattleConfig rawConfig : rawConfigs.values()) {
			CrossPvpConfig config = new CrossPvpConfig(rawConfig);
			// Every raw config reaches allConfigs, including ones for other servers; only the
			// server-id filter below decides membership in myServerConfigs.
			tempAllConfigs.put(rawConfig.id, config);

			// A true result from checkNotOpenServerId keeps the config out of this server's set
			// only.
			if (CommonUtil.checkNotOpenServerId(rawConfig.Serverid)) {
				continue;
			}

			tempMyServerConfigs.put(rawConfig.id, config);
		}

		allConfigs = tempAllConfigs;
		myServerConfigs = tempMyServerConfigs;
	}

	public static CrossPvpConfig getCrossPvpConfigById(int configId) {
		return allConfigs.get(configId);
	}

	/**
	 * Returns the first running config among this server's configs, or null. If several run at
	 * once, the one chosen depends on HashMap iteration order.
	 */
	public static CrossPvpConfig getCurCrossPvpConfig() {
		for (CrossPvpConfig config : myServerConfigs.values()) {
			if (config.isRunning()) {
				return config;
			}
		}

		return null;
	}

	/**
	 * Same search over every config, ignoring the server filter; the bet check, bet refunds and
	 * NPC services use this wider view.
	 */
	public static CrossPvpConfig getAllCurCrossPvpConfig() {
		for (CrossPvpConfig config : allConfigs.values()) {
			if (config.isRunning()) {
				return config;
			}
		}

		return null;
	}

	/**
	 * Picks the ended config with the largest getEndTime; despite its name, minEndTime holds the
	 * latest end time seen so far. Example: ended configs ending at 100 and 200 return the 200
	 * one. Because the comparison is strict and starts from 0, an end time of 0 or less is never
	 * picked.
	 */
	public static CrossPvpConfig getRecentEndCrossPvpConfig() {
		CrossPvpConfig endConfig = null;
		long minEndTime = 0;
		for (CrossPvpConfig config : myServerConfigs.values()) {
			if (!config.isEnd()) {
				continue;
			}

			if (minEndTime < config.getEndTime()) {
				endConfig = config;
				minEndTime = config.getEndTime();
			}
		}

		return endConfig;
	}

	/**
	 * Same choice as getRecentEndCrossPvpConfig but over every config, not just this server's.
	 */
	public static CrossPvpConfig getAllRecentEndCrossPvpConfig() {
		CrossPvpConfig endConfig = null;
		long minEndTime = 0;
		for (CrossPvpConfig config : allConfigs.values()) {
			if (!config.isEnd()) {
				continue;
			}

			if (minEndTime < config.getEndTime()) {
				endConfig = config;
				minEndTime = config.getEndTime();
			}
		}

		return endConfig;
	}

	/**
	 * First of this server's configs linked to the given pre-cross config id, or null when none
	 * matches.
	 */
	public static CrossPvpConfig getConfigByRelatedPreCrossId(int preCrossConfId) {
		for (CrossPvpConfig config : myServerConfigs.values()) {
			if (config.getRelatedPreCross() == preCrossConfId) {
				return config;
			}
		}

		return null;
	}

	/**
	 * False when nothing is running; otherwise compares the running config's current stage id.
	 */
	public static boolean checkCrossPvpCurStage(int stageId) {
		CrossPvpConfig curConfig = getCurCrossPvpConfig();
		if (null == curConfig) {
			return false;
		}

		AbCrossPvpStageConfig curStageConfig = curConfig.getCurStageConfig();
		return curStageConfig.getStageId() == stageId;
	}

	public static boolean checkCandidate(long roleId) {
		CrossPvpConfig curConfig = getCurCrossPvpConfig();
		if (null == curConfig) {
			return false;
		}

		AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
		return curStage.checkCandidate(roleId);
	}

	/**
	 * Picks the system stake for a stage from the team's last highest rank. Example: rank 4
	 * returns sqtokenNum, and rank 2 matches no case, so it falls back to tokenNum. A missing
	 * config table or stage row logs an error and yields 0.
	 */
	public static int getStageSysBetMoney(int stageId, int lastTeamHighestRank) {
		Map<Integer, SFengshenBattleGuess> rawConfigs = ConfigManager.getInstance().getConf(
				SFengshenBattleGuess.class);
		if (null == rawConfigs) {
			logger.error("跨服战竞猜的系统投注配置不存在！！！！");
			return 0;
		}

		SFengshenBattleGuess config = rawConfigs.get(stageId);
		if (null == config) {
			logger.error("跨服战竞猜的系统投注配置异常！！！stageId=" + stageId);
			return 0;
		}

		switch (lastTeamHighestRank) {
		case 1:
			return config.gjtokenNum;
		case 4:
			return config.sqtokenNum;
		case 8:
			return config.bqtokenNum;
		case 16:
			return config.slqtokenNum;
		default:
			return config.tokenNum;
		}
	}

	/**
	 * 判断该队伍是否可以接受竞猜
	 */
	public static boolean checkStageTeamCanBet(long betTeamId, int stageId) {
		// Bets are accepted only when all of these hold: both the team and its current opponent
		// exist, the stage is the current stage of the running config, and both teams have started
		// but not finished that stage.
		CrossPvpTeam betCrossPvpTeam = CrossPvpTeam.getCrossPvpTeam(betTeamId, true);
		if (null == betCrossPvpTeam) {
			return false;
		}

		CrossPvpConfig curConfig = getAllCurCrossPvpConfig();
		if (null == curConfig) {
			return false;
		}

		AbCrossPvpStageConfig curStage = curConfig.getCurStageConfig();
		// 不是当前赛段的队伍不接受下注
		if (stageId != curStage.getStageId()) {
			return false;
		}

		// The opponent is whatever the current stage pairs with the bet team; the checks below
		// apply to both sides.
		long matchTeamId = curStage.getAimTeamId(betTeamId);
		CrossPvpTeam matchCrossTeam = CrossPvpTeam.getCrossPvpTeam(matchTeamId, true);
		if (null == matchCrossTeam) {
			return false;
		}

		if (!betCrossPvpTeam.isStageBattleInitial(stageId) || !matchCrossTeam.isStageBattleInitial(stageId)) {
			return false;
		}

		if (betCrossPvpTeam.isStageAllBattleEnd(stageId) || matchCrossTeam.isStageAllBattleEnd(stageId)) {
			return false;
		}

		return true;
	}

	/**
	 * Turns the bet check into a 1/0 byte.
	 */
	public static byte getStageTeamBetStatus(long betTeamId, int stageId) {
		return Conv.toByte(checkStageTeamCanBet(betTeamId, stageId) ? 1 : 0);
	}

	/**
	 * The cache is keyed by protocol type, and only the SCrossPvpChampionRoles slot is used here.
	 */
	public static Protocol getChampionRoleInfos() {
		return championInfos.get(new SCrossPvpChampionRoles().getType());
	}

	/**
	 * Only game servers ask; the cross server builds and answers. Send errors are printed and
	 * swallowed so the caller goes on.
	 */
	public static void requestChampionRoleInfosFromCrossGs(long roleId) {
		if (CrossManager.isCrossServer()) {
			return;
		}

		try {
			CSReqCrossPvpChampionRoles send = new CSReqCrossPvpChampionRoles();
			send.reqroleid = roleId;
			CrossManager.sendToCrossGs(send);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Only the cross server fills the rank cache itself; game servers fetch a copy through
	 * requestRecentEndCrossRoleRanksFromCrossGs.
	 */
	private static void initRecentEndCrossPvpRoleRanksOnCrossGs() {
		if (CrossManager.isCrossServer()) {
			CommonUtil.executeProcedure(new PRefreshRecentEndCrossPvpRoleRanks());
		}
	}

	/**
	 * Null means either that the cache has not been loaded yet or that the role has no rank in it.
	 */
	public static Integer getRecentEndCrossPvpRoleRank(long roleId) {
		// The field is read once into a local, so a concurrent replacement between the null check
		// and the lookup cannot cause a null access.
		Map<Long, Integer> roleRanks = recentEndCrossPvpRoleRanks;
		if (null == roleRanks) {
			return null;
		}
		return roleRanks.get(roleId);
	}

	public static Map<Long, Integer> getRecentEndCrossPvpRoleRanks() {
		return recentEndCrossPvpRoleRanks;
	}

	/**
	 * Replaces the whole map reference. The game-server handler below always passes a fresh copy.
	 */
	public static void setRecentEndCrossRoleRanks(Map<Long, Integer> roleRanks) {
		recentEndCrossPvpRoleRanks = roleRanks;
	}

	public static void requestRecentEndCrossRoleRanksFromCrossGs() {
		if (CrossManager.isCrossServer()) {
			return;
		}

		CrossManager.sendToCrossGs(new SCReqRecentCrossPvpRoleRanks());
	}

	/**
	 * Cross-server side of the rank request. The protocol context holds the sender's server id as
	 * text, and Integer.valueOf throws if it is not numeric. With no ranks cached, nothing is sent
	 * back, so the requester keeps its old cache.
	 */
	public static void process(SCReqRecentCrossPvpRoleRanks p) {
		if (!CrossManager.isCrossServer()) {
			return;
		}

		int srcServerid = Integer.valueOf(p.getContext().toString());

		CSReqRecentCrossPvpRoleRanks csnd = new CSReqRecentCrossPvpRoleRanks();
		Map<Long, Integer> roleRanks = getRecentEndCrossPvpRoleRanks();
		if (null != roleRanks) {
			csnd.roleranks.putAll(getRecentEndCrossPvpRoleRanks());
			CrossClient.getInstance().sendToServer(srcServerid, csnd);
		} else {
			logger.error("从跨服gs获取封神之战上届跨服战队队员排名为空。roleranks = " + roleRanks);
		}
	}

	/**
	 * Game-server side: copies the received ranks into a new HashMap before publishing it.
	 */
	public static void process(CSReqRecentCrossPvpRoleRanks p) {
		if (!CrossManager.isGs()) {
			return;
		}

		Map<Long, Integer> roleRanks = new HashMap<Long, Integer>();
		roleRanks.putAll(p.roleranks);
		setRecentEndCrossRoleRanks(roleRanks);
	}

	/**
	 * Cross-server side: builds one show entry per member of the latest champion team, marshals
	 * the whole reply into bytes, and sends it to the server derived from the requesting role id.
	 * If no champion team is found, it logs and sends nothing.
	 */
	public static void process(CSReqCrossPvpChampionRoles p) {
		if (!CrossManager.isCrossServer()) {
			return;
		}

		try {
			SCrossPvpChampionRoles pData = new SCrossPvpChampionRoles();

			long championId = getRecentChampionTeamId();
			CrossPvpTeam championTeam = CrossPvpTeam.getCrossPvpTeam(championId, true);
			if (null == championTeam) {
				logger.error("跨服服务器上取到的最近一届跨服战冠军战队信息不存在？？？teamId=" + championId);
				return;
			}

			for (long memId : championTeam.getMemberIdList()) {
				PreCrossChampionShowInfo showInfo = new PreCrossChampionShowInfo();
				showInfo.roleid = memId;
				showInfo.rolename = Properties.selectRolename(memId);
				showInfo.shape = Properties.selectShape(memId);

				// Every member gets the final-winner title. If that title has no config, titlename
				// keeps its default value.
				int titleId = CrossPvpMsgManager.TITLE_FINAL_WINNER;
				showInfo.title = titleId;

				STitleConfig titleConfig = TitleManager.getTitleConfigById(titleId);
				if (titleConfig != null) {
					showInfo.titlename = titleConfig.getTitlename();
				}

				Role.getPlayerComponents(memId, showInfo.components);

				pData.championshowinfos.add(showInfo);
			}

			// The reply's server id is computed from the team id, not from the requester.
			pData.serverid = CrossManager.calServerId(championTeam.getTeamId());

			SSReqCrossPvpChampionRoles send = new SSReqCrossPvpChampionRoles();
			send.reqroleid = p.reqroleid;
			// Sent as raw bytes; the receiving handler unmarshals them back into
			// SCrossPvpChampionRoles, so both sides must agree on that type.
			send.pdata = pData.marshal(new OctetsStream());
			CrossClient.getInstance().sendToServer(CrossManager.calServerId(p.reqroleid), send);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Game-server side: stores the first reply received and never replaces it with later ones. A
	 * reqroleid of 0 or less only fills the cache. Otherwise the data is forwarded only if the
	 * requester is online and currently on the champions map.
	 */
	public static void process(SSReqCrossPvpChampionRoles p) {
		if (CrossManager.isCrossServer()) {
			return;
		}

		try {
			SCrossPvpChampionRoles pData = new SCrossPvpChampionRoles();
			pData.unmarshal(new OctetsStream(p.pdata));

			if (null == getChampionRoleInfos()) {
				championInfos.put(pData.getType(), pData);
			}

			if (p.reqroleid <= 0) {
				return;
			}

			Role mapRole = RoleManager.getInstance().getRoleById(p.reqroleid);
			if (null == mapRole || CROSS_PVP_CHAMPIONS_MAPID != mapRole.getMapId()) {
				return;
			}

			CommonUtil.sendProtocol(p.reqroleid, pData);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Records a bet on the cross server. The result of onRoleBetSuccess becomes the procedure
	 * result, and a missing team also yields false.
	 */
	public static void process(final CSBetCrossPvpTeam p) {
		CrossManager.checkCrossServer();

		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				CrossPvpTeam crossPvpTeam = CrossPvpTeam.getCrossPvpTeam(p.teamid, false);
				if (null == crossPvpTeam) {
					logger.error("下注的战队信息在跨服GS上不存在？？？betRoleId=" + p.betroleid + ", teamId=" + p.teamid);
					return false;
				}

				return crossPvpTeam.onRoleBetSuccess(p.betroleid, p.money, p.stageid);
			}
		});
	}

	/**
	 * Game-server mirror of a bet, applied through updateTeamBet; a missing team logs and yields
	 * false.
	 */
	public static void process(final SSBetCrossPvpTeam p) {
		if (CrossManager.isCrossServer()) {
			return;
		}

		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				CrossPvpTeam crossPvpTeam = CrossPvpTeam.getCrossPvpTeam(p.teamid, false);
				if (null == crossPvpTeam) {
					logger.error("广播战队的下注信息在GS上不存在？？？betRoleId=" + p.betroleid + ", teamId=" + p.teamid);
					return false;
				}

				return crossPvpTeam.updateTeamBet(p);
			}
		});
	}

	/**
	 * Game-server handling of bet refunds and payouts. It needs a running config, a real stage
	 * (not the null stage) and an existing team. Each role from this zone is handled in its own
	 * procedure, so one role's failure does not undo the others.
	 */
	public static void process(final SSReturnCrossPvpBet p) {
		if (CrossManager.isCrossServer()) {
			return;
		}

		CrossPvpConfig curConfig = getAllCurCrossPvpConfig();
		if (null == curConfig) {
			return;
		}

		final AbCrossPvpStageConfig stageConf = curConfig.getStageConfigById(p.stageid);
		if (stageConf instanceof CrossPvpNullStage) {
			return;
		}

		final CrossPvpTeam crossPvpTeam = CrossPvpTeam.getCrossPvpTeam(p.teamid, true);
		if (null == crossPvpTeam) {
			return;
		}

		int tempMailId = CrossPvpMsgManager.MAIL_BET_TEAM_DRAW;
		LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.CrossPvpBetType tempLogReason = LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.CrossPvpBetType.ReturnDraw;
		// Mapping of returntype: -2 gives force-end mail and log reason; -1 gives lose mail but
		// keeps the ReturnDraw log reason; 1 gives win mail and reason; any other value, such as
		// 0, gives the draw mail.
		if (-2 == p.returntype) {
			tempMailId = CrossPvpMsgManager.MAIL_BET_FORCE_END;
			tempLogReason = LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.CrossPvpBetType.ReturnForceEnd;
		} else if (-1 == p.returntype) {
			tempMailId = CrossPvpMsgManager.MAIL_BET_TEAM_LOSE;
		} else if (1 == p.returntype) {
			tempMailId = CrossPvpMsgManager.MAIL_BET_TEAM_WIN;
			tempLogReason = LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.CrossPvpBetType.ReturnWin;
		}

		final int mailId = tempMailId;
		final LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.CrossPvpBetType logReason = tempLogReason;

		for (Map.Entry<Long, Integer> entry : p.returninfos.entrySet()) {
			final long roleId = entry.getKey();
			// Roles whose id maps to another server id are left for that server.
			if (ConfigManager.getGsZoneId() != CrossManager.calServerId(roleId)) {
				continue;
			}

			final int returnMoney = entry.getValue();

			CommonUtil.executeProcedure(new Procedure() {
				protected boolean process() throws Exception {
					Prop3Role p3Role = Prop3Role.getPropRole(roleId, false);
					// Runs for every listed local role, even when its returned amount is 0.
					p3Role.onCrossPvpBattleEnd(p.teamid);

					Map<Integer, List<String>> mailParams = new HashMap<Integer, List<String>>();
					// Mail parameter slot 3 carries the stage name and the team name with its
					// server.
					mailParams.put(3,
							Message.getStringList(stageConf.getStageName(), crossPvpTeam.getTeamNameWithServer()));

					List<AwardInfoBean> awards = new LinkedList<AwardInfoBean>();
					// A zero or negative amount still sends the mail, but with no award and no
					// bet-score log entry.
					if (returnMoney > 0) {
						AwardInfoBean awardBean = new AwardInfoBean();
						awardBean.setNum(returnMoney);
						awardBean.setType(33); // 跨服战对应的货币Id
						awards.add(awardBean);

						// Totals for this stage and round are read only for the log record.
						int roleTotal = crossPvpTeam.getRoleBetTotal(roleId, p.stageid, p.round);
						int teamTotal = crossPvpTeam.getTeamBetTotal(p.stageid, p.round);
						LogDataType.CUSTOMIZE_CROSS_PVP_BET_SCORE.logWhileCommit(roleId, returnMoney, roleTotal,
								crossPvpTeam.getTeamNameWithServer(), p.stageid, p.round, teamTotal, logReason);
					}

					MailManager.getInstance().send(roleId, mailId, mailParams, awards);
					return true;
				}
			});
		}
	}

	/**
	 * Null when no champion team can be resolved, including when getRecentChampionTeamId gives -1.
	 */
	public static String getRecentChampionTeamName() {
		long championTeamId = getRecentChampionTeamId();
		CrossPvpTeam championTeam = CrossPvpTeam.getCrossPvpTeam(championTeamId, true);
		if (null == championTeam) {
			logger.error("getRecentChampionTeamName: 最近一届跨服战冠军战队不存在？？？, championTeamId=" + championTeamId);
			return null;
		}

		return championTeam.getTeamNameWithServer();
	}

	/**
	 * Uses the running config only once its final stage, id 9, has fully ended; otherwise it uses
	 * the most recently ended config. In the final stage the first candidate is host and the
	 * second is guest. A lone candidate wins outright. Otherwise the knockout result decides: 1
	 * picks host, -1 picks guest. It returns -1 when no config or candidate exists, or when the
	 * final is still undecided.
	 */
	public static long getRecentChampionTeamId() {
		CrossPvpConfig curOrRecentConfig = getCurCrossPvpConfig();
		if (null != curOrRecentConfig) {
			AbCrossPvpStageConfig finalStage = curOrRecentConfig
					.getStageConfigById(9);
			if (!finalStage.isStageAllBattleEnd()) {
				curOrRecentConfig = getRecentEndCrossPvpConfig();
			}
		} else {
			curOrRecentConfig = getRecentEndCrossPvpConfig();
		}
		if (null == curOrRecentConfig) {
			return -1;
		}

		AbCrossPvpStageConfig finalStage = curOrRecentConfig.getStageConfigById(9);
		List<Long> candidates = finalStage.getCandidateTeams();
		if (CommonUtil.isEmpty(candidates)) {
			return -1;
		}

		Long hostTeamId = candidates.get(0);
		if (candidates.size() < 2) {
			return hostTeamId;
		}

		Long guestTeamId = candidates.get(1);

		int knockResult = getKnockOutResult(hostTeamId, guestTeamId, 9);
		if (0 == knockResult) {
			logger.error("getRecentChampionTeamId: 最近结束的活动冠军争夺战没有结束？？？configId=" + curOrRecentConfig.getId());
			return -1;
		}

		return knockResult > 0 ? hostTeamId : guestTeamId;
	}

	/**
	 * At activity end, clears the champion flag for this server's members whose pre-cross role is
	 * tied to the same pre-cross config. With no local members the procedure returns false before
	 * taking any lock.
	 */
	public static void onCrossPvpActivityEnd(final int crossPvpConfId) {
		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(crossPvpConfId, true);

				Set<Long> myServerRoles = new HashSet<Long>();
				for (long teamId : crossPvpAct.getAllTeamIds()) {
					CrossPvpTeam crossTeam = CrossPvpTeam.getCrossPvpTeam(teamId, true);
					if (null == crossTeam) {
						continue;
					}

					if (ConfigManager.getGsZoneId() != crossTeam.getServerId()) {
						continue;
					}

					myServerRoles.addAll(crossTeam.getMemberIdList());
				}

				if (CommonUtil.isEmpty(myServerRoles)) {
					return false;
				}

				// All member locks are taken together before any pre-cross role is loaded for
				// update.
				lock(Locks.ROLELOCK, myServerRoles);

				CrossPvpConfig crossPvpConf = CrossPvpManager.getCrossPvpConfigById(crossPvpConfId);

				for (long roleId : myServerRoles) {
					PreCrossRole preCrossRole = PreCrossRole.getPreCrossRole(roleId, false);
					if (crossPvpConf.getRelatedPreCross() != preCrossRole.getConfigId()) {
						continue;
					}

					preCrossRole.setIsChampion(false);
				}

				return true;
			}
		});
	}

	/**
	 * Only the two known NPCs get extra services, and only while some config is running.
	 */
	public static void addDynamicNpcServices(int npcId, long roleId, List<Integer> result) {
		if (PreCrossManager.PRE_CROSS_NPC != npcId && CROSS_PVP_NPC != npcId) {
			return;
		}

		CrossPvpConfig curConfig = getAllCurCrossPvpConfig();
		if (null == curConfig) {
			return;
		}

		result.addAll(curConfig.getDynamicNpcServices(roleId));
	}

	/**
	 * A service runs only if it is in the role's current service list. A listed service that
	 * matches no case below still returns true.
	 */
	public static boolean processNpcService(long roleId, int serviceId, int npcId) {
		if (PreCrossManager.PRE_CROSS_NPC != npcId && CROSS_PVP_NPC != npcId) {
			return false;
		}

		CrossPvpConfig curConfig = getAllCurCrossPvpConfig();
		if (null == curConfig) {
			return false;
		}

		List<Integer> allNpcServices = curConfig.getAllNpcServices(roleId);
		if (!allNpcServices.contains(serviceId)) {
			return false;
		}

		switch (serviceId) {
		case NpcServices.TO_CROSS_SERVER:
			new PTryEnterCrossPvpServer(roleId).submit();
			break;
		case NpcServices.CROSSPVP_PREPARE_BATTLE:
			new POpenCrossPvpFightDlg(roleId).submit();
			break;
		case NpcServices.CROSSPVP_WATCH_LIST:
			new PCrossPvpMatchTeams(roleId, 0, Conv.toByte(1)).submit();
			break;
		default:
			break;
		}

		return true;
	}

	/**
	 * Stage ids 1 to 4 are random-match stages, 5 to 9 are knockout stages, 9 is the final, and 5
	 * to 8 are the non-final knockouts.
	 */
	public static boolean isRandomBattleStage(int stageId) {
		return (1 == stageId || 2 == stageId || 3 == stageId || 4 == stageId);
	}

	public static boolean isKnockOutStage(int stageId) {
		return (9 == stageId || 8 == stageId || 7 == stageId || 6 == stageId || 5 == stageId);
	}

	public static boolean isNotFinalKnockOutStage(int stageId) {
		return (8 == stageId || 7 == stageId || 6 == stageId || 5 == stageId);
	}

	public static boolean isFinalStage(int stageId) {
		return (9 == stageId);
	}

	/**
	 * Returns 1 if host wins, -1 if guest wins, and 0 if undecided. In random stages it returns -1
	 * only once both teams reach KUAFU_BATTLE_NUM finished battles; otherwise 0. In knockout
	 * stages, losses are finished battles minus stage score.
	 */
	public static int getKnockOutResult(long hostTeamId, long guestTeamId, int stageId) {
		CrossPvpTeam hostTeam = CrossPvpTeam.getCrossPvpTeam(hostTeamId, true);
		CrossPvpTeam guestTeam = CrossPvpTeam.getCrossPvpTeam(guestTeamId, true);

		int hostFinishNum = hostTeam.getBattleFinishNum(stageId);
		int guestFinishNum = guestTeam.getBattleFinishNum(stageId);

		if (isRandomBattleStage(stageId)) {
			int maxNum = EnumerManager.getIntegerValue("KUAFU_BATTLE_NUM");
			if (hostFinishNum >= maxNum && guestFinishNum >= maxNum) {
				return -1;
			}

			return 0;
		}

		int hostWinNum = hostTeam.getBattleStageScore(stageId);
		int hostLoseNum = hostFinishNum - hostWinNum;
		int guestWinNum = guestTeam.getBattleStageScore(stageId);
		int guestLoseNum = guestFinishNum - guestWinNum;

		boolean hostWin;

		int knockOutMaxWin = EnumerManager.getIntegerValue("KUAFU_BATTLE_WIN_NUM");
		// The team whose losses reach KUAFU_BATTLE_WIN_NUM loses. Example: limit 2, host 3
		// finished with 1 won gives 2 losses, guest 3 finished with 2 won gives 1 loss, so the
		// result is -1. If both reach it, higher power wins and a tie goes to guest.
		if (hostLoseNum >= knockOutMaxWin && guestLoseNum >= knockOutMaxWin) {
			int hostPower = hostTeam.getTeamTotalPower();
			int guestPower = guestTeam.getTeamTotalPower();

			// On the cross server, power is recomputed from the member list rather than read from
			// the stored team total.
			if (CrossManager.isCrossServer()) {
				hostPower = PreCrossRankManager.getTeamTotalPower(hostTeam.getMemberIdList());
				guestPower = PreCrossRankManager.getTeamTotalPower(guestTeam.getMemberIdList());
			}

			hostWin = hostPower > guestPower;
		} else if (hostLoseNum >= knockOutMaxWin) {
			hostWin = false;
		} else if (guestLoseNum >= knockOutMaxWin) {
			hostWin = true;
		} else {
			// Power decides here only when neither team has finished any battle and at least one
			// is marked as fully ended for the stage; any other state is still undecided.
			if (0 != hostFinishNum || 0 != guestFinishNum
					|| (!hostTeam.isStageAllBattleEnd(stageId) && !guestTeam.isStageAllBattleEnd(stageId))) {
				return 0;
			}

			int hostPower = hostTeam.getTeamTotalPower();
			int guestPower = guestTeam.getTeamTotalPower();
			if (CrossManager.isCrossServer()) {
				hostPower = PreCrossRankManager.getTeamTotalPower(hostTeam.getMemberIdList());
				guestPower = PreCrossRankManager.getTeamTotalPower(guestTeam.getMemberIdList());
			}

			hostWin = hostPower > guestPower;
		}

		return hostWin ? 1 : -1;
	}

	/**
	 * Each qualified team runs in its own procedure. Members already flagged as champion are
	 * skipped, so nobody gets the mail twice. A member with no pre-cross row is logged and
	 * skipped.
	 */
	public static void onPreCrossActivityEnd(List<Long> canCrossTeams) {
		for (long teamId : canCrossTeams) {
			CommonUtil.executeProcedure(new Procedure() {
				protected boolean process() throws Exception {
					PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
					if (null == preCrossTeam) {
						return false;
					}

					List<Long> crossRoles = preCrossTeam.getMemberIdList();
					// Member role locks are taken before their pre-cross rows are read and
					// changed.
					lock(Locks.ROLELOCK, crossRoles);

					Map<Integer, List<String>> params = new HashMap<Integer, List<String>>();
					params.put(3, Arrays.asList(preCrossTeam.getTeamName()));

					for (long roleId : crossRoles) {
						PreCrossRoleInfo xRoleInfo = Precrossrole.get(roleId);
						if (null == xRoleInfo) {
							logger.error("onPreCrossActivityEnd: 候选战队中的队员数据不存在？？？teamInfo："
									+ "[" + preCrossTeam.getTeamName() + "], "
									+ preCrossTeam.getMemberIdList() 
									+ ", memId：" + roleId);
							continue;
						}

						if (!xRoleInfo.getIschampion()) {
							xRoleInfo.setIschampion(true);
							MailManager.getInstance().pSendWhileCommit(roleId, CrossPvpMsgManager.MAIL_PRECROSS_END, params);
						}
					}

					return true;
				}
			});
		}
	}

	/**
	 * Reload only rebuilds the config maps; it does not call onServerOpen again or refresh the
	 * rank cache.
	 */
	public static void reload() {
		initConfigs();
	}

	/**
	 * Receives candidate team data and has no server-side check. Once the match is randomized it
	 * ignores further data but still succeeds. Each team id is added to the activity and its row
	 * is rewritten from the received bytes.
	 */
	public static void process(final CSendCrossPvpTeams2CrossGs p) {
		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(p.configid, false);
				if (crossPvpAct.isMatchRandomed()) {
					return true;
				}

				// Locks every incoming team id before any row is touched.
				lock(Locks.PRECROSSTEAMLOCK, new LinkedList<Long>(p.teaminfos.keySet()));

				for (Map.Entry<Long, Octets> entry : p.teaminfos.entrySet()) {
					long crossTeamId = entry.getKey();
					crossPvpAct.addNewTeamId(crossTeamId);

					// The old row is removed first so that the insert below always writes a new
					// row for this id.
					Crosspvpteams.remove(crossTeamId);

					CrossPvpTeamInfo xTeamInfo = Pod.newCrossPvpTeamInfo();
					xTeamInfo.unmarshal(new OctetsStream(entry.getValue()));
					Crosspvpteams.insert(crossTeamId, xTeamInfo);

					logger.info("收到跨服PVP候选战队数据：teamId=" + crossTeamId + ", teamInfo=" + xTeamInfo);
				}
				return true;
			}
		});
	}

	/**
	 * Game-server refresh of team rows: it replaces each row the same way but leaves the
	 * activity's team-id list unchanged.
	 */
	public static void process(final SCrossPvpRefreshTeamInfos p) {
		if (CrossManager.isCrossServer()) {
			return;
		}

		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				lock(Locks.PRECROSSTEAMLOCK, new LinkedList<Long>(p.teaminfos.keySet()));

				for (Map.Entry<Long, Octets> entry : p.teaminfos.entrySet()) {
					long crossTeamId = entry.getKey();

					Crosspvpteams.remove(crossTeamId);

					CrossPvpTeamInfo xTeamInfo = Pod.newCrossPvpTeamInfo();
					xTeamInfo.unmarshal(new OctetsStream(entry.getValue()));
					Crosspvpteams.insert(crossTeamId, xTeamInfo);

					logger.info("收到更新跨服PVP战队数据：teamId=" + crossTeamId + ", teamInfo=" + xTeamInfo);
				}
				return true;
			}
		});
	}

	public static void process(final SCrossPvpRefreshActivityInfo p) {
		if (CrossManager.isCrossServer()) {
			return;
		}

		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				logger.info("收到跨服PVP资格战队列表，type=" + p.stage + ", teamIds=" + p.teamids);

				CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(p.configid, false);
				// The stage value picks the list to update: 4, 8, 16 and 32 update the matching
				// top lists, and 64 adds team ids. Any other value only logs, and the procedure
				// still succeeds.
				switch (p.stage) {
				case 4:
					crossPvpAct.updateTopFour(p.teamids);
					break;
				case 8:
					crossPvpAct.updateTopEight(p.teamids);
					break;
				case 16:
					crossPvpAct.updateTopSixteen(p.teamids);
					break;
				case 32:
					crossPvpAct.updateTopThirtytwo(p.teamids);
					break;
				case 64:
					crossPvpAct.addNewTeamIds(p.teamids);
					break;
				default:
					logger.error("SCrossPvpRefreshActivityInfo中的stage不合法，stage=" + p.stage);
					break;
				}

				return true;
			}
		});
	}

	/**
	 * Game-server copy of a battle replay. The key and the row are decoded with the battlereplys
	 * table's own codecs, and the old row is replaced. The key is then cast to long, so that
	 * table's key must be a Long. Any like count is reset.
	 */
	public static void process(final SBroadcastBattleReplyInfo p) {
		if (CrossManager.isCrossServer()) {
			return;
		}

		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				// 战报数据
				TTable<Object, Object> table = CopyDataManager.getTable("battlereplys");

				Object key = table.unmarshalKey(new OctetsStream(p.replyid));

				table.remove(key);

				Object value = table.unmarshalValue(new OctetsStream(p.replydata));

				table.insertUncheckedAutoKey(key, value);

				logger.info("收到跨服PVP录像数据：replyId=" + (Long) key + ", seasonId=" + p.actseasonid + ", stageId="
						+ p.stageid + ", round=" + p.round + ", winTeam=" + p.winner.teamname + ", loseTeam="
						+ p.loser.teamname);

				// 存活动战报的数据
				ActBattleReplyData replyData = new ActBattleReplyData();
				replyData.setReplyid((long) key);
				replyData.setBattleType(p.battletype);
				replyData.setSeason(p.actseasonid);
				// setRound receives the stage id and setPlay receives the round number.
				replyData.setRound(p.stageid);
				replyData.setPlay(p.round);

				replyData.setWinRoleid(p.winner.leaderid);
				replyData.setWinTeamName(p.winner.teamname);

				replyData.setLoseRoleid(p.loser.leaderid);
				replyData.setLoseTeamName(p.loser.teamname);

				Replylikes.remove((long) key);
				Replylikes.insert((long) key, Pod.newReplyLike());

				// The reply record is handed to pexecuteWhileCommit rather than run inline in this
				// procedure.
				pexecuteWhileCommit(new PAddReply(replyData));

				return true;
			}
		});
	}

	/**
	 * Answers a team-info request from wherever the team row exists, sending to the server derived
	 * from the requesting role id. The receiving handler decodes the bytes as
	 * SRepPreCrossTeamInfo, so toProtocol must produce that layout.
	 */
	public static void process(final CSReqCrossPvpTeamInfo p) {
		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				CrossPvpTeam crossTeam = CrossPvpTeam.getCrossPvpTeam(p.crossteamid, true);
				if (null == crossTeam) {
					logger.error("跨服请求的战队数据不存在？？？teamId=" + p.crossteamid + ", reqRoleId=" + p.reqroleid);
					return false;
				}

				SSReqCrossPvpTeamInfo send = new SSReqCrossPvpTeamInfo();
				send.reqroleid = p.reqroleid;
				send.pdata = crossTeam.toProtocol().marshal(new OctetsStream());

				int srcServerId = CrossManager.calServerId(p.reqroleid);
				CrossClient.getInstance().sendToServer(srcServerId, send);
				return true;
			}
		});
	}

	/**
	 * Decodes the team data and passes it to the requesting role; no server-side check is made.
	 */
	public static void process(final SSReqCrossPvpTeamInfo p) {
		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				SRepPreCrossTeamInfo send = new SRepPreCrossTeamInfo();
				send.unmarshal(new OctetsStream(p.pdata));
				CommonUtil.sendProtocol(p.reqroleid, send);
				return true;
			}
		});
	}

	/**
	 * 发送八强候选战队的数据
	 */
	public static void process(final SCSendCandidatesInfo p) {
		// Replaces one server's candidate teams. It creates the list row if it is missing, removes
		// every entry from the sending server, then adds the new teams. Example: entries from
		// servers 1 and 2 plus a message from 2 carrying X and Y leave server 1's entries plus X
		// and Y. A repeated team id keeps the last copy.
		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				Candidates candidates = Candidateslist.get(p.precrossconfid);
				if (candidates == null) {
					candidates = Pod.newCandidates();
					Candidateslist.insert(p.precrossconfid, candidates);
				}

				Map<Long, CandidateInfo> allTeams = candidates.getAllteams();

				// The iterator's remove is used so that entries can be deleted while the loop is
				// walking the map.
				for (Iterator<CandidateInfo> it = allTeams.values().iterator(); it.hasNext();) {
					CandidateInfo oldteamInfo = it.next();
					if (oldteamInfo.getServerid() == p.serverid) {
						it.remove();
					}
				}

				for (TeamInfo teamInfo : p.teams) {
					CandidateInfo candidateInfo = Pod.newCandidateInfo();
					allTeams.put(teamInfo.teamid, candidateInfo);

					candidateInfo.setServerid(p.serverid);
					candidateInfo.setTeamid(teamInfo.teamid);
					candidateInfo.setTotalscore(teamInfo.totalscore);

					logger.info("收到服务器八强战队数据：teamId=" + teamInfo.teamid + ", teamInfo=" + candidateInfo);
				}

				return true;
			}
		});
	}

	/**
	 * 发送确定跨服资格战队信息
	 */
	public static void process(final CSSendCanCrossPvpTeam p) {
		// Marks a pre-cross team as qualified for cross-server PvP. An unknown team id yields
		// false without a log entry.
		CommonUtil.executeProcedure(new Procedure() {
			protected boolean process() throws Exception {
				PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(p.teamid, false);
				if(preCrossTeam == null)
					return false;
				
				preCrossTeam.setCanCrossPvp(true);

				logger.info("收到跨服服务器确定的跨服资格战队信息 teamId:" + p.teamid + "teamName:" + preCrossTeam.getTeamName());
				return true;
			}
		});
	}
}
