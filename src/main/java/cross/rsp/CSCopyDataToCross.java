/*
 * Carries one long dataid as protocol type 4456652 and hands received instances to
 * CrossManager.process. The id is encoded as a single long. Equality, hash and comparison all use
 * only that field.
 */
package cross.rsp;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class CSCopyDataToCross extends __CSCopyDataToCross__
{
	public static final int PROTOCOL_TYPE = 4456652;

	protected void process()
	{
		CrossManager.process(this);
	}

	public int getType()
	{
		return 4456652;
	}

	public long dataid;

	public CSCopyDataToCross(long _dataid_)
	{
		dataid = _dataid_;
	}

	public CSCopyDataToCross()
	{
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(dataid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		dataid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSCopyDataToCross) {
			CSCopyDataToCross _o_ = (CSCopyDataToCross)_o1_;
			if (dataid != _o_.dataid) return false;
			return true;
		} else
			return false;
	}

	/**
	 * Adding the long to an int through += narrows the result to int, keeping only its low 32
	 * bits; for example dataid 4294967297 (2^32 + 1) hashes to 1.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += dataid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(dataid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Reduces the long difference to -1, 0 or 1 with Long.signum, so dataid 10 against 4 returns 1
	 * rather than 6.
	 */
	public int compareTo(CSCopyDataToCross _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = Long.signum(this.dataid - _o_.dataid);
		if (0 != _c_) return _c_;
		return _c_;
	}
}
