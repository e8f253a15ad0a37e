/*
 * Holds the integer codes for the pet travel activity: a pet's travel state, single or team
 * travel, character slots and kinds, pool, ready and handling states, event stage and kind,
 * message side, sworn-bond source and invite direction. Values repeat across groups, with 1 used
 * in nearly every group, so a code only has meaning together with the group it is read from. No
 * group's values are checked against any other's here.
 */
package ares.logic.activity.pettravel;

public class PetTravelConstant {
	/**
	 * The travel states run from 0 up to READY_TRAVEL at 4, separate from the pool codes further
	 * down, where MATCH is 1 and not 3.
	 */
	public static final int NOT_TRAVEL = 0; //表示该宠物不可出游
	
	public static final int NO_TRAVEL  = 1; //表示该宠物爱在家呆着...
	public static final int YES_TRAVEL = 2; //表示该宠物想要去出游  ---注意这里的状态并不表示该宠物已经加入到某个匹配池子里面。
	public static final int MATCH_TRAVEL = 3; //表示该宠物正在匹配中
	public static final int READY_TRAVEL = 4; //表示双方宠物已经完成匹配，处于准备状态，或者已经放入任务出游状态
	
	public static final int SINGLE_TRAVEL = 1; //单人出游与组队出游
	public static final int TEAM_TRAVEL = 2;   //2个人一组，采集过程中会触发一些相关的事件
	
	/**
	 * These number a pet's three character slots, 1 to 3, while the kinds below run from 1 to 7,
	 * so CHARACTER_1 and NOTHING_CHARACTER are both 1.
	 */
	public static final int CHARACTER_1 = 1; //表示该宠物拥有性格1
	public static final int CHARACTER_2 = 2; //表示该宠物拥有性格2
	public static final int CHARACTER_3 = 3; //表示该宠物拥有性格3
	
	public static final int NOTHING_CHARACTER = 1; 
	public static final int TIMID_CHARACTER   = 2; //胆小的
	public static final int BRAVE_CHARACTER   = 3; //勇敢的
	public static final int STUPID_CHARACTER  = 4; //呆萌的
	public static final int CLEVER_CHARACTER  = 5; //聪明的
	public static final int SLOW_CHARACTER    = 6; //稳重的
	public static final int AGILE_CHARACTER   = 7; //调皮的
	
	/**************   匹配状态        *************/
	public static final int NO_MATCH = 0; //没在匹配池里
	public static final int MATCH = 1; //已经在匹配池里
	public static final int RUNING = 2; //已经配对成功，进入游戏流程
	
	/**************   是否准备        *************/
	public static final int NO_READY = 0; //未准备好，没有进入下一次流程
	public static final int READY = 1;    //已经准备好，可以进入到游戏流程
	
	/**************   处理状态        *************/
	public static final int HANDLE = 0; //已经采取操作了
	public static final int UN_HANDLE = 1; //还没有采取操作
	
	/**************   阶段描述        *************/
	public static final int READY_STAGE = 1;    //表示该种事件在匹配后-采集前这个阶段出现
	public static final int SETOUT_STAGE = 2;   //在采集中触发
	
	/**************   事件描述        **********/
	public static final int READY_EVENT         = 1;//判断准备状态事件
	public static final int READYSETOUT_EVENT   = 2;//判断准备状态事件+结束是否应当使用心得
	/**
	 * Shares 1 with READY_EVENT, and BACK_EVENT shares 2 with READYSETOUT_EVENT, so an event code
	 * is read with its stage.
	 */
	public static final int SETOUT_EVENT        = 1;//采集中随机触发事件成功宝箱数
	public static final int BACK_EVENT        = 2;
	
	/**************   消息发送方        **********/
	public static final int LEFT_MSGID = 1;    //左边消息
	public static final int RIGHT_MSGID = 2;   //右边消息
	
	/**************   结拜来源        **********/
	public static final int FRIEND_MEMBER = 1;    //好朋友结拜
	public static final int FACTION_MEMBER = 2;   //帮派结拜
	
	/**************   邀请状态        **********/
	public static final int INVITE  = 1;    //自己邀请
	public static final int INVITED = 2;   //被邀请
}
