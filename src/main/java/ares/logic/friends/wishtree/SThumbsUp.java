/*
 * Outgoing reply to a thumbs-up. It carries the target role id and that role's WishInfo, encoded
 * as a long followed by the wish. PThumbsUpProc fills both fields before sending it to the liker.
 * process is empty.
 */
package ares.logic.friends.wishtree;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SThumbsUp extends __SThumbsUp__
{
	public static final int PROTOCOL_TYPE = 4399877;

	public long otherroleid;
	public WishInfo wish;

	@Override
	protected void process()
	{
	}




	public SThumbsUp()
	{
		// unmarshal reads into this existing WishInfo, so a default instance must allocate it.
		wish = new WishInfo();
	}
	
	public SThumbsUp(long otherroleid, WishInfo wish)
	{
		this.otherroleid = otherroleid;
		this.wish = wish;
	}
	
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public final boolean _validator_()
	{
		if (!wish._validator_()) return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		// The order here, long then wish, must match unmarshal.
		_os_.marshal(otherroleid);
		_os_.marshal(wish);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		otherroleid = _os_.unmarshal_long();
		// The wish is filled in place rather than replaced.
		wish.unmarshal(_os_);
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
		if (_o1_ instanceof SThumbsUp)
		{
			SThumbsUp _o_ = (SThumbsUp)_o1_;
			if (otherroleid != _o_.otherroleid) return false;
			if (!wish.equals(_o_.wish)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of the id contribute to the hash.
		_h_ += (int)otherroleid;
		_h_ += wish.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(otherroleid).append(",");
		_sb_.append(wish).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
