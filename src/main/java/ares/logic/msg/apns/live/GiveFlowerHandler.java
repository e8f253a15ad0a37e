/*
 * Acts on a flower gift only when the count reaches 44. It then plays the flower effect and
 * broadcasts notice 162050 with the server, sender, anchor, count, an empty flower name and the
 * gift message.
 */
package ares.logic.msg.apns.live;

import ares.LiveChatMsgBean;
import ares.logic.friends.PGiveFlowerProc;
import ares.logic.msg.Message;

public class GiveFlowerHandler extends ALiveHandler implements ILiveImpl {

	public GiveFlowerHandler(LiveChatMsgBean liveChatMsgBean) {
		super(liveChatMsgBean);
	}

	@Override
	public void handle() {
		int flowerNumConfig = 44;
		// A count of 43 does nothing, while 44 or more triggers the effect and the notice.
		if (getFlowerNum() >= flowerNumConfig) {
			sendMsgAndPlayEffect();
		}
	}

	private void sendMsgAndPlayEffect() {
		PGiveFlowerProc.playFlowerEffect(getFlowerId(),getFlowerNum());
		String flowerName = "";
		Message.broadcastMsgNotify(162050, 0, Message
				.getStringList(getServerName(), getRoleName(), getAnchorName(),
						getFlowerNum(), flowerName,getFlowerMsg()));
	}
}
