/*
 * Sends a topic chat message from one role to the members of both teams after cooldown, level and
 * cost checks, then records the send time. The limits come from chat configuration entry 21: a
 * cooldown in seconds, a minimum level and a cost charged through delEnergy. The checks run in a
 * fixed order, so a role refused for cooldown or level is never charged.
 */
package ares.logic.msg.topic;

import ares.logic.PropRole;
import ares.logic.WorldTime;
import ares.logic.chat.SchatConfig;
import ares.logic.item.ItemFromEnum;
import ares.logic.main.ConfigManager;
import ares.logic.msg.Message;
import ares.logic.msg.RoleChatMsgTime;
import ares.logic.msg.ShowInfo;

import java.util.ArrayList;
import java.util.List;

import xdb.Procedure;

import xtable.Properties;

public class PSendTopicMessage extends Procedure{
	private final String checkMsg;
	private final long senderId;
	private final String msg;
	private final ArrayList<ShowInfo> showinfos;
	private final String url;
	private final byte voiceTime;
	private final int urlType;
	public final boolean isbarrage;
	public PSendTopicMessage(long senderId, String checkMsg,String message,String url,byte voiceTime,int urlType,boolean isbarrage,ArrayList<ShowInfo> infos) {
		this.senderId = senderId;
		this.checkMsg = checkMsg;
		this.msg = message;
		this.url=url;
		this.voiceTime=voiceTime;
		this.urlType=urlType;
		this.isbarrage=isbarrage;
		this.showinfos=infos;
	}

	@Override
	protected boolean process() throws Exception {
		TopicInfo topicInfo=TopicInfo.getTopicInfo(true);
		List<Long> roles = topicInfo.getTeamroles1();
		// The recipient list is team 1's members followed by team 2's members.
		roles.addAll(topicInfo.getTeamroles2());
		RoleChatMsgTime rctime = new RoleChatMsgTime(senderId, false);
		SchatConfig chatConfig = ConfigManager.getInstance().getConf(SchatConfig.class).get(21);
		PropRole propRole = PropRole.getPropRole(senderId, false);
		int delayTime = chatConfig.getTime() * 1000;
		long now = WorldTime.getInstance().getTimeInMillis();
		// Cooldown example: a time of 5 gives a 5000 ms delay, a last message at 10000 and a send
		// at 12000 is refused, and the notice shows (10000+5000-12000)/1000 = 3 seconds.
		if (rctime.getLastTopicChatTime() + delayTime > now) {
			ArrayList<String> args = new ArrayList<String>();
			args.add("" + (rctime.getLastTopicChatTime() + delayTime - now) / 1000);
			Message.sendMsgNotify(senderId, 161510, args);
			return false;
		}
		int level = Properties.selectLevel(senderId);
		if(level<chatConfig.getMinlevel())
		{
			List<String> parameters = new ArrayList<String>();
			parameters.add(String.valueOf(chatConfig.getMinlevel()));
			Message.sendMsgNotify(senderId, 161509, parameters);
			return false;
		}
		int costHuoli = chatConfig.getCost();
		// The send goes ahead only when delEnergy returns exactly the cost; any other result
		// refuses it, and the notice carries the cost.
		if (costHuoli != propRole.delEnergy(costHuoli, ItemFromEnum.Topic_Chat_Consume, false)) {
			
			Message.psendMsgNotify(senderId, 162724, Message
					.getStringList(costHuoli));
			return false;
		}
		TopicRole topicRole=TopicRole.getTopicRole(senderId,false);
		// The sender's stored team id and topic name go out with the message.
		Message.sendMsgTopic(senderId, roles, topicRole.getTeamId(), topicRole.getName(), msg, showinfos, checkMsg, url, voiceTime, urlType);
		// The time is stored only after the message is sent, so refused attempts do not restart
		// the cooldown.
		rctime.setLastTopicchattime(now);
			return true;
	}


}
