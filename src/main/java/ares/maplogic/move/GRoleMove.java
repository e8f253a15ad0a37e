/*
 * Applies a server-driven move to an online role. It places the role at srcpos, sets destpos as
 * the current destination, and sends an SRoleMove with both points to the role and to those who
 * see it. The move is dropped when the role is absent, has no scene, or is in a scene other than
 * sceneid. Both points are Pos records that the message validates and unmarshals in place.
 */
package ares.maplogic.move;

import ares.logic.move.Pos;
import ares.logic.move.SRoleMove;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;
import ares.logic.scene.sPos.Position;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * Moves a role the game logic drives (the wedding parade) from srcpos toward destpos, and shows
 * the walk to those who see it.
 */
public class GRoleMove extends __GRoleMove__ {
	public static final int PROTOCOL_TYPE = 4329432;

	public long roleid;
	public long sceneid;
	public Pos srcpos;
	public Pos destpos;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		// The sceneid check discards a move aimed at a scene the role is no longer in.
		if (null == role || null == role.getScene() || sceneid != role.getScene().getSceneId())
			return;
		// The role is placed at srcpos before destpos is set and before the broadcast, so the
		// message sent matches the state just stored.
		role.move(new Position(srcpos));
		role.setCurDestPos(new Position(destpos));
		role.sendWhoSeeMeAndMe(new SRoleMove(roleid, srcpos, destpos));
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	/**
	 * unmarshal fills these two Pos objects in place, so they must be created here.
	 */
	public GRoleMove() {
		srcpos = new Pos();
		destpos = new Pos();
	}

	public GRoleMove(long _roleid_, long _sceneid_, Pos _srcpos_, Pos _destpos_) {
		this.roleid = _roleid_;
		this.sceneid = _sceneid_;
		this.srcpos = _srcpos_;
		this.destpos = _destpos_;
	}

	public final boolean _validator_() {
		// Fails if either point fails its own check, and then both marshal and unmarshal throw
		// VerifyError.
		if (!srcpos._validator_())
			return false;
		if (!destpos._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(sceneid);
		_os_.marshal(srcpos);
		_os_.marshal(destpos);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		sceneid = _os_.unmarshal_long();
		srcpos.unmarshal(_os_);
		destpos.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof GRoleMove) {
			GRoleMove _o_ = (GRoleMove) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (sceneid != _o_.sceneid)
				return false;
			if (!srcpos.equals(_o_.srcpos))
				return false;
			if (!destpos.equals(_o_.destpos))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) roleid;
		_h_ += (int) sceneid;
		_h_ += srcpos.hashCode();
		_h_ += destpos.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(sceneid).append(",");
		_sb_.append(srcpos).append(",");
		_sb_.append(destpos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
