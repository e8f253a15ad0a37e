/*
 * Settles a finished territory battle. handleDeath splits the battle's player fighters into host
 * and guest sides and resets each one to its post-battle state. It then picks winners and losers
 * from the battle result and runs the inherited win and loss handling. Last, it schedules
 * POnBattleEnd to score the fight for the stored territory.
 */
package ares.logic.activity.faction.territorybattle;

import ares.logic.battle.BattleField;
import ares.logic.camp.CampBattleEndHandler;
import ares.logic.camp.CampRole;
import ares.logic.util.CommonUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xbean.Fighter;

/**
 * 领地战斗结束处理
 */
public class BattleHandler extends CampBattleEndHandler {
    /**
     * Territory id passed on to POnBattleEnd, so the score lands in that territory's battle.
     */
    private int territory;

    public BattleHandler(int territory) {
        this.territory = territory;
    }

    @Override
    public boolean handleDeath() {
        Collection<Fighter> fighters = battleBean.getFighters().values();
        List<Long> hostFighters = new ArrayList<>();
        List<Long> guestFighters = new ArrayList<>();
        Map<Long, CampRole> campRoles = new HashMap<>();
        for (Fighter fighter : fighters) {
            // Only fighters of type 1 count as side members; all others are skipped and never
            // reset.
            if (fighter.getFightertype() != 1) {
                continue;
            }
            CampRole campRole = CampRole.getCampRole(fighter.getUniqueid(), false);
            if (fighter.getIshost()) {
                hostFighters.add(fighter.getUniqueid());
            } else {
                guestFighters.add(fighter.getUniqueid());
            }
            campRoles.put(fighter.getUniqueid(), campRole);
            // 战斗结束的所有玩家状态变更
            CampBattleEndHandler.toBattleInitState(fighter);
        }
        // If either side has no such fighter, nothing is settled and false is returned. This also
        // keeps POnBattleEnd from reading the first element of an empty list.
        if (CommonUtil.isEmpty(hostFighters) || CommonUtil.isEmpty(guestFighters)) {
            return false;
        }
        // BATTLE_WIN means the host side won; any other result gives the win to the guests.
        List<Long> wins = battleBean.getBattleresult() == BattleField.BATTLE_WIN ? hostFighters : guestFighters;
        List<Long> losts = battleBean.getBattleresult() == BattleField.BATTLE_WIN ? guestFighters : hostFighters;

        dealWin(wins, losts, campRoles);
        dealLost(wins, losts, campRoles);
        // 领地战积分结算
        CommonUtil.executeProcedure(new POnBattleEnd(wins, losts, territory));
        return true;
    }

    @Override
    protected boolean handleAward() {
        // Gives no award and reports success.
        return true;
    }
}
