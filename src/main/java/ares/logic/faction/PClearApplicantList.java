/*
 * Lets a member whose position has applicant-approval power empty the faction's applicant list.
 * After the checks, the applicants map is cleared and an empty SRequestApplicantList is queued for
 * the caller on commit. Every approver in the faction then receives a read-position refresh so
 * their pending-application state updates.
 */
package ares.logic.faction;

import ares.logic.RefreshReadPosManager;
import ares.logic.msg.Message;

import java.util.List;
import java.util.Set;

import xbean.FactionInfo;

import xdb.Procedure;

public class PClearApplicantList extends Procedure {
	
	/** 帮主Id */
	private final long masterid;

	public PClearApplicantList(long masterid) {
		this.masterid = masterid;
	}

	@Override
	protected boolean process() throws Exception {
		FactionInfo factionInfo = FactionUtil.getFactionInfoById(masterid, false);

		if (factionInfo == null) {
			Message.psendMsgNotify(masterid, 160685, null);
			return false;
		}
		
		// The caller must be a member of the faction found for it; otherwise process returns false
		// without any notice.
		if (!factionInfo.getMembers().containsKey(masterid)) {
			return false;
		}
		
		int pos = factionInfo.getMembers().get(masterid).getFactionposition();
		// Only positions on the accept-power list may clear applicants; others get notice 160708.
		List<Integer> inPowersList = FactionOfficeManager.getInstance().getAcceptPowerPositionList();
		if (!inPowersList.contains(pos)) {
			Message.sendMsgNotify(masterid, 160708, null);
			return false;
		}

		factionInfo.getApplicants().clear();

		// The empty list is sent only after commit, so a rollback leaves the client view
		// unchanged.
		psendWhileCommit(masterid, new SRequestApplicantList());
		Set<Long> acceptRoles = FactionOfficeManager.getAcceptPowerRoleList(factionInfo);
		RefreshReadPosManager.sendReadPosProtocol(acceptRoles, 1, 0);
		return true;
	}
	
}
