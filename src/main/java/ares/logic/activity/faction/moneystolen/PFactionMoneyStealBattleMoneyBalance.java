/*
 * Settles faction money after a camp battle won by winLeaderId's faction. Each losing fighter from
 * a faction hostile to the winner costs that faction an amount set by the fighter's faction
 * position. The sums are deducted per faction, and only fully deducted amounts are credited to the
 * winner. Returns false before taking any lock when the winner has no faction, has no antagonized
 * factions, or no losing fighter maps to one.
 */
package ares.logic.activity.faction.moneystolen;

import ares.logic.WorldTime;
import ares.logic.camp.CampRole;
import ares.logic.camp.PCampBattleFactionMoneyProc;
import ares.logic.faction.FactionConstruction;
import ares.logic.faction.FactionUtil;
import ares.logic.faction.diplomacy.FactionDiplomacy;
import ares.logic.msg.Message;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import xbean.FactionInfo;
import xbean.FactionRelation;

import xdb.Lockeys;

import xtable.Locks;
import xtable.Properties2;

/**
 * 阵营脚本-帮派夺金进攻结算
 *
 */
public class PFactionMoneyStealBattleMoneyBalance extends PCampBattleFactionMoneyProc {

    public PFactionMoneyStealBattleMoneyBalance(long winLeaderId, List<Long> winFighters, List<Long> lostFighters) {
        super(winLeaderId, winFighters, lostFighters);
    }

    @Override
    protected boolean process() throws Exception {
        // The winning faction is found through the leader's role id.
        FactionInfo winFaction = FactionUtil.getFactionInfoById(winLeaderId, true);
        if (winFaction == null) {
            return false;
        }
        long winFactionKey = winFaction.getKey();
        // Members of the winning side who belong to the winner's faction; they receive every
        // notice sent to the winners.
        List<Long> winSameFactionRoleids = getWinSameFactionRoleIds(winFactionKey, winFighters);
        Map<Long, FactionRelation> antagonizes = FactionDiplomacy.getFactionDiplomacy(winFactionKey, true).getAntagonizes();

        if (antagonizes.size() <= 0) {
            return false;
        }
        // Maps each losing fighter's role id to a faction key, built by the superclass helper from
        // antagonizes and lostFighters.
        Map<Long, Long> lostRoleIdFactionKey = getLostRoleFactionKey(antagonizes, lostFighters);
        if (lostRoleIdFactionKey.size() <= 0) {
            return false;
        }

        // Keys go into sets first so each faction and role is locked once. Faction locks are taken
        // before role locks.
        Set<Long> lockFactionkeys = new HashSet<Long>();
        lockFactionkeys.add(winFactionKey);
        lockFactionkeys.addAll(lostRoleIdFactionKey.values());
        this.lock(Lockeys.get(Locks.FACTIONLOCK, lockFactionkeys));
        Set<Long> lockRoleids = new HashSet<Long>();
        lockRoleids.addAll(lostRoleIdFactionKey.keySet());
        this.lock(Lockeys.get(Locks.ROLELOCK, lockRoleids));
        long now = WorldTime.getInstance().getTimeInMillis();

        // Roles whose deduction count could not be incremented; they are named to the winners and
        // told separately.
        List<Long> subFMCountMax = new LinkedList<Long>();
        Map<Long, Integer> factionSubFactionMoney = new HashMap<Long, Integer>();
        for (Map.Entry<Long, Long> entry : lostRoleIdFactionKey.entrySet()) {
            long roleid = entry.getKey();
            int roleFactonPos = Properties2.selectFactionpostion(roleid);
            int rolesubfactionmoney = getFactionPositionMoney(roleFactonPos);

            // A zero amount means the role contributes nothing, and its deduction count is not
            // consumed.
            if (rolesubfactionmoney == 0) {
                continue;
            }
            CampRole campRole = CampRole.getCampRole(roleid, false);
            // If the count increment fails, the role goes on the capped list and adds nothing to
            // its faction's sum.
            if (!campRole.addSubFactionMoneyCount()) {
                subFMCountMax.add(roleid);
                continue;
            }
            campRole.setLastSubFactionMoneyTime(now);

            long lostFactionKey = entry.getValue();
            // Sums per losing faction: two losers from faction F with amounts 30 and 50 give F an
            // entry of 80.
            Integer subFactionMoney = factionSubFactionMoney.get(lostFactionKey);
            if (null == subFactionMoney) {
                subFactionMoney = 0;
            }

            subFactionMoney += rolesubfactionmoney;
            factionSubFactionMoney.put(lostFactionKey, subFactionMoney);
        }

        if (subFMCountMax.size() > 0) {
            // The capped roles' names are formatted with message 161942 for the winners; the
            // capped roles themselves get 161943.
            String nameStr = getRoleNames(subFMCountMax, 161942);
            Message.psendMsgNotifyWhileCommit(winSameFactionRoleids, 161942, 0, Message.getStringList(nameStr));
            Message.psendMsgNotifyWhileCommit(subFMCountMax, 161943, 0);
        }

        int total = 0;
        for (Map.Entry<Long, Integer> entry : factionSubFactionMoney.entrySet()) {
            long factionKey = entry.getKey();
            int relDel = entry.getValue();
            // 帮派扣钱
            FactionConstruction factionConstruction = FactionConstruction.getFactionConstruction(factionKey, false);

            // When result is positive and delFactionMoney removes less than relDel, the faction is
            // skipped: no notice and nothing added to total. When result is 0 or less, no
            // deduction is made here and relDel does not count toward total.
            int result = factionConstruction.addFactionStealedMoney(relDel);
            if (result > 0 && relDel != factionConstruction.delFactionMoney(relDel, "阵营pk失败扣除", true, false)) {
                continue;
            }
            // The notice receives result, not relDel, and is also sent when result is 0 or less.
            sendMsgSubFactionMoney(factionKey, lostRoleIdFactionKey, result);
            if (result > 0) {
                // For example, F at 80 and G at 40, both with positive results and full
                // deductions, give a total of 120.
                total += relDel;
            }

        }

        // 加金
        if (total > 0) {
            // Only relAdd, the value returned by changeFactionMoney, is used for the notice and
            // for addFactionSteal, rather than total.
            int relAdd = FactionConstruction.getFactionConstruction(winFactionKey, false).changeFactionMoney(winLeaderId, total, "帮派窃取pk获得", true, false);
            if (relAdd > 0) {
                Message.psendMsgNotifyWhileCommit(winSameFactionRoleids, 161939, 0, Message.getStringList(relAdd));
                FactionConstruction.getFactionConstruction(winFactionKey, false).addFactionSteal(relAdd);
            }
        }
        return true;

    }
}
