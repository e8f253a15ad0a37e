/*
 * Declares a bean with long roleid and numberid fields, an int list of group ids, int levelparam,
 * minlevel and maxlevel fields, and an int status.
 */
package xbean;

import java.util.List;

 public interface TeamWaiterInfo extends xdb.Bean {
 
 	 @Override
	 public TeamWaiterInfo copy();
	 @Override
	 public TeamWaiterInfo toPoolData(); 
	 @Override
	 public TeamWaiterInfo toData(); 
	 @Override
	 public TeamWaiterInfo toBean(); 
	 @Override
	 public TeamWaiterInfo toDataIf(); 
	 @Override
	 public TeamWaiterInfo toBeanIf(); 
	 
	 public long getRoleid(); 
	 
	 public long getNumberid(); 
	 
	 /**
	  * Groupids is the only field with no setter. It is reached through this getter or
	  * getGroupidsAsData.
	  */
	 public List<Integer> getGroupids(); 
	 
	 public List<Integer> getGroupidsAsData(); 
	 
	 public int getLevelparam(); 
	 
	 public int getMinlevel(); 
	 
	 public int getMaxlevel(); 
	 
	 public int getStatus(); 
	 public void setRoleid(long _v_); 
	 public void setNumberid(long _v_); 
	 public void setLevelparam(int _v_); 
	 public void setMinlevel(int _v_); 
	 public void setMaxlevel(int _v_); 
	 public void setStatus(int _v_); 
}
