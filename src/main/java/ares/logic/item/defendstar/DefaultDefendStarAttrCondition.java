/*
 * Fallback condition for a limit type matching none of the known kinds; its check passes only when
 * the stored limit is null.
 */
package ares.logic.item.defendstar;

import ares.logic.team.twolimit;

public class DefaultDefendStarAttrCondition extends DefendStarAttrCondition {

    public DefaultDefendStarAttrCondition(twolimit twolimit) {
        super(twolimit);
    }

    @Override
    public boolean check(DefendStarAttrConditionPara para) {
        return null == twolimit;
    }

}
