/*
 * Collects the integer codes that identify each ranking, which RankInfo.ranktype carries as a
 * plain int. Instances hold no state: marshalling reads and writes nothing, any two instances are
 * equal, hash to 0 and compare as 0.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class RankType implements Marshal, Comparable<RankType> 
{
	/**
	 * Each constant shown has a distinct value, but the codes are not contiguous (for example 18
	 * to 20, 37, 38 and 48 have no constant, and others jump to 73 and 100), so code must look
	 * types up by value rather than treat them as a dense index.
	 */
	public static final int ROLE_ZONGHE_RANK 		= 1; 	// 角色综合排行
	public static final int HAOXIA_ZONGHE_RANK 		= 2; 	// 豪侠综合排行
	public static final int FASHI_ZONGHE_RANK 		= 3; 	// 法师综合排行
	public static final int GUIGU_ZONGHE_RANK 		= 4; 	// 魅影综合排行
	public static final int MOZHE_ZONGHE_RANK 		= 5; 	// 魔者综合排行
	public static final int TIANSHU_ZONGHE_RANK 	= 6; 	// 天枢综合排行
	public static final int YIXIAN_ZONGHE_RANK 		= 7; 	// 逸仙综合排行
	public static final int ROLE_LEVEL_RANK 		= 8; 	// 角色等级排行
	public static final int EQUIP_SCORE_RANK 		= 9; 	// 装备评分
	public static final int PET_ZONGHE_RANK 		= 10;	// 宠物综合排行
	public static final int XIAKE_SCORE_RANK 		= 11;	// 侠客等级
	public static final int FACTION_LEVEL_RANK 		= 12; 	// 帮派等级 
	public static final int FACTION_BANGZHAN_RANK 	= 13; 	// 帮战殊荣榜
	public static final int CAMP_BEIFU_RANK 		= 14; 	// 北府兵军功排行
	public static final int CAMP_NANTING_RANK 		= 15; 	// 南廷军功排行
	public static final int PVP_RANK 				= 16; 	// 个人竞技分
	public static final int PVP_SEASON_RANK 		= 17; 	// 赛季竞技分
	public static final int TODAY_SFLOWER_RANK 		= 21; 	// 本日鲜花数
	public static final int WEEK_SFLOWER_RANK 		= 22; 	// 一周鲜花数
	public static final int TODAY_RFLOWER_RANK 		= 23; 	// 本日累计鲜花
	public static final int WEEK_RFLOWER_RANK 		= 24; 	// 一周累计鲜花	
	public static final int YESTERDAY_STOP_RANK 	= 25; 	// 昨日鲜花数排行榜
	public static final int YESTERDAY_RTOP_RANK 	= 26; 	// 昨日累计鲜花排行榜
	public static final int WEEK_STOP_RANK 			= 27; 	// 上周鲜花数排行榜
	public static final int WEEK_RTOP_RANK 			= 28; 	// 上周累计鲜花排行榜
	public static final int SPVP_WIN_RANK 			= 29; 	// 胜利场数排行榜
	public static final int GONGDE_RANK 			= 30; 	// 功德
	public static final int GUDONG_RANK 			= 31; 	// 古董
	public static final int TEACHER_RANK 			= 32; 	// 导师等级排行
	public static final int FORMATION_RANK 			= 33; 	// 阵型排行
	public static final int FRIEND_RANK 			= 34; 	// 友谊排行
	public static final int FACTION_POWER_RANK 		= 35; 	// 帮派实力排行
	public static final int FACTIONWEIWANG_RANK 	= 36; 	// 帮派威望
	public static final int ZUOQI_RANK 		    	= 39; 	// 坐骑等级
	public static final int POPULAR_RANK 			= 40; 	// 本周人气
	public static final int CAMPBATTLE_ZONG 		= 41; 	// 总杀敌数
	public static final int CAMPBATTLE_BEI 			= 42; 	// 北府兵杀敌数
	public static final int CAMPBATTLE_NAN 			= 43;	// 南廷杀敌数
	public static final int PET_MAX_RANK 		    = 44; 	// 宠物评分排行榜
	public static final int DRAWING_RANK            = 45;   // 神将传承排行榜
	public static final int FACTION_ANIMAL_RANK     = 46;   // 帮派培养排行榜
	public static final int WUXUN_RANK				= 47;	//军功排行
	public static final int FACTIONACTIVE_RANK	    = 49;	//帮派活跃度
	public static final int GODWING_SCORE_RANK	    = 73;	//仙羽评分排行榜
	public static final int ZHENYING_AWARD_NUM	    = 100;	//阵营杀敌个数排行
	// 仙盟排行
	public static final int XIANMENG_NO_1           = 101;
	public static final int XIANMENG_NO_2_TO_3      = 102;
	public static final int XIANMENG_NO_4_TO_20     = 103;
	public static final int XIANMENG_NO_21_TO_100   = 110;
	// 剑盟排行
	public static final int JIANMENG_NO_1           = 201;
	public static final int JIANMENG_NO_2_TO_3      = 202;
	public static final int JIANMENG_NO_4_TO_20     = 203;
	public static final int JIANMENG_NO_21_TO_100   = 210;
	
	/**
	 * Codes named CROSS_ mostly occupy 301 to 307, while the two CROSS_ flower codes below use 50
	 * and 51, so a test for values of 300 and up does not catch every CROSS_ constant.
	 */
	public static final int CROSS_ZONGHE_RANK      = 301;	//跨服角色综合排行榜
	public static final int CROSS_EQUIP_RANK        = 302;  //跨服装备排行榜
	public static final int CROSS_PET_RANK          = 303;  //跨服宠物排行榜
	public static final int CROSS_XIAKE_RANK        = 304;  //跨服侠客排行榜
	public static final int CROSS_FORMATION_RANK    = 305;  //跨服阵型排行榜
	public static final int CROSS_ZUOQI_RANK        = 306;  //跨服坐骑排行榜
	public static final int CROSS_GODWING_RANK      = 307;  //跨服仙羽排行榜
	public static final int CROSS_SFLOWER_RANK      = 50;   //鲜花数排行榜
	public static final int CROSS_RFLOWER_RANK      = 51;   //累计鲜花数排行榜
	
	public static final int TIANJIJUAN_SCORE_RANK   = 52;     //天机卷轴评分排行榜
	public static final int WINTER_RANK   			= 74;     //天鸣池排行榜
	
	public static final int CHARGE_DAY_RANK  = 75;		//每日充值排行榜
	public static final int CONSUME_DAY_RANK = 76;		//每日消费排行榜
	public static final int LINGMAI_RANK 	= 77; 		//灵脉排行榜
	
	public static final int FESTIVAL_SCORE_RANK = 78;   //节日评分排行榜	
	public static final int ZHENYUSHOU_RANK   =79;      //珍宇兽排行榜	

	final public boolean _validator_()
	{
		 return true;
	}

	/**
	 * Writes nothing, so a marshalled RankType is zero bytes long and unmarshal consumes none.
	 */
	@Override
	public OctetsStream marshal(OctetsStream os)
	{
		 return os;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream os) throws MarshalException
	{
		 return os;
	}

	/**
	 * Every RankType equals every other, matching the constant hashCode and compareTo; a HashSet
	 * or TreeSet of RankType instances therefore keeps at most one element.
	 */
	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof RankType) 
		{
			return true;
		}
		return false;
	}

	  @Override
	public int hashCode(){
		int _h_ = 0;
		return _h_;
	}

      @Override
	public String toString(){
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Returns 0 for every argument, including null, since both the identity check and the default
	 * give 0.
	 */
	@Override
	public int compareTo(RankType _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
