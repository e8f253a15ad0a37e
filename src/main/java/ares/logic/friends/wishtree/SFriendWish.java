/*
 * Outgoing list of friends' wish tree entries. It is encoded as a compact unsigned count followed
 * by that many FriendWishInfo records. process is empty, so the type is only built and marshalled
 * or unmarshalled.
 */
package ares.logic.friends.wishtree;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SFriendWish extends __SFriendWish__
{
	public static final int PROTOCOL_TYPE = 4399875;

	public LinkedList<FriendWishInfo> friendwishs;

	@Override
	protected void process()
	{

	}


	
	public SFriendWish()
	{
		// unmarshal appends to this list, so a default instance starts with an empty list.
		friendwishs = new LinkedList<FriendWishInfo>();
	}
	
	public SFriendWish(LinkedList<FriendWishInfo> friendwishs)
	{
		this.friendwishs = friendwishs;
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public final boolean _validator_()
	{
		// Every entry must pass its own validator; an empty list is valid.
		for (FriendWishInfo _v_ : friendwishs)
			if (!_v_._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		// A count prefix of 2 followed by two records is read back by unmarshal as exactly two
		// entries.
		_os_.compact_uint32(friendwishs.size());
		for (FriendWishInfo _v_ : friendwishs)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Entries are appended without clearing, so unmarshalling into a non-empty list keeps the
		// old entries.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			FriendWishInfo _v_ = new FriendWishInfo();
			_v_.unmarshal(_os_);
			friendwishs.add(_v_);
		}
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SFriendWish)
		{
			SFriendWish _o_ = (SFriendWish)_o1_;
			// Equality follows LinkedList.equals: same entries in the same order.
			if (!friendwishs.equals(_o_.friendwishs)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += friendwishs.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(friendwishs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
