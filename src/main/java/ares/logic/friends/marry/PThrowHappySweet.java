/*
 * Charges a role the configured bound-yuanbao price for throwing wedding candy. It then spawns the
 * configured number of candy NPCs of the configured model on that role's marriage field and
 * records their keys on the field.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.PropRole;
import ares.logic.item.ItemFromEnum;

import java.util.List;

import xdb.Procedure;

public class PThrowHappySweet extends Procedure {
	
	private final long roleId;

	public PThrowHappySweet(final long roleId) {
		this.roleId = roleId;
	}

	@Override
	protected boolean process() throws Exception {
		MarryContext context = MarryContext.getInstance();
		MarryField field = context.getFieldByRole(roleId);
		if(null == field)
			return false;
		PropRole propRole = PropRole.getPropRole(roleId, false);
		final int yuanbao = EnumerManager .getIntegerValue("MARRY_CANDY_PRICE");
		// The call returns how much was actually taken. Anything short of the full price fails the
		// procedure, so the deduction is rolled back and no candy spawns.
		if(yuanbao != propRole.delBindingYuanbao(yuanbao, 0, 0, ItemFromEnum.MARRY_THROWHAPPYSWEET_CONSUME))
			return false;
		List<Long> npcKeys =  MarryManager.throwHappySweet(EnumerManager.getIntegerValue("MARRY_CANDY_MODEL"), 
				EnumerManager.getIntegerValue("MARRY_CANDY_NUM"), 
				field);
		field.addSweetNpcs(npcKeys);
		return true;
	}

}
