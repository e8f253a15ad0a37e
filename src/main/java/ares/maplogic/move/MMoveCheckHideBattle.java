/*
 * Reports how far a role walked and which battle config applies. process looks the role up in
 * RoleManager and, if it is found, passes the role, roadlen, the current wall-clock time in
 * milliseconds and conf to SceneBattle.process. Serialization and the value methods cover all five
 * fields in declaration order: three longs, then two ints.
 */
package ares.maplogic.move;

import ares.logic.map.Role;
import ares.logic.map.RoleManager;
import ares.logic.map.SceneBattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * A role walked roadlen in an area with battle config conf: the game logic checks whether a
 * patrol, hang-up or hidden battle starts.
 */
public class MMoveCheckHideBattle extends __MMoveCheckHideBattle__ {
	public static final int PROTOCOL_TYPE = 4329435;

	public long roleid;
	public long sceneid;
	public long ownerid;
	public int roadlen;
	public int conf;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		// An id that RoleManager does not know ends processing with no battle check and no error.
		if (null == role)
			return;
		// The time is taken when the message is processed, not when the walk happened, and
		// SceneBattle.process gets it as its third argument.
		SceneBattle.process(role, roadlen, System.currentTimeMillis(), conf);
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MMoveCheckHideBattle() {
	}

	public MMoveCheckHideBattle(long _roleid_, long _sceneid_, long _ownerid_, int _roadlen_, int _conf_) {
		this.roleid = _roleid_;
		this.sceneid = _sceneid_;
		this.ownerid = _ownerid_;
		this.roadlen = _roadlen_;
		this.conf = _conf_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(sceneid);
		_os_.marshal(ownerid);
		_os_.marshal(roadlen);
		_os_.marshal(conf);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// Reads in the same order marshal writes: roleid, sceneid and ownerid as longs, then
		// roadlen and conf as ints.
		roleid = _os_.unmarshal_long();
		sceneid = _os_.unmarshal_long();
		ownerid = _os_.unmarshal_long();
		roadlen = _os_.unmarshal_int();
		conf = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MMoveCheckHideBattle) {
			MMoveCheckHideBattle _o_ = (MMoveCheckHideBattle) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (sceneid != _o_.sceneid)
				return false;
			if (ownerid != _o_.ownerid)
				return false;
			if (roadlen != _o_.roadlen)
				return false;
			if (conf != _o_.conf)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Adds the low 32 bits of each long to the ints; e.g. roleid 10, sceneid 20, ownerid 0,
		// roadlen 300 and conf 2 give 332.
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += (int) sceneid;
		_h_ += (int) ownerid;
		_h_ += roadlen;
		_h_ += conf;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(ownerid).append(",");
		_sb_.append(roadlen).append(",");
		_sb_.append(conf).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(MMoveCheckHideBattle _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(sceneid - _o_.sceneid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(ownerid - _o_.ownerid);
		if (0 != _c_)
			return _c_;
		_c_ = roadlen - _o_.roadlen;
		if (0 != _c_)
			return _c_;
		_c_ = conf - _o_.conf;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
