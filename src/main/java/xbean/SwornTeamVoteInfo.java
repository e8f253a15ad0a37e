/*
 * Declares a bean holding a Swronname text field, a long end time and a map from long keys to
 * boolean flags, with each xdb.Bean copy and conversion method redeclared to return this
 * interface.
 */
package xbean;

import com.goldhuman.Common.Octets;

import java.util.Map;

 public interface SwornTeamVoteInfo extends xdb.Bean {
 
 	 /**
 	  * The covariant return types let callers copy or convert without casting back from xdb.Bean.
 	  */
 	 @Override
	 public SwornTeamVoteInfo copy();
	 @Override
	 public SwornTeamVoteInfo toPoolData(); 
	 @Override
	 public SwornTeamVoteInfo toData(); 
	 @Override
	 public SwornTeamVoteInfo toBean(); 
	 @Override
	 public SwornTeamVoteInfo toDataIf(); 
	 @Override
	 public SwornTeamVoteInfo toBeanIf(); 
	 
	 public String getSwronname(); 
	 
	 public Octets getSwronnameOctets(); 
	 
	 public long getEndtime(); 
	 
	 /**
	  * The interface declares no setter for members, so only its two getters reach the map.
	  */
	 public Map<Long, Boolean> getMembers(); 
	 
	 public Map<Long, Boolean> getMembersAsData(); 
	 public void setSwronname(String _v_); 
	 
	 public void setSwronnameOctets(Octets _v_); 
	 public void setEndtime(long _v_); 
}
