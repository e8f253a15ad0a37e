/*
 * Queues the bowing ceremony step on the marriage field the role is in, stopping any procession
 * movement first.
 */
package ares.logic.friends.marry;

import xdb.Procedure;

public class PStartBaiTang extends Procedure {
	
	private final long roleId;
	
	private final int step;

	public PStartBaiTang(final long roleId, final int step) {
		this.roleId = roleId;
		this.step = step;
	}

	@Override
	protected boolean process() throws Exception {
		MarryContext context = MarryContext.getInstance();
		MarryField field = context.getFieldByRole(roleId);
		if(null == field)
			return false;
		// Both commands go on the field's queue, so the stop is queued ahead of the ceremony step
		// and runs before it.
		if(field.isMoving()){
			field.addCmd(new StopCmd(roleId, MarryField.StopReason.MARRYEND));
		}
		field.addCmd(new BaitangCmd(roleId, step));
		return true;
	}

}
