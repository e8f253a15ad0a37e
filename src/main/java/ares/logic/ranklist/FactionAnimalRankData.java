/*
 * Carries one faction's row on the animal list, with two strings, factionname and animalname,
 * between the key and the score and rank, and serializes it via OctetsStream. Both strings are
 * written and read with "UTF-16LE" in the same slot order, so swapping them in one method only
 * would swap the names on the receiving side.
 */
package ares.logic.ranklist;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * One row of the faction animal rank list.
 */
public class FactionAnimalRankData implements Marshal {
	public long factionkey;
	public String factionname;
	public String animalname;
	public int score;
	public int rank;

	/**
	 * Both strings start empty so equals, hashCode and toString can call methods on them.
	 */
	public FactionAnimalRankData() {
		factionname = "";
		animalname = "";
	}

	public FactionAnimalRankData(long _factionkey_, String _factionname_, String _animalname_, int _score_, int _rank_) {
		this.factionkey = _factionkey_;
		this.factionname = _factionname_;
		this.animalname = _animalname_;
		this.score = _score_;
		this.rank = _rank_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(factionkey);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal(animalname, "UTF-16LE");
		_os_.marshal(score);
		_os_.marshal(rank);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		factionkey = _os_.unmarshal_long();
		factionname = _os_.unmarshal_String("UTF-16LE");
		animalname = _os_.unmarshal_String("UTF-16LE");
		score = _os_.unmarshal_int();
		rank = _os_.unmarshal_int();
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof FactionAnimalRankData) {
			FactionAnimalRankData _o_ = (FactionAnimalRankData) _o1_;
			if (factionkey != _o_.factionkey)
				return false;
			if (!factionname.equals(_o_.factionname))
				return false;
			if (!animalname.equals(_o_.animalname))
				return false;
			if (score != _o_.score)
				return false;
			if (rank != _o_.rank)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Two rows whose factionname and animalname are swapped get the same sum, since addition
	 * ignores order; equals still tells them apart.
	 */
	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += (int) factionkey;
		_h_ += factionname.hashCode();
		_h_ += animalname.hashCode();
		_h_ += score;
		_h_ += rank;
		return _h_;
	}

	/**
	 * Each string shows as T plus its length, so factionname "Oak" and animalname "Fox" both
	 * appear as T3.
	 */
	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		_sb_.append("T").append(factionname.length()).append(",");
		_sb_.append("T").append(animalname.length()).append(",");
		_sb_.append(score).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
