/*
 * Carries a battle outcome with its chapter and stage under message type 4402051. result,
 * chapterid and stageid are written and read as three ints in that order. Its process method is
 * empty, so receiving this message here does nothing. The three constants name result codes, but
 * nothing in the class limits result to them.
 */
package ares.logic.activity.fairydream;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/**
 * 战斗结束结果
 * 
 */
public class SBattleResult extends __SBattleResult__ {
	public final static int PROTOCOL_TYPE = 4402051;

	public static final int FAIL = 0;

	public static final int SUCCESS = 1;
	
	public static final int SUCCESSANDNEXT = 2;

	/**
	 * This is meant to hold FAIL, SUCCESS or SUCCESSANDNEXT, but any int is marshalled unchanged.
	 */
	public int result;// 战斗结果

	public int chapterid;// 章节id

	public int stageid;// 关卡id

	protected void process() {

	}

	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SBattleResult() {

	}

	public SBattleResult(int _result_, int _chapterid_, int _stageid_) {
		this.result = _result_;
		this.chapterid = _chapterid_;
		this.stageid = _stageid_;
	}

	public final boolean _validator_() {
		// This returns true for every value, so marshal and unmarshal accept any field contents.
		return true;
	}

	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_())
			throw new VerifyError("validator failed");
		_os_.marshal(result);
		_os_.marshal(chapterid);
		_os_.marshal(stageid);
		return _os_;
	}

	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		result = _os_.unmarshal_int();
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
		if (_o1_ instanceof SBattleResult) {
			SBattleResult _o_ = (SBattleResult) _o1_;
			if (result != _o_.result)
				return false;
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
		// The hash is a plain sum of the fields, so (1,2,3) and (3,2,1) both hash to 6 while
		// equals tells them apart.
		int _h_ = 0;
		_h_ += result;
		_h_ += chapterid;
		_h_ += stageid;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(result).append(",");
		_sb_.append(chapterid).append(",");
		_sb_.append(stageid).append(",");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Objects are ordered by result, then chapterid, then stageid, each by subtraction. For
	 * example, results 1 and 2 give -1 without looking at the ids.
	 */
	public int compareTo(SBattleResult _o_) {
		if (_o_ == this)
			return 0;
		int _c_ = 0;
		_c_ = result - _o_.result;
		if (0 != _c_)
			return _c_;
		_c_ = chapterid - _o_.chapterid;
		if (0 != _c_)
			return _c_;
		_c_ = stageid - _o_.stageid;
		if (0 != _c_)
			return _c_;
		return _c_;
	}
}
