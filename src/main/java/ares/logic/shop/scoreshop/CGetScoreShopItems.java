/*
 * Carries a request for score-shop item information as a single byte, scoretype. When processed,
 * it resolves the role id for this protocol. If the id is positive, it submits an xdb Procedure
 * that calls ScoreShopManager.sendItemInfosByType with that id and scoretype.
 */
package ares.logic.shop.scoreshop;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

public class CGetScoreShopItems extends __CGetScoreShopItems__
{
	public static final int PROTOCOL_TYPE = 4398012;

	public byte scoretype;

	protected void process()	     
	{
		final long roleId = Onlines.getInstance().findRoleid(this);
		// Non-positive role ids stop here without submitting any procedure.
		if(roleId <= 0)					
			return;

		new Procedure()
		{
			@Override
			protected boolean process() throws Exception
			{
				ScoreShopManager.sendItemInfosByType(roleId, scoretype);
				// The procedure reports true whenever sendItemInfosByType returns without
				// throwing.
				return true;
			}
		}.submit();
	}

	@Override
	public int getType()
	{
		return 4398012;
	}

	public CGetScoreShopItems()
	{
	}

	public CGetScoreShopItems(byte _scoretype_)
	{
		this.scoretype = _scoretype_;
	}

	public final boolean _validator_()
	{
		boolean _successful_ = true;
		return _successful_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The whole payload is the one scoretype byte.
		_os_.marshal(scoretype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		scoretype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGetScoreShopItems)
		{
			CGetScoreShopItems _o_ = (CGetScoreShopItems)_o1_;
			if (scoretype != _o_.scoretype) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The hash equals scoretype itself, so scoretype 3 hashes to 3.
		_h_ += scoretype;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(scoretype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetScoreShopItems _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Byte subtraction promotes to int, so scoretype 1 against 4 gives -3.
		_c_ = scoretype - _o_.scoretype;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
