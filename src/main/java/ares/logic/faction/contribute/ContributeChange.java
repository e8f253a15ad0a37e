/*
 * Pairs a one-byte freshtype with the Contribute record it applies to. marshal writes the byte and
 * then the nested record, and unmarshal reads the byte and fills the record it already holds.
 * Validity, equality and hashing pass through to the nested Contribute.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class ContributeChange implements Marshal{
	public byte freshtype;
	public Contribute changedata;

	/**
	 * A non-null changedata is needed because unmarshal fills this object in place and does not
	 * create a new one.
	 */
	public ContributeChange()
	{
		changedata = new Contribute();
	}

	public ContributeChange(byte _freshtype_, Contribute _changedata_)
	{
		super();
		this.freshtype = _freshtype_;
		this.changedata = _changedata_;
	}

	/**
	 * Valid only if the nested Contribute is valid; Contribute's check always returns true.
	 */
	public final boolean _validator_()
	{
		if (!changedata._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		_os_.marshal(this.freshtype);
		_os_.marshal(this.changedata);
		return _os_;
	}

	/**
	 * Overwrites the fields of the existing changedata, so a Contribute passed to the constructor
	 * is changed by reading into this object.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.freshtype = _os_.unmarshal_byte();
		this.changedata.unmarshal(_os_);
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof ContributeChange)
		{
			ContributeChange _o_ = (ContributeChange)_o1_;
			if (this.freshtype != _o_.freshtype) return false;
			if (!this.changedata.equals(_o_.changedata)) return false;
			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		// The byte is sign-extended, so a freshtype of -1 adds -1 to the hash.
		_h_ += this.freshtype;
		_h_ += this.changedata.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.freshtype).append(",");
		_sb_.append(this.changedata).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
