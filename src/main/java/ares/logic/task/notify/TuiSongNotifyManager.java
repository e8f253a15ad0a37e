/*
 * Process-wide singleton that keeps a concurrent set of online role ids, updated on login and
 * logout; adding an id twice keeps one entry, and removing an absent id does nothing.
 */
package ares.logic.task.notify;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 消息推送管理器: the online roles that GM push messages go to.
 */
public class TuiSongNotifyManager
{
	private static final TuiSongNotifyManager instance = new TuiSongNotifyManager();

	private final Set<Long> onlineRoles = ConcurrentHashMap.newKeySet();

	public static TuiSongNotifyManager getInstance()
	{
		return instance;
	}

	/** 角色加入在线列表 */
	public void roleLogin(long roleId)
	{
		onlineRoles.add(roleId);
	}

	/** 角色移出在线列表 */
	public void roleLogout(long roleId)
	{
		onlineRoles.remove(roleId);
	}
}
