/*
 * Holds shared integer codes for the feast package: ingredient types 1 to 4, per-question answer
 * states where 0 means unanswered, and food outcome states 1 to 3. FeastBattleEndHandler compares
 * feastType with SEA_FOOD to choose its failure tip.
 */
package ares.logic.activity.gourmetfeast;

public class FeastConstance {

    // =======================以下为食材类型====================
    /** 鲜肉 */
    public static final int FEAST_MEAT = 1;
    /** 海鲜 */
    public static final int SEA_FOOD = 2;
    /** 调味品 */
    public static final int SEASONING = 3;
    /** 蔬菜 */
    public static final int VEGETABLES = 4;

    // ===========以下为答题情况==================
    /** 没有回答 */
    public static final int NO_ANSWER = 0;
    /** 正确答案 */
    public static final int CORRECT_ANSWER = 1;
    /** 错误答案 */
    public static final int ERROR_ANSWER = 2;

    // =============以下为食物完成情况==============
    /** 完美的食物 */
    public static final int FOOD_PERFECT = 1;
    /** 烧焦了 */
    public static final int FOOD_BURNT = 2;
    /** 不够熟 */
    public static final int FOOD_NOTRIPE = 3;
}
