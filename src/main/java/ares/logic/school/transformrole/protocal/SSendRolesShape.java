/*
 * Server reply that maps role ids to shape values; CGetRolesShape fills it. process does nothing
 * here. On the wire it is a compact count, then for each entry a long role id followed by an int
 * shape.
 */
package ares.logic.school.transformrole.protocal;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

/**
 * 角色当前形象
 */
public class SSendRolesShape extends __SSendRolesShape__ {

	public static final int PROTOCOL_TYPE = 4400423;

	protected void process() {
	}

    @Override
    public int getType() { return 4400423; }

	public HashMap<Long, Integer> roleid2shape;

	public SSendRolesShape()
	{
		roleid2shape = new HashMap<Long, Integer>();
	}

	public SSendRolesShape(HashMap<Long, Integer> _roleid2shape_)
	{
		this.roleid2shape=_roleid2shape_;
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
		// Entries follow HashMap iteration order, so their sequence in the bytes is not fixed;
		// only the set of pairs carries meaning.
		_os_.compact_uint32(roleid2shape.size());
		for (Map.Entry<Long, Integer> _e : roleid2shape.entrySet()) {
			_os_.marshal(_e.getKey().longValue());
			_os_.marshal(_e.getValue().intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			long _k_;
			_k_ = _os_.unmarshal_long();
			int _v_;
			_v_ = _os_.unmarshal_int();
			// If a role id repeats in the stream, the last shape read wins. Entries already in the
			// map stay unless a read key overwrites them.
			roleid2shape.put(_k_,_v_);
		}
		if(!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_)
	{
		if (_o1_ == this) return true;
		if(_o1_ instanceof SSendRolesShape)
		{
			SSendRolesShape _o_ = (SSendRolesShape)_o1_;
			if(!this.roleid2shape.equals(_o_.roleid2shape)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode()
	{
		int _h_=0;
		_h_+=this.roleid2shape.hashCode();
		return _h_;
	}

	@Override
	public String toString()
	{
		StringBuilder _sb_=new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid2shape).append(",");

		_sb_.append(")");
		return _sb_.toString();
	}

}
