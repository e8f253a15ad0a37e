/*
 * Wraps the single stored topic record, kept under key 1, with accessors for the topic name, the
 * two team names and the two role-id lists. Team numbers 1 and 2 pick the list; addRole and
 * removeRole ignore any other number.
 */
package ares.logic.msg.topic;

import java.util.List;

import xbean.Pod;

import xtable.Topicinfo;

public class TopicInfo {
	private final xbean.TopicInfo topicInfo;
	 
	public static TopicInfo getTopicInfo( boolean readOnly)
	{
		xbean.TopicInfo topicinfo; 
		if (readOnly) {
			topicinfo = Topicinfo.select(1);
		} else {
			topicinfo = Topicinfo.get(1);
		}
		// A missing record in read-only mode yields a fresh object that is not stored; in write
		// mode a new record is inserted under key 1 so later changes are kept.
		if (null == topicinfo) {
			if (readOnly) {
				topicinfo = Pod.newTopicInfoData();
			} else {
				topicinfo = Pod.newTopicInfo();
				Topicinfo.insert(1, topicinfo);
			}
		}
		
		return new TopicInfo(topicinfo);
	}
	private TopicInfo(xbean.TopicInfo topicInfo)
	{
		this.topicInfo=topicInfo;
	}
	public String getTeamName1()
	{
		return this.topicInfo.getTeamname1();
	}
	public void setTeamName1(String name)
	{
		this.topicInfo.setTeamname1(name);
	}
	public String getTeamName2()
	{
		return this.topicInfo.getTeamname2();
	}
	public void setTeamName2(String name)
	{
		this.topicInfo.setTeamname2(name);
	}
	public List<Long> getTeamroles1()
	{
		return this.topicInfo.getTeamroles1();
	}
	public List<Long> getTeamroles2()
	{
		return this.topicInfo.getTeamroles2();
	}
	public String getTopicname()
	{
		return this.topicInfo.getTopicname();
	}
	public void setTopicname(String name)
	{
		this.topicInfo.setTopicname(name);
	}
	/**
	 * Renames the topic and both teams and empties both member lists, so every role has to join
	 * again.
	 */
	public void refresh(String topic,String name1,String name2)
	{
		setTopicname(topic);
		setTeamName1(name1);
		setTeamName2(name2);
		getTeamroles1().clear();
		getTeamroles2().clear();
	}
	public void addRole(int teamId,long roleId)
	{
		switch(teamId)
		{
		case 1:
			topicInfo.getTeamroles1().add(roleId);
			break;
		case 2:
			topicInfo.getTeamroles2().add(roleId);
			break;
		}
	}
	public void removeRole(int teamId,long roleId)
	{
		switch(teamId)
		{
		case 1:
			// Long.valueOf selects remove(Object), so the id is removed rather than the element at
			// that index.
			topicInfo.getTeamroles1().remove(Long.valueOf(roleId));
			break;
		case 2:
			topicInfo.getTeamroles2().remove(Long.valueOf(roleId));
			break;
		}
	}
}
