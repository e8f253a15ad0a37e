/*
 * Client request, sent once the break has been confirmed, that carries a target role id and a
 * panel type. process checks the sender and the type, then hands the work to a PBreakRelation
 * procedure. Fields are marshalled roleid first, then paneltype, and unmarshal reads them back in
 * that order.
 */
package ares.logic.friends.shitu;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * 真正的进行拆师操作,确认过了.
 *
 */
public class CTrueBreakShituRelation
extends __CTrueBreakShituRelation__ {
	
	public static final int PROTOCOL_TYPE = 4399526;

	/**
	 * 拆对应徒弟或者师父的角色ID
	 */
	public long roleid;
	
	//3,师父
	//4,徒弟
	public int paneltype;

	protected void process() {
		final long selfRoleId = Onlines.getInstance().findRoleid(this);
		if (selfRoleId < 0) {
			return;
		}
		// Only panel types 3 and 4 are acted on; any other value is ignored without a reply.
		if (paneltype != 3 && paneltype != 4) {
			return;
		}
		
		// paneltype 4 makes PBreakRelation treat the sender as the master and roleid as the
		// disciple, while 3 makes the sender the disciple and roleid the master.
		new PBreakRelation(selfRoleId, roleid, 
				paneltype == 4).submit();
	}
	
	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CTrueBreakShituRelation(long _roleid_, int _paneltype_) {
		roleid = _roleid_;
		paneltype = _paneltype_;
	}

	public CTrueBreakShituRelation() {
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(roleid);
		_os_.marshal(paneltype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		paneltype = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CTrueBreakShituRelation) {
			CTrueBreakShituRelation _o_ = (CTrueBreakShituRelation) _o1_;
			if (roleid != _o_.roleid) {
				return false;
			}
			if (paneltype != _o_.paneltype) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += roleid;
		_h_ += paneltype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(paneltype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CTrueBreakShituRelation _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_) {
			return _c_;
		}
		// Ties on roleid fall back to the plain int difference of paneltype.
		_c_ = paneltype - _o_.paneltype;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}

}
