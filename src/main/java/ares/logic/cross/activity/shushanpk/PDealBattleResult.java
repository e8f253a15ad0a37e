package ares.logic.cross.activity.shushanpk;

import ares.log.LogDataType;
import ares.logic.cross.CrossManager;

import cross.client.CrossClient;
import cross.rsp.activity.CSShuShanPKBattleResult;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import xdb.Procedure;

import xtable.Properties;

/**
 * Procedure that settles one battle between a host side and a guest side. It maps battleType to a
 * PK type, builds each side's role set and averages each side's stored ELO. It then asks
 * ShuShanPKManager for each side's ELO change against the other side's average under the current
 * season config. Each side gets one CSShuShanPKBattleResult, sent to the server derived from its
 * leader id, and each result is logged on commit. An unknown battle type or no current season
 * config ends the procedure with false before anything is sent.
 */
public class PDealBattleResult extends Procedure {

    private final int battleType;
    private final int battleResult;
    private final long hostRoleId;
    private final long guestRoleId;
    private final List<Long> hostMembers;
    private final List<Long> guestMembers;

    public PDealBattleResult(int battleType, int battleResult, long hostRoleId, long guestRoleId,
            List<Long> hostMembers, List<Long> guestMembers) {
        this.battleType = battleType;
        this.battleResult = battleResult;
        this.hostRoleId = hostRoleId;
        this.guestRoleId = guestRoleId;
        this.hostMembers = hostMembers;
        this.guestMembers = guestMembers;
    }

    @Override
    protected boolean process() throws Exception {
        ShuShanPKTypeEnum pkTypeEnum = ShuShanPKManager.getTypeEnumByBattleType(battleType);
        if (ShuShanPKTypeEnum.Null == pkTypeEnum) {
            return false;
        }

        Set<Long> allHostRoles = new HashSet<Long>();
        // Sets drop a leader who is also in the member list, so no role counts twice in the
        // average.
        allHostRoles.add(hostRoleId);
        allHostRoles.addAll(hostMembers);

        Set<Long> allGuestRoles = new HashSet<Long>();
        allGuestRoles.add(guestRoleId);
        allGuestRoles.addAll(guestMembers);

        ShuShanPKSeasonConfig curSeasonConfig = ShuShanPKManager.getCurSeasonConf();
        if (null == curSeasonConfig) {
            return false;
        }

        // 数据库获取双方的elo积分，算平均值
        int hostAvgELO = calAvgELO(pkTypeEnum, allHostRoles);
        int guestAvgELO = calAvgELO(pkTypeEnum, allGuestRoles);

        // 算双方获得的elo分数
        ShuShanPKManager.ShuShanPKResultEnum hostPKResult = ShuShanPKManager.getPKResultEnum(battleResult, true);
        ShuShanPKManager.ShuShanPKResultEnum guestPKResult = ShuShanPKManager.getPKResultEnum(battleResult, false);

        // Each call takes its own average first and the opponent's second, so the two calls mirror
        // each other.
        int hostObtainELO = ShuShanPKManager.calObtainELO(hostPKResult, hostAvgELO, guestAvgELO,
                curSeasonConfig);
        int guestObtainELO = ShuShanPKManager.calObtainELO(guestPKResult, guestAvgELO, hostAvgELO,
                curSeasonConfig);

        // 双方分别把战斗结果发回各自的原服
        sendBattleResult(pkTypeEnum, hostRoleId, allHostRoles, hostObtainELO, true, guestRoleId);
        sendBattleResult(pkTypeEnum, guestRoleId, allGuestRoles, guestObtainELO, false, hostRoleId);

        return true;
    }

    private void sendBattleResult(ShuShanPKTypeEnum pkTypeEnum, long leaderId, Set<Long> allRoles,
            int obtainELO, boolean isHost, long opponentLeaderId) { 

        // 发送结果到队长所在的原服
        CSShuShanPKBattleResult csnd = new CSShuShanPKBattleResult();
        csnd.pktype = pkTypeEnum.getType();
        // members includes the leader, because the set was built with the leader added.
        csnd.members.addAll(allRoles);
        csnd.obtainelo = obtainELO;
        byte isWin = isWin(battleResult, isHost);
        csnd.iswin = isWin;
        csnd.lastopponentroleid = opponentLeaderId;
        String opponentLeaderName = Properties.selectRolename(opponentLeaderId);
        // If no name is found, lastopponentname is left at its default.
        if (null != opponentLeaderName) {
            csnd.lastopponentname = opponentLeaderName;
        }
        // The target server comes from the leader id alone, so every member's result goes to the
        // leader's server.
        int srcServerId = CrossManager.calServerId(leaderId);
        CrossClient.getInstance().sendToServer(srcServerId, csnd);

        // log
        int leaderSchool = Properties.selectSchool(leaderId);
        int opponentSchool = Properties.selectSchool(opponentLeaderId);
        int leaderMaxFighterPower = Properties.selectRolezonghemaxscore(leaderId);
        int opponentMaxFighterPower = Properties.selectRolezonghemaxscore(opponentLeaderId);
        // Logged on commit, with school and max score for both leaders.
        LogDataType.CUSTOMIZE_SHUSHAN_PK_BATTLE_RESULT.logWhileCommit(pkTypeEnum.getType(), isWin,
                leaderId, leaderSchool, leaderMaxFighterPower, opponentLeaderId, opponentSchool,
                opponentMaxFighterPower);
    }

    private byte isWin(int battleResult, boolean isHost) {
        // A result of 1 is a host win and -1 is a guest win. Any other value, such as 0, gives 0
        // to both sides.
        if (isHost && battleResult == 1) {
            return 1;
        }
        if (!isHost && battleResult == -1) {
            return 1;
        }
        return 0;
    }

    private int calAvgELO(ShuShanPKTypeEnum pkTypeEnum, Set<Long> allRoles) {
        int totalELO = 0;
        for (Long roleId : allRoles) {
            totalELO += ShuShanPKRole.getShuShanPKRole(roleId, pkTypeEnum, true).getELOScore();
        }
        // Integer division drops the remainder. The set always holds the leader, so its size is at
        // least 1.
        return Integer.valueOf(totalELO / allRoles.size());
    }

}
