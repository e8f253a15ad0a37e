/*
 * Moves a role into topic team 1 or 2 under a checked display name, then broadcasts the new team
 * sizes to every online role. The name is checked against the language-version length limits and
 * the illegal-word filter before the team id is checked.
 */
package ares.logic.msg.topic;

import ares.logic.LangueVersion;
import ares.logic.msg.Message;
import ares.logic.util.CommonUtil;
import ares.logic.util.StringValidateUtil;

import xdb.Procedure;

public class PEnterTopic extends Procedure{
	private final long roleId;
	private final int teamId;
	private final String name;
	public PEnterTopic(long roleId ,int teamId,String name)
	{
		this.roleId=roleId;
		this.teamId=teamId;
		this.name=name;
	}
	@Override
	protected boolean process() throws Exception {
		if(name.length()>LangueVersion.getLangueVersion().getMaxNameLen())
		{
			Message.sendMsgNotify(roleId, 162735, null);
			return false;
		}
		if(name.length()<LangueVersion.getLangueVersion().getMinNameLen())
		{
			Message.sendMsgNotify(roleId, 162736, null);
			return false;
		}
		if(!StringValidateUtil.checkIllegalWord(name))
		{
			Message.sendMsgNotify(roleId, 142260, null);
			return false;
		}
		if(teamId!=1&&teamId!=2)
		{
			return false;
		}
		TopicInfo topicInfo=TopicInfo.getTopicInfo(false);
		TopicRole topicRole=TopicRole.getTopicRole(roleId,false);
		// Drops the role from its previous team first; a stored team id of 0 matches neither case
		// in removeRole, so nothing is removed.
		topicInfo.removeRole(topicRole.getTeamId(),roleId);
		// Adding only when absent keeps each role id at most once per team list, even when a role
		// rejoins the same team.
		if(!(teamId==1?topicInfo.getTeamroles1():topicInfo.getTeamroles2()).contains(Long.valueOf(roleId)))
		{
			topicInfo.addRole(teamId,roleId);
		}
		topicRole.setTeamId(teamId);
		topicRole.setName(name);
		 SEnterTopic snd=new SEnterTopic();
		 CommonUtil.sendProtocol(roleId, snd);
		 STopicTeamNum snd2=new STopicTeamNum();
		 snd2.teamnum1=topicInfo.getTeamroles1().size();
		 snd2.teamnum2=topicInfo.getTeamroles2().size();
		 CommonUtil.sendProtocol(CommonUtil.getOnlineRoleIds(), snd2);
		return true;
	}

}
