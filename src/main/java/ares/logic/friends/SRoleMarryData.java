/*
 * Holds a marrystatus int, another role's id and that role's name as one message. marshal moves
 * them through an OctetsStream in the order int, long, UTF-16LE string, and unmarshal reads them
 * back in that order. The three constants give names to the values 0, 1 and 2. _validator_ always
 * returns true, however, so any int is written and read unchanged.
 */
package ares.logic.friends;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SRoleMarryData extends __SRoleMarryData__
{
	public static final int PROTOCOL_TYPE = 4399493;
	public static final int SINGLE = 0;
	public static final int ENGAGE = 1;
	public static final int MARRY = 2;
	public int marrystatus;
	public long otherroleid;
	public String othername;
	protected void process()
	{
	}
	public int getType()
	{
		return PROTOCOL_TYPE;
	}
	/**
	 * othername starts as "" because equals, hashCode and toString call methods on it.
	 */
	public SRoleMarryData()
	{
		othername="";
	}
	public SRoleMarryData(int _marrystatus_, long _otherroleid_, String _othername_)
	{
		marrystatus = _marrystatus_;
		otherroleid = _otherroleid_;
		othername = _othername_;
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(marrystatus);
		_os_.marshal(otherroleid);
		_os_.marshal(othername, "UTF-16LE");
		return _os_;
	}
	/**
	 * If a read throws MarshalException, the fields read before it keep their new values.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		marrystatus = _os_.unmarshal_int();
		otherroleid = _os_.unmarshal_long();
		othername = _os_.unmarshal_String("UTF-16LE");
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof SRoleMarryData)
		{
			SRoleMarryData _o_ = (SRoleMarryData)_o1_;
			if (marrystatus != _o_.marrystatus) return false;
			if (otherroleid != _o_.otherroleid) return false;
			if (!othername.equals(_o_.othername)) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)marrystatus;
		// The cast keeps the low 32 bits of otherroleid. For example, status 2, id 10 and name "A"
		// give a hash of 2 + 10 + 65 = 77.
		_h_ += (int)otherroleid;
		_h_ += othername.hashCode();
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(marrystatus).append(",");
		_sb_.append(otherroleid).append(",");
		_sb_.append("T").append(othername.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
