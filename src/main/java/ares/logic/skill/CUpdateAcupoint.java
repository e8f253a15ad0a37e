/*
 * Carries a map of int keys to int values from a client and, when processed, passes it with the
 * sender's role id to a PAcupointWithValidProc that is submitted for execution. The wire form is a
 * compact count followed by one key and one value int per entry.
 */
package ares.logic.skill;

import ares.logic.util.CommonUtil;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.Map;

public class CUpdateAcupoint extends __CUpdateAcupoint__ {
	public static final int PROTOCOL_TYPE = 4397616;
	public HashMap<Integer, Integer> acupoints;
	
	protected void process() {
		final long roleId = Onlines.getInstance().findRoleid(this);
		// Requests from a role id of 0 or below and empty maps are dropped without a reply.
		if (roleId <= 0) return;
		
		if (CommonUtil.isEmpty(acupoints)) return;
		
		new PAcupointWithValidProc(roleId, acupoints).submit();
	}
	@Override
	public int getType() {
		return CUpdateAcupoint.PROTOCOL_TYPE;
	}
	public boolean canCross() {
		return true;
	}

	public CUpdateAcupoint() {
		acupoints = new HashMap<Integer, Integer>();
	}

	public CUpdateAcupoint(HashMap<Integer, Integer> _acupoints_) {
		acupoints = _acupoints_;
	}

	public final boolean _validator_()
	{
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!this._validator_())
		{
			throw new VerifyError("validator failed");
		}
		// HashMap iteration order is not fixed, so the same map can write its pairs in a different
		// byte order; unmarshal does not depend on that order.
		_os_.compact_uint32(acupoints.size());
		for (Map.Entry<Integer,Integer> _e_ : acupoints.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Entries are added to the existing map without clearing it, and a repeated key keeps the
		// value read last.
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			int _k_;
			_k_ = _os_.unmarshal_int();
			int _v_;
			_v_ = _os_.unmarshal_int();
			acupoints.put(_k_, _v_);
		}
		if (!this._validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CUpdateAcupoint) {
			CUpdateAcupoint _o_ = (CUpdateAcupoint)_o1_;
			if (!acupoints.equals(_o_.acupoints))
			{
				return false;
			}
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += acupoints.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(acupoints).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
