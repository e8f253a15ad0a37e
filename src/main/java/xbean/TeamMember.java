/*
 * Declares a bean holding a long roleid and an int state, each with a getter and setter, plus copy
 * and conversion methods typed to this interface.
 */
package xbean;

 public interface TeamMember extends xdb.Bean {
 
 	 @Override
	 public TeamMember copy();
	 @Override
	 public TeamMember toPoolData(); 
	 @Override
	 public TeamMember toData(); 
	 @Override
	 public TeamMember toBean(); 
	 @Override
	 public TeamMember toDataIf(); 
	 @Override
	 public TeamMember toBeanIf(); 
	 
	 public long getRoleid(); 
	 
	 public int getState(); 
	 public void setRoleid(long _v_); 
	 public void setState(int _v_); 
}
