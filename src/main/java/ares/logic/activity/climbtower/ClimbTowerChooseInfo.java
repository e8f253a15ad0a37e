/*
 * Wire record that pairs a role id with the index of a chosen tower. It is serialised through the
 * Marshal stream and can be used in hashed and sorted collections.
 */
package ares.logic.activity.climbtower;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ClimbTowerChooseInfo implements Marshal, Comparable<ClimbTowerChooseInfo> { 
	public long roleid; 	//角色ID
	public int index; 	//选择塔的序列 
		
	//初始化  
	public ClimbTowerChooseInfo () { 
	} 
		
	//关键属性构造 
	public ClimbTowerChooseInfo (long _roleid_, int _index_) { 
		roleid = _roleid_; 
		index = _index_; 
	} 
		
	public final boolean _validator_() { 
		return true; 
	} 
		
	/**
	 * Fields are written roleid first, then index, and unmarshal reads them in the same order, so
	 * the two methods must change together.
	 */
	public OctetsStream marshal(OctetsStream _os_) { 
		_os_.marshal(this.roleid); 
		_os_.marshal(this.index); 
		return _os_; 
	} 
		
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
		roleid = _os_.unmarshal_long(); 
		index = _os_.unmarshal_int(); 
		return _os_; 
	} 
		
	public boolean equals(Object _o1_) { 
		if (_o1_ == this) return true; 
		if (_o1_ instanceof ClimbTowerChooseInfo) { 
			ClimbTowerChooseInfo _o_ = (ClimbTowerChooseInfo)_o1_; 
			if (roleid != _o_.roleid) return false; 
			if (index != _o_.index) return false; 
			return true; 
		}
		return false; 
	} 
		
	/**
	 * Adds the low 32 bits of roleid to index, so roleid 5 with index 2 hashes the same as roleid
	 * 6 with index 1; equal objects still get equal hashes.
	 */
	public int hashCode() { 
		int _h_ = 0; 
		_h_ += (int)roleid; 
		_h_ += index; 
		return _h_; 
	} 
		
	/**
	 * roleid 7 with index 2 prints as (7,2,).
	 */
	public String toString() { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(roleid).append(","); 
		_sb_.append(index).append(","); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	} 
		
	/**
	 * Orders by roleid first and uses index only to break ties; roleids 7 and 9 give -1 before
	 * index is looked at.
	 */
	public int compareTo(ClimbTowerChooseInfo _o_) { 
		if (_o_ == this) return 0; 
		int _c_ = 0; 
		_c_ = Long.signum(roleid - _o_.roleid); 
		if (0 != _c_) return _c_; 
		_c_ = index - _o_.index; 
		if (0 != _c_) return _c_; 
		return _c_; 
	} 
}
