/*
 * Carries one item id and, when processed, starts a contribution request for the role behind the
 * sending connection. The id travels as a single int through marshal and unmarshal. process maps
 * the connection to a role id and submits a PAskForContribute procedure with that role and the
 * item id.
 */
package ares.logic.faction.contribute;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CAskFactionContribute extends __CAskFactionContribute__ 
{
	public static final int PROTOCOL_TYPE = 4400113;

	public int askitemid;

	/**
	 * Role ids of zero or less, meaning the connection maps to no role, drop the request silently;
	 * otherwise a procedure is built from the role and askitemid and submitted.
	 */
	protected void process()
	{
		long roleID = Onlines.getInstance().findRoleid(this);
		if (roleID <= 0) return;
		PAskForContribute procedure = new PAskForContribute(roleID,askitemid);
		procedure.submit();
	}

	public int getType()
	{
		return 4400113;
	}

	public CAskFactionContribute()
	{
	}

	public CAskFactionContribute(int _askitemid_) {
		super();
		this.askitemid = _askitemid_;
	}

	/**
	 * Has no rules, so marshalling never throws VerifyError here.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_()) throw new VerifyError("validator failed");
		_os_.marshal(this.askitemid);
		return _os_;
	}

	/**
	 * Reads the single int written by marshal.
	 */
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		this.askitemid = _os_.unmarshal_int();
		if (!_validator_()) throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CAskFactionContribute)
		{
			CAskFactionContribute _o_ = (CAskFactionContribute)_o1_;
			if (this.askitemid != _o_.askitemid) return false;
			return true;
		}
		else return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += this.askitemid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.askitemid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders by item id through plain subtraction: 7 against 4 gives 3.
	 */
	public int compareTo(CAskFactionContribute _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = this.askitemid - _o_.askitemid;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
