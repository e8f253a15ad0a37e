/*
 * Carries one season ranklist for the role reqroleid and hands it to ShuShanPKManager when
 * processed. Unlike the flat messages beside it, its body nests a ShuShanPKSeasonRanklist.
 * Validation, encoding, equality and hashing therefore all pass through that object after pktype
 * and reqroleid.
 */
package cross.rsp.activity;

import ares.logic.cross.activity.shushanpk.ShuShanPKManager;
import ares.logic.cross.activity.shushanpk.ShuShanPKSeasonRanklist;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A season's ranklist from the cross server, for the role reqroleid that asked for it.
 */
public class CSShuShanPKSeasonRanklist extends __CSShuShanPKSeasonRanklist__
{
	public static final int PROTOCOL_TYPE = 4457808;

	protected void process()
	{
		ShuShanPKManager.process(this);
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int pktype;
	public long reqroleid;
	public ShuShanPKSeasonRanklist ranklist;

	public CSShuShanPKSeasonRanklist()
	{
		// The no-argument constructor creates an empty ranklist so that unmarshal has an object to
		// fill in place.
		ranklist = new ShuShanPKSeasonRanklist();
	}

	public CSShuShanPKSeasonRanklist(int _pktype_, long _reqroleid_, ShuShanPKSeasonRanklist _ranklist_)
	{
		pktype = _pktype_;
		reqroleid = _reqroleid_;
		ranklist = _ranklist_;
	}

	/**
	 * The message is valid only if its ranklist is. A null ranklist makes this throw a
	 * NullPointerException, so the three-argument constructor needs a non-null list.
	 */
	public final boolean _validator_()
	{
		if (!ranklist._validator_()) return false;
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(pktype);
		_os_.marshal(reqroleid);
		_os_.marshal(ranklist);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		pktype = _os_.unmarshal_int();
		reqroleid = _os_.unmarshal_long();
		// Decodes into the existing ranklist rather than building a new one, after the two plain
		// fields.
		ranklist.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSShuShanPKSeasonRanklist) {
			CSShuShanPKSeasonRanklist _o_ = (CSShuShanPKSeasonRanklist)_o1_;
			if (pktype != _o_.pktype) return false;
			if (reqroleid != _o_.reqroleid) return false;
			if (!ranklist.equals(_o_.ranklist)) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += pktype;
		_h_ += (int)reqroleid;
		_h_ += ranklist.hashCode();
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(reqroleid).append(",");
		_sb_.append(ranklist).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
