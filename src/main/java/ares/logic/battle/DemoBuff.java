/*
 * A buff entry of a battle play record, written as four ints in the order fighterid, buffid,
 * piles, round and read back in that order. equals compares all four fields. compareTo orders by
 * the same fields in the same order, so a sorted collection groups entries by fighter, then by
 * buff.
 */
package ares.logic.battle;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One buff change shown in a play item: the fighter, the buff, its piles and the rounds it has
 * left (-1 when the buff was removed).
 */
public class DemoBuff implements Marshal, Comparable<DemoBuff> {
	public int fighterid;
	public int buffid;
	public int piles;
	public int round;

	public DemoBuff() {
	}

	public DemoBuff(int _fighterid_, int _buffid_, int _piles_, int _round_) {
		this.fighterid = _fighterid_;
		this.buffid = _buffid_;
		this.piles = _piles_;
		this.round = _round_;
	}

	/**
	 * Has nothing to check and always returns true. DemoExecute and DemoResult still call it for
	 * each buff they hold.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		// marshal and unmarshal must keep this field order. Inside an enclosing record, a changed
		// order would shift every value read after it.
		_os_.marshal(fighterid);
		_os_.marshal(buffid);
		_os_.marshal(piles);
		_os_.marshal(round);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		fighterid = _os_.unmarshal_int();
		buffid = _os_.unmarshal_int();
		piles = _os_.unmarshal_int();
		round = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof DemoBuff) {
			DemoBuff _o_ = (DemoBuff) _o1_;
			if (fighterid != _o_.fighterid)
				return false;
			if (buffid != _o_.buffid)
				return false;
			if (piles != _o_.piles)
				return false;
			if (round != _o_.round)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Plain sum of the four fields: (1,2,3,4) and (4,3,2,1) both hash to 10, while equals
		// tells them apart.
		_h_ += fighterid;
		_h_ += buffid;
		_h_ += piles;
		_h_ += round;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(fighterid).append(",");
		_sb_.append(buffid).append(",");
		_sb_.append(piles).append(",");
		_sb_.append(round).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(DemoBuff _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		// Each step returns the raw difference, so only its sign carries the order: fighter 2
		// against fighter 5 gives -3, which sorts it first.
		_c_ = fighterid - _o_.fighterid;
		if (0 != _c_)
			return _c_;
		_c_ = buffid - _o_.buffid;
		if (0 != _c_)
			return _c_;
		_c_ = piles - _o_.piles;
		if (0 != _c_)
			return _c_;
		_c_ = round - _o_.round;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
