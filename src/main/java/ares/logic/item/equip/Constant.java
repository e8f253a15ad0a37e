package ares.logic.item.equip;

/**
 * Shared constants for crafting, equipment slots, crafting failure codes, skill and effect ids,
 * and item ids. Every field of an interface is implicitly public, static and final, and these are
 * compile-time constants that callers copy in when they compile, so changing a value needs the
 * callers rebuilt as well. Slot codes are small numbers (wristlet 1, accessory 2, belt 4, boot 5,
 * headdress 6, cloak 7) except WEAPON at 40104. The failure codes run from -1 to -10, all
 * negative.
 */
public interface Constant {

	public static final int MAX_USE_HP = 40;
	
	/**
	 * 最大技能等级
	 */
	public static final int MAX_SKILL_LEVEL = 75;
	
	/**
	 * 草药精华ID
	 */
	public static final int CAO_YAO_JING_HUA_ID =  36028;
	
	/**
	 * 灵泉露id
	 */
	public static final int LING_QUAN_LU_ID =  36029;
	
	/**
	 * 灵泉露id
	 */
	public static final int LING_QUAN_LU_ID_ZS =  36030;
	/**
	 * 普通证书
	 */
	public static final int BASE_SUCCESS = 60;
	/**
	 * 高级证书
	 */
	public static final int GROW_SUCCESS = 70;

	public static final int LEVEL3_MEDICAL_NUM = 11;
	
	/**
	 * LEVEL3_MEDICAL_INDEX (33041) is one above XIAO_HUAN_DAN_ID (33040).
	 */
	public static final int LEVEL3_MEDICAL_INDEX = 33041;

	/**
	 * 小还丹的ID
	 */
	public static final int XIAO_HUAN_DAN_ID = 33040;
	

	/**
	 * 物品ID的初始值
	 */
	public static final int ITEM_INDEX = 100040;
	
	/**
	 * 打造方式一：锻装
	 */
	public static final int EQUIP = 1;
	
	/**
	 * 打造方式二：制药
	 */
	public static final int MEDICAL = 2;
	
	/**
	 * 打造方式三：炖食
	 */
	public static final int COOKING = 3;
	
	/**
	 * 炖食每随机到一次，等级要加5...
	 */
	public static final int COOKING_LEVEL_SPACE = 5;
	
	/**
	 * 炖食写入原因字符串
	 */
	public static final String COOKING_REASON_STRING = "烹饪";
	
	/**
	 * 馒头的id
	 */
	public static final int MANTOU_ID = 32000;
	
	/**
	 * The equipment-crafting counterpart of COOKING_REASON_STRING, holding the reason text for
	 * forged equipment.
	 */
	public static final String REASON_STRING = "装备打造";
	
	/**武器**/
	public static final int WEAPON = 40104;
	
	/**护腕**/
	public static final int WRISTLET = 1;
	
	/**饰品**/
	public static final int ACCESSORY = 2;	
	
	/**头饰**/
	public static final int HEADDRESS = 6;
	
	/**披风**/
	public static final int CLOAK = 7;
	
	/**鞋子**/
	public static final int BOOT = 5;
	
	/**腰带**/
	public static final int BELT = 4;
	
	/**概率基数值**/
	public static final int PROBABILITY_BASE_VALUE =10000000;
	
	/**失败原因：材料放置错误**/
	public static final int MATERIA_WRONGFUL= -1;
	
	/**失败原因：精力不足**/
	public static final int ENERGY_NOT_ENOUGH=-2;
	
	/**失败原因：焊铁不足**/
	public static final int HANTIE_NOT_ENOUGH= -3;
	
	/**失败原因：图纸不足**/
	public static final int TUZHI_NOT_ENOUGH= -4;
	
	/**失败原因：金钱不足**/
	public static final int MONEY_NOT_ENOUGH=-5;
	
	/**失败原因：灵巧不足**/
	public static final int PHYFORE_NOT_ENOUGH=-6;
	
	/**失败原因：制药等级不足**/
	public static final int LEVEL_NOT_ENOUGH=-7;
	
	/**失败原因：灵泉露不足**/
	public static final int LING_QUAN_LU_NOT_ENOUGH=-8;
	
	
	/**失败原因：草药精华不足**/
	public static final int CAO_YAO_JING_HUA_NOT_ENOUGH=-9;
	
	/**剩余背包空间不够**/
	public static final int BAG_NOT_EMPTY=-10;
	
	/**武器技能ID**/
	public static final int WEAPON_SKILL_ID = 11;
	
	/**衣服技能ID**/
	public static final int CLOTHES_SKILL_ID = 12;
	
	/**头巾技能ID**/
	public static final int HEADDRESS_SKILL_ID = 13;
	
	/**腰带技能ID**/
	public static final int BELT_SKILL_ID = 14;
	
	/**鞋子技能ID**/
	public static final int BOOT_SKILL_ID = 15;
	
	/**项链技能ID**/
	public static final int NECKLACE_SKILL_ID = 16;
	
	/**武器增加命中效果号**/
	public static final int WEAPON_EFFECT_ID = 21;
	
	/**衣服增加伤害效果**/
	public static final int CLOTHES_EFFECT_ID = 22;
	
	/**头盔增加魔法值**/
	public static final int HEADDRESS_EFFECT_ID = 23;
	
	/**腰带增加气血**/
	public static final int BELT_EFFECT_ID = 24;
	
	/**靴子增加加速**/
	public static final int BOOT_EFFECT_ID = 25;
	
	/**项链增加加速**/
	public static final int NECKLACE_EFFECTID = 26;
	
	/**技能效果概率基数**/
	public static final int SKILL_EFFECT_RATE_BASE = 1000000;
	
	/**
	 * Item ids 37217 to 37222 run consecutively across the six recast, extract and identify
	 * constants that follow.
	 */
	public static final int CAST_AGAIN_RMB_ITEM= 37217;
	
	public static final int CAST_AGAIN_SW_ITEM= 37218;
	
	public static final int EXTRACT_QUALITY_RMB_ITEM =37219;
	
	public static final int EXTRACT_QUALITY_SW_ITEM =37220;
	
	public static final int IDENTITY_BQ_ITEM=37221;
	
	public static final int IDENTITY_TL_ITEM=37222;
	
	/**
	 * The three food ids are consecutive, 36191 to 36193, with TANHUI_ID at 36190 just below and
	 * YUNFEN_ID at 36194 just above.
	 */
	public static final int LOW_LEVEL_FOOD=36191;
	
	public static final int MIDDLE_LEVEL_FOOD=36192;
	
	public static final int HIGH_LEVEL_FOOD=36193;
	
	/**
	 * EXCHANGE_TANHUI and EXCHANGE_LINGQUANLU are the small codes 1 and 2, unlike the five-digit
	 * ids around them.
	 */
	public static final int EXCHANGE_TANHUI=1;
	
	public static final int EXCHANGE_LINGQUANLU=2;
	
	public static final int  TANHUI_ID=36190;
	
	public static final int  YUNFEN_ID=36194;
	
	public static final int MUTAN_ID =36189;
	
	/**
	 * MUTAN_ID_ZS (36031) sits next to LING_QUAN_LU_ID_ZS (36030), while MUTAN_ID is 36189.
	 */
	public static final int MUTAN_ID_ZS =36031;

}
