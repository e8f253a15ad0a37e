package ares.logic.battle;

/**
 * 战斗相关数据.此类放置战斗相关的常量,数据可以在battle包内和skill,buff等包内引用.
 *
 */
public class BattleRelateData
{
	/** 当前的冷嘲热讽BUFF拥有者的fighter index. buff的aim属性, 冷嘲热讽保存为30 */
	public static final int SNEER_BUFF_AIM_FIGHTER_ID = 30;
}
