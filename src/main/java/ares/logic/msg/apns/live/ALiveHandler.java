/*
 * Base for the live-chat handlers: it keeps the LiveChatMsgBean it is given and exposes the bean's
 * flower and chat message fields through getters that subclasses use.
 */
package ares.logic.msg.apns.live;

import ares.LiveChatMsgBean;

public abstract class ALiveHandler {
	public LiveChatMsgBean liveChatMsgBean;
	/**
	 * Stored without a null check, although each getter reads through the bean to its flower or
	 * chatmsg part.
	 */
	public ALiveHandler(LiveChatMsgBean liveChatMsgBean){
		this.liveChatMsgBean = liveChatMsgBean;
	}
	public int getFlowerNum() {
		return this.liveChatMsgBean.flower.flowernum;
	}

	public int getFlowerId() {
		return this.liveChatMsgBean.flower.flowerid;
	}

	public String getMsg() {
		return this.liveChatMsgBean.chatmsg.msg;
	}

	public String getServerName() {
		return this.liveChatMsgBean.chatmsg.servername;
	}

	public String getRoleName() {
		return this.liveChatMsgBean.chatmsg.name;
	}

	public String getAnchorName() {
		return this.liveChatMsgBean.flower.anchorname;
	}

	public String getFlowerMsg() {
		return this.liveChatMsgBean.flower.message;
	}
}
