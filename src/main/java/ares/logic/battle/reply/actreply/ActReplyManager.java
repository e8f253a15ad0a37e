/*
 * Static helpers shared by the reply protocols. checkWather refuses a role that is already in a
 * battle or already watching one, and notifies it with a message id. canAddReplyBuff refuses a
 * role that cannot take the watch buff. resort orders protocol entries by watch count.
 */
package ares.logic.battle.reply.actreply;

import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.msg.Message;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.apache.log4j.Logger;

import xtable.Roleid2battleid;
import xtable.Watcherid2battleid;

public class ActReplyManager {
	public static Logger logger = Logger.getLogger(ActReplyManager.class);
	/**
	 * Buff id checked by canAddReplyBuff; a role that cannot receive it is refused another reply.
	 */
	public static final int WATCH_REPLY_BUFF = 500647;

	public static boolean checkWather(long watcherid) {
		//如果已在战斗中
		if(null!=Roleid2battleid.select(watcherid)){
			Message.psendMsgNotify(watcherid, 162498, null);
			return false;
		}
		//如果已是别人观看者
		if(null!=Watcherid2battleid.select(watcherid)){
			Message.psendMsgNotify(watcherid, 162497, null);
			return false;
		}
		return true;
	}
	
	public static boolean canAddReplyBuff(long watcherid) {
		//不能同时观看多场战报
		BuffAgent buffAgent = new BuffRoleImpl(watcherid, true);
		if (!buffAgent.canAddBuff(WATCH_REPLY_BUFF)) {
			Message.sendMsgNotify(watcherid, 161284, null);
			return false;
		}
		return true;
	}
	
	public static void resort(List<ReplyInfo> replys) {
		Collections.sort(replys, new Comparator<ReplyInfo>() {
			@Override
			public int compare(ReplyInfo info_1, ReplyInfo info_2) {
				int num_1 = info_1.wacthnum;
				int num_2 = info_2.wacthnum;
				
				// Descending order, e.g. watch counts 3, 10, 7 become 10, 7, 3. Collections.sort
				// is stable, so equal counts keep their stored order.
				return (num_1 > num_2) ? -1 : ((num_1 == num_2) ? 0 : 1);
			}
		});
	}
}
