/*
 * Carries a role's detailed data plus a region string through an OctetsStream. Validity comes
 * entirely from the nested RoleDetail's _validator_, checked before writing and again after
 * reading. unmarshal fills the RoleDetail made by the no-argument constructor in place rather than
 * creating a new one.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SEnterWorld extends __SEnterWorld__
{
	public static final int PROTOCOL_TYPE = 4390918;

	public RoleDetail mydata;//人物数据 详细。	
	public String gameregion;//区标
	
	protected void process()
	{
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public SEnterWorld()
	{
		mydata = new RoleDetail();
		gameregion = "";
	}

	public SEnterWorld(RoleDetail _mydata_, String _gameregion_)
	{
		// Both arguments are kept by reference and must be non-null, since every other method
		// dereferences them.
		this.mydata = _mydata_;
		this.gameregion = _gameregion_;
	}

	final public boolean _validator_()
	{
		boolean _ret_ = true;
		if (!mydata._validator_()) return false;
		return _ret_;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		// The RoleDetail is written before the region string, and unmarshal reads them in that
		// same order.
		_os_.marshal(mydata);
		_os_.marshal(gameregion, "UTF-16LE");
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		mydata.unmarshal(_os_);
		gameregion = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SEnterWorld)
		{
			SEnterWorld _o_ = (SEnterWorld)_o1_;
			if (!mydata.equals(_o_.mydata)) return false;
			if (!gameregion.equals(_o_.gameregion)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += mydata.hashCode();
		_h_ += gameregion.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(mydata).append(",");
		// The region appears only as its length, so the default empty string prints as T0.
		_sb_.append("T").append(gameregion.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
