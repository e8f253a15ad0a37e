/*
 * Condition that passes when the limit's limitcondition, read as an integer, equals the caller's
 * school.
 */
package ares.logic.item.defendstar;

import ares.logic.team.twolimit;

public class DefendStarAttrConditionSchool extends DefendStarAttrCondition {

    public DefendStarAttrConditionSchool(twolimit twolimit) {
        super(twolimit);
    }

    @Override
    public boolean check(DefendStarAttrConditionPara para) {
        // Parsed on every call; a null or non-numeric limitcondition throws NumberFormatException
        // instead of returning false.
        int confSchool = Integer.valueOf(twolimit.limitcondition);
        return confSchool == para.school;
    }

}
