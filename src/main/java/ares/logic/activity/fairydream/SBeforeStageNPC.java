/*
 * Under message type 4402049, names the chapter and stage for a local NPC fight. PStartStage sends
 * it to each normal team member when it only verifies. chapterid and stageid are marshalled as two
 * ints in that order, and unmarshal must read them back the same way. The process method is empty.
 */
package ares.logic.activity.fairydream;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 进入关卡本地NPC战斗
 *
 */
public class SBeforeStageNPC extends __SBeforeStageNPC__ {
	public final static int PROTOCOL_TYPE = 4402049;

	public int chapterid;

	public int stageid;

	protected void process() {
	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SBeforeStageNPC() {

	}

	/**
	 * PStartStage uses the no-arg constructor and sets the fields directly, which gives the same
	 * result as this constructor.
	 */
	public SBeforeStageNPC(int _chapterid_, int _stageid_) {
		this.chapterid = _chapterid_;
		this.stageid = _stageid_;
	}

	public final boolean _validator_() {
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		// The chapter comes before the stage, and unmarshal reads them in that same order.
		_os_.marshal(chapterid);
		_os_.marshal(stageid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		chapterid = _os_.unmarshal_int();
		stageid = _os_.unmarshal_int();
		if (!_validator_())
			throw new VerifyError("validator failed");
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof SBeforeStageNPC) {
			SBeforeStageNPC _o_ = (SBeforeStageNPC) _o1_;
			if (chapterid != _o_.chapterid)
				return false;
			if (stageid != _o_.stageid)
				return false;
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The sum hashes (2,2001) and (2001,2) to the same value, 2003.
		int _h_ = 0;
		_h_ += chapterid;
		_h_ += stageid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(chapterid).append(",");
		_sb_.append(stageid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Objects are ordered by chapter first and by stage only when the chapters are equal.
	 */
	public int compareTo(SBeforeStageNPC _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = chapterid - _o_.chapterid;
		if (0 != _c_)
			return _c_;
		_c_ = stageid - _o_.stageid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
