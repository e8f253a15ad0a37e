/*
 * At login, tells a role that has not yet claimed the new-player award which items it would
 * receive. Each configured item id and count is copied into an SNewPlayerOnline message. A role
 * already flagged as claimed, or a missing config row, gets no message.
 */
package ares.logic.minigame.newplayeraward;

import ares.logic.Prop3Role;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SNewPlayerAward;
import ares.logic.yuanbao.newplayeraward;

import xdb.Procedure;

public class PNewPlayerOnline extends Procedure {
	final long roleId;

	public PNewPlayerOnline(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		Prop3Role prop3Role = Prop3Role.getPropRole(roleId, true);
		if (prop3Role.getNewPlayerAwardState()) {
			return false;
		}

		SNewPlayerAward config = NewPlayerAwardManager.getSNewPlayerAward();
		if (config == null) {
			NewPlayerAwardManager.logger.error("SNewPlayerAward配置表中无数据,roleId=" + roleId);
			return false;
		}

		SNewPlayerOnline send = new SNewPlayerOnline();
		// The client list keeps the order of the configured award list, with one entry per
		// configured item.
		for (newplayeraward item : config.getAward()) {
			NewPlayerAward info = new NewPlayerAward();
			info.itemid = item.getItemid();
			info.itemnum = item.getItemnum();
			send.awards.add(info);
		}

		CommonUtil.sendProtocol(roleId, send);
		return true;
	}

}
