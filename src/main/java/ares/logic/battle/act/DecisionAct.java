/*
 * A fighter act that holds one Decision and, when processed, turns it into a basic operation
 * through BattleField.decisionToAction. After a successful step it first runs the base handling.
 * Then, for certain operation types on a non-passive act, it lets the fighter's passive potentials
 * react.
 */
package ares.logic.battle.act;

import ares.logic.battle.BattleField;
import ares.logic.battle.Fighter;
import ares.logic.battle.ResultItem;
import ares.logic.battle.passivetrigger.PassivePotentialManager;
import ares.logic.option.BasicOperation;

import java.util.ListIterator;

import xbean.Decision;

/**
 * 按决策行动: the act of a fighter that carries out a decision (chosen by the player, the auto
 * settings, the AI or a buff).
 */
public class DecisionAct extends FighterAct {

    /**
     * Null when the act is built with the fighter alone, until setDecision is called;
     * getBasicOperation passes it on as it is.
     */
    private Decision decision;

    public DecisionAct(Fighter fighter) {
        super(fighter);
    }

    public DecisionAct(Fighter fighter, Decision decision) {
        super(fighter);
        this.decision = decision;
    }

    public Decision getDecision() {
        return decision;
    }

    public void setDecision(Decision decision) {
        this.decision = decision;
    }

    @Override
    public BasicOperation getBasicOperation(ListIterator<Act> lit) {
        return BattleField.decisionToAction(getBattle(), getFighter(), decision);
    }

    /**
     * Attacks and skills of an active (not passive) act may trigger the fighter's passive
     * potentials, as AiAct does for its attacks.
     */
    @Override
    public void onProcessSucc(ResultItem item, ListIterator<Act> lit) {
        super.onProcessSucc(item, lit);
        int type = item.execute.operationtype;
        // Only operation types 1, 2 and 11 qualify, and passive acts are left out.
        if ((type == 1 || type == 2 || type == 11) && !isPassivity()) {
            try {
                PassivePotentialManager.afterFighterActEnd(getFighter(), getBattle(), item, lit);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
