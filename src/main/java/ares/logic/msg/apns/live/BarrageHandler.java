/*
 * Copies a live chat message's sender name, text, role id and server name into an SZBDanMu and
 * passes it to Procedure.pbroadcastWhileCommit with 0.
 */
package ares.logic.msg.apns.live;

import ares.LiveChatMsgBean;
import ares.logic.msg.SZBDanMu;

import xdb.Procedure;

public class BarrageHandler  extends ALiveHandler implements ILiveImpl{

	public BarrageHandler(LiveChatMsgBean liveChatMsgBean) {
		super(liveChatMsgBean);
	}

	@Override
	public void handle() {
		SZBDanMu resp = new SZBDanMu();
		resp.rolename = this.liveChatMsgBean.chatmsg.name;
		resp.danmumsg = this.liveChatMsgBean.chatmsg.msg;
		resp.sendroleid = this.liveChatMsgBean.chatmsg.roleid;
		resp.servername = this.liveChatMsgBean.chatmsg.servername;
		Procedure.pbroadcastWhileCommit(resp, 0);
	}

}
