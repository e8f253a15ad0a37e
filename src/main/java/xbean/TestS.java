/*
 * Declares a bean with an int, a String and a long field, named intv, stringv and longv, each with
 * a getter and setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

 public interface TestS extends xdb.Bean {
 
 	 @Override
	 public TestS copy();
	 @Override
	 public TestS toPoolData(); 
	 @Override
	 public TestS toData(); 
	 @Override
	 public TestS toBean(); 
	 @Override
	 public TestS toDataIf(); 
	 @Override
	 public TestS toBeanIf(); 
	 
	 public int getIntv(); 
	 
	 public String getStringv(); 
	 
	 /**
	  * Stringv also has an Octets getter and setter beside its String pair.
	  */
	 public Octets getStringvOctets(); 
	 
	 public long getLongv(); 
	 public void setIntv(int _v_); 
	 public void setStringv(String _v_); 
	 
	 public void setStringvOctets(Octets _v_); 
	 public void setLongv(long _v_); 
}
