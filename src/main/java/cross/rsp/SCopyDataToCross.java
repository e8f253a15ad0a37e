/*
 * Carries a long dataid, a table name string and two raw byte buffers, keydata and valuedata, as
 * protocol type 4456651, and passes received instances to CrossManager.process. marshal writes the
 * long, a UTF-16LE string and then the two Octets in that order, and unmarshal reads them back in
 * the same sequence. The no-argument constructor fills every reference field so that equals,
 * hashCode and toString can run on a fresh instance.
 */
package cross.rsp;

import ares.logic.cross.CrossManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

public class SCopyDataToCross extends __SCopyDataToCross__
{
	public static final int PROTOCOL_TYPE = 4456651;

	protected void process()
	{
		CrossManager.process(this);
	}

	public int getType()
	{
		return 4456651;
	}

	public long dataid;
	public String tablename;
	/**
	 * Both buffers arrive already encoded. This message only moves their bytes, and equality
	 * compares them through Octets.equals.
	 */
	public Octets keydata;
	public Octets valuedata;

	public SCopyDataToCross(long _dataid_, String _tablename_, Octets _keydata_, Octets _valuedata_)
	{
		dataid = _dataid_;
		tablename = _tablename_;
		keydata = _keydata_;
		valuedata = _valuedata_;
	}

	public SCopyDataToCross()
	{
		tablename = "";
		keydata = new Octets();
		valuedata = new Octets();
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
		_os_.marshal(tablename, "UTF-16LE");
		_os_.marshal(keydata);
		_os_.marshal(valuedata);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		dataid = _os_.unmarshal_long();
		tablename = _os_.unmarshal_String("UTF-16LE");
		keydata = _os_.unmarshal_Octets();
		valuedata = _os_.unmarshal_Octets();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SCopyDataToCross) {
			SCopyDataToCross _o_ = (SCopyDataToCross)_o1_;
			if (dataid != _o_.dataid) return false;
			if (!tablename.equals(_o_.tablename)) return false;
			if (!keydata.equals(_o_.keydata)) return false;
			if (!valuedata.equals(_o_.valuedata)) return false;
			return true;
		} else
			return false;
	}

	/**
	 * Sums the four parts into an int. dataid is narrowed by the +=, so only its low 32 bits
	 * contribute.
	 */
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += dataid;
		_h_ += tablename.hashCode();
		_h_ += keydata.hashCode();
		_h_ += valuedata.hashCode();
		return _h_;
	}

	/**
	 * Prints the id and only the lengths of the rest: dataid 9, table "role", an 8-byte key and a
	 * 120-byte value give (9,T4,B8,B120,).
	 */
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(dataid).append(",");
		_sb_.append("T").append(tablename.length()).append(",");
		_sb_.append("B").append(keydata.size()).append(",");
		_sb_.append("B").append(valuedata.size()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
