/*
 * Groups the numeric service ids used by NPC handlers into one class. The ids sit mostly in the
 * 3000 and 4000 ranges, plus one small value. SWORN_JUDGE and JOIN_FIXEDTEAM both hold 4051, so an
 * id alone cannot tell those two apart. As a Marshal type it carries no instance data. Marshaling
 * writes and reads nothing, every instance equals every other, hashes to 0, compares as 0 and
 * prints as "()".
 */
package ares.logic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class NpcServices implements Marshal, Comparable<NpcServices> {
	/**
	 * Far below the other ids, which start at 3011.
	 */
	public static final int FORTUNE_WHEEL = 14;

	public static final int FENGYAO_BATTLE_SERVICE = 3011;
    //沙刑服务
	public static final int SHAXING_MAP1 = 3012;
	/**
	 * The three map services use consecutive ids 3012 to 3014, and the battle service skips to
	 * 3016.
	 */
	public static final int SHAXING_MAP2 = 3013;
	public static final int SHAXING_MAP3 = 3014;
	public static final int SHAXING_BATTLE = 3016;
	public static final int SHA_YAOWANG =3022;
    //接任务链服务
	public static final int ACCEPT_TASK_CHAIN_TASK 	= 3039;	// 获得任务链任务
	/**
	 * Sits two above the accept-task-chain id 3039.
	 */
	public static final int TASK_CHAIN_KILL_MONSTER = 3041; // 任务链 杀怪
	// 归属学校的一些特殊活动
	// 仙梦奇缘服务
	public static final int FAIRYDREAM = 3052;

	public static final int SUZHOUCITY = 3054;
	
	public static final int DEMONMONSTER = 3055;
	//星宿宝盒 
	public static final int STARBOX = 3057;
	// 加入固定队伍
	public static final int JOIN_FIXEDTEAM = 4051;
	// 拜师的逐出师门
	public static final int SHITU_PANCHUSHIMEN = 4058;
	// 出师的清理门户
	public static final int SHITU_QINGLIMENHU = 4059;
	// 拜师登陆服务
	public static final int SHITU_LOGINASMASTER = 4076;
	// 出师找拜师
	public static final int SHITU_FINDMASTER = 4077;
	// 徒弟登录服务
	public static final int SHITU_CANCELLOGINMASTER = 4078;
	//帮派
	public static final int FACTIONFORBIDTRAIN = 4079;	// 帮派禁练服务

	public static final int FACTIONOPENTRAIN = 4080;	// 解除禁练服务
	//跨服预选赛
	public static final int PRE_CROSS_SIGN_UP = 4207;			// 报名服务
	/**
	 * These ids run from 4207 to 4212 with 4209 left out.
	 */
	public static final int PRE_CROSS_ADD_MEMBER = 4208;		// 添加人数
	public static final int PRE_CROSS_GIVE_FLOWERS = 4210;		// 送花
	public static final int PRE_CROSS_MATCH_INFO = 4211;		// 查看对阵
	public static final int PRE_CROSS_PREPARE_BATTLE = 4212;	// 准备开战
    //跨服王者赛
	public static final int CROSSPVP_MATCH_INFOS = 4293;		// 查看赛程
	/**
	 * These ids are consecutive, 4293 through 4298.
	 */
	public static final int TO_CROSS_SERVER = 4294;				// 进入跨服
	public static final int LEAVE_CROSS_SERVER = 4295;			// 离开跨服
	public static final int CROSSPVP_PREPARE_BATTLE = 4296;		// 准备开战
	public static final int CROSSPVP_WATCH_LIST = 4297;			// 观赛列表
	public static final int CROSSPVP_RULE_DESC = 4298;			// 规则描述
	//阵营战服务
	public static final int CAMP_BATTLE_ENTER         = 4300;    //阵营战报名进入
	/**
	 * Two above CAMP_BATTLE_ENTER. The leave service at 4438 is far from both.
	 */
	public static final int CAMP_BATTLE_NPC_FIGHT     = 4302;    //阵营战占领泰泉国挑战NPC
	public static final int CAMP_LEAVE_SERVICE        = 4438;	//阵营战假面徐庶、马岱离开服务
	
	public static final int YABIAO_GETTASK            = 4317;		//护送镖车普通镖师
	public static final int YABIAO_HELP               = 4318;		//护送镖车镖局技师
    // 五鬼奔波
	public static final int  FIVEGHOST_TASK    =		4417;

	
  /* 爬塔活动服务   */
	public static final int CLIMB_TOWER_START = 4303;
	/**
	 * The climb tower group runs in order from 4303 to 4306.
	 */
	public static final int CLIMB_TOWER_TRANS_TRUE = 4304;
	public static final int CLIMB_TOWER_TRANS_FALSE = 4305;
	public static final int CLIMB_TOWER_BATTLE = 4306;
	
	/*守关之战 */
	public static final int GUARDS_ENTER          	 = 4307;       //报名进入
	public static final int GUARDS_FIGHT          	 = 4308;       //战斗进行
	
	
	// 师门任务 要彩色任务材料
	public static final int ROLE_COLOR_PROJECT         = 4309;
	// 结拜的盟誓
	public static final int SWORN_JUDGE                = 4051;
	
	/*公会抢宝*/
	public static final int FACTION_ROBBER             = 3029;
	/**
	 * Paired with FACTION_ROBBER even though that id lies in the 3000 range.
	 */
	public static final int FACTION_TREASURE           = 4310;
	
	/*御厨大宴*/
	public static final int FEAST_FEASTFUL             = 4421;   //盛宴 
	/**
	 * The feast group runs from 4421 to 4424.
	 */
	public static final int FEAST_MEAT                 = 4422;   //肉类
	public static final int FEAST_SEAFOOD              = 4423;   //海鲜
	public static final int FEAST_SEASONING            = 4424;   //调味品

	//*****************************角色对战服务  start*********************************//
	public final static int RECHARGE_REBATE = 4100;		//充值返利

	public final static int ATTACKCITY_BATTLE = 4101;   //攻打襄阳
	/**
	 * Shares its comment with ATTACKCITY_BATTLE but uses a different id, 4453 against 4101.
	 */
	public final static int ATTACKCITY_CHEST = 4453;   //攻打襄阳
	
	public final static int RANDOM_BATTLE = 4102;		//纵横天下
	
    //*****************************角色对战服务  end*********************************//
	
	//*****************************帮派pk服务*******************//
	public final static int FACTION_STEAL = 4217;		//偷窃帮派
	public final static int FACTION_AID = 4218;		//协助帮派
	public final static int FACTIONSTEAL_DECLARE = 4221;		//宣告帮派
	//*****************************帮派pk服务*******************//
	
	public final static int PAGODA_CHALLENGE = 4179;    //  塔防 角色挑战
	
	//*****************************支线任务******************//
	public final static int SPECIAL_TASK_1 = 4150;    //  瑞兽来袭
	public final static int SPECIAL_TASK_2 = 4151;    //  金槐孝子
	public final static int SPECIAL_TASK_3 = 4152;    //  毒尸峡谷
	public final static int SPECIAL_TASK_4 = 4153;    //  移魂
	public final static int SPECIAL_TASK_5 = 4154;    // 三国---兹事体大
	public final static int SPECIAL_TASK_6 = 4155;    // 魔界任务
	
    //*****************************支线任务******************//

	//*****************************合服******************//
	public final static int MERGE_FACTION = 4440;		//选择合服
	/**
	 * The merge group runs from 4440 to 4443.
	 */
	public final static int CANCEL_MERGE_FACTION = 4441;		//取消合服流程
	public final static int CONFIRM_MERGE_FACTION = 4442;		//确认合服流程
	public final static int MERGE_APPLYFACTION = 4443;		//合服申请加入
    //*****************************合服******************//
	
	public final static int FACTION_BOSS = 4161;	//积怨火池
	public final static int TRANSFORM_ROLE = 4460;	//变身卡转换
	
	public final static int CONVERT_GEM = 4459;	//点金石转换宝石
	
	public final static int CONVERT_YUFU = 4474;	//御符转换
	
	public final static int GODEQUIP_SHOP = 4355;	//神装兑换gm
	
	public final static int TERRITORY_BATTLE_SUBMIT = 4458;	//领土战提交货物
	
	public final static int PET_STORE         = 4472;    //召唤妖兽   
	public final static int HANG_UP         = 4473;       //挂机皇  
	
	public final static int VISIT_ACTIVITY = 4475;		//一键参加活动
	
	public static final int REWARD_ORDER = 4493;		//赏金契约

	public static final int BT_TRANSFER_RETURN = 4495;		//倒返实惠

	/**
	 * There are no fields to check, so validation always passes.
	 */
	public final boolean _validator_() {
		return true;
	}

	/**
	 * Writes nothing, so a serialized instance adds zero bytes, and unmarshal reads nothing to
	 * match.
	 */
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		// Any NpcServices equals any other, which agrees with the constant hash and the zero
		// compareTo result because instances hold no state.
		if (_o1_ instanceof NpcServices) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(NpcServices _o_) {
		// Either path returns 0, so sorting leaves the order of NpcServices unchanged.
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		return _c_;
	}
}
