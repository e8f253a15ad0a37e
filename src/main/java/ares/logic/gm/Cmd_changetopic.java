/*
 * Changes the current topic either from a config id (one argument) or from a title and two team
 * names (three arguments), then notifies every online role. After either path it sends a state-2
 * topic notice and a message. It then sends a snapshot of the topic title, team names and team
 * sizes read back from TopicInfo.
 */
package ares.logic.gm;

import ares.logic.msg.Message;
import ares.logic.msg.topic.SMyTopicState;
import ares.logic.msg.topic.STopicInfo;
import ares.logic.msg.topic.TopicInfo;
import ares.logic.msg.topic.TopicManager;
import ares.logic.util.CommonUtil;

import java.util.Collection;
import java.util.HashSet;

import xdb.Procedure;

/**
 * 修改当前的话题
 */
public class Cmd_changetopic extends GMCommand {

	@Override
	boolean exec(String[] args) {
		// With one argument the change goes through TopicManager. A false result stops here,
		// before any client is notified.
		if(args.length==1){
			int configId = Integer.parseInt(args[0]);
			if(!TopicManager.getInstance().changeTopicId(configId)){
				sendToGM("更新话题失败!!!");
				return false;
			}
			sendToGM("更新话题成功！！id:"+configId);
		}else if(args.length == 3){
			final String topic = String.valueOf(args[0]);
			final String name1 = String.valueOf(args[1]);
			final String name2 = String.valueOf(args[2]);
			new Procedure(){
				@Override
				protected boolean process() throws Exception {
					TopicInfo info = TopicInfo.getTopicInfo(false);
					info.refresh(topic, name1, name2);
					return true;
				}
			}.call();
			sendToGM("更新话题成功！！topic:"+topic+" name1:"+name1+" name2:"+name2);
		}else{
			sendToGM("参数错误！！！"+usage());
			return false;
		}
		//更新话题通知客户端
		SMyTopicState snd = new SMyTopicState();
		snd.state = 2;
		// The same collection of online ids is used for all three sends, so each online role gets
		// both the notice and the snapshot.
		Collection<Long> onlineRoleIds = CommonUtil.getOnlineRoleIds();
		CommonUtil.sendProtocol(onlineRoleIds, snd);
		Message.sendMsgNotify(new HashSet<Long>(onlineRoleIds), 162729, 0, null);
		
		//向客户端通知进度信息
		TopicInfo topicInfo = TopicInfo.getTopicInfo(true);
		STopicInfo snd2 = new STopicInfo();
		snd2.teamname1 = topicInfo.getTeamName1();
		snd2.teamname2 = topicInfo.getTeamName2();
		// Team counts are the sizes of the team role collections.
		snd2.teamnum1 = topicInfo.getTeamroles1().size();
		snd2.teamnum2 = topicInfo.getTeamroles2().size();
		snd2.title = topicInfo.getTopicname();
		CommonUtil.sendProtocol(onlineRoleIds, snd2);
		return true;
	}

	@Override
	String usage() {
		return "//changetopic [configid]/[topic] [name1] [name2](1个参数时配置id，3个参数时手动输入【话题题目】【队伍1名】【队伍2名】)";
	}

}
