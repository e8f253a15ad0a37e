/*
 * Declares a bean with four long fields, roleid, numberid, jointime and future, each with a getter
 * and setter.
 */
package xbean;

 public interface TeamWaiterQueue extends xdb.Bean {
 
 	 @Override
	 public TeamWaiterQueue copy();
	 @Override
	 public TeamWaiterQueue toPoolData(); 
	 @Override
	 public TeamWaiterQueue toData(); 
	 @Override
	 public TeamWaiterQueue toBean(); 
	 @Override
	 public TeamWaiterQueue toDataIf(); 
	 @Override
	 public TeamWaiterQueue toBeanIf(); 
	 
	 public long getRoleid(); 
	 
	 public long getNumberid(); 
	 
	 public long getJointime(); 
	 
	 /**
	  * Future here is a long value, not a ScheduledFuture handle as in TimerFuture.
	  */
	 public long getFuture(); 
	 public void setRoleid(long _v_); 
	 public void setNumberid(long _v_); 
	 public void setJointime(long _v_); 
	 public void setFuture(long _v_); 
}
