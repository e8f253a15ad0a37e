/*
 * Integer school ids 11 through 16, the same ids RoleSchool uses, though some constant names
 * differ from the enum's names.
 */
package ares.logic.school;

public class SchoolConst
{
	/** 玩家职业-降龙 */
	public static final int HAOXIA = 11;
	/** 玩家职业-星玄 */
	public static final int FASHI = 12;
	/** 玩家职业-鬼谷 */
	public static final int GUIGU = 13;
	/** 玩家职业-墨者 */
	public static final int MOZHE = 14;
	/** 玩家职业-天书 */
	public static final int TIANSHU = 15;
	/** 玩家职业-神农 */
	public static final int YIXIAN = 16;
}
