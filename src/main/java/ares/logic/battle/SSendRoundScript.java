/*
 * Packs a round's data into one message: two lists of nested records, two int-to-float maps and
 * one int-to-int map, sent through an OctetsStream in that fixed order. Lists are written as a
 * count followed by each element's own marshal. Maps are written as a count followed by
 * key-then-value pairs. The validator only checks the records in the two lists, and it runs before
 * writing and after reading. One failing NewResultItem or AIAction therefore makes the whole
 * message throw VerifyError.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

/**
 * The whole script of a round: its play items, the AI actions, the attribute changes of the role
 * and its pet, and the skill cooldowns.
 */
public class SSendRoundScript extends __SSendRoundScript__ {
	/**
	 * getType returns this constant as the message's type id.
	 */
	public static final int PROTOCOL_TYPE = 4393527;

	public LinkedList<NewResultItem> playitem;
	public LinkedList<AIAction> aiactions;
	public HashMap<Integer, Float> rolechangedattrs;
	public HashMap<Integer, Float> petchangedattrs;
	public HashMap<Integer, Integer> cdskills;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendRoundScript() {
		// The collections start empty so that unmarshal can append into them. The field
		// constructor instead keeps the caller's collections by reference.
		playitem = new LinkedList<NewResultItem>();
		aiactions = new LinkedList<AIAction>();
		rolechangedattrs = new HashMap<Integer, Float>();
		petchangedattrs = new HashMap<Integer, Float>();
		cdskills = new HashMap<Integer, Integer>();
	}

	public SSendRoundScript(LinkedList<NewResultItem> _playitem_, LinkedList<AIAction> _aiactions_, HashMap<Integer, Float> _rolechangedattrs_, HashMap<Integer, Float> _petchangedattrs_, HashMap<Integer, Integer> _cdskills_) {
		this.playitem = _playitem_;
		this.aiactions = _aiactions_;
		this.rolechangedattrs = _rolechangedattrs_;
		this.petchangedattrs = _petchangedattrs_;
		this.cdskills = _cdskills_;
	}

	public final boolean _validator_() {
		// playitem is checked before aiactions, and the first failing element ends the check with
		// false.
		for (NewResultItem _v_ : playitem)
			if (!_v_._validator_())
				return false;
		for (AIAction _v_ : aiactions)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The wire order is playitem, aiactions, rolechangedattrs, petchangedattrs, cdskills.
		// unmarshal must read in that same order, because only the counts mark where one
		// collection ends and the next begins.
		_os_.compact_uint32(playitem.size());
		for (NewResultItem _v_ : playitem)
			_os_.marshal(_v_);
		_os_.compact_uint32(aiactions.size());
		for (AIAction _v_ : aiactions)
			_os_.marshal(_v_);
		_os_.compact_uint32(rolechangedattrs.size());
		// Entries come out in HashMap iteration order, which is unspecified. Decoding into a
		// HashMap makes that order irrelevant for equals.
		for (Map.Entry<Integer, Float> _e_ : rolechangedattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		_os_.compact_uint32(petchangedattrs.size());
		for (Map.Entry<Integer, Float> _e_ : petchangedattrs.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().floatValue());
		}
		_os_.compact_uint32(cdskills.size());
		for (Map.Entry<Integer, Integer> _e_ : cdskills.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue().intValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		// One NewResultItem is created and filled per count; a count of 3 reads three items and
		// appends them in stream order.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			NewResultItem _v_ = new NewResultItem();
			_v_.unmarshal(_os_);
			playitem.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			AIAction _v_ = new AIAction();
			_v_.unmarshal(_os_);
			aiactions.add(_v_);
		}
		// Repeated keys keep the last value read, since put replaces the earlier one.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			rolechangedattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			float _v_ = _os_.unmarshal_float();
			petchangedattrs.put(_k_, _v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			int _k_ = _os_.unmarshal_int();
			int _v_ = _os_.unmarshal_int();
			cdskills.put(_k_, _v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSendRoundScript) {
			SSendRoundScript _o_ = (SSendRoundScript) _o1_;
			if (!playitem.equals(_o_.playitem))
				return false;
			if (!aiactions.equals(_o_.aiactions))
				return false;
			// The float maps compare values with Float.equals, which compares bit patterns: NaN
			// equals NaN, while 0.0f and -0.0f differ.
			if (!rolechangedattrs.equals(_o_.rolechangedattrs))
				return false;
			if (!petchangedattrs.equals(_o_.petchangedattrs))
				return false;
			if (!cdskills.equals(_o_.cdskills))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Each collection's hash is summed. Lists hash by element order, maps by their entries
		// regardless of order, in line with equals.
		_h_ += playitem.hashCode();
		_h_ += aiactions.hashCode();
		_h_ += rolechangedattrs.hashCode();
		_h_ += petchangedattrs.hashCode();
		_h_ += cdskills.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Collections print in wire order, each in its own toString form, such as {3=1.5} for an
		// attribute map.
		_sb_.append(playitem).append(",");
		_sb_.append(aiactions).append(",");
		_sb_.append(rolechangedattrs).append(",");
		_sb_.append(petchangedattrs).append(",");
		_sb_.append(cdskills).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
