/*
 * Passes a new limit, maxnum, to setMaxShowNum on the role found by roleid, and ignores ids that
 * have no role in RoleManager. Encoding writes the long id and then the int limit, and decoding
 * reads them in that same order. Equality, hashing and ordering all use both fields, comparing the
 * id first.
 */
package ares.maplogic.role;

import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class GSetMaxShowRoleNum extends __GSetMaxShowRoleNum__
{
	public static final int PROTOCOL_TYPE = 4335393;
	public long roleid;
	public int maxnum;

	protected void process()
	{
		Role role = RoleManager.getInstance().getRoleById(this.roleid);
		if(null == role)
			return;
		
		// maxnum is passed on as received; the validator accepts every value, so any range rule is
		// left to setMaxShowNum.
		role.setMaxShowNum(maxnum);
	}

	@Override
	public int getType()
	{
		return PROTOCOL_TYPE;
	}

 	public GSetMaxShowRoleNum()
	{
	}

	public GSetMaxShowRoleNum(long _roleid_, int _maxnum_)
	{
		this.roleid = _roleid_;
		this.maxnum = _maxnum_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_)
	{
		if (!_validator_())
			throw new VerifyError("validator failed");

		_os_.marshal(roleid);
		_os_.marshal(maxnum);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		roleid=_os_.unmarshal_long();
		maxnum=_os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");

		return _os_;
	}

	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof GSetMaxShowRoleNum)
		{
			GSetMaxShowRoleNum _o_ = (GSetMaxShowRoleNum)_o1_;
			if (roleid != _o_.roleid) return false;
			if (maxnum != _o_.maxnum) return false;
			return true;
		}
		return false;
	}

	public int hashCode()
	{
		int _h_ = 0;
		_h_ += (int)roleid;
		_h_ += maxnum;
		return _h_;
	}

	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(maxnum).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GSetMaxShowRoleNum _o_)
	{
		if (_o_ == this) return 0;
		int _c_ = 0;
		// Ordering uses the sign of the id difference first and falls back to the raw maxnum
		// difference; for example, equal ids with maxnum 10 and 3 give 7.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) return _c_;
		_c_ = maxnum - _o_.maxnum;
		if (0 != _c_) return _c_;
		return _c_;
	}

}
