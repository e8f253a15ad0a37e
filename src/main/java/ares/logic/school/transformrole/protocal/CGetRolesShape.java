/*
 * Client request for the current shapes of a list of roles. process checks the sender and the
 * list, then runs a Procedure that reads each role's shape from Properties. The valid shapes are
 * collected into an SSendRolesShape that goes back to the sender. On the wire the role ids are a
 * compact count followed by one long per id.
 */
package ares.logic.school.transformrole.protocal;

import ares.log.Module;
import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

import xdb.Procedure;

import xtable.Properties;

/**
 * 获得角色当前形象协议
 */
public class CGetRolesShape extends __CGetRolesShape__ {

	public static final int PROTOCOL_TYPE = 4400422;

	
	protected void process() {
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		// No reply at all is sent when the list is empty, as reported by CommonUtil.isEmpty.
		if (CommonUtil.isEmpty(roleids)) {
			return;
		}
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				SSendRolesShape send = new SSendRolesShape();
				// Duplicate ids in the request collapse into one map entry in the reply.
				for (Long friend : roleids) {
					Integer shape = Properties.selectShape(friend);
					// Missing or non-positive shapes are logged and left out, so the reply can
					// hold fewer entries than were asked for.
					if (shape != null && shape > 0) {
						send.roleid2shape.put(friend, shape);
					} else {
						Module.logger.error("CGetRolesShape 角色id非法! roleId=" + roleId + ", friend=" + friend + ", shape=" + shape);
					}
				}
				// The reply is addressed to the requesting role, not to the roles whose shapes
				// were read.
				psendWhileCommit(roleId, send);
				return true;
			}
		}.submit();

	}

    @Override
    public int getType() { return 4400422; }

	public LinkedList<Long> roleids;

	public CGetRolesShape()
	{
		roleids = new LinkedList<Long>();
	}

	public CGetRolesShape(LinkedList<Long> _roleids_)
	{
		this.roleids=_roleids_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_)
	{
		if(!_validator_())
			throw new VerifyError("validator failed");

		_os_.compact_uint32(roleids.size());
		for (Long _v : roleids) {
			_os_.marshal(_v.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		// Ids are appended to whatever roleids already holds; with the default constructor that
		// list starts empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v;
			_v = _os_.unmarshal_long();
			this.roleids.add(_v);
		}
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if(_o1_ instanceof CGetRolesShape)
		{
			CGetRolesShape _o_ = (CGetRolesShape)_o1_;
			if(!this.roleids.equals(_o_.roleids)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_=0;
		_h_+=this.roleids.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_=new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleids).append(",");

		_sb_.append(")");
		return _sb_.toString();
	}
}
