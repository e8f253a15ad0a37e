/*
 * Handles the client's claim of a winter light award for one stage. The client sends a single int,
 * stage, which unmarshal reads. process then resolves the sender's role and submits
 * PReceiveLightAward with that role and the stage. Equality, hashing and ordering all depend on
 * stage alone.
 */
package ares.logic.yuanbao.winteractivity;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

/**
 * Claims the winter light award of stage.
 */
public class CReceiveLightAward extends __CReceiveLightAward__ {
	public static final int PROTOCOL_TYPE = 4400621;

	/**
	 * The value comes straight from the client. This class applies no range check, because
	 * _validator_ always returns true.
	 */
	public int stage;

	@Override
	protected void process() {
		final long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		// Any int the client sent, including negatives, is passed on unchanged. Rejecting bad
		// stages is up to PReceiveLightAward.
		new PReceiveLightAward(roleid, stage).submit();
	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public CReceiveLightAward() {
	}

	public CReceiveLightAward(int _stage_) {
		this.stage = _stage_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		// The stage int is the whole body on the wire. unmarshal reads it back in the same
		// position.
		_os_.marshal(stage);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		stage = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) {
			return true;
		}
		if (_o1_ instanceof CReceiveLightAward) {
			CReceiveLightAward _o_ = (CReceiveLightAward) _o1_;
			if (stage != _o_.stage) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		// The hash equals stage. For example, stage 3 hashes to 3.
		_h_ += stage;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(stage).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	public int compareTo(CReceiveLightAward _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		// Orders by the difference of stage. For example, stage 3 against stage 1 gives 2, so this
		// instance sorts after the other.
		_c_ = stage - _o_.stage;
		if (0 != _c_) {
			return _c_;
		}
		return _c_;
	}
}
