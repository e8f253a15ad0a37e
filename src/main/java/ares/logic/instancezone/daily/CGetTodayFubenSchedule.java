/*
 * Handles a client request for one instance zone's schedule for today. process maps the connection
 * to a role, then submits a Procedure that checks zoneid against the zone configs and only then
 * calls InstanceZonesRole.sendTodayFubenSchedule. The other methods carry the single int field on
 * the wire and compare instances by it.
 */
package ares.logic.instancezone.daily;

import ares.logic.instancezone.InstanceZonesRole;
import ares.logic.instancezone.Module;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import xdb.Procedure;

/**
 * Asks which bosses of instance zone zoneid still give awards today.
 */
public class CGetTodayFubenSchedule extends __CGetTodayFubenSchedule__ {
	public static final int PROTOCOL_TYPE = 4398820;

	/**
	 * Comes straight from the client, so it is looked up in the zone configs before it is used.
	 */
	public int zoneid;

	@Override
	protected void process() {
		// A negative roleid means the connection has no role, so the request is dropped without a
		// reply.
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new Procedure() {
			@Override
			protected boolean process() throws Exception {
				// An unknown zone makes the procedure return false, so no schedule is sent for an
				// id the configs lack.
				if (null == Module.getInstance().getInstanceZoneConfigs().get(zoneid)) {
					return false;
				}
				InstanceZonesRole.sendTodayFubenSchedule(roleid, zoneid);
				return true;
			}
		}.submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CGetTodayFubenSchedule() {
	}

	public CGetTodayFubenSchedule(int _zoneid_) {
		this.zoneid = _zoneid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The wire form is only zoneid as one int, and unmarshal reads it back the same way.
		_os_.marshal(zoneid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		zoneid = _os_.unmarshal_int();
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
		if (_o1_ instanceof CGetTodayFubenSchedule) {
			CGetTodayFubenSchedule _o_ = (CGetTodayFubenSchedule) _o1_;
			if (zoneid != _o_.zoneid) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += zoneid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(zoneid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CGetTodayFubenSchedule _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by the difference of zone ids, e.g. 7 against 3 gives 4, and equal ids give 0.
		_c_ = zoneid - _o_.zoneid;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
