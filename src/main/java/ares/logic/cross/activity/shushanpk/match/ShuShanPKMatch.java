/*
 * Holds one match type's queue in two parts: an ordered list of match entries, and a map from
 * leader role id to join time that serves as a membership index. Every add and remove updates
 * both. joinMatch and cancelMatch add and drop teams. startMatch runs a pairing pass that starts a
 * cross battle for each pair and notifies both source servers. stopMatch cancels everyone left and
 * empties the queue. Subclasses supply the team-size check, the fight power gap and the battle
 * type, and instances built read-only refuse join, cancel and stop.
 */
package ares.logic.cross.activity.shushanpk.match;

import ares.log.LogDataType;
import ares.logic.EnumerManager;
import ares.logic.WorldTime;
import ares.logic.battle.BattleType;
import ares.logic.cross.CrossManager;
import ares.logic.cross.activity.shushanpk.SShuShanPKMatchSuccess;
import ares.logic.cross.activity.shushanpk.ShuShanMatchSuccessRole;
import ares.logic.cross.activity.shushanpk.ShuShanPKCrossBattleHandler;
import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKSeasonConfig;
import ares.logic.cross.activity.shushanpk.ShuShanPKTypeEnum;
import ares.logic.cross.battle.PNewCrossBattle;
import ares.logic.cross.msg.CrossMessage;
import ares.logic.game.SShushanMatch;
import ares.logic.main.ConfigManager;
import ares.logic.role.SServerLogicOpenTime;
import ares.logic.util.CommonUtil;
import ares.logic.util.ParseStringExpression;
import ares.script.JsEngineFactory;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.client.CrossClient;
import cross.rsp.activity.MSShuShanPKCancelMatch;
import cross.rsp.activity.MSShuShanPKMatchSuccess;
import cross.rsp.activity.MSShuShanPKStartMatch;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.script.ScriptException;

import xbean.ShuShanPKMatchInfo;
import xbean.ShuShanPKMatchList;
import xbean.ShuShanPKMatchRoleInfo;

public class ShuShanPKMatch {
	private final ShuShanPKTypeEnum pkType;
	private final ShuShanPKMatchList xMatchList;
	private final boolean readOnly;
	
	protected ShuShanPKMatch(ShuShanPKTypeEnum pkType, ShuShanPKMatchList xMatchList, boolean readOnly) {
		this.pkType = pkType;
		this.xMatchList = xMatchList;
		this.readOnly = readOnly;
	}
	
	/**
	 * Returns true both for a new entry and for a leader who is already queued. In the second case
	 * it only re-sends the start-match notice and message 163075, so a leader is never queued
	 * twice. The server id is derived from the role id and must have an open-time config row.
	 */
	public boolean joinMatch(ShuShanPKMatchInfo xMatchInfo) {
		if (readOnly) {
			return false;
		}
		int srcServerId = CrossManager.calServerId(xMatchInfo.getLeader().getRoleid());
		SServerLogicOpenTime serverConf = ConfigManager.getInstance().getConf(SServerLogicOpenTime.class).get(srcServerId);
		if (null == serverConf) {
			ShuShanPKManager.logger.error("蜀山论剑加入匹配队列失败，角色id计算的服务器id不存在配置。roleid = "
					+ xMatchInfo.getLeader().getRoleid()
					+ ", serverid = " + srcServerId);
			return false;
		}
		if (isInMatchList(xMatchInfo.getLeader().getRoleid())) {
			CrossClient.getInstance().sendToServer(srcServerId, createStartMatchProtocol(xMatchInfo.getLeader().getRoleid()));
			CrossMessage.sendMsgNotify(xMatchInfo.getLeader().getRoleid(), 163075, null);
			return true;
		}
		if (!canJoin(xMatchInfo)) {
			return false;
		}
		addToList(xMatchInfo);
		CrossClient.getInstance().sendToServer(srcServerId, createStartMatchProtocol(xMatchInfo.getLeader().getRoleid()));
		if (ShuShanPKManager.logger.isDebugEnabled()) {
			ShuShanPKManager.logger.debug("蜀山论剑匹配，加入匹配列表成功。pkType = " + pkType
					+ ", matchinfo = " + xMatchInfo
					+ ", nowmatchlist = " + xMatchList.getMatchlist()
					+ ", nowmatchroles = " + xMatchList.getMatchingroles());
		}
		return true;
	}
	
