/*
 * Procedure run when a role enters the world. It first drops expired bubbles, so the SBubbleInfo
 * list sent next holds only entries that are still valid. It then sends the worn bubble id, which
 * getCurrentBubbleId resets to 0 if that bubble has expired.
 */
package ares.logic.item.bubble;

import ares.logic.util.CommonUtil;

import xdb.Procedure;

public class PBubbleEnterWorld extends Procedure{
	
	private final long roleId;
	public PBubbleEnterWorld(long roleId){
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		BubbleRole bubbleRole = BubbleRole.getBubbleRole(roleId, false);
		if (!bubbleRole.refreshBubble()) {
			return false;
		}
		SBubbleInfo info = new SBubbleInfo();
		SUseBubble currBubble = new SUseBubble();
		
		for (BubbleInfo bubbleInfo : bubbleRole.getBubbleInfo().values()) {
			info.bubbleinfo.add(bubbleInfo);
		}
		
		currBubble.bubbleid = bubbleRole.getCurrentBubbleId();
		CommonUtil.sendProtocol(roleId, info);
		CommonUtil.sendProtocol(roleId, currBubble);
		return true;
	}

}
