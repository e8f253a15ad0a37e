/*
 * Carries a match cancel for the team led by leaderid, with pktype and a reason code, and hands it
 * to ShuShanPKManager when processed. marshal writes pktype, leaderid and reason, and unmarshal
 * reads them back in that order, so the two must change together. _validator_ always returns true,
 * so encoding and decoding never raise VerifyError.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The match server cancelled the match of the team of leaderid; reason 2 is the activity's end.
 */
public class MSShuShanPKCancelMatch extends __MSShuShanPKCancelMatch__
{
	public static final int PROTOCOL_TYPE = 4457802;

	protected void process()
	{
		ShuShanPKManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int pktype;
	public long leaderid;
	/**
	 * The code is only carried here; the handler decides what each value means.
	 */
	public int reason;

	public MSShuShanPKCancelMatch()
	{
	}

	public MSShuShanPKCancelMatch(int _pktype_, long _leaderid_, int _reason_)
	{
		pktype = _pktype_;
		leaderid = _leaderid_;
		reason = _reason_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(pktype);
		_os_.marshal(leaderid);
		_os_.marshal(reason);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pktype = _os_.unmarshal_int();
		leaderid = _os_.unmarshal_long();
		reason = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof MSShuShanPKCancelMatch) {
			MSShuShanPKCancelMatch _o_ = (MSShuShanPKCancelMatch)_o1_;
			if (pktype != _o_.pktype) return false;
			if (leaderid != _o_.leaderid) return false;
			if (reason != _o_.reason) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += pktype;
		// The hash sums the fields with int wrap-around and uses only the low 32 bits of leaderid:
		// pktype 1, leaderid 7 and reason 2 give 10.
		_h_ += (int)leaderid;
		_h_ += reason;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(leaderid).append(",");
		_sb_.append(reason).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
