/*
 * Client request for another role's shared colour project, named by targetroleid. process resolves
 * the asker's role, then in a transaction checks that the target has a Properties record. It then
 * sends the target's personal space colour data to the asker through CommonUtil.sendProtocol.
 */
package ares.logic;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

import xtable.Properties;

/**
 * Asks for the colour project a role shares in its personal space.
 */
public class CGetShareColorProject extends __CGetShareColorProject__
{
	public static final int PROTOCOL_TYPE = 4390949;
	// tag_property_def_begin
	public long                targetroleid;
	// tag_property_def_end

	// tag_operate_def_begin
	protected void process()
	{
		// The asker is found from the link; a non-positive roleid means nothing is looked up or
		// sent.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid <= 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() {
				// A null level is the test for an unknown target. Returning false ends the
				// procedure before anything is sent, so such a request gets no answer.
				if (Properties.selectLevel(targetroleid) == null)
					return false;
				// getPersonalSpaceRole is called with true here. CSetAvatar and CPutDianZanGift,
				// which act on the sender's own space, pass false.
				CommonUtil.sendProtocol(roleid, PersonalSpaceRole.getPersonalSpaceRole(targetroleid, true).toColorProtocal());
				return true;
			}
		}.submit();
	}
	// tag_operate_def_end
	@Override
	public int getType()
	{
		// The literal must stay equal to PROTOCOL_TYPE.
		return 4390949;
	}
	public CGetShareColorProject()
	{
	}
	public CGetShareColorProject(long _targetroleid_)
	{
		this.targetroleid = _targetroleid_;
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
		_os_.marshal(targetroleid);
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		targetroleid = _os_.unmarshal_long();
		// validator
		if ( !_validator_() )
			throw new VerifyError("validator failed");
		return _os_;
	}
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CGetShareColorProject)
		{
			CGetShareColorProject _o_ = (CGetShareColorProject)_o1_;
			if ( targetroleid != _o_.targetroleid ) return false;
			return true;
		}
		return false;
	}
	public int hashCode()
	{
		int _h_ = 0;
		// Only the low 32 bits of targetroleid enter the hash.
		_h_ += (int)targetroleid;
		return _h_;
	}
	public String toString()
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(targetroleid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
