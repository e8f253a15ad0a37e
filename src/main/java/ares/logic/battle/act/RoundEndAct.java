/*
 * Act that schedules an end-of-round act for each fighter in the original sequence that is still
 * in the battle, inserted right after the field fighter in sequence order. It produces no script
 * entry.
 */
package ares.logic.battle.act;

import ares.logic.battle.BattleField;
import ares.logic.battle.BattleSequenceHelper;
import ares.logic.battle.ResultItem;

import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import xbean.Fighter;

/**
 * 回合结束行动
 */
public class RoundEndAct extends Act {

    @Override
    public ResultItem process(ListIterator<Act> lit) {
        // The original sequence, set from outside, fixes the order of the end-of-round acts, not
        // the current speed.
        List<RoundEndFighterAct> extacts = getRoundEndFighterActs(getOriginSequence());
        BattleSequenceHelper.insertExtraActs(getBattle(), lit,
                getBattle().getFieldfighter(), extacts);
        return null;
    }

    /**
     * 获得仍在战斗中的角色回合结束时的行动
     */
    private List<RoundEndFighterAct> getRoundEndFighterActs(List<Fighter> sequence) {
        List<RoundEndFighterAct> extActs = new LinkedList<RoundEndFighterAct>();
        for (Fighter fighterbean : sequence) {
            // 校验 角色状态是否参与本场
            if (BattleField.checkOutBattle(getBattle(), fighterbean.getBattleindex())) {
                continue;
            }
            // The runtime fighter object is looked up by battle index; nothing here checks for a
            // missing entry.
            ares.logic.battle.Fighter fighter = getBattle().getFighterobjects().get(fighterbean.getBattleindex());
            extActs.add(new RoundEndFighterAct(fighter));
        }
        return extActs;
    }

}
