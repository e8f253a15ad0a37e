/*
 * Declares a bean with the same members as TestS, namely intv, stringv and longv, each with a
 * getter and setter, and with its copy and conversion methods narrowed to Testa.
 */
package xbean;

import com.goldhuman.Common.Octets;

 public interface Testa extends xdb.Bean {
 
 	 @Override
	 public Testa copy();
	 @Override
	 public Testa toPoolData(); 
	 @Override
	 public Testa toData(); 
	 @Override
	 public Testa toBean(); 
	 @Override
	 public Testa toDataIf(); 
	 @Override
	 public Testa toBeanIf(); 
	 
	 public int getIntv(); 
	 
	 public String getStringv(); 
	 
	 /**
	  * This is the Octets counterpart of the stringv accessors.
	  */
	 public Octets getStringvOctets(); 
	 
	 public long getLongv(); 
	 public void setIntv(int _v_); 
	 public void setStringv(String _v_); 
	 
	 public void setStringvOctets(Octets _v_); 
	 public void setLongv(long _v_); 
}
