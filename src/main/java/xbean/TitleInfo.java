/*
 * Declares a bean with an int titleid, a titlename and a long availtime, each with a getter and
 * setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

 public interface TitleInfo extends xdb.Bean {
 
 	 @Override
	 public TitleInfo copy();
	 @Override
	 public TitleInfo toPoolData(); 
	 @Override
	 public TitleInfo toData(); 
	 @Override
	 public TitleInfo toBean(); 
	 @Override
	 public TitleInfo toDataIf(); 
	 @Override
	 public TitleInfo toBeanIf(); 
	 
	 public int getTitleid(); 
	 
	 public String getTitlename(); 
	 
	 /**
	  * Titlename can also be reached as Octets through this getter and setTitlenameOctets.
	  */
	 public Octets getTitlenameOctets(); 
	 
	 public long getAvailtime(); 
	 public void setTitleid(int _v_); 
	 public void setTitlename(String _v_); 
	 
	 public void setTitlenameOctets(Octets _v_); 
	 public void setAvailtime(long _v_); 
}
