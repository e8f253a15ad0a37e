/*
 * Answers a request for the account's roles. It reads the User record of the link's account, keeps
 * each listed role whose Properties row exists and is not deleted, and sends the result as
 * SRoleList along with the previously used role id.
 */
package ares.logic;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Dispatch;
import gnet.link.Onlines;

/**
 * Asks for the roles of the link's account; answered with SRoleList (the roles not deleted).
 */
public class CRoleList extends __CRoleList__
{
	public static final int PROTOCOL_TYPE = 4390913;

	// tag_operate_def_begin
	protected void process()
	{
		// The account comes from the link's Dispatch, so this works before any role has entered
		// the world.
		final int userid = ((Dispatch) getContext()).userid;
		SRoleList res = new SRoleList();
		// With no User record, res is still sent with its defaults: no roles and prevloginroleid
		// as SRoleList initialises it.
		xbean.User u = xtable.User.select(userid);
		if (null != u) {
			res.prevloginroleid = u.getPrevloginroleid();
			for (long rid : u.getIdlist()) {
				xbean.Properties prop = xtable.Properties.select(rid);
				// A role is listed only when its row exists and deletetime is 0. For example,
				// idlist [a, b, c] with b deleted sends roles a and c in idlist order.
				if (null != prop && prop.getDeletetime() == 0)
					res.roles.add(new RoleInfo(rid, prop.getRolename(), prop.getSchool(), prop.getShape(), prop.getLevel()));
			}
		}
		// One reply is always sent, even for an empty or missing account.
		Onlines.getInstance().sendResponse(this, res);
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		return 4390913;
	}
	public CRoleList()
	{
	}
	public final boolean _validator_()
	{
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_)
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CRoleList)
		{
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}
}
