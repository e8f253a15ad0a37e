/*
 * Holds a role id and an answer string in three forms that share one interface. The bean form's
 * setters log the old value so that rollback can restore it. Data is a detached copy with plain
 * setters, and Const is a read-only view over a bean. Conversions copy both fields between forms.
 * PoolData takes Data instances from a pool and, inside a transaction, passes them to
 * Procedure.paddData. Every form writes the same tagged stream: a field count, then a short tag
 * before each value, with the answer as UTF-16LE.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import xdb.Bean;
import xdb.Procedure;
import xdb.Transaction;
import xdb.logs.Listenable;
import xdb.util.BeanPool;

/**
 * The bean form; its accessors, conversions and serializers call _xdb_verify_unsafe_ before
 * reading or writing fields.
 */
public final class FactionVoiceAnswerInfo extends xdb.XBean implements xbean.FactionVoiceAnswerInfo  {
	public void _reset_unsafe_add_(){}
	public void _reset_unsafe_() {
		// Only answer is reset to the empty string; roleid keeps whatever value it had.
		answer = "";
	}
	/**
	 * answer starts as the empty string, so a fresh bean never returns null from getAnswer, and
	 * roleid starts at 0.
	 */
	FactionVoiceAnswerInfo(int _xdb_nil_, xdb.XBean _o1_, String _v_) { super(_o1_,_v_); answer = ""; }
	public FactionVoiceAnswerInfo() { this(0,null,null); }
	public FactionVoiceAnswerInfo(FactionVoiceAnswerInfo _o_) { this(_o_,null,null); }
	/**
	 * Accepts a bean, a Data (PoolData included, as a subclass), or a Const, which is copied from
	 * the bean it wraps; any other argument, null included, fails every instanceof test and throws
	 * UnsupportedOperationException.
	 */
	FactionVoiceAnswerInfo(xbean.FactionVoiceAnswerInfo _o_, xdb.XBean _o1_, String _v_) { super(_o1_,_v_); if (_o_ instanceof FactionVoiceAnswerInfo) assign((FactionVoiceAnswerInfo)_o_); else if (_o_ instanceof Data) assign((Data)_o_); else if (_o_ instanceof Const) assign(((Const)_o_).nThis()); else throw new java.lang.UnsupportedOperationException(); }
	private void assign(FactionVoiceAnswerInfo _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		// Strings are immutable, so the copy and the source can share one answer instance.
		answer = _o_.answer;
	}

