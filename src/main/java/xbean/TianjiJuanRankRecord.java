/*
 * Declares a single ranking entry bean with an int rank, a long roleid, a rolename, an int school
 * and an int score, each with a getter and setter.
 */
package xbean;

import com.goldhuman.Common.Octets;

 public interface TianjiJuanRankRecord extends xdb.Bean {
 
 	 @Override
	 public TianjiJuanRankRecord copy();
	 @Override
	 public TianjiJuanRankRecord toPoolData(); 
	 @Override
	 public TianjiJuanRankRecord toData(); 
	 @Override
	 public TianjiJuanRankRecord toBean(); 
	 @Override
	 public TianjiJuanRankRecord toDataIf(); 
	 @Override
	 public TianjiJuanRankRecord toBeanIf(); 
	 
	 public int getRank(); 
	 
	 public long getRoleid(); 
	 
	 public String getRolename(); 
	 
	 /**
	  * Rolename can also be read and written as Octets through this getter and setRolenameOctets.
	  */
	 public Octets getRolenameOctets(); 
	 
	 public int getSchool(); 
	 
	 public int getScore(); 
	 public void setRank(int _v_); 
	 public void setRoleid(long _v_); 
	 public void setRolename(String _v_); 
	 
	 public void setRolenameOctets(Octets _v_); 
	 public void setSchool(int _v_); 
	 public void setScore(int _v_); 
}
