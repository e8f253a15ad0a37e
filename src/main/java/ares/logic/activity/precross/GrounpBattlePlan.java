/*
 * Holds a marshallable snapshot of a cross-server demo: its start time, current stage, running
 * flag and the teams grouped into it. marshal writes the three scalars, then a compact count, then
 * each team. unmarshal reads the fields back in the same order. _validator_ passes only when every
 * listed team's own validator passes, but marshal and unmarshal here do not call it.
 */
package ares.logic.activity.precross;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;

public class GrounpBattlePlan implements Marshal {
	public long starttime; //* 跨服示范开启的时间
	public byte curstage; //* 当前阶段 (数据库表PreCrossActivityInfos中的值)
	public byte isrunning; //* 跨服示范是否在进行
	public ArrayList<PreCrossSimpleTeamInfo> groupteams; //* 分组情况
	public GrounpBattlePlan() {
	// The list is created here so that unmarshal on a fresh instance can append to it straight
	// away.
	groupteams = new ArrayList<PreCrossSimpleTeamInfo>();
	}
	/**
	 * The caller's list is stored by reference, so later changes to that list show up in this
	 * plan.
	 */
	public GrounpBattlePlan(long _starttime_, byte _curstage_, byte _isrunning_, ArrayList<PreCrossSimpleTeamInfo> _groupteams_) {
		this.starttime = _starttime_;
		this.curstage = _curstage_;
		this.isrunning = _isrunning_;
		this.groupteams = _groupteams_;
	}
	public final boolean _validator_() {
		for (PreCrossSimpleTeamInfo _v_ : groupteams) {
			if (!_v_._validator_()) return false;
		}
		return true;
	}
	public OctetsStream marshal(OctetsStream _os_) {
		_os_.marshal(starttime);
		_os_.marshal(curstage);
		_os_.marshal(isrunning);
		// The entry count is written in compact form ahead of the entries, and unmarshal uses it
		// to know how many to read.
		_os_.compact_uint32(groupteams.size());
		for (PreCrossSimpleTeamInfo _v_ : groupteams) {
			_os_.marshal(_v_);
		}
		return _os_;
	}
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		starttime = _os_.unmarshal_long();
		curstage = _os_.unmarshal_byte();
		isrunning = _os_.unmarshal_byte();
		// Decoded teams are appended to whatever groupteams already holds. An instance that
		// already has 2 teams and reads 3 more ends up with 5.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			PreCrossSimpleTeamInfo _v_ = new PreCrossSimpleTeamInfo();
			_v_.unmarshal(_os_);
			groupteams.add(_v_);
		}
		return _os_;
	}
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof GrounpBattlePlan) {
			GrounpBattlePlan _o_ = (GrounpBattlePlan)_o1_;
			if (starttime != _o_.starttime) return false;
			if (curstage != _o_.curstage) return false;
			if (isrunning != _o_.isrunning) return false;
			if (!groupteams.equals(_o_.groupteams)) return false;
			return true;
		} 
		return false;
	}
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of starttime feed the hash.
		_h_ += (int)starttime;
		_h_ += curstage;
		_h_ += isrunning;
		_h_ += groupteams.hashCode();
		return _h_;
	}
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(starttime).append(",");
		_sb_.append(curstage).append(",");
		_sb_.append(isrunning).append(",");
		_sb_.append(groupteams).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
