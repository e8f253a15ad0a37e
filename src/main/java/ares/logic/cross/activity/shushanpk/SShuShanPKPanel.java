/*
 * Wire message for the PK panel: a pktype, the season ranklist, the player's own rank entry, the
 * season id and end time, battle and win counts, and a first-win box status. marshal and unmarshal
 * walk these eight fields in the same fixed order, so a field added to one must be added to the
 * other at the same position. Validation is left to the three nested objects' own validators.
 */
package ares.logic.cross.activity.shushanpk;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SShuShanPKPanel extends __SShuShanPKPanel__ {

	public static final int PROTOCOL_TYPE = 4402539;
	
	public int pktype;
	
	// 排行榜
	public ShuShanPKSeasonRanklist rank;

	// 自己的排行
	public ShuShanPKRankUnit myrank;

	public int seasonid;
	public long seasonendtime;
	
	public int battlenum;
	public int winnum;
	public ShuShanPKBoxStatus firstwinbox;
	
	/**
	 * The three nested objects are created up front because unmarshal reads into them in place
	 * instead of allocating them.
	 */
	public SShuShanPKPanel() {
		this.rank = new ShuShanPKSeasonRanklist();
		this.myrank = new ShuShanPKRankUnit();
		this.firstwinbox = new ShuShanPKBoxStatus();
	}

	/**
	 * Nested values are kept by reference; a null for any of them makes _validator_ throw
	 * NullPointerException when marshalling.
	 */
	public SShuShanPKPanel(int _pktype_, ShuShanPKSeasonRanklist _rank_, ShuShanPKRankUnit _myrank_, int _seasonid_, long _seasonendtime_, int _battlenum_, int _winnum_, ShuShanPKBoxStatus _firstwinbox_) {
		this.pktype = _pktype_;
		this.rank = _rank_;
		this.myrank = _myrank_;
		this.seasonid = _seasonid_;
		this.seasonendtime = _seasonendtime_;
		this.battlenum = _battlenum_;
		this.winnum = _winnum_;
		this.firstwinbox = _firstwinbox_;
	}

	protected void process() {
	}

	@Override
	public int getType() {
		return 4402539;
	}

	public final boolean _validator_() {
		boolean _success_ = true;
		// The checks stop at the first nested object that fails, so the validators after it do not
		// run.
		_success_ = _success_ && this.rank._validator_();
		_success_ = _success_ && this.myrank._validator_();
		_success_ = _success_ && this.firstwinbox._validator_();
		return _success_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.pktype);
		_os_.marshal(this.rank);
		_os_.marshal(this.myrank);
		_os_.marshal(this.seasonid);
		// seasonendtime is the only long among the scalars; unmarshal must read it with
		// unmarshal_long, or every field after it would be misread.
		_os_.marshal(this.seasonendtime);
		_os_.marshal(this.battlenum);
		_os_.marshal(this.winnum);
		_os_.marshal(this.firstwinbox);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.pktype = _os_.unmarshal_int();
		this.rank.unmarshal(_os_);
		this.myrank.unmarshal(_os_);
		this.seasonid = _os_.unmarshal_int();
		this.seasonendtime = _os_.unmarshal_long();
		this.battlenum = _os_.unmarshal_int();
		this.winnum = _os_.unmarshal_int();
		this.firstwinbox.unmarshal(_os_);
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SShuShanPKPanel) {
			SShuShanPKPanel _o_ = (SShuShanPKPanel) _o1_;
			if (pktype != _o_.pktype)
				return false;
			if (!rank.equals(_o_.rank))
				return false;
			if (!myrank.equals(_o_.myrank))
				return false;
			if (seasonid != _o_.seasonid)
				return false;
			if (seasonendtime != _o_.seasonendtime)
				return false;
			if (battlenum != _o_.battlenum)
				return false;
			if (winnum != _o_.winnum)
				return false;
			if (!firstwinbox.equals(_o_.firstwinbox))
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += pktype;
		_h_ += rank.hashCode();
		_h_ += myrank.hashCode();
		_h_ += seasonid;
		// The long is folded into the int hash; the compound += keeps only the low 32 bits of the
		// sum.
		_h_ += seasonendtime;
		_h_ += battlenum;
		_h_ += winnum;
		_h_ += firstwinbox.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(pktype).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(myrank).append(",");
		_sb_.append(seasonid).append(",");
		_sb_.append(seasonendtime).append(",");
		_sb_.append(battlenum).append(",");
		_sb_.append(winnum).append(",");
		_sb_.append(firstwinbox).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

}
