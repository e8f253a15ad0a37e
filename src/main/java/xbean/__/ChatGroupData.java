/*
 * Holds two boolean flags, isleader and isshield, in three forms that convert into one another.
 * The first is a managed xdb bean whose setters log the old value for transaction rollback. The
 * second is a read-only Const view that forwards reads to that bean and rejects writes. The third
 * is a detached Data or pooled PoolData copy. Conversions pick a source by runtime type and copy
 * through overloaded assign methods. Serialization writes a field count and then tag/value pairs,
 * and reading accepts the pairs in any order. The bean's accessors, setters and serializers first
 * call _xdb_verify_unsafe_.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatGroupData extends XBean implements xbean.ChatGroupData {
	// A no-op on the managed bean; of the forms here, only PoolData gives the reset hooks
	// behavior, by handing itself back to its pool.
	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	// The int argument is ignored; it only keeps this signature apart from the copying constructor
	// that also takes a parent and variable name.
	ChatGroupData(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	// Creates a bean with both flags false and no parent or variable name.
	public ChatGroupData() {
		this(0, null, null);
	}

	public ChatGroupData(ChatGroupData _o_) {
		this(_o_, null, null);
	}

	// Accepts any of the three forms, and a Const is unwrapped to its backing bean so its fields
	// are read directly; any other implementation of xbean.ChatGroupData throws
	// UnsupportedOperationException.
	ChatGroupData(xbean.ChatGroupData _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ChatGroupData) assign((ChatGroupData)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	// Checks the source bean before reading its fields; the Data overload skips this because Data
	// does not extend XBean.
	private void assign(ChatGroupData _o_) {
		_o_._xdb_verify_unsafe_();
		isleader = _o_.isleader;
		isshield = _o_.isshield;
	}

	private void assign(Data _o_) {
		isleader = _o_.isleader;
		isshield = _o_.isshield;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 2 comes first, then each field as a short tag and its boolean; tags 2049 and
		// 2050 must match unmarshal and Data.marshal.
		_os_.marshal((short)2);
		_os_.marshal((short)(2049));
		_os_.marshal(isleader);
		_os_.marshal((short)(2050));
		_os_.marshal(isshield);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count and then that many tag/value pairs. A count of zero or less leaves both
		// flags unchanged, and so does any field absent from the stream. For example, count 1, tag
		// 2050, value true sets isshield and keeps isleader. Unknown tags go to skipUnknownField
		// so the following pairs still line up.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 2049: {
				isleader = _os_.unmarshal_boolean();
				break;
			}
			case 2050: {
				isshield = _os_.unmarshal_boolean();
				break;
			}
			default: {
				XBean.skipUnknownField(_tid_, _os_);
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.ChatGroupData copy() {
		_xdb_verify_unsafe_();
		return new ChatGroupData(this);
	}

	@Override
	public xbean.ChatGroupData toPoolData() {
		return PoolData.newData(this);
	}

	// toData and toDataIf both return a fresh detached Data, while toBeanIf returns this bean
	// itself and toBean a new unmanaged copy.
	@Override
	public xbean.ChatGroupData toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ChatGroupData toBean() {
		_xdb_verify_unsafe_();
		return new ChatGroupData(this);
	}

	@Override
	public xbean.ChatGroupData toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ChatGroupData toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	// The Const shares this bean's fields, so later changes made through the setters show through
	// it.
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public boolean getIsleader() {
		_xdb_verify_unsafe_();
		return isleader;
	}

	@Override
	public boolean getIsshield() {
		_xdb_verify_unsafe_();
		return isshield;
	}

	@Override
	public void setIsleader(boolean _v_) {
		_xdb_verify_unsafe_();
		// record the old value so the transaction can roll it back
		Logs.logIf(new LogKey(this, "isleader") {
			protected Log create() {
				// The old value is boxed when the log entry is created, and rollback unboxes it
				// back into the field.
				return new LogObject<Boolean>(this, ChatGroupData.this.isleader) {
					public void rollback() {
						ChatGroupData.this.isleader = (Boolean)_xdb_saved;
					}
				};
			}
		});
		// The assignment must follow logIf, so that the log entry captures the previous value;
		// reversing them would make rollback restore the new value.
		isleader = _v_;
	}

	@Override
	public void setIsshield(boolean _v_) {
		_xdb_verify_unsafe_();
		// record the old value so the transaction can roll it back
		Logs.logIf(new LogKey(this, "isshield") {
			protected Log create() {
				return new LogObject<Boolean>(this, ChatGroupData.this.isshield) {
					public void rollback() {
						ChatGroupData.this.isshield = (Boolean)_xdb_saved;
					}
				};
			}
		});
		isshield = _v_;
	}

	// Writes, resets and unmarshal throw UnsupportedOperationException; reads, conversions,
	// identity and marshal go to the enclosing bean.
	private class Const implements xbean.ChatGroupData {
		/**
		 * The copy constructors, newData and the bean's equals use this to reach the backing
		 * bean's fields.
		 */
		ChatGroupData nThis() {
			return ChatGroupData.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ChatGroupData copy() {
			return ChatGroupData.this.copy();
		}

		@Override
		public xbean.ChatGroupData toPoolData() {
			return ChatGroupData.this.toPoolData();
		}

		@Override
		public xbean.ChatGroupData toData() {
			return ChatGroupData.this.toData();
		}

		@Override
		public xbean.ChatGroupData toBean() {
			return ChatGroupData.this.toBean();
		}

		@Override
		public xbean.ChatGroupData toDataIf() {
			return ChatGroupData.this.toDataIf();
		}

		@Override
		public xbean.ChatGroupData toBeanIf() {
			return ChatGroupData.this.toBeanIf();
		}

		@Override
		public boolean getIsleader() {
			_xdb_verify_unsafe_();
			return ChatGroupData.this.isleader;
		}

		@Override
		public boolean getIsshield() {
			_xdb_verify_unsafe_();
			return ChatGroupData.this.isshield;
		}

		@Override
		public void setIsleader(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsshield(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ChatGroupData.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChatGroupData.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return ChatGroupData.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return ChatGroupData.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return ChatGroupData.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return ChatGroupData.this.xdbObjId();
		}

		/**
		 * The bean's equals unwraps a Const, so a view compares equal to its own bean and to any
		 * bean with the same flags.
		 */
		@Override
		public boolean equals(Object obj) {
			return ChatGroupData.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ChatGroupData.this.hashCode();
		}

		@Override
		public String toString() {
			return ChatGroupData.this.toString();
		}
	}

	// A plain holder with no transaction logging, whose setters write straight to the fields; the
	// xdb identity methods and toConst throw UnsupportedOperationException.
	public static class Data implements xbean.ChatGroupData {
		protected boolean isleader;
		protected boolean isshield;

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.ChatGroupData _o1_) {
			if (_o1_ instanceof ChatGroupData) assign((ChatGroupData)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ChatGroupData _o_) {
			isleader = _o_.isleader;
			isshield = _o_.isshield;
		}

		private void assign(Data _o_) {
			isleader = _o_.isleader;
			isshield = _o_.isshield;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)(2049));
			_os_.marshal(isleader);
			_os_.marshal((short)(2050));
			_os_.marshal(isshield);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 2049: {
					isleader = _os_.unmarshal_boolean();
					break;
				}
				case 2050: {
					isshield = _os_.unmarshal_boolean();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}
				}
			}
			return _os_;
		}

		@Override
		public xbean.ChatGroupData copy() {
			return new Data(this);
		}

		@Override
		public xbean.ChatGroupData toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ChatGroupData toData() {
			return new Data(this);
		}

		@Override
		public xbean.ChatGroupData toBean() {
			// The resulting bean has no parent or variable name, so it is not attached to any
			// record.
			return new ChatGroupData(this, null, null);
		}

		@Override
		public xbean.ChatGroupData toDataIf() {
			// Returns this without copying, so changes the caller makes affect this object.
			return this;
		}

		@Override
		public xbean.ChatGroupData toBeanIf() {
			return new ChatGroupData(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public boolean getIsleader() {
			return isleader;
		}

		@Override
		public boolean getIsshield() {
			return isshield;
		}

		@Override
		public void setIsleader(boolean _v_) {
			isleader = _v_;
		}

		@Override
		public void setIsshield(boolean _v_) {
			isshield = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Matches only Data, including PoolData, never a bean or Const; a Data and a bean with
			// the same flags are not equal from either side.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (isleader != _o_.isleader) return false;
				if (isshield != _o_.isshield) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Each field adds 1231 for true or 1237 for false, the same values as
			// Boolean.hashCode. For example, (true,false) and (false,true) both give 2468. A bean
			// and a Data with equal flags also hash alike.
			int _h_ = 0;
			_h_ += isleader ? 1231 : 1237;
			_h_ += isshield ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(isleader);
			_sb_.append(",");
			_sb_.append(isshield);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	// A Data whose instances come from a shared BeanPool and are returned to it through
	// _reset_unsafe_add_.
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ChatGroupData> dataPool = new BeanPool<xbean.ChatGroupData>() {
			protected xbean.ChatGroupData newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from any of the three forms. Inside a transaction the copy is
		 * also passed to Procedure.paddData, and outside one it is simply returned.
		 */
		public static PoolData newData(xbean.ChatGroupData bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			else if (bean instanceof ChatGroupData) data.assign((ChatGroupData)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * The fields are not cleared here; the next newData overwrites both of them through
		 * assign.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * newData calls assign on a PoolData reference, and Data's private assign methods are not
		 * inherited, so the call resolves to these copies.
		 */
		private void assign(ChatGroupData _o_) {
			isleader = _o_.isleader;
			isshield = _o_.isshield;
		}

		private void assign(Data _o_) {
			isleader = _o_.isleader;
			isshield = _o_.isshield;
		}

		@Override
		public xbean.ChatGroupData copy() {
			// Draws another pooled instance instead of returning a plain Data.
			return newData(this);
		}
	}

	// Accepts a bean or a Const but not Data, matching Data.equals, which rejects beans.
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChatGroupData _o_ = null;
		if (_o1_ instanceof ChatGroupData) _o_ = (ChatGroupData)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (isleader != _o_.isleader) return false;
		if (isshield != _o_.isshield) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += isleader ? 1231 : 1237;
		_h_ += isshield ? 1231 : 1237;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(isleader);
		_sb_.append(",");
		_sb_.append(isshield);
		_sb_.append(")");
		return _sb_.toString();
	}

	// Registers one change listener per field, under the same names as the LogKey entries in the
	// setters.
	@Override
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("isleader"));
		lb.add(new ListenableChanged().setVarName("isshield"));
		return lb;
	}

	// These fields are read directly by the copy constructors, Const, Data.assign and
	// PoolData.assign, bypassing the getters and their verification.
	protected boolean isleader;
	protected boolean isshield;
}
