/*
 * Wire form of a pet star tip: base pet id, color and an ordered list of skill ids. marshal writes
 * the two ints, then a compact count and each skill in list order. unmarshal reads the same order
 * and appends to skills, so it needs the list from the no-arg constructor.
 */
package ares.logic.item;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class PetStarTipsOctets implements Marshal {
	public int petbaseid;
	public int color;
	public LinkedList<Integer> skills ;

	public PetStarTipsOctets() {
		skills = new LinkedList<Integer>();
	}

	public PetStarTipsOctets(int _petbaseid_, int _color_, LinkedList<Integer> _skills_) {
		this.petbaseid = _petbaseid_;
		this.color = _color_;
		this.skills = _skills_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(petbaseid);
		_os_.marshal(color);
		_os_.compact_uint32(skills.size());
		// Each element is unboxed on write, so a null entry in skills would throw
		// NullPointerException.
		for (int _v_ : skills) {
			_os_.marshal(_v_);
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		petbaseid = _os_.unmarshal_int();
		color = _os_.unmarshal_int();
		// Appends without clearing, keeping any skills already in the list.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _v_ = 0;
			_v_ = _os_.unmarshal_int();
			skills.add(_v_);
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof PetStarTipsOctets) {
			PetStarTipsOctets _o_ = (PetStarTipsOctets)_o1_;
			if (petbaseid != _o_.petbaseid) return false;
			if (color != _o_.color) return false;
			// List equality checks order too, so the same skills in another order are not equal.
			if (!skills.equals(_o_.skills)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Sums the fields equals uses, keeping hashCode consistent with it.
		_h_ += petbaseid;
		_h_ += color;
		_h_ += skills.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petbaseid).append(",");
		_sb_.append(color).append(",");
		_sb_.append(skills).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
