/*
 * Handles the end of a battle against a bride-robbing NPC. Each winner who did not flee gets a
 * reward item in a procedure of their own. A separate procedure removes the NPC from the scene and
 * from the marriage field's rob-NPC list. All of these run only after the battle's own transaction
 * commits.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.battle.BasicEndHandler;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.SceneNpcManager;

import java.util.List;

import xdb.Procedure;

public class RobBattleHandler extends BasicEndHandler {

	private final long npcKey;
	
	private final long marryRoleId;

	public RobBattleHandler(final long marryRoleId, final long npcKey) {
		this.marryRoleId = marryRoleId;
		this.npcKey = npcKey;
	}

	@Override
	protected boolean handleAward() {
		// Roles that ran away from the battle are left out, so they get no reward.
		List<Long> fighters = getWinRolesHasNotRunaway();
		for (long roleId : fighters) {
			Procedure.pexecuteWhileCommit(new PRoleAward(roleId));
		}
		
		// Queued once whatever the number of winners, so the NPC is cleared even when nobody is
		// rewarded.
		Procedure.pexecuteWhileCommit(new PBattleEnd(marryRoleId, npcKey));
		return true;
	}

	private static class PBattleEnd extends Procedure {

		private final long npcKey;
		
		private final long marryRoleId;

		public PBattleEnd(final long marryRoleId, final long npcKey) {
			this.marryRoleId = marryRoleId;
			this.npcKey = npcKey;
		}

		@Override
		protected boolean process() throws Exception {
			
			MarryContext context = MarryContext.getInstance();
			// The scene removal also waits for this procedure's commit.
			SceneNpcManager.premoveNpcWhileCommit(npcKey);
			MarryField marryField = context.getFieldByRole(marryRoleId);
			context.removeRobNpc(marryField, npcKey);
			return true;
		}

	}

	private static class PRoleAward extends Procedure {

		private final long roleId;

		public PRoleAward(final long roleId) {
			this.roleId = roleId;
		}

		@Override
		protected boolean process() throws Exception {
			Bag bag = new Bag(roleId, false);
			// addItem returns the count it placed. Any result other than 1 is only logged and the
			// procedure still returns true, so a failed reward does not roll anything back.
			if (1 != bag.addItem(EnumerManager
					.getIntegerValue("MARRY_ROB_REWARD"), 1,
					ItemFromEnum.Marry_Rob)) {
				MarryManager.logger.error("添加抢亲奖励道具失败:" + roleId);
			}
			return true;
		}

	}

}
