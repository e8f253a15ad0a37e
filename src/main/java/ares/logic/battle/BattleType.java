/*
 * Collects the integer battle type codes as constants. The class has no instance fields, so
 * marshal and unmarshal write and read nothing and toString gives "()". Every BattleType equals
 * every other, hashCode is always 0 and compareTo always returns 0. getScript applies the
 * last-digit rule through battletype % 10 when deciding between a loss and a draw at the round
 * limit.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 战斗类型定义。
 * 
 */
public class BattleType implements Marshal, Comparable<BattleType> {

	// 个位是0的战斗类型为PVE战斗，个位不是0的为PVP战斗。

	//主副本
	public static final int BATTLE_PVE = 10;
	//前世今生
	public static final int BATTLE_DXSS_TRHY = 70;
	//切磋
	public static final int BATTLE_QIECUO = 81;
	
	//-------------------------------------------------------七星会武开始-----------------------------------------------------
	//乌力达会第一场
	public static final int BATTLE_WULIDAHUI_WAR = 61;
	//乌力达会第二场
	public static final int BATTLE_WULIDAHUI_WAR_3 = 91;
	//跨服乌力达会
	public static final int BATTLE_WULIDAHUI_WAR_5 = 101;
	
	//乌力达会决赛
	public static final int BATTLE_WULIDAHUI_FINAL = 111;
	//跨服PVP
	public static final int BATTLE_CROSSPVP = 161;
	//-------------------------------------------------------七星会武结束-----------------------------------------------------

	//镖车入侵
	public static final int BATTLE_YABIAO = 150;
	//离线PK
	public static final int OFFLINE_PK = 80;
	//每日区域
	public static final int DAILYZONE = 100;
	//远征
	public static final int REQUEXPEDITION = 110;
	//七宿复魔
	public static final int QIXINGFUMO = 120;
	/**
	 * 英雄会
	 */
	public static final int FAIRYDREAM = 130;
	/**
	 * 桃源婚典
	 */
	public static final int BATTLE_STARMONSTER = 140;
	/**
	 * 每周活动挂机
	 * */
	public static final int BATTLE_HANGUP = 160;
	/**
	 * 剑宗、天道盟PVE战斗
	 */
	public static final int BATTLE_CAMPBATTLE_PVE = 170;
	//卫兵保护玩家PVE战斗
	public static final int BATTLE_GUARDS_PVE = 180;
	//美食大会
	public static final int BATTLE_GOURMETFEAST = 190;
	//魔术师PVE
	public static final int BATTLE_MAGICIAN_PVE = 200;
	//防守宝塔
	public static final int PAGODA_BATTLE = 210;
	//跨服pvePK
	public static final int BATTLE_PRECROSSPVE = 220;
	//随机跨服战场
	public static final int RANDOM_BATTLE = 280;
	/**
	 * 新版pk使用
	 */
	public static final int BATTLE_COMMONCROSSPVP = 176;

	/**
	 * Ends in 1, so at the round limit a battle of this type ends in a draw rather than a loss.
	 */
	public static final int BATTLE_PVP = 11;

	public static final int BATTLE_PK = 21;

	//剑宗、天道盟PVP战斗
	public static final int BATTLE_CAMPBATTLE_PVP = 121;
	//跨服战车PVP
	public static final int BATTLE_PRECROSSPVP = 131;	
	//帮会窃财
	public static final int BATTLE_FACTIONMONEYSTEAL = 141;
	// 魔术师pvp
	public static final int BATTLE_MAGICIAN_PVP = 151;
	
	//暗部pvp
	public static final int    BATTLE_SHUSHANPK_SINGLE =  341;
	public static final int    BATTLE_SHUSHANPK_FIVE   =  351;
	public static final int    BATTLE_SHUSHANPK_TWO    =  361;
	
	// 攻占据点
	public static final int    BATTLE_TERRITORY = 371;
	

	/**
	 * Always true, since there are no fields to check.
	 */
	public final boolean _validator_() {
		return true;
	}

	/**
	 * The stream is returned as given, because there is nothing to write or read.
	 */
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	/**
	 * Any other BattleType compares equal, which matches the constant hashCode and a compareTo of
	 * 0.
	 */
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof BattleType) {
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(BattleType _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
