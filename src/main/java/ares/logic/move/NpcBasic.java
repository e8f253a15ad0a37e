/*
 * Describes one NPC for a client: its key, id, name, current and destination positions, speed,
 * facing, shape, battle state and title. The nested Pos and Dir objects are marshalled through
 * their own methods. Unmarshal fills the instances made by the no-argument constructor rather than
 * allocating new ones. The field order in marshal and unmarshal is the wire layout and must match
 * exactly.
 */
package ares.logic.move;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * An NPC as a screen shows it.
 */
public class NpcBasic implements Marshal {
	public long npckey;
	public int id;
	public String name;
	public Pos pos;
	public int speed;
	public Pos destpos;
	public Dir dir;
	public int shape;
	public int battlestate;
	public String title;

	/**
	 * Strings start empty and the nested objects are allocated, so unmarshal, equals, hashCode and
	 * toString have non-null fields to work on in a fresh instance. The other constructor stores
	 * what it is given as is.
	 */
	public NpcBasic() {
		name = "";
		pos = new Pos();
		destpos = new Pos();
		dir = new Dir();
		title = "";
	}

	public NpcBasic(long _npckey_, int _id_, String _name_, Pos _pos_, int _speed_, Pos _destpos_, Dir _dir_, int _shape_, int _battlestate_, String _title_) {
		this.npckey = _npckey_;
		this.id = _id_;
		this.name = _name_;
		this.pos = _pos_;
		this.speed = _speed_;
		this.destpos = _destpos_;
		this.dir = _dir_;
		this.shape = _shape_;
		this.battlestate = _battlestate_;
		this.title = _title_;
	}

	public final boolean _validator_() {
		// The result is valid only if the nested positions and facing are valid. Their validators
		// return true, so this one does too.
		if (!pos._validator_())
			return false;
		if (!destpos._validator_())
			return false;
		if (!dir._validator_())
			return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(npckey);
		_os_.marshal(id);
		// Strings are written in UTF-16LE, and unmarshal must read them with the same charset.
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal(pos);
		_os_.marshal(speed);
		_os_.marshal(destpos);
		_os_.marshal(dir);
		_os_.marshal(shape);
		_os_.marshal(battlestate);
		_os_.marshal(title, "UTF-16LE");
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		npckey = _os_.unmarshal_long();
		id = _os_.unmarshal_int();
		name = _os_.unmarshal_String("UTF-16LE");
		// Reads into the existing Pos, so the field must be non-null before unmarshal.
		pos.unmarshal(_os_);
		speed = _os_.unmarshal_int();
		destpos.unmarshal(_os_);
		dir.unmarshal(_os_);
		shape = _os_.unmarshal_int();
		battlestate = _os_.unmarshal_int();
		title = _os_.unmarshal_String("UTF-16LE");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof NpcBasic) {
			NpcBasic _o_ = (NpcBasic) _o1_;
			if (npckey != _o_.npckey)
				return false;
			if (id != _o_.id)
				return false;
			if (!name.equals(_o_.name))
				return false;
			if (!pos.equals(_o_.pos))
				return false;
			if (speed != _o_.speed)
				return false;
			if (!destpos.equals(_o_.destpos))
				return false;
			if (!dir.equals(_o_.dir))
				return false;
			if (shape != _o_.shape)
				return false;
			if (battlestate != _o_.battlestate)
				return false;
			if (!title.equals(_o_.title))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) npckey;
		_h_ += id;
		_h_ += name.hashCode();
		_h_ += pos.hashCode();
		_h_ += speed;
		_h_ += destpos.hashCode();
		_h_ += dir.hashCode();
		_h_ += shape;
		_h_ += battlestate;
		_h_ += title.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(npckey).append(",");
		_sb_.append(id).append(",");
		// Only the lengths of name and title are printed, as T followed by the count, so a 5-char
		// name shows as T5.
		_sb_.append("T").append(name.length()).append(",");
		_sb_.append(pos).append(",");
		_sb_.append(speed).append(",");
		_sb_.append(destpos).append(",");
		_sb_.append(dir).append(",");
		_sb_.append(shape).append(",");
		_sb_.append(battlestate).append(",");
		_sb_.append("T").append(title.length()).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
