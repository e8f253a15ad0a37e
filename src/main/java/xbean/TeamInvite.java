/*
 * Declares a bean with three long fields, teamid, roleid and invitetime, each with a getter and
 * setter, plus copy and conversion methods typed to this interface.
 */
package xbean;

 public interface TeamInvite extends xdb.Bean {
 
 	 @Override
	 public TeamInvite copy();
	 @Override
	 public TeamInvite toPoolData(); 
	 @Override
	 public TeamInvite toData(); 
	 @Override
	 public TeamInvite toBean(); 
	 @Override
	 public TeamInvite toDataIf(); 
	 @Override
	 public TeamInvite toBeanIf(); 
	 
	 public long getTeamid(); 
	 
	 public long getRoleid(); 
	 
	 public long getInvitetime(); 
	 public void setTeamid(long _v_); 
	 public void setRoleid(long _v_); 
	 public void setInvitetime(long _v_); 
}
