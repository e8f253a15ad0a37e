package ares.logic.team;

/**
 * 组队的过滤器
 */
public class BianjieTeamFilter {
	
	private TeamFilter tf;
	
	public BianjieTeamFilter(TeamFilter tf)
	{
		this.tf = tf;
	}
	
	/**
	 * 检测是否可以邀请玩家
	 * @param inviterId
	 * @param roleId
	 * @return
	 */
	public boolean checkInviteJoin(long inviterId, long roleId){
		// Passes the call straight to the wrapped filter. A null filter throws here.
		return tf.checkInviteJoin(inviterId, roleId);
	}
	
}
