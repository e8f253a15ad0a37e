/*
 * Handles type 1 links by recording the clicking role's agreement to change camp, stamped with the
 * current world time; content is ignored.
 */
package ares.logic.msg.hyperlink.impl;

import ares.logic.WorldTime;
import ares.logic.camp.FactionCamp;
import ares.logic.msg.hyperlink.AbstractHyperlinkHandler;

/**
 * 
 * @Description 帮会更换阵营处理
 */
public class FactionChangeCampVoteHandler extends AbstractHyperlinkHandler {

	@Override
	public void handler(long roleId,String content) {
		FactionCamp.agreeChangeCamp(roleId, WorldTime.getInstance().getTimeInMillis());
	}

	
}