	private MSShuShanPKStartMatch createStartMatchProtocol(long roleId) {
		MSShuShanPKStartMatch msnd = new MSShuShanPKStartMatch();
		msnd.pktype = pkType.getType();
		msnd.leaderid = roleId;
		return msnd;
	}
	
	private boolean canJoin(ShuShanPKMatchInfo xMatchInfo) {
		// Roles holds the members besides the leader, so one is added for the leader: a leader
		// with four members counts 5.
		int memberNum = xMatchInfo.getRoles().size() + 1;
		if (checkMemberNum(memberNum)) {
			CrossMessage.sendMsgNotify(xMatchInfo.getLeader().getRoleid(), 163072, null);
			return false;
		}
		return true;
	}
	
	/**
	 * Hook where true means the team size is refused; this base version accepts every size.
	 */
	protected boolean checkMemberNum(int memberNum) {
		return false;
	}
	
	/**
	 * Keeps the list and the index in step; the stored value is the join time in milliseconds.
	 */
	private void addToList(ShuShanPKMatchInfo xMatchInfo) {
		xMatchList.getMatchlist().add(xMatchInfo);
		xMatchList.getMatchingroles().put(xMatchInfo.getLeader().getRoleid(), WorldTime.getInstance().getTimeInMillis());
	}
	
	private boolean isInMatchList(long roleId) {
		return xMatchList.getMatchingroles().containsKey(roleId);
	}
	
	/**
	 * Always removes the leader and confirms with cancel reason 1, even when the leader is not
	 * queued; that case only adds an error log.
	 */
	public boolean cancelMatch(long roleId) {
		if (readOnly) {
			return false;
		}
		if (!isInMatchList(roleId)) {
			ShuShanPKManager.logger.error("蜀山论剑取消匹配时，匹配单元不存在。roleid = "
					+ roleId
					+ ", pktype = " + pkType);
		}
		removeFromList(roleId);
		sendCancelSucessProtocol(roleId, 1);
		return true;
	}
	
	private void removeFromList(long roleId) {
		xMatchList.getMatchingroles().remove(roleId);
		// Drops only the first entry whose leader matches, which is enough because joinMatch never
		// queues a leader twice.
		Iterator<ShuShanPKMatchInfo> it = xMatchList.getMatchlist().iterator();
		while (it.hasNext()) {
			ShuShanPKMatchInfo xMatchInfo = it.next();
			if (xMatchInfo.getLeader().getRoleid() == roleId) {
				it.remove();
				break;
			}
		}
	}
	
	/**
	 * Needs a current season config and at least two queued entries. Returns true once a pass
	 * runs, even if it pairs nobody.
	 */
	public boolean startMatch() {
		ShuShanPKSeasonConfig seasonConfig = ShuShanPKManager.getCurSeasonConf();
		if (null == seasonConfig) {
			ShuShanPKManager.logger.info("蜀山论剑匹配失败, 没有找到当前赛季配置。pktype = "
					+ pkType);
			return false;
		}
		int initListSize = xMatchList.getMatchlist().size();
		if (initListSize < 2) {
			ShuShanPKManager.logger.info("蜀山论剑本次匹配单位太少不能开始匹配。pktype = "
					+ pkType
					+ ", initlistsize = "
					+ initListSize);
			return false;
		}
		ShuShanPKManager.logger.info("蜀山论剑本次匹配开始。pktype = "
				+ pkType
				+ ", initlistsize = "
				+ initListSize);
		int pairNum = selectPair(seasonConfig);
		ShuShanPKManager.logger.info("蜀山论剑本次匹配完成。pktype = "
				+ pkType
				+ ", initlistsize = "
				+ initListSize
				+ ", pairnum = "
				+ pairNum);
		return true;
	}
	
