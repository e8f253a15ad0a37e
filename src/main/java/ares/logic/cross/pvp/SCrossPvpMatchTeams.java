/*
 * Protocol message, type 4402573, describing the match teams of one requested cross PvP stage
 * along with the current stage and start time. Stage ids 1 to 4 are random battles and 5 to 9 are
 * knockout rounds; stages 5 to 8 are the ones mapped to ranks 32, 16, 8 and 4 when role ranks are
 * refreshed. On the wire the order is reqstage, the count and match teams, curstage, starttime and
 * ptype. The match list is validated both ways and throws VerifyError on failure, and process is
 * empty.
 */
package ares.logic.cross.pvp;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class SCrossPvpMatchTeams extends __SCrossPvpMatchTeams__ {
	public final static int PROTOCOL_TYPE = 4402573;

	public final static int RANDOM_BATTLE_1 = 1;
	public final static int RANDOM_BATTLE_2 = 2;
	public final static int RANDOM_BATTLE_3 = 3;
	public final static int RANDOM_BATTLE_4 = 4;
	/**
	 * Knockout stage ids run from 5 up to 9, each named after its round, for example KNOCK_OUT_32
	 * for the round of 32.
	 */
	public final static int KNOCK_OUT_32 = 5;
	public final static int KNOCK_OUT_16 = 6;
	public final static int KNOCK_OUT_8 = 7;
	public final static int KNOCK_OUT_4 = 8;
	public final static int KNOCK_OUT_1 = 9;

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public byte reqstage; // 请求查看跨服比武的阶段
	public ArrayList<CrossPvpMatchTeams> matchteams; // 当前该阶段参与比赛的队伍信息列表。
	public byte curstage; // 跨服比武当前的阶段
	public long starttime; // 跨服比武的开始时间
	public byte ptype;

	public SCrossPvpMatchTeams() {
		matchteams = new ArrayList<CrossPvpMatchTeams>();
	}

	public SCrossPvpMatchTeams(byte _reqstage_, ArrayList<CrossPvpMatchTeams> _matchteams_, byte _curstage_,
			long _starttime_, byte _ptype_) {
		this.reqstage = _reqstage_;
		this.matchteams = _matchteams_;
		this.curstage = _curstage_;
		this.starttime = _starttime_;
		this.ptype = _ptype_;
	}

	public final boolean _validator_() {
		for (CrossPvpMatchTeams _v_ : matchteams) {
			if (!_v_._validator_())
				return false;
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(reqstage);
		// The list length goes out as a compact uint32 before the elements, and unmarshal reads it
		// back the same way to know how many to read.
		_os_.compact_uint32(matchteams.size());
		for (CrossPvpMatchTeams _v_ : matchteams) {
			_os_.marshal(_v_);
		}
		_os_.marshal(curstage);
		_os_.marshal(starttime);
		_os_.marshal(ptype);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		reqstage = _os_.unmarshal_byte();
		// Entries are appended to matchteams, which the no-argument constructor starts empty.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			CrossPvpMatchTeams _v_ = new CrossPvpMatchTeams();
			_v_.unmarshal(_os_);
			matchteams.add(_v_);
		}
		curstage = _os_.unmarshal_byte();
		starttime = _os_.unmarshal_long();
		ptype = _os_.unmarshal_byte();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SCrossPvpMatchTeams) {
			SCrossPvpMatchTeams _o_ = (SCrossPvpMatchTeams) _o1_;
			if (reqstage != _o_.reqstage)
				return false;
			if (!matchteams.equals(_o_.matchteams))
				return false;
			if (curstage != _o_.curstage)
				return false;
			if (starttime != _o_.starttime)
				return false;
			if (ptype != _o_.ptype)
				return false;
			return true;
		}
		return false;
	}

	public int hashCode() {
		int _h_ = 0;
		_h_ += reqstage;
		_h_ += matchteams.hashCode();
		_h_ += curstage;
		// The long start time is cast to int, so only its low 32 bits go into the hash. Equal
		// values still hash alike.
		_h_ += (int) starttime;
		_h_ += ptype;
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(reqstage).append(",");
		_sb_.append(matchteams).append(",");
		_sb_.append(curstage).append(",");
		_sb_.append(starttime).append(",");
		_sb_.append(ptype).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
