/*
 * Carries the school and battle type that each condition's check compares against its configured
 * limit.
 */
package ares.logic.item.defendstar;

public class DefendStarAttrConditionPara {
    public int school;
    public int battleType;

    public DefendStarAttrConditionPara(int school, int battleType){
        this.school = school;
        this.battleType = battleType;
    }
}
