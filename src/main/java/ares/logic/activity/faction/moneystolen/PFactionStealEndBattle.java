/*
 * Closes a faction-steal battle by announcing the outcome to the winning side's faction and
 * stamping a last-lost time on each losing role. isWin means the host side won. The winners'
 * faction gets message 162484 when their leader is invading per isInvade, and 162483 otherwise.
 * Both carry the winning team names and the losing faction's name and team names.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.WorldTime;
import ares.logic.camp.CampManager;
import ares.logic.camp.CampRole;
import ares.logic.msg.Message;

import java.util.List;

import xdb.Lockeys;
import xdb.Procedure;

import xtable.Factions;
import xtable.Locks;
import xtable.Properties;

/**
 * 结束战斗
 *
 */
public class PFactionStealEndBattle extends Procedure {

    /**
     * Leader roles of the two sides; the faction keys and names come from these two ids.
     */
    private final long       hostRoleId;
    private final long       guestRoleId;
    private final List<Long> hostRoleIds;
    private final List<Long> guestRoleIds;
    private final boolean    isWin;

    public PFactionStealEndBattle(long hostRoleId, long guestRoleId, List<Long> hostRoleIds, List<Long> guestRoleIds, boolean isWin) {

        this.hostRoleId = hostRoleId;
        this.guestRoleId = guestRoleId;
        this.hostRoleIds = hostRoleIds;
        this.guestRoleIds = guestRoleIds;
        this.isWin = isWin;

    }

    @Override
    protected boolean process() throws Exception {
        long guestFactionKey = Properties.selectFactionkey(guestRoleId);
        long hostFactionKey = Properties.selectFactionkey(hostRoleId);
        String hostFactionName = Factions.selectFactionname(hostFactionKey);
        String guestFactionName = Factions.selectFactionname(guestFactionKey);

        // Both team-name strings are formatted with message 162483, even when 162484 is the
        // message sent.
        String hostTeamRoleNames = CampManager.getTeamName(hostRoleIds, 162483);
        String guestTeamRoleNames = CampManager.getTeamName(guestRoleIds, 162483);

        if (isWin) {
            if (FactionMoneyStealManager.isInvade(hostRoleId)) {
                // The invade message takes four parameters and repeats the losing faction's name;
                // the plain one takes three.
                Message.psendMsgNotifyWhileCommit(Factions.selectMembers(hostFactionKey).keySet(), 162484, 0,
                        Message.getStringList(hostTeamRoleNames, guestFactionName, guestFactionName, guestTeamRoleNames));
            } else {
                Message.psendMsgNotifyWhileCommit(Factions.selectMembers(hostFactionKey).keySet(), 162483, 0, Message.getStringList(hostTeamRoleNames, guestFactionName, guestTeamRoleNames));

            }
        } else {
            if (FactionMoneyStealManager.isInvade(guestRoleId)) {
                Message.psendMsgNotifyWhileCommit(Factions.selectMembers(guestFactionKey).keySet(), 162484, 0,
                        Message.getStringList(guestTeamRoleNames, hostFactionName, hostFactionName, hostTeamRoleNames));
            } else {
                Message.psendMsgNotifyWhileCommit(Factions.selectMembers(guestFactionKey).keySet(), 162483, 0, Message.getStringList(guestTeamRoleNames, hostFactionName, hostTeamRoleNames));
            }
        }

        // Losers follow isWin: the guests when the host won, otherwise the hosts.
        List<Long> lost = isWin ? guestRoleIds : hostRoleIds;

        try {
            // Only the losing roles are locked, after the notices are queued; those notices go out
            // on commit.
            Lockeys.lock(Locks.ROLELOCK, lost);
            long nowtime = WorldTime.getInstance().getTimeInMillis();
            // Every losing role gets the same timestamp taken once before the loop.
            for (long lostId : lost) {
                CampRole roleCamp = CampRole.getCampRole(lostId, false);
                roleCamp.setLastLostTime(nowtime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;

    }
}
