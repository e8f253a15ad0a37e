/*
 * Marshallable record for one friend's wish tree entry: the friend's InfoBean, the friend's level
 * and a WishInfo. marshal writes these in that order, and unmarshal reads into the existing bean
 * and wish objects rather than creating new ones. SFriendWish carries a list of these records.
 */
package ares.logic.friends.wishtree;

import ares.logic.friends.InfoBean;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 好友的许愿树信息
 * 包括许愿树信息，玩家信息和玩家等级
 *
 */
public class FriendWishInfo implements Marshal
{
	public InfoBean friendinfobean;
	public int friendlevel;	
	public WishInfo wish;
	
	//init data
	public FriendWishInfo()
	{
		// unmarshal fills these objects in place, so a default instance must have them allocated
		// first.
		friendinfobean = new InfoBean();
		wish = new WishInfo();
	}
	
	public FriendWishInfo(
			InfoBean _friendinfobean_,
			int _friendlevel_,
			WishInfo _wish_
			) 
	{
		this.friendinfobean = _friendinfobean_;
		this.friendlevel = _friendlevel_;
		this.wish = _wish_;
	}

	public final boolean _validator_() 
	{
		// Validity is delegated to the nested bean and wish. The level is not checked, and marshal
		// here does not call this method itself.
		if (!friendinfobean._validator_()) return false;
		if (!wish._validator_()) return false;
		return true;
	}

	/**
	 * The field order here must match unmarshal exactly: bean, int level, wish.
	 */
	public OctetsStream marshal(OctetsStream _os_) 
	{
		_os_.marshal(friendinfobean);
		_os_.marshal(friendlevel);
		_os_.marshal(wish);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		friendinfobean.unmarshal(_os_);
		friendlevel= _os_.unmarshal_int();
		wish.unmarshal(_os_);
		return _os_;
	}

	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof FriendWishInfo) 
			{
				
				FriendWishInfo _o_ = (FriendWishInfo)_o1_;
						if ( !friendinfobean.equals(_o_.friendinfobean) ) return false;
						if ( friendlevel != _o_.friendlevel ) 
						{
							return false;
						}
						if ( !wish.equals(_o_.wish) ) return false;
			return true;
		}
		return false;
	}

	public int hashCode() 
	{
		int _h_ = 0;
		// The hash is the plain sum of the parts, so it may overflow and wrap without error.
		_h_ += friendinfobean.hashCode();
		_h_ += friendlevel;
		_h_ += wish.hashCode();
		return _h_;
	}	

	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("("); 
		_sb_.append(friendinfobean).append(",");
		_sb_.append(friendlevel).append(",");
		_sb_.append(wish).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
}
