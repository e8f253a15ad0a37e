/*
 * Server message holding a role's full battle-pass state: end time, tasks, awards, current VIP
 * level and VIP charge options. marshal writes these in a fixed order, with each list prefixed by
 * a compact uint32 count. unmarshal reads them back in the same order and appends to the lists the
 * default constructor created. Validation checks every element of all three lists, and equality,
 * hashing and the text form cover all five fields.
 */
package ares.logic.minigame.battlepass;

import ares.logic.role.VipChargeInfo;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.LinkedList;

public class SBPInfos extends __SBPInfos__ {
	public static final int PROTOCOL_TYPE = 4392773;

	public long endtime;
	public LinkedList<TaskInfo> task;
	public LinkedList<AwardInfo> award;
	public int battlepassvip;
	/**
	 * Elements are the VipChargeInfo imported from the role package, which provides its own
	 * validator and marshalling.
	 */
	public LinkedList<VipChargeInfo> battlepassvipchargeinfo;

	protected void process() {
	}

	@Override
	public int getType() {
		return 4392773;
	}

	/**
	 * Lists start empty because unmarshal appends to them instead of replacing them.
	 */
	public SBPInfos() {
		this.task = new LinkedList<>();
		this.award = new LinkedList<>();
		this.battlepassvipchargeinfo = new LinkedList<>();
	}

	/**
	 * The lists are stored by reference; a null list makes validation and marshal throw.
	 */
	public SBPInfos(long _endtime_, LinkedList<TaskInfo> _task_, LinkedList<AwardInfo> _award_, int _battlepassvip_,
			LinkedList<VipChargeInfo> _battlepassvipchargeinfo_) {
		this.endtime = _endtime_;
		this.task = _task_;
		this.award = _award_;
		this.battlepassvip = _battlepassvip_;
		this.battlepassvipchargeinfo = _battlepassvipchargeinfo_;
	}

	public final boolean _validator_() {
		for (TaskInfo _v_ : this.task)
			if (!_v_._validator_())
				return false;
		for (AwardInfo _v_ : this.award)
			if (!_v_._validator_())
				return false;
		for (VipChargeInfo _v_ : this.battlepassvipchargeinfo)
			if (!_v_._validator_())
				return false;
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(this.endtime);
		// Each list goes out as a count followed by its elements; for example, two tasks write
		// count 2 and then two four-int TaskInfo records.
		_os_.compact_uint32(this.task.size());
		for (TaskInfo _v_ : this.task)
			_os_.marshal(_v_);
		_os_.compact_uint32(this.award.size());
		for (AwardInfo _v_ : this.award)
			_os_.marshal(_v_);
		_os_.marshal(this.battlepassvip);
		_os_.compact_uint32(this.battlepassvipchargeinfo.size());
		for (VipChargeInfo _v_ : this.battlepassvipchargeinfo)
			_os_.marshal(_v_);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.endtime = _os_.unmarshal_long();
		// The count read first drives the loop, so a count of zero adds nothing and the stream
		// moves on to the next field.
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			TaskInfo _v_ = new TaskInfo();
			_v_.unmarshal(_os_);
			this.task.add(_v_);
		}
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			AwardInfo _v_ = new AwardInfo();
			_v_.unmarshal(_os_);
			this.award.add(_v_);
		}
		this.battlepassvip = _os_.unmarshal_int();
		for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
			VipChargeInfo _v_ = new VipChargeInfo();
			_v_.unmarshal(_os_);
			this.battlepassvipchargeinfo.add(_v_);
		}
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SBPInfos) {
			SBPInfos _o_ = (SBPInfos) _o1_;
			if (this.endtime != _o_.endtime)
				return false;
			if (!this.task.equals(_o_.task))
				return false;
			if (!this.award.equals(_o_.award))
				return false;
			if (this.battlepassvip != _o_.battlepassvip)
				return false;
			if (!this.battlepassvipchargeinfo.equals(_o_.battlepassvipchargeinfo))
				return false;
			return true;
		} else
			return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// Only the low 32 bits of endtime enter the hash.
		_h_ += (int) this.endtime;
		_h_ += this.task.hashCode();
		_h_ += this.award.hashCode();
		_h_ += this.battlepassvip;
		_h_ += this.battlepassvipchargeinfo.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.endtime).append(",");
		_sb_.append(this.task).append(",");
		_sb_.append(this.award).append(",");
		_sb_.append(this.battlepassvip).append(",");
		_sb_.append(this.battlepassvipchargeinfo).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
