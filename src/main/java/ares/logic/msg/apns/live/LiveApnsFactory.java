package ares.logic.msg.apns.live;

import ares.LiveChatMsgBean;

public class LiveApnsFactory {
	private static LiveApnsFactory _instance = new LiveApnsFactory();
	private LiveApnsFactory(){}
	
	public static LiveApnsFactory getInstance(){
		return _instance;
	}
	/**
	 * Returns null for any msgtype other than 3 (flowers) or 4 (barrage). Callers must check
	 * before calling handle().
	 */
	public ILiveImpl getApnsLiveHandler(LiveChatMsgBean liveChatMsgBean){
		ILiveImpl handler = null;
		switch (liveChatMsgBean.chatmsg.msgtype) {
		case 3:
			handler = new  GiveFlowerHandler(liveChatMsgBean);
			break;
		case 4:
			handler = new BarrageHandler(liveChatMsgBean);
			break;
		default:
			break;
		}
		return handler;
	}
}
