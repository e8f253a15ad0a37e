/*
 * Declares a bean with long continuetime and coastroleid fields and a swronname text field, each
 * with a getter and setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

 public interface ToastInfo extends xdb.Bean {
 
 	 @Override
	 public ToastInfo copy();
	 @Override
	 public ToastInfo toPoolData(); 
	 @Override
	 public ToastInfo toData(); 
	 @Override
	 public ToastInfo toBean(); 
	 @Override
	 public ToastInfo toDataIf(); 
	 @Override
	 public ToastInfo toBeanIf(); 
	 
	 public long getContinuetime(); 
	 
	 public long getCoastroleid(); 
	 
	 public String getSwronname(); 
	 
	 /**
	  * Swronname is also exposed as Octets through this getter and setSwronnameOctets.
	  */
	 public Octets getSwronnameOctets(); 
	 public void setContinuetime(long _v_); 
	 public void setCoastroleid(long _v_); 
	 public void setSwronname(String _v_); 
	 
	 public void setSwronnameOctets(Octets _v_); 
}
