/*
 * Client request to challenge a stage with the story dialogue shown. It carries a chapter id and a
 * stage id, is filled by unmarshal, and its process method hands both ids to PStartStage for the
 * sender's role. marshal and unmarshal must write and read the two ints in the same order. equals,
 * hashCode and compareTo look only at those two fields.
 */
package ares.logic.activity.fairydream;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import gnet.link.Onlines;

public class CBeforeStageNPC extends __CBeforeStageNPC__ {// 请求挑战关卡 剧情对话
	public static final int PROTOCOL_TYPE = 4402048;
	public int chapterid;
	public int stageid;

	/**
	 * A negative role id ends handling with no stage started. Otherwise the stage start is
	 * submitted as its own procedure with the flag true; the skip-dialogue request passes false.
	 */
	protected void process() {
		long roleid = Onlines.getInstance().findRoleid(this);
		if (roleid < 0)
			return;
		new PStartStage(roleid, chapterid, stageid, true).submit();
	}

	@Override
	public int getType() {
		return 4402048;
	}

	public CBeforeStageNPC() {
	}

	public CBeforeStageNPC(int _chapterid_, int _stageid_) {
		chapterid = _chapterid_;
		stageid = _stageid_;
	}

	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(chapterid);
		_os_.marshal(stageid);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		chapterid = _os_.unmarshal_int();
		stageid = _os_.unmarshal_int();
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this)
			return true;
		if (_o1_ instanceof CBeforeStageNPC) {
			CBeforeStageNPC _o_ = (CBeforeStageNPC) _o1_;
			if (chapterid != _o_.chapterid)
				return false;
			if (stageid != _o_.stageid)
				return false;
			return true;
		}
		return false;
	}

	/**
	 * Sums the two ids, so chapter 2 stage 5 and chapter 5 stage 2 both hash to 7, while equal
	 * objects always hash alike.
	 */
	@Override
	public int hashCode() {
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

	public int compareTo(CBeforeStageNPC _o_) {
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
