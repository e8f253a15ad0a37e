/*
 * Holds a user id and a role id for a registration result. marshal writes userid then roleid, and
 * unmarshal reads them in the same order. process does nothing, so an instance that arrives is
 * decoded and then has no effect here.
 */
package cross.rsp.login;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The cross server registered the role roleid of the user userid.
 */
public class CSRegisterRole extends __CSRegisterRole__
{
	public static final int PROTOCOL_TYPE = 4457550;

	protected void process()
	{
		// Nothing to do on this side: the message is only sent from here.
	}

	public int getType()
	{
		return PROTOCOL_TYPE;
	}

	public int userid;
	public long roleid;

	public CSRegisterRole()
	{
	}

	public CSRegisterRole(int _userid_, long _roleid_)
	{
		userid = _userid_;
		roleid = _roleid_;
	}

	/**
	 * Always returns true, so the VerifyError checks in marshal and unmarshal never fire.
	 */
	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(userid);
		_os_.marshal(roleid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		userid = _os_.unmarshal_int();
		roleid = _os_.unmarshal_long();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSRegisterRole) {
			CSRegisterRole _o_ = (CSRegisterRole)_o1_;
			if (userid != _o_.userid) return false;
			if (roleid != _o_.roleid) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += userid;
		// The hash adds userid to the low 32 bits of roleid with int wrap-around: userid 10 and
		// roleid 20 give 30.
		_h_ += (int)roleid;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(userid).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
