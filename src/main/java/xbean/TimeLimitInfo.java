/*
 * Declares a bean with two long fields, requestname and activeuser, each with a getter and setter,
 * plus copy and conversion methods typed to this interface.
 */
package xbean;

 public interface TimeLimitInfo extends xdb.Bean {
 
 	 @Override
	 public TimeLimitInfo copy();
	 @Override
	 public TimeLimitInfo toPoolData(); 
	 @Override
	 public TimeLimitInfo toData(); 
	 @Override
	 public TimeLimitInfo toBean(); 
	 @Override
	 public TimeLimitInfo toDataIf(); 
	 @Override
	 public TimeLimitInfo toBeanIf(); 
	 
	 public long getRequestname(); 
	 
	 public long getActiveuser(); 
	 public void setRequestname(long _v_); 
	 public void setActiveuser(long _v_); 
}
