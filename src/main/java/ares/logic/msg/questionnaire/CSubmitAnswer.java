/*
 * Client protocol that carries a questionnaire number and a map of answers keyed by int. On
 * receipt, process resolves the sender's role and submits a PQuestionNaire procedure with both
 * values. The wire order is the stall int, a compact entry count, then each key int followed by
 * its AnswerInfo. The validator runs before marshal and after unmarshal and throws VerifyError on
 * failure, but AnswerInfo's validator always returns true, so any map passes.
 */
package ares.logic.msg.questionnaire;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交问卷答案
 *
 */
public class CSubmitAnswer extends __CSubmitAnswer__ {

	protected void process() {

		// A non-positive id means no online role is bound to this connection, so the request is
		// dropped without a reply.
		long roleId = Onlines.getInstance().findRoleid(this);
		if (roleId <= 0) {
			return;
		}
		new PQuestionNaire(roleId, stall, answerinfos).submit();

	}

	public static final int PROTOCOL_TYPE = 4393213;

	/**
	 * Returns the same literal as PROTOCOL_TYPE; both must change together.
	 */
	public int getType() {
		return 4393213;
	}

	/**
	 * 玩家问卷序号
	 */
	public int stall;

	/**
	 * 答案1~N
	 */
	public HashMap<Integer, AnswerInfo> answerinfos;

	public CSubmitAnswer() {
		answerinfos = new HashMap<Integer, AnswerInfo>();
	}

	public CSubmitAnswer(
			int _stall_,
			HashMap<Integer, AnswerInfo> _answerinfos_) {
		this.stall = _stall_;
		this.answerinfos = _answerinfos_;
	}

	public final boolean _validator_() {
		for (Map.Entry<Integer, AnswerInfo> _e_ : answerinfos.entrySet()) {
			if (!_e_.getValue()._validator_()) {
				return false;
			}
		}
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(stall);
		_os_.compact_uint32(answerinfos.size());
		// HashMap iteration order is unspecified, so entry order in the bytes can differ between
		// maps with equal content; unmarshal rebuilds a map, so order carries no meaning.
		for (Map.Entry<Integer, AnswerInfo> _e_ : answerinfos.entrySet()) {
			_os_.marshal(_e_.getKey().intValue());
			_os_.marshal(_e_.getValue());
		}
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		stall = _os_.unmarshal_int();
		for (int size = _os_.uncompact_uint32(); size > 0; --size) {
			int _k_;
			_k_ = _os_.unmarshal_int();
			AnswerInfo _v_ = new AnswerInfo();
			_v_.unmarshal(_os_);
			// A key repeated in the stream replaces the earlier answer, so the map keeps the last
			// one.
			answerinfos.put(_k_, _v_);
		}
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CSubmitAnswer) {
			CSubmitAnswer _o_ = (CSubmitAnswer) _o1_;
			if (stall != _o_.stall)
				return false;
			if (!answerinfos.equals(_o_.answerinfos))
				return false;
			return true;
		} else
			return false;
	}

	public int hashCode() {
		int _h_ = 0;
		// The sum of stall and the map hash wraps on int overflow, which is harmless for hashing.
		_h_ += stall;
		_h_ += answerinfos.hashCode();
		return _h_;
	}

	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(stall).append(",");
		_sb_.append(answerinfos).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}
}
