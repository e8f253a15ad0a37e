/*
 * Condition that passes when the limit's limitcondition, read as an integer, equals the caller's
 * battle type.
 */
package ares.logic.item.defendstar;

import ares.logic.team.twolimit;

public class DefendStarAttrConditionBattleType extends DefendStarAttrCondition {

    public DefendStarAttrConditionBattleType(twolimit twolimit) {
        super(twolimit);  
    }

    @Override
    public boolean check(DefendStarAttrConditionPara para) {
        // Parsed on every check, so a null or non-numeric limitcondition throws
        // NumberFormatException here rather than at construction.
        int confBattleType = Integer.valueOf(twolimit.limitcondition);
        return confBattleType == para.battleType;
    }

}