	/**
	 * Walks the list with host index i. After a pair, both entries are removed and i stays put,
	 * because the next entry has shifted into that slot; otherwise i advances. Example: for
	 * [A,B,C,D] where A pairs with C, the list becomes [B,D] with i still 0, so B is the next
	 * host.
	 */
	private int selectPair(ShuShanPKSeasonConfig seasonConfig) {
		
		int loopNum = 0;
		int totalPairNum = 0;
		int i = 0;
		while (i < xMatchList.getMatchlist().size()) {
			
			if (loopNum++ > 10000000) {
				ShuShanPKManager.logger.error("蜀山论剑循环匹配出错，循环次数超过10000000次。curindex = " + i
						+ ", matchlist = " + xMatchList);
				break;
			}
			
			ShuShanPKMatchInfo xHostInfo = xMatchList.getMatchlist().get(i);
			// Matchnum is stored in the entry, so it rises by one for each pass in which the entry
			// serves as host. Entries left unmatched keep their count across passes, which lets
			// canPair reach config rows for higher match counts.
			xHostInfo.setMatchnum(xHostInfo.getMatchnum() + 1);
			if (ShuShanPKManager.logger.isDebugEnabled()) {
				ShuShanPKManager.logger.debug("蜀山论剑匹配，本次index = " + i + ", curmatchlist = " + xMatchList.getMatchlist());
			}
			
			int minScoreGap = Integer.MAX_VALUE;
			int minScoreGapIndex = -1;
			// Because the loop breaks on the first guest that canPair accepts, the chosen guest is
			// the earliest acceptable one after the host.
			for (int j = i + 1; j < xMatchList.getMatchlist().size(); j++) {
				ShuShanPKMatchInfo xGuestInfo = xMatchList.getMatchlist().get(j);
				if (this.canPair(xHostInfo, xGuestInfo, seasonConfig)) {
					int scoreGap = Math.abs(xHostInfo.getScore() - xGuestInfo.getScore());
					if (minScoreGap > scoreGap) {
						minScoreGap = scoreGap;
						minScoreGapIndex = j;
						break;
					}
				}
			}
			// j starts at i + 1, so a found index is always above zero; -1 means no guest
			// qualified.
			if (minScoreGapIndex > 0) {
				ShuShanPKMatchInfo xGuestInfo = xMatchList.getMatchlist().get(minScoreGapIndex);
				// The guest index is larger than i, so removing the guest first leaves i still
				// pointing at the host.
				xMatchList.getMatchlist().remove(minScoreGapIndex);
				xMatchList.getMatchlist().remove(i);
				xMatchList.getMatchingroles().remove(xHostInfo.getLeader().getRoleid());
				xMatchList.getMatchingroles().remove(xGuestInfo.getLeader().getRoleid());
				totalPairNum++;
				afterPairSuccess(xHostInfo, xGuestInfo);
			} else {
				i++;
			}
		}
		
		removePairSuccessInfo();
		return totalPairNum;
	}
	
	private void removePairSuccessInfo() {
	}
	
	/**
	 * Recursive form of the same pass. It returns the running pairNum once fewer than two entries
	 * remain from startIndex. After a pair it recurses at the same index, otherwise at startIndex
	 * + 1, so call depth grows with the number of steps.
	 */
	public int selectPair(int startIndex, int pairNum, ShuShanPKSeasonConfig seasonConfig) {
		int listSize = xMatchList.getMatchlist().size();
		if (startIndex + 1 >= listSize) {
			return pairNum;
		}
		
		ShuShanPKMatchInfo xHostInfo = xMatchList.getMatchlist().get(startIndex);
		xHostInfo.setMatchnum(xHostInfo.getMatchnum() + 1);
		// Past 360 host attempts an error is logged, but the entry stays queued and matching
		// continues.
		if (xHostInfo.getMatchnum() > 360) {
			ShuShanPKManager.logger.error("蜀山论剑匹配异常，玩家匹配次数超过1000次还没有匹配成功。roleinfo = "
					+ xHostInfo);
		}
		int minScoreGap = Integer.MAX_VALUE;
		int minScoreGapIndex = -1;
		for (int i = startIndex + 1; i < listSize; i++) {
			ShuShanPKMatchInfo xGuestInfo = xMatchList.getMatchlist().get(i);
			if (canPair(xHostInfo, xGuestInfo, seasonConfig)) {
				int scoreGap = Math.abs(xHostInfo.getScore() - xGuestInfo.getScore());
				if (minScoreGap > scoreGap) {
					minScoreGap = scoreGap;
					minScoreGapIndex = i;
					break;
				}
			}
		}
		if (minScoreGapIndex > 0) {
			ShuShanPKMatchInfo xGuestInfo = xMatchList.getMatchlist().get(minScoreGapIndex);
			xMatchList.getMatchlist().remove(minScoreGapIndex);
			xMatchList.getMatchlist().remove(startIndex);
			xMatchList.getMatchingroles().remove(xHostInfo.getLeader().getRoleid());
			xMatchList.getMatchingroles().remove(xGuestInfo.getLeader().getRoleid());
			afterPairSuccess(xHostInfo, xGuestInfo);
			return selectPair(startIndex, pairNum + 1, seasonConfig);
		}
		return selectPair(startIndex + 1, pairNum, seasonConfig);
	}
	
