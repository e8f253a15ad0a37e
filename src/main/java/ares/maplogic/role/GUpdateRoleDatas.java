/*
 * Carries a role id and a map from byte keys to opaque blobs, and on receipt applies each entry to
 * the role. Entries the role lacked are collected into one add message and entries it already had
 * into one update message. Each message that is non-empty is then sent to the role and to those
 * who see it. On the wire the id comes first, then a compact count, then the key and blob pairs.
 */
package ares.maplogic.role;

import ares.logic.move.SAddRoleDatas;
import ares.logic.move.SUpdateRoleDatas;
import ares.logic.scene.manager.RoleManager;
import ares.logic.scene.movable.Role;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

public class GUpdateRoleDatas extends __GUpdateRoleDatas__ {
	public static final int PROTOCOL_TYPE = 4335396;
	public long roleid;

	/**
	 * A no-arg instance starts with an empty map, which unmarshal then fills.
	 */
	public HashMap<Byte, Octets> datas;

	protected void process() {
		Role role = RoleManager.getInstance().getRoleById(roleid);
		if (role == null)
			return;
		SAddRoleDatas add = new SAddRoleDatas(); // 没有的属性
		SUpdateRoleDatas update = new SUpdateRoleDatas(); // 已有的属性
		add.roleid = roleid;
		update.roleid = roleid;

		for (Map.Entry<Byte, Octets> entry : this.datas.entrySet()) {
			byte key = entry.getKey().byteValue();
			Octets data = entry.getValue();
			// A null result from updateData routes the pair to the add message and any other
			// result routes it to the update message. For example, new key 1 and existing key 2
			// give one add entry and one update entry.
			if (null == role.updateData(key, data)) {
				add.datas.put(key, data);
			} else {
				update.datas.put(key, data);
			}
		}

		// Every entry lands in one of the two messages, so role.marshal runs once exactly when the
		// incoming map is non-empty, and always before either send.
		if (!add.datas.isEmpty() || !update.datas.isEmpty()) {
			role.marshal();
		}
		// 发送给自己和周围人
		if (!add.datas.isEmpty()) {
			role.sendWhoSeeMeAndMe(add);
		}
		if (!update.datas.isEmpty()) {
			role.sendWhoSeeMeAndMe(update);
		}

	}

	@Override
	public int getType() {

		return PROTOCOL_TYPE;
	}

	public GUpdateRoleDatas() {
		datas = new HashMap<Byte, Octets>();

	}

	public GUpdateRoleDatas(long _roleid_, HashMap<Byte, Octets> _datas_) {
		this.roleid = _roleid_;
		this.datas = _datas_;

	}

	public final boolean _validator_() {
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.roleid);
		_os_.compact_uint32(datas.size());
		for (Map.Entry<Byte, Octets> _e_ : this.datas.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.roleid = _os_.unmarshal_long();
		// Reads exactly the decoded count of pairs and adds them to the current map without
		// clearing it first.
		for (int size = _os_.uncompact_uint32(); size > 0; size--) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			this.datas.put(_k_, _v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		} else if (_o1_ instanceof GUpdateRoleDatas) {
			GUpdateRoleDatas _o_ = (GUpdateRoleDatas) _o1_;
			if (this.roleid != _o_.roleid)
				return false;
			if (!this.datas.equals(_o_.datas))
				return false;
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.roleid;
		_h_ += this.datas.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.roleid).append(",");
		_sb_.append(this.datas).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
