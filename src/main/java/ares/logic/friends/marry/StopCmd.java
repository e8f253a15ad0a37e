/*
 * A queued marriage-field command that halts the role's procession movement for the given reason
 * when it runs.
 */
package ares.logic.friends.marry;

public class StopCmd implements MarryCmd {
	
	private final long roleId;
	
	private final MarryField.StopReason stopReason;
	
	public StopCmd(final long roleId, final MarryField.StopReason stopReason) {
		this.roleId = roleId;
		this.stopReason = stopReason;
	}

	@Override
	public void exe() {
		MarryContext context = MarryContext.getInstance();
		// The field is looked up when the command runs, not when it is built, so a field that is
		// gone by then makes the command a no-op.
		MarryField field = context.getFieldByRole(roleId);
		if(null == field)
			return;
		field.stopMove(stopReason);
	}

}