	/**
	 * Starts a cross battle between the two leaders using the subclass battle type. It then sends
	 * each side a success message about the other and queues a result log with logWhileCommit.
	 */
	private void afterPairSuccess(ShuShanPKMatchInfo xHostInfo, ShuShanPKMatchInfo xGuestInfo) {
		PNewCrossBattle battle = new PNewCrossBattle(xHostInfo.getLeader().getRoleid(),
				xGuestInfo.getLeader().getRoleid(), getBattleType(), new ShuShanPKCrossBattleHandler());
		CommonUtil.executeProcedure(battle);
		
		sendMatchSuccessProtocol(xHostInfo, xGuestInfo);
		sendMatchSuccessProtocol(xGuestInfo, xHostInfo);
		
		if (ShuShanPKManager.logger.isDebugEnabled()) {
			ShuShanPKManager.logger.debug("蜀山论剑匹配成功。hostinfo = " + xHostInfo);
			ShuShanPKManager.logger.debug("蜀山论剑匹配成功。guestinfo = " + xGuestInfo);
		}
		LogDataType.CUSTOMIZE_SHUSHAN_PK_MATCH_RESULT.logWhileCommit(pkType.getType(),
				xHostInfo.getLeader().getRoleid(), xHostInfo.getFightpower(), xHostInfo.getScore(), xHostInfo.getLevel(),
				xGuestInfo.getLeader().getRoleid(), xGuestInfo.getFightpower(), xGuestInfo.getScore(), xGuestInfo.getLevel());
	}
	
