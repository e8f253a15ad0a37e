/*
 * Defines a network message of type 4400034 that carries one int, buildid. marshal writes that one
 * int and unmarshal reads it back. Equality, hashing and ordering all depend on buildid alone.
 */
package ares.logic.faction;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CUpdateBuildLevel extends __CUpdateBuildLevel__
{
	public static final int PROTOCOL_TYPE = 4400034;

	public int buildid;

	protected void process()
	{
		// Finds the role that sent this message; a negative id means no online role is bound to
		// it, so processing stops.
		long roleid = Onlines.getInstance().findRoleid(this);
		if(roleid < 0) return;
	}

	@Override
	public int getType()
	{
		return 4400034;
	}

	public CUpdateBuildLevel()
	{
	}
	public CUpdateBuildLevel(int _buildid_)
	{
		this.buildid = _buildid_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		// _validator_ always returns true, so as written this VerifyError is never thrown.
		if (!_validator_()) throw new VerifyError("validator failed");

		_os_.marshal(buildid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		buildid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUpdateBuildLevel)
		{
			CUpdateBuildLevel _o_ = (CUpdateBuildLevel)_o1_;
			if (buildid != _o_.buildid) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_ = 0;
		// The hash is buildid itself: a buildid of 42 hashes to 42.
		_h_ += buildid;
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// The output keeps a trailing comma: buildid 5 prints as "(5,)".
		_sb_.append(buildid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CUpdateBuildLevel _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = buildid - _o_.buildid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
