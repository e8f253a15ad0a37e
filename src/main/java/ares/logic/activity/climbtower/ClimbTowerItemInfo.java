/*
 * Wire record of an item id and its count, used when a role's climb tower item list is sent to the
 * client. It is serialised as two ints.
 */
package ares.logic.activity.climbtower;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ClimbTowerItemInfo implements Marshal, Comparable<ClimbTowerItemInfo> { 
	public int itemid; 	//道具ID 
	public int num; 	//道具数量 
		
	//初始化  
	public ClimbTowerItemInfo () { 
	} 
		
	//关键属性构造 
	public ClimbTowerItemInfo (int _itemid_, int _num_) { 
		itemid = _itemid_; 
		num = _num_; 
	} 
		
	public final boolean _validator_() { 
		return true; 
	} 
		
	/**
	 * Written itemid first, then num; unmarshal must read them in this same order.
	 */
	public OctetsStream marshal(OctetsStream _os_) { 
		_os_.marshal(this.itemid); 
		_os_.marshal(this.num); 
		return _os_; 
	} 
		
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
		itemid = _os_.unmarshal_int(); 
		num = _os_.unmarshal_int(); 
		return _os_; 
	} 
		
	public boolean equals(Object _o1_) { 
		if (_o1_ == this) return true; 
		if (_o1_ instanceof ClimbTowerItemInfo) { 
			ClimbTowerItemInfo _o_ = (ClimbTowerItemInfo)_o1_; 
			if (itemid != _o_.itemid) return false; 
			if (num != _o_.num) return false; 
			return true; 
		}
		return false; 
	} 
		
	/**
	 * Sum of both fields, so item 3 with 4 units and item 4 with 3 units both hash to 7.
	 */
	public int hashCode() { 
		int _h_ = 0; 
		_h_ += itemid; 
		_h_ += num; 
		return _h_; 
	} 
		
	/**
	 * Item 3 with 4 units prints as (3,4,).
	 */
	public String toString() { 
		StringBuilder _sb_ = new StringBuilder(); 
		_sb_.append("("); 
		_sb_.append(itemid).append(","); 
		_sb_.append(num).append(","); 
		_sb_.append(")"); 
		return _sb_.toString(); 
	} 
		
	/**
	 * Orders by itemid, then by num, using plain int differences.
	 */
	public int compareTo(ClimbTowerItemInfo _o_) { 
		if (_o_ == this) return 0; 
		int _c_ = 0; 
		_c_ = itemid - _o_.itemid; 
		if (0 != _c_) return _c_; 
		_c_ = num - _o_.num; 
		if (0 != _c_) return _c_; 
		return _c_; 
	} 
}