	private void assign(Data _o_) {
		roleid = _o_.roleid;
		answer = _o_.answer;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 2 must equal the number of tagged fields written below, or a reader would stop
		// early or misread a tag.
		_os_.marshal((short)2);
		// Each value is preceded by its tag, and unmarshal selects a case by the same constant, so
		// tags and cases must change together.
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)18434);
		_os_.marshal(answer, "UTF-16LE");
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count and then one tag per field; unknown tags are skipped, and fields absent
		// from the stream keep their current values. For example, count 1 with only tag 10241 sets
		// roleid and leaves answer untouched.
		for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 18434: {
				answer = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			default:
				xdb.XBean.skipUnknownField(_t_ ,_os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both build a new bean; toBeanIf returns this; toData and toDataIf both build
	 * a new Data.
	 */
	public xbean.FactionVoiceAnswerInfo copy() { 
		_xdb_verify_unsafe_();
		return new FactionVoiceAnswerInfo(this); 
	}

	@Override
	public xbean.FactionVoiceAnswerInfo toPoolData() { 
		return PoolData.newData(this); 
	}

	public xbean.FactionVoiceAnswerInfo toData() { 
		_xdb_verify_unsafe_();

		return new Data(this);
	}

	public xbean.FactionVoiceAnswerInfo toBean() { 
		_xdb_verify_unsafe_();

		return new FactionVoiceAnswerInfo(this);
	}

	public xbean.FactionVoiceAnswerInfo toDataIf() { 
		_xdb_verify_unsafe_();

		return new Data(this);
	}

	public xbean.FactionVoiceAnswerInfo toBeanIf() { 
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const view, but all of them read through to this same bean.
	 */
	public Bean toConst() { 
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public String getAnswer() {
		_xdb_verify_unsafe_();
		return answer;
	}

	@Override
	public Octets getAnswerOctets() {
		_xdb_verify_unsafe_();
		// Uses the same UTF-16LE charset that setAnswerOctets decodes with, so a wrap-then-set
		// round trip keeps the string.
		return Octets.wrap(getAnswer(), "UTF-16LE");
	}

	/**
	 * Reads and conversions go to the outer bean, so the view reflects later changes to it;
	 * setters, unmarshal and both resets throw UnsupportedOperationException.
	 */
	private class Const implements xbean.FactionVoiceAnswerInfo {
		FactionVoiceAnswerInfo nThis() {
			return FactionVoiceAnswerInfo.this;
		}

		public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }
				public void _reset_unsafe_() {
					 throw new UnsupportedOperationException(); 
				}
		@Override
		public xbean.FactionVoiceAnswerInfo copy() {
			return FactionVoiceAnswerInfo.this.copy();
		}

		@Override
		public xbean.FactionVoiceAnswerInfo toPoolData() {
			return FactionVoiceAnswerInfo.this.toPoolData();
		}

		@Override
		public xbean.FactionVoiceAnswerInfo toData() {
			return FactionVoiceAnswerInfo.this.toData();
		}

		@Override
		public xbean.FactionVoiceAnswerInfo toBean() {
			return FactionVoiceAnswerInfo.this.toBean();
		}

		@Override
		public xbean.FactionVoiceAnswerInfo toDataIf() {
			return FactionVoiceAnswerInfo.this.toDataIf();
		}

		@Override
		public xbean.FactionVoiceAnswerInfo toBeanIf() {
			return FactionVoiceAnswerInfo.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public String getAnswer() {
			_xdb_verify_unsafe_();
			return answer;
		}

		@Override
		public Octets getAnswerOctets() {
			_xdb_verify_unsafe_();
			return FactionVoiceAnswerInfo.this.getAnswerOctets();
		}

		@Override
		public void setRoleid(long _v_) { 
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException(); 
		}

		@Override
		public void setAnswer(String _v_) { 
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException(); 
		}

		@Override
		public void setAnswerOctets(Octets _v_) { 
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException(); 
		}

		public Bean toConst() { 
			_xdb_verify_unsafe_();
			return this; 
		}
		public boolean isConst() { 
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionVoiceAnswerInfo.this.isData();
		}
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionVoiceAnswerInfo.this.marshal(_os_);
		}
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}
		public xdb.Bean xdbParent() {
			return FactionVoiceAnswerInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionVoiceAnswerInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionVoiceAnswerInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionVoiceAnswerInfo.this.xdbObjId();
		}
		public boolean equals(Object _o1_) {
			// Because the bean's equals unwraps Const, a view and its bean compare equal in both
			// directions.
			return FactionVoiceAnswerInfo.this.equals(_o1_);
		}
		public int hashCode() {
			return FactionVoiceAnswerInfo.this.hashCode();
		}
		public String toString() {
			return FactionVoiceAnswerInfo.this.toString();
		}
	}
	protected long roleid;
	protected String answer;

	/**
	 * Setters write fields directly with no logging; toConst and the xdb accessors throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.FactionVoiceAnswerInfo {
		public void _reset_unsafe_add_(){ throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }
		protected long roleid;
		protected String answer;

		public Data() {
			answer = "";
		}

		Data(xbean.FactionVoiceAnswerInfo _o_) { 
			if (_o_ instanceof FactionVoiceAnswerInfo) assign((FactionVoiceAnswerInfo)_o_); 
			else if (_o_ instanceof Data) assign((Data)_o_); 
			else if (_o_ instanceof Const) assign(((Const)_o_).nThis());
			else throw new java.lang.UnsupportedOperationException(); 
		}
		private void assign(FactionVoiceAnswerInfo _o_) {
			roleid = _o_.roleid;
			answer = _o_.answer;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			answer = _o_.answer;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)18434);
			_os_.marshal(answer, "UTF-16LE");
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _c_ = _os_.unmarshal_short(); _c_ > 0; --_c_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 10241: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 18434: {
					answer = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				default:
					xdb.XBean.skipUnknownField(_t_ ,_os_);
				}
			}
			return _os_;
		}

		public xbean.FactionVoiceAnswerInfo copy() { 
			return new Data(this); 
		}

		public xbean.FactionVoiceAnswerInfo toPoolData() { 
			return PoolData.newData(this); 
		}

		public xbean.FactionVoiceAnswerInfo toData() { 
			return new Data(this);
		}

		public xbean.FactionVoiceAnswerInfo toBean() {
			return new FactionVoiceAnswerInfo(this,null,null);
		}

		/**
		 * Already a Data, so no copy is made.
		 */
		public xbean.FactionVoiceAnswerInfo toDataIf() {
			return this;
		}

		public xbean.FactionVoiceAnswerInfo toBeanIf(){
			// Like toBean, this builds a new bean with no parent and no variable name.
			return new FactionVoiceAnswerInfo(this,null,null);
		}
		public boolean xdbManaged() {
			throw new java.lang.UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			throw new java.lang.UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new java.lang.UnsupportedOperationException();
		}
		public Bean toConst() {
			throw new java.lang.UnsupportedOperationException();
		}
		public boolean isConst() { 
			return false;
		}

		public boolean isData() {
			return true;
		}
		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public String getAnswer() {
			return answer;
		}

		@Override
		public Octets getAnswerOctets() {
			return Octets.wrap(getAnswer(), "UTF-16LE");
		}

		@Override
		public void setRoleid(long _v_) { 
			roleid = _v_; 
		}

		@Override
		public void setAnswer(String _v_) {
			// Rejecting null keeps equals, hashCode and toString from failing on answer.
			if (null == _v_)
				throw new NullPointerException();
			answer = _v_; 
		}

		@Override
		public void setAnswerOctets(Octets _v_) {
			// A null Octets argument fails on the getString call before setAnswer runs.
			setAnswer(_v_.getString("UTF-16LE")); 		}

		@Override
		public final boolean equals(Object _o_) {
			if (_o_ == null) return false;
			// Any Data, PoolData included, can be equal; a bean with the same values is never
			// equal, and the bean's equals rejects Data in the same way.
			if (_o_ instanceof Data) {
				Data _o_1_ = (Data)_o_;
				if (roleid != _o_1_.roleid) return false;
				if (!answer.equals(_o_1_.answer)) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// The compound assignment narrows the long sum to int, so only roleid's low 32 bits
			// count. For example, roleid 2^32+5 adds 5, the same result as the bean's explicit
			// cast.
			_h_ += roleid;
			_h_ += answer.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			// Gives (roleid,'answer'); for example, roleid 7 and answer hi give (7,'hi'). Quotes
			// inside the answer are not escaped.
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(answer).append("'");
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * newBean supplies the pool with fresh PoolData instances.
		 */
		public static BeanPool<xbean.FactionVoiceAnswerInfo> dataPool = new BeanPool<xbean.FactionVoiceAnswerInfo>() {
			@Override
			protected xbean.FactionVoiceAnswerInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FactionVoiceAnswerInfo Bean) {
			PoolData data = (PoolData) dataPool.get();

            // A null argument throws NullPointerException rather than the
            // UnsupportedOperationException of the constructors.
            if (Bean == null) {
                throw new NullPointerException();
            }

			// Fields are read directly, so the source bean's _xdb_verify_unsafe_ is not called
			// here.
			if (Bean instanceof FactionVoiceAnswerInfo) {
				data.assign((FactionVoiceAnswerInfo)Bean);
			} else if (Bean instanceof Data) {
				data.assign((Data)Bean);
			} else if (Bean instanceof Const) {
				data.assign(((Const)Bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}

			// Only inside a transaction is the instance handed to Procedure.paddData; outside one,
			// only the caller holds it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}

			return data;
		}

		@Override
		public void _reset_unsafe_add_() { 
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only answer; the stale roleid does no harm through newData, which always
			// overwrites both fields.
			answer = "";
		}

		private void assign(FactionVoiceAnswerInfo _o_) {
			roleid = _o_.roleid;
			answer = _o_.answer;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			answer = _o_.answer;
		}

		@Override
		public xbean.FactionVoiceAnswerInfo copy() {
			// Copying a pooled instance yields another pooled instance, not a plain Data.
			return newData(this);
		}

	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// The log is requested before the write so that, when created here, it saves the old
		// roleid; its rollback writes that value back.
		xdb.Logs.logIf(new xdb.LogKey(this, "roleid") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, roleid) {
					public void rollback() { roleid = _xdb_saved; }
				};
			}});
		roleid = _v_; 
	}

	@Override
	public void setAnswer(String _v_) { 
		_xdb_verify_unsafe_();
		// The null check runs before logging, so a rejected value leaves no log entry behind.
		if (null == _v_)
			throw new NullPointerException();
		xdb.Logs.logIf(new xdb.LogKey(this, "answer") {
			@Override
			protected xdb.Log create() {
				return new xdb.logs.LogString(this, answer) {
					public void rollback() { answer = _xdb_saved; }
				};
			}});
		answer = _v_; 
	}

	@Override
	public void setAnswerOctets(Octets _v_) { 
		_xdb_verify_unsafe_();
		// Decodes and then goes through setAnswer, so the null check and the logging still apply.
		setAnswer(_v_.getString("UTF-16LE")); 
	}

	@Override
	public final boolean equals(Object _o_) {
		_xdb_verify_unsafe_();
		FactionVoiceAnswerInfo _o1_ = null;
		// Only a bean or a Const is accepted; Data and null both return false.
		if (_o_ instanceof FactionVoiceAnswerInfo) _o1_ = (FactionVoiceAnswerInfo)_o_;
		else if (_o_ instanceof Const) _o1_ = ((Const)_o_).nThis();
		else return false;
		if (roleid != _o1_.roleid) return false;
		if (!answer.equals(_o1_.answer)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Gives the same hash as the Data form for equal field values.
		_h_ += (int)roleid;
		_h_ += answer.hashCode();
		return _h_;
	}

	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(answer).append("'");
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, using the same names as the setters' LogKey
	 * entries.
	 */
	public Listenable newListenable() {
		xdb.logs.ListenableBean _b_ = new xdb.logs.ListenableBean();
		_b_.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
		_b_.add(new xdb.logs.ListenableChanged().setVarName("answer"));
		return _b_;
	}

}
