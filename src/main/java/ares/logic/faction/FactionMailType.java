/*
 * Integer ids for faction-related mail kinds, grouped by feature. The groups are membership and
 * notices, city building upgrades, role and faction camp changes, leagues and their counterpart
 * block, master transfer, merges, and war and prestige rewards. Values are not contiguous: 23 to
 * 85, 150 and many others are unused. Within a group the ids mostly run consecutively, so a new
 * kind needs a number unused across the whole class.
 */
package ares.logic.faction;

/**
 * FACTION_CREATE and FACTION_JOIN share names with FactionEventType but hold different values (5
 * and 6 here, 2 and 3 there), so constants from the two classes are not interchangeable.
 */
public class FactionMailType {
	public static final int FACTION_CREATE	= 5;  //帮派建立
	public static final int FACTION_JOIN	= 6;  //加入帮派
	public static final int FACTION_FIRE	= 7;        //开除帮派
	public static final int FACTION_DISBAND	= 8;	//解散帮派
	public static final int FACTION_APP  = 9;      //帮派申请
	public static final int FACTION_NOTICE  = 10;      //帮派公告
	public static final int FACTION_MONEY_NOTENOUGH_DISBAND  = 11;      //资金不足，即将解散
	public static final int FACTION_MONEY_NOTENOUGH_DOWN = 12;  //资金不足,将会降一级
	/**
	 * MAIN through TEMPLE take consecutive ids 13 to 16.
	 */
	public static final int MAIN = 13;//以下是主城建造升级系统
	public static final int ROOM = 14;//厢房
	public static final int COFFERS = 15;//钱庄
	public static final int TEMPLE = 16;//寺庙
	public static final int REQ_CHANGE_CAMP = 17;//申请变身 收到邮件确认
	public static final int AGRRE_CHANGE_CAMP = 18;//申请变身 等待对方确认
	public static final int SUCCESS_CHANGE_CAMP = 19;//申请变身成功
	public static final int CONFIRM_CHANGE_CAMP = 20;//最终确认变身
	public static final int FAIL_CHANGE_CAMP = 21;//申请变身失败邮件
	public static final int CHANGE_CAMP = 22;//变身
	public static final int FACTION_BONUS = 86;//帮派分红结束邮件
	/**
	 * The faction-level camp-change mails, ids 93 to 96, are separate from the per-role
	 * camp-change ids 17 to 22 above.
	 */
	public static final int FACTION_REQ_CHANGE_CAMP = 93;					//帮派申请变身
	public static final int FACTION_CONFIRM_CHANGE_CAMP =94;				//回复申请变身
	public static final int FACTION_CANCAL_CHANGE_CAMP =95;					//取消帮派申请变身
	public static final int FACTION_AUTO_CANCAL_CHANGE_CAMP =96;			//由于帮主被T出 邮件提示帮派申请已被取消

	/**
	 * Only even numbers are used here: 108, 110 and 112.
	 */
	public static final int FACTION_CONV_TRAINEE = 108;					//让帮众变为家丁
	public static final int FACTION_KICK_TRAINEE = 110;					//帮派踢人
    public static final int FACTION_TRANS_MASTER = 112;                  //转让帮主
	public static final int FACTION_LEAGUE = 138; //帮派结盟
	public static final int FACTION_LEAGUE_EXPIRE = 139;//帮派结盟过期
	public static final int FACTION_LEAGUE__SELFCANCEL = 140;//主动取消帮派结盟
	public static final int FACTION_LEAGUE_OPPSCANCEL = 141;//被动取消帮派结盟

	/**
	 * Four consecutive ids, 142 to 145, follow the league block 138 to 141 and carry no
	 * description here.
	 */
	public static final int FACTION_ANTAGONIZES = 142;
	public static final int FACTION_ANTAGONIZESED = 143;
	public static final int FACTION_ANTAGONIZESED_SELFCACEL = 144;
	public static final int FACTION_ANTAGONIZESED_OPPOCACEL = 145;

	public static final int FACTION_DEMONTION_LEAGUECACEL = 146;							/**帮主变身结盟被动取消**/
	public static final int FACTION_REMOVEFACTION_LEAGUECACEL = 147;						/**转入结盟被动取消**/
	public static final int FACTION_DEMONTION_ANTAGONIZESCACEL = 148;						/**主变身结怨被动取消**/
	public static final int FACTION_REMOVEFACTION_ANTAGONIZESCACEL = 149;					/**转入结怨被动取消**/
	/**
	 * Jumps to 151, leaving 150 unused between this block and the previous id.
	 */
	public static final int FACTION_REMOVEFACTION_ANTAGONIZEDCACEL = 151;					/**结怨被付 转出被动取消**/


    public static final int FACTION_CHANGEMASER_INCHANGECAMP = 169;

	public static final int FACTION_CONTRIBUTE_FINISH = 191;/**帮派贡献完成**/
	/**
	 * Merge mails take the unbroken range 418 to 430.
	 */
	public static final int LAUNCH_FACTION_MERGE = 418;	//发起合并
	public static final int PREPARE_FACTION_MERGE = 419;	//接受合并请求，准备合并
	public static final int FACTION_MERGE = 420;	//合并完成
	public static final int FACTION_MERGED = 421;	//被合并
	public static final int CANCEN_MERGE_LAUNCH = 422;	//交纳银子，取消帮派合并
	public static final int CANCEL_MERGE_TARGET = 423;	//目标帮派取消帮派合并
	public static final int AUTO_CANCEL_MERGE_LAUNCH = 424;	//交纳银子，自动取消帮派合并
	public static final int AUTO_CANCEL_MERGE_TARGE = 425;	//目标帮派继续待命，自动取消帮派合并
	public static final int ACCPET_FACTION_MERGE = 426;		//接受合并，成功
	public static final int CLICK_MERGE_TARGET = 427;		//点击接受合并，next
	public static final int DEFAULT_CANCEL_MERGE_TARGET = 428;		//默认取消合并（目标帮派）
	public static final int DEFAULE_CANCEL_MERGE_LAUNCH 	= 429;		//默认取消合并（发起帮派）
	public static final int MERGE_DISBANS_FACTION = 430;		//合并后解散

	/**
	 * Reward and booty mails take the unbroken range 448 to 453. The three prestige ids are
	 * ordered by rank, first to third.
	 */
	public static final int FACTION_BOOTY = 448;		//帮派结束邮件
	public static final int FACTION_REWARD = 449;		//帮派战争结束后根据积分的排名获得的奖励(物品奖励)
	public static final int FACTION_DISSOLVE_BOOTY	= 450;	//帮派被解散后给一下帮派的掠夺者结算所掠夺的资金(找回的时候)
	public static final int FACTION_WEIWANG_FIRST	= 451;	//帮派威望积第一名奖励
	public static final int FACTION_WEIWANG_SECOND	= 452;	//帮派威望第二名奖励
	public static final int FACTION_WEIWANG_THIRD	= 453;	//帮派威望第三名奖励
}
