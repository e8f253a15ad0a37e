/*
 * Maps numeric report types to fixed labels; getEnumByFromType scans every constant in turn and
 * falls back to Other.
 */
package ares.logic.battle.battlereport;

public enum BattleReportEnum {
    HERO_RALLY_WIN(6009, "多人英雄大会胜利战报"),
    HERO_RALLY_COMBOWIN(6010, "多人英雄大会连胜战报"),
    SINGLE_HERO_RALLY_WIN(6890, "单人英雄大会胜利战报"),
    SINGLE_HERO_RALLY_COMBOWIN(6891, "单人英雄大会连胜战报"),
    Other(99999, "未知战报");


    private final int fromType;
    private final String fromStr;

    BattleReportEnum(int fromType, String fromStr) {
        this.fromType = fromType;
        this.fromStr = fromStr;
    }

    /**
     * A code with no match returns Other, so 1234 gives Other, just as 99999 does.
     */
    public static BattleReportEnum getEnumByFromType(int fromType) {
        for (BattleReportEnum e : values()) {
            if (e.getFromType() == fromType) {
                return e;
            }
        }
        return Other;
    }

    public int getFromType() {
        return fromType;
    }

    public String getFromStr() {
        return fromStr;
    }
}
