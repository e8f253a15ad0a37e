/*
 * Queues a MarryEndCmd on the wedding field the role belongs to; when getFieldByRole finds no
 * field the request returns false and nothing is queued.
 */
package ares.logic.friends.marry;

import xdb.Procedure;

//客户端请求结束婚礼
public class PClientMarryEnd extends Procedure{
	private final long roleId;
	
	public PClientMarryEnd(long roleId){
		this.roleId = roleId;
	}
	
	@Override
	protected boolean process() throws Exception {
		MarryContext context = MarryContext.getInstance();
		MarryField field = context.getFieldByRole(roleId);
		if(null == field){
			return false;
		}
		context.getFieldByRole(roleId).addCmd(new MarryEndCmd(roleId));
		return true;
	}
}
