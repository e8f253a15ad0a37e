/*
 * Singleton that loads a configured topic into the stored topic record and tells a logging-in role
 * the current topic and its own join state. checkValid is a flag that is only read and written
 * through isCheck and changeCheckValid.
 */
package ares.logic.msg.topic;

import ares.logic.chat.StopicConfig;
import ares.logic.main.ConfigManager;
import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class TopicManager {
	private boolean checkValid = false;
	private static TopicManager instance = new TopicManager();

	public static TopicManager getInstance() {
		return instance;
	}

	public boolean isCheck() {
		return checkValid;
	}

	public void changeCheckValid(boolean state) {
		this.checkValid = state;
	}
	
	public void initTopic()
	{
		changeTopicId(1);
	}

	/**
	 * Returns false when no topic config has this id; otherwise it runs a procedure that resets
	 * the names and empties both teams, and returns the result of call.
	 */
	public boolean changeTopicId(int id) {
		final StopicConfig config = ConfigManager.getInstance().getConf(
				StopicConfig.class).get(id);
		if (config == null) {
			return false;
		}
		final Procedure proc = new Procedure() {
			@Override
			protected boolean process() throws Exception {
					TopicInfo topicInfo=TopicInfo.getTopicInfo(false);
					topicInfo.refresh(config.getTopic(), config.getBlue(),config.getRed());
				return true;
			}
		};
		return proc.call();
	}
	public void online(long roleId)
	{
		TopicInfo topicInfo=TopicInfo.getTopicInfo(true);
		STopicInfo snd=new STopicInfo();
		snd.teamname1=topicInfo.getTeamName1();
		snd.teamname2=topicInfo.getTeamName2();
		snd.title=topicInfo.getTopicname();
		snd.teamnum1=topicInfo.getTeamroles1().size();
		snd.teamnum2=topicInfo.getTeamroles2().size();
		CommonUtil.sendProtocol(roleId, snd);
		TopicRole topicRole=TopicRole.getTopicRole(roleId,true);
		SMyTopicState snd2=new SMyTopicState();
		// State 1 means the role is in a team; 2 means its team id is 0.
		if(topicRole.getTeamId()!=0)
		{
			snd2.state=1;
		}
		else
		{
			snd2.state=2;
		}
		CommonUtil.sendProtocol(roleId, snd2);
	}
}
