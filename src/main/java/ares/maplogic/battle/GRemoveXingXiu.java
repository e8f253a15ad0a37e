/*
 * Message with type id 4332381 carrying a list of long ids; on processing it hands the whole list
 * to SceneNpcManager.removeXingSu.
 */
package ares.maplogic.battle;

import ares.logic.scene.manager.SceneNpcManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class GRemoveXingXiu extends __GRemoveXingXiu__
{
	public final static int PROTOCOL_TYPE = 4332381;

		public ArrayList<Long> xingxiulist;

		@Override
		protected void process() 
		{
					SceneNpcManager.getInstance().removeXingSu(xingxiulist); 

		}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public GRemoveXingXiu()
	{
		xingxiulist=new ArrayList<Long>();
	}
	
	public GRemoveXingXiu(ArrayList<Long> _xingxiulist_)
	{
		xingxiulist=_xingxiulist_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
				if (!_validator_()) throw new VerifyError("validator failed");

		// Encoded as a compact count followed by each id as a long, in list order.
		_os_.compact_uint32(xingxiulist.size());
		for (Long _v_ : xingxiulist) 
		{
			_os_.marshal(_v_.longValue());

		}

		return _os_;

	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Decoded ids are appended to whatever the list already holds.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			long _v_ = 0;
			_v_ = _os_.unmarshal_long();
			xingxiulist.add(_v_);

		}

				// The validator always returns true, so this never throws.
				if (!_validator_()) throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof GRemoveXingXiu) 
		{
			GRemoveXingXiu _o_ = (GRemoveXingXiu)_o1_;
			// Equality is order-sensitive: the same ids in another order make the messages
			// unequal.
			if (!xingxiulist.equals(_o_.xingxiulist)) return false;

			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_=0;
		// The hash follows the list's own hashCode, matching the list-based equals.
		_h_+=xingxiulist.hashCode();

		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(xingxiulist).append(",");
		_sb_.append(")");

		return _sb_.toString();
	}
	
}