	/**
	 * A pair needs two things. First, a fight power gap strictly below the subclass maximum.
	 * Second, a match table row whose inclusive match-count range holds the host's matchnum and
	 * whose inclusive point range holds the formula score gap. Example: matchnum 3 with gap 150
	 * passes a row allowing times 1 to 5 and points 0 to 200, but not a row allowing points 0 to
	 * 100.
	 */
	private boolean canPair(ShuShanPKMatchInfo xHostInfo, ShuShanPKMatchInfo xGuestInfo, ShuShanPKSeasonConfig seasonConfig) {
		if (Math.abs(xHostInfo.getFightpower() - xGuestInfo.getFightpower()) >= getMaxFighterPowerGap(seasonConfig)) {
			return false;
		}
		Map<Integer, SShushanMatch> matchConfs = ConfigManager.getInstance().getConf(SShushanMatch.class);
		if (null == matchConfs) {
			ShuShanPKManager.logger.error("蜀山匹配失败，找不到匹配配置表。");
			return false;
		}
		int scoreGap = Math.abs(getMatchScore(xHostInfo) - getMatchScore(xGuestInfo));
		for (SShushanMatch conf : matchConfs.values()) {
			if (ShuShanPKManager.logger.isDebugEnabled()) {
				ShuShanPKManager.logger.debug("蜀山论剑，匹配测试：hostmatchnum = " + xHostInfo.getMatchnum()
						+ ", scoregap = " + scoreGap + ", minMatchNum = " + conf.MinMatchTimes + ", maxMatchNum = " + conf.MaxMatchTimes 
						+ ", minScoreGap = " + conf.MinPointGap + ", maxScoreGap = " + conf.MaxPointGap);
			}
			if (xHostInfo.getMatchnum() >= conf.MinMatchTimes
					&& xHostInfo.getMatchnum() <= conf.MaxMatchTimes
					&& scoreGap >= conf.MinPointGap
					&& scoreGap <= conf.MaxPointGap) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Evaluates the configured script formula with lv and score. On a script error the stack trace
	 * is printed and the score counts as 0.
	 */
	private int getMatchScore(ShuShanPKMatchInfo matchInfo) {
		String js = EnumerManager.getStringValue("SHUSHAN_PK_FORMULA");
		Map<String, Object> paras = new HashMap<String, Object>();
		paras.put("lv", matchInfo.getLevel());
		paras.put("score", matchInfo.getScore());
		ParseStringExpression engine = JsEngineFactory.createParseEngine();
		int matchScore = 0;
		try {
			matchScore = engine.ParseStr(js, paras).intValue();
		} catch (ScriptException e) {
			e.printStackTrace();
		}
		return matchScore;
	}
	
	/**
	 * Sent to self's source server. It carries self's leader and member ids, plus the opponent's
	 * form id and leader-first role list marshalled into opponentinfos as bytes.
	 */
	private void sendMatchSuccessProtocol(ShuShanPKMatchInfo xSelfInfo, ShuShanPKMatchInfo xOtherInfo) {
		MSShuShanPKMatchSuccess msnd = new MSShuShanPKMatchSuccess();
		msnd.pktype = pkType.getType();
		msnd.leader = xSelfInfo.getLeader().getRoleid();
		for (ShuShanPKMatchRoleInfo xRoleInfo : xSelfInfo.getRoles()) {
			msnd.members.add(xRoleInfo.getRoleid());
		}
		
		SShuShanPKMatchSuccess snd = new SShuShanPKMatchSuccess();
		snd.pktype = pkType.getType();
		snd.opponentformid = xOtherInfo.getFormid();
		snd.opponents.add(makeProcotolOpponentRoleInfo(xOtherInfo.getLeader()));
		for (ShuShanPKMatchRoleInfo xRoleInfo : xOtherInfo.getRoles()) {
			snd.opponents.add(makeProcotolOpponentRoleInfo(xRoleInfo));
		}
		msnd.opponentinfos = snd.marshal(new OctetsStream());
		
		CrossClient.getInstance().sendToServer(CrossManager.calServerId(xSelfInfo.getLeader().getRoleid()), msnd);
	}
	
	private ShuShanMatchSuccessRole makeProcotolOpponentRoleInfo(ShuShanPKMatchRoleInfo xRoleInfo) {
		ShuShanMatchSuccessRole pRole = new ShuShanMatchSuccessRole();
		pRole.roleid = xRoleInfo.getRoleid();
		pRole.school = xRoleInfo.getSchool();
		pRole.shapeid = xRoleInfo.getShapeid();
		return pRole;
	}
	
	/**
	 * Default used when a subclass does not override; the Five class reads the season config
	 * instead.
	 */
	protected int getMaxFighterPowerGap(ShuShanPKSeasonConfig seasonConfig) {
		return 100000;
	}
	
	protected int getMaxELOScoreGap(ShuShanPKSeasonConfig seasonConfig) {
		return 200;
	}
	
	protected int getBattleType() {
		return BattleType.BATTLE_PVP;
	}

	/**
	 * Sends every remaining leader a cancel with reason 2, then logs the counts left and clears
	 * both the list and the index.
	 */
	public boolean stopMatch() {
		if (readOnly) {
			return false;
		}
		for (ShuShanPKMatchInfo xMatchInfo : xMatchList.getMatchlist()) {
			sendCancelSucessProtocol(xMatchInfo.getLeader().getRoleid(), 2);
		}
		ShuShanPKManager.logger.info("蜀山论剑匹配结束，清理匹配队列。剩余匹配单位数量 = "
				+ xMatchList.getMatchlist().size()
				+ ", 用于过滤匹配队列的数据大小 = " + xMatchList.getMatchingroles().size());
		clearMatchlist();
		return true;
	}

	private void clearMatchlist() {
		xMatchList.getMatchlist().clear();
		xMatchList.getMatchingroles().clear();
		ShuShanPKManager.logger.info("蜀山论剑匹配结束，清理匹配队列完成。matchlists = " + xMatchList.getMatchlist()
				+ ", matchroles = " + xMatchList.getMatchingroles());
	}
	
	private void sendCancelSucessProtocol(long roleId, int reason) {
		MSShuShanPKCancelMatch msnd = new MSShuShanPKCancelMatch();
		msnd.leaderid = roleId;
		msnd.pktype = pkType.getType();
		msnd.reason = reason;
		CrossClient.getInstance().sendToServer(CrossManager.calServerId(roleId), msnd);
	}
}
