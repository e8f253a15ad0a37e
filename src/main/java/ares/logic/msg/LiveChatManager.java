/*
 * Keeps one shared map from role id to the time that role last spoke, read and written from any
 * thread through the singleton.
 */
package ares.logic.msg;

import java.util.concurrent.ConcurrentHashMap;

/**
 * When each role last spoke in the live channel, for its cooldown.
 */
public class LiveChatManager {
	private static final LiveChatManager instance = new LiveChatManager();
	/**
	 * A concurrent map, so threads can set and read times without extra locking. An entry stays
	 * until removeLiveChatRole drops it.
	 */
	private final ConcurrentHashMap<Long, Long> liveTimes = new ConcurrentHashMap<Long, Long>();

	public static LiveChatManager getInstance() {
		return instance;
	}

	/** When the role last spoke, 0 if never. */
	public long getLiveTimeById(long roleId) {
		Long time = liveTimes.get(roleId);
		return time == null ? 0 : time;
	}

	public void setLiveTimeById(long roleId, long time) {
		// Overwrites any earlier time stored for the role.
		liveTimes.put(roleId, time);
	}

	public void removeLiveChatRole(long roleId) {
		liveTimes.remove(roleId);
	}

	/** How many roles have spoken there. */
	public int size() {
		return liveTimes.size();
	}
}
