/*
 * Lets a role pick up a wedding candy NPC. The NPC must exist in the scene and be registered as a
 * sweet of the current wedding field. The role then gets one MARRY_CANDY_GIFTID item, and the NPC
 * is removed from both the scene and the wedding.
 */
package ares.logic.friends.marry;

import ares.logic.EnumerManager;
import ares.logic.item.Bag;
import ares.logic.item.ItemFromEnum;
import ares.logic.map.Npc;
import ares.logic.map.SceneNpcManager;
import ares.logic.msg.Message;

import xdb.Procedure;

//拾取喜糖
public class PPickupHappySweet extends Procedure{
	private final long roleId;
	private final long npcKey;
	
	public PPickupHappySweet(long roleId, long npcKey){
		this.roleId = roleId;
		this.npcKey = npcKey;
	}
	
	@Override
	protected boolean process() throws Exception {
		Npc npc = SceneNpcManager.getNpcByKey(npcKey);
		if(null == npc){
			Message.psendMsgNotify(roleId, 162008, null);//已捡起
			return false;
		}
		
		MarryContext context = MarryContext.getInstance();
		MarryField marryField = context.getFieldByRole(context.getMarringRoleId());
		if(!context.haveThisSweet(marryField, npcKey)){
			Message.psendMsgNotify(roleId, 162008, null);//已捡起
			return false;
		}
		
		Bag bag = new Bag(roleId, false);
		if(1 != bag.addItem(EnumerManager.getIntegerValue("MARRY_CANDY_GIFTID")
				, 1, ItemFromEnum.Pickup_HappySweet)){
			return false;
		}
		// Removal happens only after the bag accepted exactly one item, so a failed add leaves the
		// candy in place for others.
		SceneNpcManager.premoveNpcWhileCommit(npcKey);
		
		context.removeSweetNpc(marryField, npcKey);

		return true;
	}
}
