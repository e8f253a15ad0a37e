/*
 * Server-to-client message, type 4402293, with ten int fields of guards-battle state for the
 * client to initialise from. marshal and unmarshal write and read those fields in declaration
 * order, and equals, hashCode, toString and compareTo walk the same fields in the same order.
 * PRoleOnline sends one built by GuardsBattleRole.buildSGuardsBattleInfo. Because process is
 * empty, receiving an instance does nothing here.
 */
package ares.logic.activity.guardsbattle;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

/** 通知客户端参加的活动中中需要初始化的数据 */
public class SGuardsBattleInfo extends __SGuardsBattleInfo__ {
	/**
	 * Wire type id returned by getType.
	 */
	public static final int PROTOCOL_TYPE = 4402293;
	public int countdown;
	public int bufflevel;
	public int gathernum;
	public int killnum;
	public int mosterlevel;
	public int awardstage;
	public int rolegathernum;
	public int rolekillnum;
	public int perneedkillnum; // 奖励需要的杀怪数量
	public int perneedgathernum; // 奖励需要的神木（采集）数量

	/**
	 * Left empty, so an instance received on this side has no effect.
	 */
	protected void process() {

	}

	@Override
	public int getType() {
		return PROTOCOL_TYPE;
	}

	public SGuardsBattleInfo() {
	}

	/**
	 * Arguments are in the same order as the fields and the wire layout.
	 */
	public SGuardsBattleInfo(int _countdown_, int _bufflevel_, int _gathernum_, int _killnum_, int _mosterlevel_, int _awardstage_, int _rolegathernum_, int _rolekillnum_, int _perneedkillnum_, int _perneedgathernum_) {
		countdown = _countdown_;
		bufflevel = _bufflevel_;
		gathernum = _gathernum_;
		killnum = _killnum_;
		mosterlevel = _mosterlevel_;
		awardstage = _awardstage_;
		rolegathernum = _rolegathernum_;
		rolekillnum = _rolekillnum_;
		perneedkillnum = _perneedkillnum_;
		perneedgathernum = _perneedgathernum_;
	}

	/**
	 * Always returns true, so the VerifyError branches in marshal and unmarshal are never reached
	 * as written.
	 */
	public final boolean _validator_() {
		return true;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		if (!_validator_()) {
			throw new VerifyError("validator failed");
		}
		_os_.marshal(this.countdown);
		_os_.marshal(this.bufflevel);
		_os_.marshal(this.gathernum);
		_os_.marshal(this.killnum);
		_os_.marshal(this.mosterlevel);
		_os_.marshal(this.awardstage);
		_os_.marshal(this.rolegathernum);
		_os_.marshal(this.rolekillnum);
		_os_.marshal(this.perneedkillnum);
		_os_.marshal(this.perneedgathernum);
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this.countdown = _os_.unmarshal_int();
		this.bufflevel = _os_.unmarshal_int();
		this.gathernum = _os_.unmarshal_int();
		this.killnum = _os_.unmarshal_int();
		this.mosterlevel = _os_.unmarshal_int();
		this.awardstage = _os_.unmarshal_int();
		this.rolegathernum = _os_.unmarshal_int();
		this.rolekillnum = _os_.unmarshal_int();
		this.perneedkillnum = _os_.unmarshal_int();
		this.perneedgathernum = _os_.unmarshal_int();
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
		if (_o1_ instanceof SGuardsBattleInfo) {
			SGuardsBattleInfo _o_ = (SGuardsBattleInfo) _o1_;
			if (this.countdown != _o_.countdown) {
				return false;
			}
			if (this.bufflevel != _o_.bufflevel) {
				return false;
			}
			if (this.gathernum != _o_.gathernum) {
				return false;
			}
			if (this.killnum != _o_.killnum) {
				return false;
			}
			if (this.mosterlevel != _o_.mosterlevel) {
				return false;
			}
			if (this.awardstage != _o_.awardstage) {
				return false;
			}
			if (this.rolegathernum != _o_.rolegathernum) {
				return false;
			}
			if (this.rolekillnum != _o_.rolekillnum) {
				return false;
			}
			if (this.perneedkillnum != _o_.perneedkillnum) {
				return false;
			}
			if (this.perneedgathernum != _o_.perneedgathernum) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Plain sum of the fields, so different objects can collide: countdown 1 with bufflevel 2
		// and countdown 2 with bufflevel 1 both sum to 3 when the rest are equal.
		int _h_ = 0;
		_h_ += this.countdown;
		_h_ += this.bufflevel;
		_h_ += this.gathernum;
		_h_ += this.killnum;
		_h_ += this.mosterlevel;
		_h_ += this.awardstage;
		_h_ += this.rolegathernum;
		_h_ += this.rolekillnum;
		_h_ += this.perneedkillnum;
		_h_ += this.perneedgathernum;
		return _h_;
	}

	@Override
	public String toString() {
		// Every value is followed by a comma, including the last, giving a string like
		// "(1,2,3,4,5,6,7,8,9,10,)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(this.countdown).append(",");
		_sb_.append(this.bufflevel).append(",");
		_sb_.append(this.gathernum).append(",");
		_sb_.append(this.killnum).append(",");
		_sb_.append(this.mosterlevel).append(",");
		_sb_.append(this.awardstage).append(",");
		_sb_.append(this.rolegathernum).append(",");
		_sb_.append(this.rolekillnum).append(",");
		_sb_.append(this.perneedkillnum).append(",");
		_sb_.append(this.perneedgathernum).append(",");

		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Orders field by field in declaration order and returns the first nonzero difference; for
	 * example, countdowns of 30 and 10 give 20, and the remaining fields are not compared.
	 */
	public int compareTo(SGuardsBattleInfo _o_) {
		if (_o_ == this) {
			return 0;
		}
		int _c_ = 0;
		_c_ = this.countdown - _o_.countdown;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.bufflevel - _o_.bufflevel;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.gathernum - _o_.gathernum;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.killnum - _o_.killnum;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.mosterlevel - _o_.mosterlevel;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.awardstage - _o_.awardstage;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.rolegathernum - _o_.rolegathernum;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.rolekillnum - _o_.rolekillnum;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.perneedkillnum - _o_.perneedkillnum;
		if (0 != _c_) {
			return _c_;
		}
		_c_ = this.perneedgathernum - _o_.perneedgathernum;
		if (0 != _c_) {
			return _c_;
		}
		// Reached only when all ten fields match, so this returns 0.
		return _c_;
	}

}
