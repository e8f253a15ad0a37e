/*
 * Carries the numeric codes for reasons a skill cannot be learned, as int constants, next to a
 * Marshal and Comparable implementation that has no instance state. Marshalling and unmarshalling
 * leave the stream untouched. Every instance equals and compares equal to every other, hashes to 0
 * and prints as "()".
 */
package ares.logic.skill;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

public class SkillError implements Marshal, Comparable<SkillError> {

	/**
	 * 非自由角色无法学其它门派技能
	 */
	public static final int LearnWrongSchool = 1;

	/**
	 * 主角色职业无法学习该技能
	 */
	public static final int LearnMainSBCantLearn = 2;

	/**
	 * 伙伴角色职业无法学习该技能
	 */
	public static final int LearnSBCantLearn = 3;

	/**
	 * 主角色职业等级达不到要求
	 */
	public static final int LearnMainSBLimit = 4;

	/**
	 * 伙伴角色职业等级达不到要求
	 */
	public static final int LearnSBLimit = 5;

	/**
	 * 伙伴经验达不到要求
	 */
	public static final int LearnSBExpLimit = 6;

	/**
	 * 伙伴技能点达不到要求
	 */
	public static final int LearnSBMoneyLimit = 7;

	/**
	 * 技能已满级
	 */
	public static final int LearnSBActivityLimit = 8;

	public final boolean _validator_() {
		// With no fields to check, validation always returns true.
		boolean _v_ = true;
		return _v_;
	}

	@Override
	public OctetsStream marshal(OctetsStream _os_) {
		return _os_;
	}

	@Override
	public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		return _os_;
	}

	@Override
	public boolean equals(Object _o1_) {
		if (_o1_ == this) return true;
		// With no instance fields there is nothing to compare, so any SkillError matches; this is
		// consistent with the fixed hash of 0.
		if (_o1_ instanceof SkillError) {
			return true;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int _h_ = 0;
		return _h_;
	}

	@Override
	public String toString() {
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(")");
		return _sb_.toString();
	}

	@Override
	public int compareTo(SkillError _o_) {
		if (_o_ == this) return 0;
		int _c_ = 0;
		return _c_;
	}

}
