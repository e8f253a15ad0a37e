/*
 * Index constants 0 to 6 naming the components of an equipment score, from base attribute quality
 * through to the gem-set bonus.
 */
package ares.logic.item.equip;

/**
 * 装备评分系数
 *
 */
public class EquipScoreWay {

    public static final int BASIC_ATTR_FACTOR_A = 0;	//基础属性品质系数

    public static final int COLOR_FACTOR_B 		= 1;	//装备颜色系数

    public static final int CUILIAN_FACTOR_C 	= 2;	//淬炼品质

    public static final int ATTACHMENT_FACTOR_D = 3;	//附加属性得分

    public static final int JINGLIAN_FACTOR_E = 4;	//经炼得分

    public static final int GEM_FACTOR_F = 5;	//宝石得分

    public static final int GEM_SUIT_FACTOR_G = 6;	//镶嵌套装得分


}
