/*
 * Declares a single ranking entry bean with an int rank, a long roleid, a rolename and an int
 * score, each with a getter and setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

 public interface TemplefairRankRecord extends xdb.Bean {
 
 	 @Override
	 public TemplefairRankRecord copy();
	 @Override
	 public TemplefairRankRecord toPoolData(); 
	 @Override
	 public TemplefairRankRecord toData(); 
	 @Override
	 public TemplefairRankRecord toBean(); 
	 @Override
	 public TemplefairRankRecord toDataIf(); 
	 @Override
	 public TemplefairRankRecord toBeanIf(); 
	 
	 public int getRank(); 
	 
	 public long getRoleid(); 
	 
	 public String getRolename(); 
	 
	 /**
	  * Rolename is also exposed as Octets through this getter and setRolenameOctets.
	  */
	 public Octets getRolenameOctets(); 
	 
	 public int getScore(); 
	 public void setRank(int _v_); 
	 public void setRoleid(long _v_); 
	 public void setRolename(String _v_); 
	 
	 public void setRolenameOctets(Octets _v_); 
	 public void setScore(int _v_); 
}
