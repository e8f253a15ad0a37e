/*
 * Grants the configured new-player items once per role. A role already flagged as claimed is
 * rejected. Each configured item is added to the bag in turn, and only then is the flag set and
 * SGainNewPlayerAward sent to the client. Every failure path ends by returning false from process.
 */
package ares.logic.minigame.newplayeraward;

import ares.logic.Prop3Role;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.util.CommonUtil;
import ares.logic.yuanbao.SNewPlayerAward;
import ares.logic.yuanbao.newplayeraward;

import xdb.Procedure;

public class PGainNewPlayerAward extends Procedure {
	final long roleId;

	public PGainNewPlayerAward(long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {

		Prop3Role prop3Role = Prop3Role.getPropRole(roleId, false);
		if (prop3Role.getNewPlayerAwardState()) {
			return false;
		}

		SNewPlayerAward config = NewPlayerAwardManager.getSNewPlayerAward();
		if (config == null) {
			NewPlayerAwardManager.logger.error("SNewPlayerAward配置表中无数据,roleId=" + roleId);
			return false;
		}

		Bag bag = new Bag(roleId,false);
		for (newplayeraward item : config.getAward()) {
			// addItem is compared against the requested count. A short add for any item stops the
			// grant before the claimed flag is set at the end.
			if (item.getItemnum() != bag.addItem(item.getItemid(), item.getItemnum(), ItemFromEnum.NewPlayer_Award)) {
				NewPlayerAwardManager.logger.error("领取创建新角色奖励失败,roleId="+roleId+",itemId="+item.getItemid()+",num="+item.getItemnum());
				return false;
			}
		}

		// The flag is set only after every item was added in full, and the check at the top then
		// blocks any repeat grant.
		prop3Role.setNewPlayerAwardState(true);
		CommonUtil.sendProtocol(roleId, new SGainNewPlayerAward());
		return true;
	}

}
