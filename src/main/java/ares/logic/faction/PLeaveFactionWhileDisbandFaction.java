/*
 * Detaches one member from a faction being disbanded, deferring all work to a procedure run after
 * the caller commits. That procedure clears the role's faction data and mails the old faction
 * name. It then either hands the role to a target faction through an accepted application, or
 * clears its position and refreshes team info. It can also queue a move to the neutral faction.
 */
package ares.logic.faction;

import ares.logic.Properties2Role;
import ares.logic.faction.neutral.PMoveToNeutralFaction;
import ares.logic.item.anony.PSendTeamMemberInfoWhileMyUpdate;
import ares.logic.msg.mail.MailManager;
import ares.logic.util.CommonSingleThread;
import ares.logic.util.CommonUtil;
import ares.logic.util.Conv;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.FactionInfo;

import xdb.Procedure;

import xtable.Factions;

/**
 * 帮派解散时移除帮派成员
 * 
 * 
 */
public class PLeaveFactionWhileDisbandFaction extends Procedure {

	private final long roleId;
	private final long factionKey;
	private final String factionName;
	private final long targetFactionKey;
	private final boolean moveToNeutral;

	public PLeaveFactionWhileDisbandFaction(long roleId, long factionKey,
			String factionName, long targetFactionKey, boolean moveToNeutral) {
		this.roleId = roleId;
		this.factionKey = factionKey;
		this.factionName = factionName;
		this.targetFactionKey = targetFactionKey;
		this.moveToNeutral = moveToNeutral;
	}

	@Override
	protected boolean process() throws Exception {
		// The outer procedure always returns true; failures inside the deferred procedure do not
		// reach the caller.
		pexecuteWhileCommit(new Procedure() {

			@Override
			protected boolean process() throws Exception {
				// Target faction is read before the role leaves; a positive key with no faction
				// row stops the deferred procedure after the role has already left.
				FactionInfo targetFaction = Factions.select(targetFactionKey);
				if (!FactionUtil.roleLeaveFaction(roleId, factionKey)) {
					return false;
				}
				Map<Integer, List<String>> allParams = new HashMap<Integer, List<String>>();
				allParams.put(3, Arrays.asList(factionName));
				MailManager.getInstance().pSendWhileCommit(roleId, 8,
						allParams);
				Properties2Role properties2 = Properties2Role.getPropRole(
						roleId, false);
				if (targetFactionKey <= 0) {
					properties2.setFactionPostion(0);
				}
				if (targetFactionKey > 0) {
					if (null == targetFaction) {
						return false;
					}
					// Runs as the target faction's master accepting the role, passing on the
					// role's original join time.
					CommonUtil.executeProcedure(new PAcceptOrRefuseApplication(
							targetFaction.getFactionmaster(), roleId, Conv
									.toByte(1), true, factionName, properties2
									.getJoinFactionTime()));
				} else {
					CommonUtil.executeProcedure(new PSendTeamMemberInfoWhileMyUpdate(
							roleId));
				}
				// Queued on a shared single-thread runner rather than run inline.
				if (moveToNeutral) {
					CommonSingleThread.add(new PMoveToNeutralFaction(roleId));
				}
				return true;
			}
		});
		return true;
	}
}
