/*
 * Base for defend-star attribute conditions: each wraps one twolimit config row and decides in
 * check whether the given parameters satisfy it.
 */
package ares.logic.item.defendstar;

import ares.logic.team.twolimit;

public abstract class DefendStarAttrCondition {
    protected final twolimit twolimit;

    public DefendStarAttrCondition(twolimit twolimit){
        this.twolimit = twolimit;
    }

    public abstract boolean check(DefendStarAttrConditionPara para);

}
