/*
 * Condition that ignores the caller's parameters and passes only when the limit's limitcondition
 * parses to 1.
 */
package ares.logic.item.defendstar;

import ares.logic.team.twolimit;

public class DefendStarAttrConditionTeamAttr extends DefendStarAttrCondition {

    public DefendStarAttrConditionTeamAttr(twolimit twolimit) {
        super(twolimit);
    }

    @Override
    public boolean check(DefendStarAttrConditionPara para) {
        // Any other number, such as 0 or 2, fails the check; a non-numeric value throws
        // NumberFormatException.
        int teamcondition = Integer.valueOf(twolimit.limitcondition);
        return teamcondition == 1;
    }

}
