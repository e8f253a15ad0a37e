/*
 * On a normal game server, packs this server's candidate teams for one cross PvP config and sends
 * them to the cross game server in a single CSendCrossPvpTeams2CrossGs. Candidate ids come from
 * PreCrossRankManager for the related pre-cross activity. Each team found becomes a
 * CrossPvpTeamInfo holding its leader, name, this server's zone id, members and total power, and
 * is marshalled to bytes keyed by team id. Nothing is sent on the cross server itself, when no
 * cross server id is set, when there are no candidates, or when the activity already has teams.
 */
package ares.logic.cross.pvp;

import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.cross.CrossManager;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.OctetsStream;

import cross.rsp.pvp.CSendCrossPvpTeams2CrossGs;

import java.util.LinkedList;
import java.util.List;

import xbean.CrossPvpTeamInfo;
import xbean.Pod;
import xbean.PreCrossTeamMember;

import xdb.Procedure;

public class PSendCrossTeam2CrossGs extends Procedure {

	/**
	 * Key of the CrossPvpActivityInfos record that is checked for existing teams; it is also
	 * written to the outgoing message.
	 */
	private int crossPvpConfId;
	/**
	 * Id of the pre-cross activity whose ranking supplies the candidate team ids.
	 */
	private int relatedPreCross;

	public PSendCrossTeam2CrossGs(int crossPvpConfId, int relatedPreCross) {
		this.crossPvpConfId = crossPvpConfId;
		this.relatedPreCross = relatedPreCross;
	}

	@Override
	protected boolean process() throws Exception {
		if (CrossManager.isCrossServer() || CrossManager.getCrossGsId() <= 0) {
			return false;
		}
		List<Long> crossTeamIds = PreCrossRankManager.getCrossPvpCandidates(relatedPreCross);
		if (CommonUtil.isEmpty(crossTeamIds)) {
			return false;
		}
		// 活动中已有战队时不再发送
		CrossPvpActivityInfos crossPvpAct = CrossPvpActivityInfos.getCrossPvpActivity(crossPvpConfId, true);
		if (crossPvpAct.getAllTeamIds().size() > 0) {
			return false;
		}
		CSendCrossPvpTeams2CrossGs send = new CSendCrossPvpTeams2CrossGs();
		send.configid = crossPvpConfId;
		for (long teamId : crossTeamIds) {
			PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
			// Candidate ids without a stored pre-cross team are skipped.
			if (null == preCrossTeam) {
				continue;
			}
			CrossPvpTeamInfo xTeamInfo = Pod.newCrossPvpTeamInfoData();
			xTeamInfo.setLeaderid(preCrossTeam.getLeaderId());
			xTeamInfo.setName(preCrossTeam.getTeamName());
			xTeamInfo.setServerid(ConfigManager.getGsZoneId());
			// Member ids are gathered separately so the whole list can be passed to
			// getTeamTotalPower once the loop ends.
			List<Long> allMembers = new LinkedList<Long>();
			for (long memId : preCrossTeam.getMemberIdList()) {
				PreCrossTeamMember xMember = Pod.newPreCrossTeamMemberData();
				xMember.setRoleid(memId);
				xTeamInfo.getMembers().add(xMember);
				allMembers.add(memId);
			}
			xTeamInfo.setTotalpower(PreCrossRankManager.getTeamTotalPower(allMembers));
			// Each team's info is marshalled into a fresh OctetsStream, so the map carries one
			// self-contained byte block per team id.
			send.teaminfos.put(teamId, xTeamInfo.marshal(new OctetsStream()));
			CrossPvpManager.logger.info("开始发送本服的跨服候选战队到Cross_GS：" + preCrossTeam.getTeamName());
		}
		// If every candidate was skipped, the message is still sent with an empty teaminfos map.
		CrossManager.sendToCrossGs(send);
		return true;
	}

}
