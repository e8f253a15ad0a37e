/*
 * Incoming request to make a wish with an item id and a text. process resolves the sender and runs
 * a procedure that loads the sender's WishTreeRole. The procedure's result is whatever
 * WishTreeRole.wish returns for the item id and text. The wire form is an int followed by a
 * UTF-16LE string.
 */
package ares.logic.friends.wishtree;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CWish extends __CWish__
{
	public static final int PROTOCOL_TYPE = 4399873;

	public int wishitemid;
	public String wishstr;

	@Override
	protected void process()
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		// An unresolved sender (id 0 or less) ends the request before any procedure runs.
		if( roleid <= 0 )
			return;
		
		new Procedure(){

			@Override
			protected boolean process() throws Exception {
				
				WishTreeRole wishTreeRole = WishTreeRole.getWishTreeRole(roleid, false);
				// Validation of the item id and text is left entirely to WishTreeRole.wish.
				return wishTreeRole.wish(wishitemid, wishstr);
			}
			
		}.submit();
	}

	@Override
	public int getType()
	{
		return 4399873;
	}

	public CWish()
	{
		// Starting with an empty string lets equals, hashCode and toString run on a default
		// instance before unmarshal fills it.
		wishstr = "";
	}

	public CWish(int _wishitemid_, String _wishstr_)
	{
		this.wishitemid = _wishitemid_;
		this.wishstr = _wishstr_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
		{
			throw new VerifyError("validator failed");
		}
		_os_.marshal(wishitemid);
		// The string is written after the int in UTF-16LE, and unmarshal must read it with the
		// same charset.
		_os_.marshal(wishstr, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		wishitemid = _os_.unmarshal_int();
		wishstr = _os_.unmarshal_String("UTF-16LE");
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
		if (_o1_ instanceof CWish)
		{
			CWish _o_ = (CWish)_o1_;
			if (wishitemid != _o_.wishitemid) return false;
			if (!wishstr.equals(_o_.wishstr)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += wishitemid;
		_h_ += wishstr.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(wishitemid).append(",");
		// Only the text length is printed: item 5 with text "abc" prints as "(5,T3,)".
		_sb_.append("T").append(wishstr.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
