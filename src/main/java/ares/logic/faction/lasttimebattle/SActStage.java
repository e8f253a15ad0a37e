/*
 * Message carrying a stage code, the window start and end times and the top-three faction keys;
 * LastTimeBattleManager sends it to the roles held by RoleManager on each stage change. On the
 * wire it is the stage int, two longs, a compact key count, then one long per key.
 */
package ares.logic.faction.lasttimebattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

/* 
 *协议类型：4394882
 *简单描述：活动阶段
 */
@SuppressWarnings("serial")
public class SActStage extends __SActStage__ {
	public final static int PROTOCOL_TYPE = 4394882;
	
	/**
	 * These codes come from LastTimeBattleManager.getActStage and differ from the stored stage
	 * numbers, where 0 also covers a finished round and 3 is never stored.
	 */
	public static final int STAGE_CLOSE = 0;
	public static final int STAGE_RUNNING = 1;		// 活动期
	public static final int STAGE_FINAL = 2;		// 决战期
	public static final int STAGE_OVER = 3;
	
	public int stage;
	public long starttime;
	public long endtime;
	public LinkedList<Long> top3faction;

	protected void process() {
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}
	
	/**
	 * The no-argument form creates the list because unmarshal appends to it.
	 */
	public SActStage(){
		top3faction = new LinkedList<Long>();
	}
	
	/**
	 * Keeps the caller's list itself; getActStageProtocal passes a fresh copy.
	 */
	public SActStage(int _stage_,long _starttime_,long _endtime_,LinkedList<Long> _top3faction_){
		this.stage = _stage_;
		this.starttime = _starttime_;
		this.endtime = _endtime_;
		this.top3faction = _top3faction_;
	}

	final public boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.stage);
		_os_.marshal(this.starttime);
		_os_.marshal(this.endtime);
		// The count precedes the keys so unmarshal knows how many longs to read.
		_os_.compact_uint32(this.top3faction.size());
		for (Long _v_ : this.top3faction) {
			_os_.marshal(_v_.longValue());
		}
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.stage = _os_.unmarshal_int();
		this.starttime = _os_.unmarshal_long();
		this.endtime = _os_.unmarshal_long();
		// Appends to the existing list, so reusing an instance adds to the keys already there.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			long _v_ = _os_.unmarshal_long();
			this.top3faction.add(_v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		if (_o1_ instanceof SActStage) {
			SActStage _o_ = (SActStage)_o1_;
			if (this.stage != _o_.stage) return false;
			if (this.starttime != _o_.starttime) return false;
			if (this.endtime != _o_.endtime) return false;
			if (!this.top3faction.equals(_o_.top3faction)) return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		_h_ += this.stage;
		// Each long is cut to its low 32 bits before adding.
		_h_ += (int)this.starttime;
		_h_ += (int)this.endtime;
		_h_ += this.top3faction.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.stage).append(",");
		_sb_.append(this.starttime).append(",");
		_sb_.append(this.endtime).append(",");
		_sb_.append(this.top3faction).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
