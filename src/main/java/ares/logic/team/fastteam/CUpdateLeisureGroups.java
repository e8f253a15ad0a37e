/*
 * Decodes a client request carrying a list of group ids and stores it for the sending role.
 * process resolves the role id through Onlines and drops the request when the id is not positive.
 * Otherwise it submits an xdb.Procedure that passes the role's PropRole and the groups list to
 * LeisureRoles.updateLeisureData. The list is encoded as a compact count followed by each int.
 */
package ares.logic.team.fastteam;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.LinkedList;

/**
 * 修改排除自动匹配的字表列表
 *
 */
public class CUpdateLeisureGroups extends __CUpdateLeisureGroups__
{
	public static final int PROTOCOL_TYPE = 4394423;

	public LinkedList<Integer> groups;

	@Override
	protected void process() 
	{
		long roleid = Onlines.getInstance().findRoleid(this);
		
		if(roleid <= 0) return;
		// The update runs inside a submitted procedure, not in this call; the anonymous class
		// captures roleid and reads the groups field when it runs.
		new xdb.Procedure() {
			@Override
			protected boolean process() throws Exception {
				LeisureRoles.getLeisureRoles().updateLeisureData(ares.logic.PropRole.getPropRole(roleid, false), groups);
				return true;
			}
		}.submit();
		
		
		
	}

	@Override
	public int getType() 
	{
		return PROTOCOL_TYPE;
	}

	public CUpdateLeisureGroups() 
	{
		groups = new LinkedList<Integer>();
	}

	public CUpdateLeisureGroups(LinkedList<Integer> _groups_) 
	{
		this.groups = _groups_;
	}

	public final boolean _validator_() 
	{
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) 
	{
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		_os_.compact_uint32(groups.size());
		for (Integer _v_ : groups) 
		{
			_os_.marshal(_v_.intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
	{
		// Ids are appended to groups, so decode into a fresh instance whose list the constructor
		// left empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) 
		{
			int _v_ = _os_.unmarshal_int();
			groups.add(Integer.valueOf(_v_));
		}
		if (!_validator_()) 
		{
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) 
	{
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUpdateLeisureGroups) 
		{
			CUpdateLeisureGroups _o_ = (CUpdateLeisureGroups)_o1_;
			if (!groups.equals(_o_.groups)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() 
	{
		int _h_ = 0;
		_h_ += groups.hashCode();
		return _h_;
	}

	@Override
	public String toString() 
	{
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(groups).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
