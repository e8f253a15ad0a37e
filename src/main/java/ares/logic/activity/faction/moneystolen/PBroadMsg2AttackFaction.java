/*
 * Sends one message to every member of each faction whose construction aim is facKey, that is, the
 * factions targeting the given faction. The target itself is excluded. It runs as an xdb procedure
 * and reads faction index entry 1, the construction aims and the member maps with select calls.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.msg.Message;
import ares.logic.msg.SHoldRoleMsg;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import xbean.FactionMemberInfo;

import xdb.Procedure;

import xtable.Factionconstructions;
import xtable.Factionindex;
import xtable.Factions;

public class PBroadMsg2AttackFaction extends Procedure {

    /**
     * Target faction; only factions aiming at it are messaged.
     */
    private final long         facKey;
    private final int          msgid;
    private final List<String> param;

    public PBroadMsg2AttackFaction(long facKey, int msgid, List<String> param) {
        this.facKey = facKey;
        this.msgid = msgid;
        this.param = param;
    }

    @Override
    protected boolean process() throws Exception {

        Collection<Long> fackeys = Factionindex.select(1).getIndex().values();
        for (long fackey : fackeys) {
            if (fackey == facKey) {
                continue;
            }
            Long aim = Factionconstructions.selectAim(fackey);
            // The null check must come first because aim != facKey unboxes the Long.
            if (aim == null || aim != facKey) {
                continue;
            }
            Map<Long, FactionMemberInfo> members = Factions.selectMembers(fackey);
            // Factions with no members are skipped, so no empty sends are queued.
            if (CommonUtil.isEmpty(members)) {
                continue;
            }
            // msgid 163310 goes out as an SHoldRoleMsg carrying param and is delivered on commit.
            // Any other id goes through psendMsgNotify.
            if (msgid == 163310) {
                SHoldRoleMsg sHoldRoleMsg = new SHoldRoleMsg();
                sHoldRoleMsg.activityid = 226;
                sHoldRoleMsg.msgid = msgid;
                sHoldRoleMsg.parameters = new ArrayList<String>(param);
                Procedure.psendWhileCommit(members.keySet(), sHoldRoleMsg);
            } else {
                Message.psendMsgNotify(members.keySet(), msgid, 0, param);
            }
        }

        return true;
    }

}
