/*
 * Carries one role's changed components to the client as a role id, a sprite type and a map from a
 * byte component type to opaque bytes. marshal writes the fields in a fixed order, and unmarshal
 * must read them back in that same order. Both run _validator_, which here always passes. The map
 * goes on the wire as a compact count followed by key/value pairs.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

/**
 * Components of a role that changed, by component type.
 */
public class SRoleComponentsChange extends __SRoleComponentsChange__ {
	public static final int PROTOCOL_TYPE = 4394971;

	public long roleid;
	public byte spritetype;
	/**
	 * Keys are component types and values are raw bytes that this class never inspects. The
	 * three-argument constructor stores the caller's map itself, so later changes to that map show
	 * up here.
	 */
	public HashMap<Byte, Octets> components;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SRoleComponentsChange() {
		components = new HashMap<Byte, Octets>();
	}

	public SRoleComponentsChange(long _roleid_, byte _spritetype_, HashMap<Byte, Octets> _components_) {
		this.roleid = _roleid_;
		this.spritetype = _spritetype_;
		this.components = _components_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(roleid);
		_os_.marshal(spritetype);
		// The count goes first so unmarshal knows how many pairs to read. HashMap iteration order
		// is unspecified, so two equal messages may put their pairs on the wire in different
		// orders.
		_os_.compact_uint32(components.size());
		for (Map.Entry<Byte, Octets> _e_ : components.entrySet()) {
			_os_.marshal(_e_.getKey().byteValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		roleid = _os_.unmarshal_long();
		spritetype = _os_.unmarshal_byte();
		// Pairs are put into the map already held. A key that repeats in the stream keeps the last
		// value read.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			byte _k_ = _os_.unmarshal_byte();
			Octets _v_ = _os_.unmarshal_Octets();
			components.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SRoleComponentsChange) {
			SRoleComponentsChange _o_ = (SRoleComponentsChange) _o1_;
			if (roleid != _o_.roleid)
				return false;
			if (spritetype != _o_.spritetype)
				return false;
			if (!components.equals(_o_.components))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The cast keeps only the low 32 bits of roleid, so 0x100000005 adds 5.
		_h_ += (int) roleid;
		_h_ += spritetype;
		_h_ += components.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(spritetype).append(",");
		_sb_.append(components).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
