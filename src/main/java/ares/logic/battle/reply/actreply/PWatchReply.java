/*
 * Starts a role watching one stored battle recording. process loads the recording, repeats the
 * watcher checks, turns away team members who are neither leader nor outside normal membership,
 * and locks the role. It ends any other recording the role is already watching, sends the start,
 * fighters and per-round script protocols, and records the role in Watcherid2reply. After commit
 * it adds the new watchers to the recording's watch count.
 */
package ares.logic.battle.reply.actreply;

import ares.logic.GsClient;
import ares.logic.battle.SSendAddFighters;
import ares.logic.battle.SSendRoundScript;
import ares.logic.battle.SSendRoundStart;
import ares.logic.battle.SSendWatchBattleStart;
import ares.logic.battle.reply.BattleReply;
import ares.logic.team.Team;
import ares.logic.team.TeamManager;
import ares.maplogic.role.GSetRoleBattleInfo;

import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xbean.BattleReplyProtocol;
import xbean.Pod;
import xbean.ReplyLike;
import xbean.WatchReply;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Locks;
import xtable.Replylikes;
import xtable.Watcherid2reply;

/**
 * 观看战斗录像
 */
public class PWatchReply extends Procedure {

	private long roleid;
	private long replyid;
	private int battleType;
	private int round;

	public PWatchReply(long _roleid, long _replyid, int _battleType, int _round) {
		this.roleid = _roleid;
		this.replyid = _replyid;
		this.battleType = _battleType;
		this.round = _round;
	}

	@Override
	protected boolean process() throws Exception {
		BattleReply reply = BattleReply.getBattleReply(replyid, true);
		if (reply == null) {
			return false;
		}
		if (!ActReplyManager.canAddReplyBuff(roleid)) {
			return false;
		}
		if (!ActReplyManager.checkWather(roleid)) {
			return false;
		}
		Team team = TeamManager.getTeamByRoleId(roleid);
		// A role in a team may watch only if it is the leader or is not a normal member.
		if (team != null && !team.isTeamLeader(roleid) && team.isNormalMember(roleid)) {
			return false;
		}
		Set<Long> lockRoles = new HashSet<>();
		lockRoles.add(roleid);
		lock(Lockeys.get(Locks.ROLELOCK, lockRoles));
		WatchActReplyRole replyRole = WatchActReplyRole.getReplyRole(roleid, false);
		// Asking again for the recording already being watched changes nothing and returns false.
		if (null != replyRole && replyRole.getReplyid() == replyid) {
			return false;
		}
		if (null != replyRole) {
			// call runs PEndWatchReply right here, so the old Watcherid2reply row is removed and
			// the client told before the new row is inserted below.
			new PEndWatchReply(roleid, true).call();
		}
		sendReplyProtocol(reply, lockRoles);
		addNewReply(lockRoles);
		// lockRoles holds only roleid, so the watch count grows by 1.
		Procedure.pexecuteWhileCommit(new PAddReplyWatchNum(battleType,round,replyid,lockRoles.size()));
		return true;
	}

	private void sendReplyProtocol(BattleReply reply, Set<Long> lockRoles) {
		SWatchReplyStart startP = new SWatchReplyStart();
		SWatchReplyFighters fighterP = new SWatchReplyFighters();
		startP.replyid = replyid;
		ReplyLike replyLike = Replylikes.select(replyid);
		// Marks whether this role already liked the recording: 1 if its id is in the Replylikes
		// set, else 0.
		startP.liked = (byte) (replyLike.getRoles().contains(roleid) ? 1 : 0);
		psendWhileCommit(lockRoles, startP);
		psendWhileCommit(lockRoles, fighterP);
		List<Octets> startList = new ArrayList<>();
		List<Octets> scriptList = new ArrayList<>();
		// Stored protocols are matched by class name. The watch-start and add-fighters payloads
		// fill the two messages above, while round-start and round-script payloads are collected
		// in stored order.
		for (BattleReplyProtocol cols : reply.getBattleReplyBean().getProtocols()) {
			if (cols.getProtcolclass().equals(SSendWatchBattleStart.class.getName())) {
				startP.pdata = new OctetsStream().marshal(cols.getProtcoloctets(new SSendWatchBattleStart()));
			} else if (cols.getProtcolclass().equals(SSendAddFighters.class.getName())) {
				fighterP.pdata = new OctetsStream().marshal(cols.getProtcoloctets(new SSendAddFighters()));
			} else if (cols.getProtcolclass().equals(SSendRoundStart.class.getName())) {
				startList.add(new OctetsStream().marshal(cols.getProtcoloctets(new SSendRoundStart())));
			} else if (cols.getProtcolclass().equals(SSendRoundScript.class.getName())) {
				scriptList.add(new OctetsStream().marshal(cols.getProtcoloctets(new SSendRoundScript())));
			}
		}
		// Starts and scripts are paired by index, one message per pair. For example, 3 starts and
		// 3 scripts give messages with curr 1, 2 and 3, each with total 3; 3 starts and 2 scripts
		// give two messages that still say total 3.
		for (int i = 0; i < startList.size() && i < scriptList.size(); i++) {
			SWatchReplyScript send = new SWatchReplyScript();
			send.total = startList.size();
			send.curr = i + 1;
			send.pstart.add(startList.get(i));
			send.pscript.add(scriptList.get(i));
			psendWhileCommit(lockRoles, send);
		}
	}

	private void addNewReply(Set<Long> lockRoles) {
		for (long l : lockRoles) {
			WatchReply bean = Pod.newWatchReply();
			bean.setBattletype(battleType);
			bean.setRound(round);
			bean.setReplyid(replyid);
			Watcherid2reply.insert(l, bean);
			// Each watcher's battle info is set to 3 after commit; ending a watch sets it back to
			// 0.
			GsClient.pSendWhileCommit(new GSetRoleBattleInfo(l, 3));
		}
	}
}
