/*
 * Holds a role's arena panel: three bytes, three ints and a list of ArenaPanelRole entries,
 * serialized to an OctetsStream in one fixed order. The list goes out as a compact count followed
 * by each element's own marshal. On read, a new ArenaPanelRole is built for each element.
 * Validation runs over every list element both before writing and after reading, so one failing
 * entry makes the whole message throw VerifyError.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/**
 * The arena panel of a role.
 */
public class SSendArenaInitPanel extends __SSendArenaInitPanel__ {
	/**
	 * getType returns this constant as the message's type id.
	 */
	public static final int PROTOCOL_TYPE = 4393549;

	public byte fighttimes;
	public byte firstrewardgained;
	public byte fiverewardgained;
	public int buynum;
	public int score;
	public int rank;
	public LinkedList<ArenaPanelRole> arenaroles;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SSendArenaInitPanel() {
		// Starts with an empty list so that unmarshal and _validator_ can iterate it straight
		// away.
		arenaroles = new LinkedList<ArenaPanelRole>();
	}

	public SSendArenaInitPanel(byte _fighttimes_, byte _firstrewardgained_, byte _fiverewardgained_, int _buynum_, int _score_, int _rank_, LinkedList<ArenaPanelRole> _arenaroles_) {
		this.fighttimes = _fighttimes_;
		this.firstrewardgained = _firstrewardgained_;
		this.fiverewardgained = _fiverewardgained_;
		this.buynum = _buynum_;
		this.score = _score_;
		this.rank = _rank_;
		// The caller's list is kept as given, not copied, so later changes to it show in this
		// message. It must not be null, because _validator_ and marshal iterate it.
		this.arenaroles = _arenaroles_;
	}

	public final boolean _validator_() {
		// Stops at the first role whose own _validator_ returns false; an empty list passes.
		for (ArenaPanelRole _v_ : arenaroles)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The three bytes, then buynum, score and rank, are written in the order that unmarshal
		// reads them back; reordering one side alone corrupts every later field.
		_os_.marshal(fighttimes);
		_os_.marshal(firstrewardgained);
		_os_.marshal(fiverewardgained);
		_os_.marshal(buynum);
		_os_.marshal(score);
		_os_.marshal(rank);
		// The count goes first so that unmarshal knows how many roles to read; two roles write the
		// count 2 and then both entries in list order.
		_os_.compact_uint32(arenaroles.size());
		for (ArenaPanelRole _v_ : arenaroles)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		fighttimes = _os_.unmarshal_byte();
		firstrewardgained = _os_.unmarshal_byte();
		fiverewardgained = _os_.unmarshal_byte();
		buynum = _os_.unmarshal_int();
		score = _os_.unmarshal_int();
		rank = _os_.unmarshal_int();
		// Decoded roles are appended to the existing list, so decoding into a fresh instance
		// yields exactly the sent roles, in order.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			ArenaPanelRole _v_ = new ArenaPanelRole();
			_v_.unmarshal(_os_);
			arenaroles.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SSendArenaInitPanel) {
			SSendArenaInitPanel _o_ = (SSendArenaInitPanel) _o1_;
			if (fighttimes != _o_.fighttimes)
				return false;
			if (firstrewardgained != _o_.firstrewardgained)
				return false;
			if (fiverewardgained != _o_.fiverewardgained)
				return false;
			if (buynum != _o_.buynum)
				return false;
			if (score != _o_.score)
				return false;
			if (rank != _o_.rank)
				return false;
			if (!arenaroles.equals(_o_.arenaroles))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += fighttimes;
		_h_ += firstrewardgained;
		_h_ += fiverewardgained;
		_h_ += buynum;
		_h_ += score;
		_h_ += rank;
		// LinkedList.hashCode depends on element order, which matches equals, since that also
		// compares the roles in order.
		_h_ += arenaroles.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fighttimes).append(",");
		_sb_.append(firstrewardgained).append(",");
		_sb_.append(fiverewardgained).append(",");
		_sb_.append(buynum).append(",");
		_sb_.append(score).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(arenaroles).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
