/*
 * Promotes one trainee to an ordinary faction member. The position is written to both the
 * faction's member record and the role's own properties, and the title is switched from the
 * trainee one. The role and faction master get the new position, notices go to the master, all
 * members and the family, and a mail carrying the faction name is sent. Finally the role is
 * dropped from the trainee map, so it no longer counts as a trainee in later sweeps.
 */
package ares.logic.faction.trainee;

import ares.logic.PropRole;
import ares.logic.Properties2Role;
import ares.logic.faction.FactionOfficeManager;
import ares.logic.faction.FactionPositionType;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.SPositionResponse;
import ares.logic.item.anony.AnonyRole;
import ares.logic.msg.Message;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;
import xbean.FactionMemberInfo;

import xdb.Procedure;

public class PConvFactionTrainee extends Procedure {

	private final long roleId;

	public PConvFactionTrainee(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		PropRole role = PropRole.getPropRole(roleId, true);
		long factionKey = role.getFactionKey();
		// A role whose faction key is -1 is rejected before any record is loaded for writing.
		if (-1 == factionKey)
			return false;
		FactionInfo factionInfo = FactionUtil
				.getFactionInfoById(roleId, false);
		long masterId = factionInfo.getFactionmaster();
		int position = FactionPositionType.FactionCommon;
		// The member entry is edited in place inside the writable faction record.
		FactionMemberInfo memberInfo = factionInfo.getMembers().get(roleId);
		memberInfo.setFactionposition(position);
		Properties2Role properties2 = Properties2Role.getPropRole(roleId, false);
		properties2.setFactionPostion(position);
		FactionUtil.changeFactionTitleByPosition(roleId ,FactionPositionType.FactionTrainee,position);
		SPositionResponse sPositionResponse = new SPositionResponse(roleId, position);
		psendWhileCommit(roleId, sPositionResponse);
		psendWhileCommit(masterId, sPositionResponse);
		String factionCommonName = FactionOfficeManager
				.getFactionPositionName(position);
		AnonyRole anonyRole = AnonyRole.getAnonyRole(roleId, false);
		Message.psendMsgNotify(masterId, 160762,
				Arrays.asList(new String[] { anonyRole.getRoleName(160762), factionCommonName }));
		Message.psendMsgNotify(factionInfo.getMembers().keySet(), 160795, 0, 
				Arrays.asList(new String[] { anonyRole.getRoleName(160795), factionCommonName }));
		Message.psendFamilyMsgNotify(factionKey, 161649, Message.getStringList(anonyRole.getRoleName(161649)));
		// Only parameter slot 3 is filled, holding the faction name.
		Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
		allParams.put(3, Message.getStringList(factionInfo.getFactionname()));
		FactionUtil.sendFactionMail(roleId, 108, allParams);
		FactionTraineeMembers traineeMembers = FactionTraineeMembers
				.getFactionTraineeMembers(factionKey, false);
		traineeMembers.getFactionTrainees().remove(roleId);
		
		return true;
	}

}
