/*
 * Client request to sweep a pagoda layer. The only payload is the layer number, written and read
 * as a single int, and process() hands it to PSweep for the role bound to the sending connection.
 * The validator always passes, so marshal and unmarshal never throw VerifyError here.
 */
package ares.logic.activity.pagoda;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/** 扫荡 */
public class CSweep extends __CSweep__ {
	public final static int PROTOCOL_TYPE = 4402471;

	// 第几层通过
	public int layer; 
	
	@Override
	protected void process() {
		// Resolves the role from the link the protocol arrived on. A result of 0 or below means no
		// online role, and the request is dropped without a reply.
		final long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0)
			return;
		
		// All checks and rewards happen inside PSweep; nothing is validated here, not even the
		// layer range.
		new PSweep(roleId, layer).submit();
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	public CSweep() {
	}
	
	public CSweep(int _layer_) {
		this.layer = _layer_;
	}
	
	public final boolean _validator_() {
		boolean _done_ = true;
		return _done_;
	}
	
	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (false == this._validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(layer);
		return _os_;
	}
	
	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		layer = _os_.unmarshal_int();
		if (false == this._validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}
	
	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof CSweep) {
			CSweep _o_ = (CSweep)_o1_;
			if (layer != _o_.layer) return false;
			return true;
		}
		return false;
	}
	
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += layer;
		return _h_;
	}
	
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(layer).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
	
	public int compareTo(CSweep _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		_c_ = layer - _o_.layer;
		if (0 != _c_) return _c_;
		return _c_;
	}
}
