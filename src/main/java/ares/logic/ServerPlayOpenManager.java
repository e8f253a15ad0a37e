/*
 * Static helpers that send a new SActivitysOpenStatus to one role or broadcast it to every online
 * session. init does nothing, and isOpen returns false for every type id.
 */
package ares.logic;

import ares.logic.util.CommonUtil;

import gnet.link.Onlines;

/**
 * 活动玩法开启状态管理
 *
 */
public class ServerPlayOpenManager
{

	
	public static void init()
	{
	}
	/**
	 * 查看该活动玩法是否开启
	 * @param typeId
	 * @return
	 */
	public static boolean isOpen(int typeId)
	{
		return false;
	}

	/**
	 * 发送活动玩法开启状态
	 * @param roleId
	 */
	public static void sendServerPlayOpenStatus(long roleId)
	{
		CommonUtil.sendProtocol(roleId, getActivityOpenStatus());
	}
	
	/**
	 * 向在线玩家广播活动玩法开启状态
	 */
	public static void reload()
	{
		Onlines.getInstance().broadcast(getActivityOpenStatus());
	}
	
	
	private static SActivitysOpenStatus getActivityOpenStatus()
	{
		// Each call builds a new message, so the single-role path and the broadcast never share
		// one object.
		return new SActivitysOpenStatus();
	}

}
