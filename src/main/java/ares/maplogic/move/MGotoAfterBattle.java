/*
 * Holds a role, a target scene, x/y/z coordinates and a gototype. process hands
 * PSetBattleEndProcedure the role id and an inner Procedure whose body calls
 * Transfer.justGotoWhileCommit with all six fields. The inner procedure is passed on, not
 * submitted here, so PSetBattleEndProcedure decides when it runs. The wire form is the six fields
 * in declaration order, two longs then four ints, and unmarshal reads them back in exactly that
 * order.
 */
package ares.maplogic.move;

import ares.logic.battle.PSetBattleEndProcedure;
import ares.logic.map.Transfer;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Procedure;

/**
 * A role in battle was asked to go somewhere: it goes once its battle is over.
 */
public class MGotoAfterBattle extends __MGotoAfterBattle__ {
	public static final int PROTOCOL_TYPE = 4329434;

	public long roleid;
	public long sceneid;
	public int x;
	public int y;
	public int z;
	public int gototype;

	protected void process() {
		new PSetBattleEndProcedure(roleid, new Procedure() {
			@Override
			protected boolean process() {
				// The inner procedure's result is whatever justGotoWhileCommit returns, so a false
				// from the transfer is this procedure's false.
				return Transfer.justGotoWhileCommit(roleid, sceneid, x, y, z, gototype);
			}
		}).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public MGotoAfterBattle() {
	}

	/**
	 * The arguments map one to one onto the fields, with no checking, since _validator_ always
	 * returns true.
	 */
	public MGotoAfterBattle(long _roleid_, long _sceneid_, int _x_, int _y_, int _z_, int _gototype_) {
		this.roleid = _roleid_;
		this.sceneid = _sceneid_;
		this.x = _x_;
		this.y = _y_;
		this.z = _z_;
		this.gototype = _gototype_;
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
		_os_.marshal(x);
		_os_.marshal(y);
		_os_.marshal(z);
		_os_.marshal(gototype);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		sceneid = _os_.unmarshal_long();
		x = _os_.unmarshal_int();
		y = _os_.unmarshal_int();
		z = _os_.unmarshal_int();
		gototype = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof MGotoAfterBattle) {
			MGotoAfterBattle _o_ = (MGotoAfterBattle) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (sceneid != _o_.sceneid)
				return false;
			if (x != _o_.x)
				return false;
			if (y != _o_.y)
				return false;
			if (z != _o_.z)
				return false;
			if (gototype != _o_.gototype)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Adds each field's int value, with longs cut to their low 32 bits; e.g. roleid 5, sceneid
		// 7, x 1, y 2, z 3 and gototype 0 give 18.
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += (int) sceneid;
		_h_ += x;
		_h_ += y;
		_h_ += z;
		_h_ += gototype;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(x).append(",");
		_sb_.append(y).append(",");
		_sb_.append(z).append(",");
		_sb_.append(gototype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(MGotoAfterBattle _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Fields compare in declaration order and the first difference decides; the long fields go
		// through Long.signum so the result fits an int.
		_c_ = Long.signum(roleid - _o_.roleid);
		if (0 != _c_)
			return _c_;
		_c_ = Long.signum(sceneid - _o_.sceneid);
		if (0 != _c_)
			return _c_;
		_c_ = x - _o_.x;
		if (0 != _c_)
			return _c_;
		_c_ = y - _o_.y;
		if (0 != _c_)
			return _c_;
		_c_ = z - _o_.z;
		if (0 != _c_)
			return _c_;
		_c_ = gototype - _o_.gototype;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
