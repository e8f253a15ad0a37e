/*
 * Decision-driven act that adds nothing of its own; it reuses DecisionAct's processing for
 * double-skill actions.
 */
package ares.logic.battle.act;

import ares.logic.battle.Fighter;

import xbean.Decision;

/**
 * 双技能行动
 */
public class DoubleSkillAct extends DecisionAct {

    public DoubleSkillAct(Fighter fighter) {
        super(fighter);
    }

    public DoubleSkillAct(Fighter fighter, Decision decision) {
        super(fighter, decision);
    }

}
