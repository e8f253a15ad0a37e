/*
 * Integer type ids for faction log events, the kind of value addFactionEvent stores as each
 * event's typeid.
 */
package ares.logic.faction;

/**
 * Ids run from 1 to 15 with no gaps or repeats, so a new type needs an unused number to stay
 * distinct in stored logs.
 */
public class FactionEventType {
	public static final int FACTION_APPOINTMENT	= 1;	//帮派任命消息
	public static final int FACTION_CREATE	= 2;		//帮派创建消息
	public static final int FACTION_JOIN	= 3;		//帮派加入消息
	public static final int FACTION_LEAVE	= 4;		//帮派离开消息
	public static final int FACTION_CHANGE_AIM	= 5;	//帮派宗旨改变消息
	public static final int FACTION_CHANGE_NOTICE	= 6;	//帮派公告改变消息
	public static final int FACTION_BUILDING_START	= 7;	//帮派建设启动消息
	public static final int FACTION_BUILDING_END	= 8;	//帮派建设完成消息
	public static final int FACTION_LEAGUE 	= 9;		//帮派结盟消息
	public static final int FACTION_CANCELLEAGUE = 10;	//取消帮派结盟消息
	public static final int FACTION_BUILDANGU = 11;		//帮派开启按鼓封印消息
	public static final int FACTION_CANCELANGU = 12;	//帮派取消按鼓封印消息
	public static final int FACTION_BUILDANGUD = 13;	//帮派按鼓封印结束消息
	public static final int FACTION_CANCELANGUD = 14;		//帮派取消按鼓封印结束消息
	public static final int FACTION_MERGE = 15;				//合并事件
}
