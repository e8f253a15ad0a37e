/*
 * Teleports a spectator to the current position of the wedding in progress. The request fails if
 * there is no wedding field, with a notice to the role in that case. It also fails if the role
 * belongs to that wedding, is not found in RoleManager, or the field has no current position.
 */
package ares.logic.friends.marry;

import ares.logic.map.Position;
import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.Transfer;
import ares.logic.msg.Message;

import xdb.Procedure;

//去观礼
public class PGotoWatchMarry extends Procedure{
	private final long roleId;
	
	public PGotoWatchMarry(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		MarryContext context = MarryContext.getInstance();
		
		MarryField marryField = context.getFieldByRole(context.getMarringRoleId());
		if(null == marryField){
			Message.psendMsgNotify(roleId, 161025, null);//婚礼已结束
			return false;
		}
		if(marryField.inThis(roleId)){
			return false;
		}

		Role role = RoleManager.getInstance().getRoleById(roleId);
		if(null == role){
			return false;
		}
		
		Position cur = marryField.getCurPosition();
		if(null == cur){
			return false;
		}
		
		//已在婚礼场景中时用另一种传送方式
		int gotoType = 516022;
		// The transfer type depends on whether the role is already in scene 1002, the scene the
		// transfer targets.
		if(role.getScene() == 1002L){
			gotoType = 516013;
		}
		Transfer.justGotoWhileCommit(roleId, 1002L, cur.getX(), cur.getY(), cur.getZ(), gotoType);
		return true;
	}
}
