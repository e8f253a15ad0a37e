/*
 * Handles a mount going up a stage the same way as a plain mount change: the role's shown mount is
 * replaced and those who see the role get its refreshed basics. It differs from GNotifyZuoqi only
 * in its protocol type.
 */
package ares.maplogic.zuoqi;

import ares.logic.move.SAddUserScreen;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import ares.maplogic.showzuoqiinfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * The shown mount of a role went up a stage: those who see it get its refreshed basics.
 */
public class GNotifyZuoqiUpStage extends __GNotifyZuoqiUpStage__ {
	public static final int PROTOCOL_TYPE = 4337378;

	public long roleid;
	public showzuoqiinfo zuoqiinfo;

	/**
	 * Ignores roles that are not on this map; setting the mount first means the basics in the
	 * message carry the new stage.
	 */
	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (null == role)
			return;
		role.setMyZuoqiInfo(zuoqiinfo);
		SAddUserScreen snd = new SAddUserScreen();
		snd.rolelist.add(role.getRoleBasic());
		role.sendWhoSeeMe(snd);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * The default mount value must exist before unmarshal, which reads into this object instead of
	 * making a new one.
	 */
	public GNotifyZuoqiUpStage() {
		zuoqiinfo = new showzuoqiinfo();
	}

	public GNotifyZuoqiUpStage(long _roleid_, showzuoqiinfo _zuoqiinfo_) {
		this.roleid = _roleid_;
		this.zuoqiinfo = _zuoqiinfo_;
	}

	/**
	 * Delegates to the mount data's check; a failure makes marshal or unmarshal throw VerifyError.
	 */
	public final boolean _validator_() {
		if (!zuoqiinfo._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// Wire order is roleid, then zuoqiinfo, and unmarshal matches it.
		_os_.marshal(roleid);
		_os_.marshal(zuoqiinfo);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		zuoqiinfo.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GNotifyZuoqiUpStage) {
			GNotifyZuoqiUpStage _o_ = (GNotifyZuoqiUpStage) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (!zuoqiinfo.equals(_o_.zuoqiinfo))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Sum of the low 32 bits of roleid and the mount data's hash.
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += zuoqiinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(zuoqiinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(GNotifyZuoqiUpStage _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		// Ties on roleid fall through to the mount data's own ordering.
		_c_ = zuoqiinfo.compareTo(_o_.zuoqiinfo);
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
