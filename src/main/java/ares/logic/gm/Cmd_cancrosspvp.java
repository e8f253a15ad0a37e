/*
 * For one pre-cross configuration id, lists the matched teams whose PreCrossTeam allows
 * cross-server PvP. Their ids and names are sent to the GM from an asynchronous procedure.
 */
package ares.logic.gm;

import ares.logic.activity.precross.PreCrossRankManager;
import ares.logic.activity.precross.PreCrossTeam;
import ares.logic.util.CommonUtil;

import java.util.List;

import xdb.Procedure;

public class Cmd_cancrosspvp extends GMCommand {

    @Override
    boolean exec(String[] args) {
        if (args.length != 1) {
            sendToGM(usage());
            return false;
        }
        final int preCrossConfId = Integer.valueOf(args[0]);
        new Procedure() {
            @Override
            protected boolean process() throws Exception {
                List<Long> allTeams = PreCrossRankManager.getAllMatchTeam(preCrossConfId);
                // If no teams are matched for that id, a not-found message is sent and false is
                // returned.
                if (CommonUtil.isEmpty(allTeams)) {
                    sendToGM("不存在第" + preCrossConfId + "届服内战的跨服预选队伍信息!");
                    return false;
                }
                StringBuilder sb = new StringBuilder();
                for (Long teamId : allTeams) {
                    PreCrossTeam preCrossTeam = PreCrossTeam.getPreCrossTeam(teamId, true);
                    // Teams with no loaded record, or that cannot enter cross PvP, are skipped; if
                    // all are skipped, an empty string is sent.
                    if (preCrossTeam == null || !preCrossTeam.canCrossPvp()) {
                        continue;
                    }
                    // Entries are concatenated without separators, e.g. {teamId:12,
                    // teamName:A}{teamId:15, teamName:B}.
                    sb.append("{teamId:").append(teamId).append(", teamName:").append(preCrossTeam.getTeamName()).append("}");
                }
                sendToGM(sb.toString());
                return true;
            }
        }.submit();
        return true;
    }

    @Override
    String usage() {
        return "//cancrosspvp preCrossConfigId";
    }
}
