/*
 * Wraps one role's stored topic membership: its team id and its display name in the topic.
 */
package ares.logic.msg.topic;

import xbean.Pod;

import xtable.Topicrole;

public class TopicRole {
	private final xbean.TopicRole topicRole;
	 
	public static TopicRole getTopicRole(long roleId, boolean readOnly)
	{
		xbean.TopicRole topicRole; 
		if (readOnly) {
			topicRole = Topicrole.select(roleId);
		} else {
			topicRole = Topicrole.get(roleId);
		}
		// A read-only lookup of a missing role gets an unsaved default; a write lookup inserts a
		// new record keyed by the role id.
		if (null == topicRole) {
			if (readOnly) {
				topicRole = Pod.newTopicRoleData();
			} else {
				topicRole = Pod.newTopicRole();
				Topicrole.insert(roleId, topicRole);
			}
		}
		
		return new TopicRole(topicRole);
	}
	private TopicRole(xbean.TopicRole topicRole)
	{
		this.topicRole=topicRole;
	}
	public int getTeamId()
	{
		return this.topicRole.getTeamid();
	}
	public void setTeamId(int id)
	{
		this.topicRole.setTeamid(id);
	}
	public String getName()
	{
		return this.topicRole.getName();
	}
	public void setName(String name)
	{
		this.topicRole.setName(name);
	}
}
