/*
 * Carries a role id and a list of integer buff values as a message; receiving it does nothing
 * here, since process is empty. Encoding writes the long id, a compact count, then each value as
 * an int, and decoding reads them back in that same order.
 */
package ares.maplogic.role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class GAddBuffs extends __GAddBuffs__
{
	public static final int PROTOCOL_TYPE = 4335385;
	public long roleid;
	public LinkedList<Integer> addbuffs;

	protected void process(){}
	
	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

 	public GAddBuffs()
	{
		addbuffs = new LinkedList<Integer>();		
	}

	public GAddBuffs(long _roleid_, LinkedList<Integer> _addbuffs_)
	{
		this.roleid = _roleid_;
		this.addbuffs = _addbuffs_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(roleid);
		_os_.compact_uint32(addbuffs.size());
		for (Integer _v_ : addbuffs)
		{
			_os_.marshal(_v_);
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Decoded values are appended to the existing list, so a fresh instance from the
		// no-argument constructor ends up holding exactly the sent list.
		roleid=_os_.unmarshal_long();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_)
		{
			int _v_ = _os_.unmarshal_int();
			addbuffs.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof GAddBuffs)
		{
			GAddBuffs _o_ = (GAddBuffs)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!addbuffs.equals(_o_.addbuffs)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The cast keeps only the low 32 bits of the id; for example, id 5 with an empty list
		// gives 5 + 1 = 6.
		_h_ += (int)roleid;
		_h_ += addbuffs.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(addbuffs).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
