/*
 * Procedure that refuses a greeting while the role holds either of two buff states. Otherwise it
 * dispatches a SayHelloEvent and passes a GSayHello to GsClient.pSendWhileCommit, both carrying
 * the same three ids.
 */
package ares.logic.minigame.taskgame;

import ares.logic.GsClient;
import ares.logic.buff.BuffAgent;
import ares.logic.buff.BuffRoleImpl;
import ares.logic.event.Poster;
import ares.logic.event.SayHelloEvent;
import ares.maplogic.msg.GSayHello;

import xdb.Procedure;

/**
 * 打招呼逻辑
 */
public class PSayHello extends Procedure {

	private final long myRoleId;
	private final long otherRoleId;
	private final int greetId;

	public PSayHello(long myRoleId, long otherRoleId, int greetId) {
		this.myRoleId = myRoleId;
		this.otherRoleId = otherRoleId;
		this.greetId = greetId;
	}

	@Override
	protected boolean process() throws Exception {
		BuffAgent agent = new BuffRoleImpl(myRoleId, true);
		// Returns false before any event or message is produced.
		if (agent.existState(506004) || agent.existState(506005)) {
			return false;
		}
		//触发打招呼事件
		Poster.getPoster().dispatchEvent(new SayHelloEvent(myRoleId, otherRoleId, greetId));
		GsClient.pSendWhileCommit(new GSayHello(myRoleId, otherRoleId, greetId));
		return true;
	}

}
