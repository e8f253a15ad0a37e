/*
 * Holds a transactional record with a long start time and an int count, in three forms: the
 * managed bean, whose setters log the old value so a transaction can roll it back; a Const
 * read-only view that forwards to its bean; and a plain Data holder (plus the pooled PoolData)
 * with no checks or logging. The forms convert into each other through copy, toData, toBean and
 * the assign overloads, which pick a source by its runtime type. Marshal writes a field count and
 * then tagged fields. Unmarshal reads the tags in any order, so each form can read the bytes the
 * others write.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Public getters, setters and conversions here call _xdb_verify_unsafe_ before they touch the two
 * fields.
 */
public final class HelpPresentInfo extends XBean implements xbean.HelpPresentInfo {
	/**
	 * Both reset hooks do nothing on the bean; PoolData overrides _reset_unsafe_add_ to return
	 * itself to the pool.
	 */
	@Override
	public void _reset_unsafe_add_() { }
	@Override
	public void _reset_unsafe_() { }

	protected long starttime;
	protected int count;

	/**
	 * Passes the parent bean and variable name to XBean, leaving both fields at zero.
	 */
	HelpPresentInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Builds a bean with no parent or variable name, with starttime and count both zero.
	 */
	public HelpPresentInfo() {
		this(0, null, null);
	}

	public HelpPresentInfo(HelpPresentInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source type: a bean is copied directly, a Data (PoolData included, as a
	 * subclass) field by field, and a Const is unwrapped to its outer bean. Any other type,
	 * including null, fails every instanceof and throws UnsupportedOperationException.
	 */
	HelpPresentInfo(xbean.HelpPresentInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof HelpPresentInfo) assign((HelpPresentInfo)_o1_);
		else if (_o1_ instanceof HelpPresentInfo.Data) assign((HelpPresentInfo.Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is verified before its fields are read; the Data overload below has no such
	 * check because Data is never managed.
	 */
	private void assign(HelpPresentInfo _o_) {
		_o_._xdb_verify_unsafe_();
		starttime = _o_.starttime;
		count = _o_.count;
	}

	private void assign(HelpPresentInfo.Data _o_) {
		starttime = _o_.starttime;
		count = _o_.count;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is a short count of 2, then each field as a short tag followed by its value:
		// 10241 before the long, 8194 before the int. The tags must match the cases in both
		// unmarshal methods.
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(starttime);
		_os_.marshal((short)8194);
		_os_.marshal(count);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Runs once per field announced by the leading short, so a count of zero or less reads
		// nothing. A field absent from the stream keeps its current value, and a tag matching
		// neither case is passed to skipUnknownField.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				starttime = _os_.unmarshal_long();
				break;
			case 8194:
				count = _os_.unmarshal_int();
				break;
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.HelpPresentInfo copy() { 
		_xdb_verify_unsafe_();
		return new HelpPresentInfo(this);
	}

	@Override
	public xbean.HelpPresentInfo toPoolData() { 
		return HelpPresentInfo.PoolData.newData(this);
	}

	@Override
	public xbean.HelpPresentInfo toData() { 
		_xdb_verify_unsafe_();
		return new HelpPresentInfo.Data(this);
	}

	@Override
	public xbean.HelpPresentInfo toBean() { 
		_xdb_verify_unsafe_();
		return new HelpPresentInfo(this);
	}

	@Override
	public xbean.HelpPresentInfo toDataIf() { 
		_xdb_verify_unsafe_();
		return new HelpPresentInfo.Data(this);
	}

	/**
	 * Unlike toDataIf, which always builds a new Data, this returns the bean itself without
	 * copying.
	 */
	@Override
	public xbean.HelpPresentInfo toBeanIf() { 
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call creates a new Const, and every Const reads the live fields of this bean rather
	 * than a snapshot.
	 */
	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new HelpPresentInfo.Const();
	}

	@Override
	public long getStarttime() {
		_xdb_verify_unsafe_();
		return starttime;
	}

	@Override
	public int getCount() {
		_xdb_verify_unsafe_();
		return count;
	}

	@Override
	public void setStarttime(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry is set up before the assignment so that LogLong captures the old
		// starttime; rollback writes that saved value back.
		Logs.logIf(new LogKey(this, "starttime") {
			@Override
			protected Log create() {
				return new LogLong(this, starttime) {
					@Override
					public void rollback() {
						starttime = _xdb_saved;
					}
				};
			}
		});
		starttime = _v_;
	}

	@Override
	public void setCount(int _v_) {
		_xdb_verify_unsafe_();
		// Same pattern as setStarttime: the LogInt is created from the count before it changes,
		// and rollback restores it.
		Logs.logIf(new LogKey(this, "count") {
			@Override
			protected Log create() {
				return new LogInt(this, count) {
					@Override
					public void rollback() {
						count = _xdb_saved;
					}
				};
			}
		});
		count = _v_;
	}

	/**
	 * Accepts a bean or a Const view, which is unwrapped to its bean; a Data with the same values
	 * is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		HelpPresentInfo _o_ = null;
		if (_o1_ instanceof HelpPresentInfo) _o_ = (HelpPresentInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (starttime != _o_.starttime) return false;
		if (count != _o_.count) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Adds the low 32 bits of starttime to count, wrapping on int overflow; for example,
		// starttime 5 and count 3 give 8. Data uses the same sum, so a bean and a Data with equal
		// values hash alike even though equals treats them as different.
		_h_ += (int)starttime;
		_h_ += count;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(starttime).append(",");
		_sb_.append(count);
		_sb_.append(")");
		return _sb_.toString();
	}


	/**
	 * Read-only view of the enclosing bean: getters read its fields live, while setters, unmarshal
	 * and both reset hooks throw UnsupportedOperationException.
	 */
	private class Const implements xbean.HelpPresentInfo {
		HelpPresentInfo nThis() {
			return HelpPresentInfo.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Const() {
		}

		@Override
		public xbean.HelpPresentInfo copy() { return HelpPresentInfo.this.copy(); }
		@Override
		public xbean.HelpPresentInfo toPoolData() { return HelpPresentInfo.this.toPoolData(); }
		@Override
		public xbean.HelpPresentInfo toData() { return HelpPresentInfo.this.toData(); }
		@Override
		public xbean.HelpPresentInfo toBean() { return HelpPresentInfo.this.toBean(); }
		@Override
		public xbean.HelpPresentInfo toDataIf() { return HelpPresentInfo.this.toDataIf(); }
		@Override
		public xbean.HelpPresentInfo toBeanIf() { return HelpPresentInfo.this.toBeanIf(); }

		@Override
		public long getStarttime() {
			HelpPresentInfo.this._xdb_verify_unsafe_();
			return starttime;
		}

		@Override
		public int getCount() {
			HelpPresentInfo.this._xdb_verify_unsafe_();
			return count;
		}

		@Override
		public void setStarttime(long _v_) { HelpPresentInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		@Override
		public void setCount(int _v_) { HelpPresentInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }
		/**
		 * Returns this view itself instead of building another Const.
		 */
		@Override
		public Bean toConst() { HelpPresentInfo.this._xdb_verify_unsafe_(); return this; }

		@Override
		public boolean isConst() { HelpPresentInfo.this._xdb_verify_unsafe_(); return true; }
		@Override
		public boolean isData() { return HelpPresentInfo.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) { return HelpPresentInfo.this.marshal(_os_); }
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { HelpPresentInfo.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public Bean xdbParent() { return HelpPresentInfo.this.xdbParent(); }
		@Override
		public boolean xdbManaged() { return HelpPresentInfo.this.xdbManaged(); }
		@Override
		public String xdbVarname() { return HelpPresentInfo.this.xdbVarname(); }
		@Override
		public Long xdbObjId() { return HelpPresentInfo.this.xdbObjId(); }

		/**
		 * Delegates to the outer bean, so a Const and its bean compare equal both ways and share a
		 * hash.
		 */
		@Override
		public boolean equals(Object obj) { return HelpPresentInfo.this.equals(obj); }
		@Override
		public int hashCode() { return HelpPresentInfo.this.hashCode(); }
		@Override
		public String toString() { return HelpPresentInfo.this.toString(); }
	}


	/**
	 * Unmanaged holder with the same two fields: setters write directly with no log, and the xdb
	 * parent, name, id and toConst queries throw.
	 */
	public static class Data implements xbean.HelpPresentInfo {

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}
		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected long starttime;
		protected int count;

		public Data() {
		}

		/**
		 * Uses the same type dispatch as the bean constructor, except that a bean source is copied
		 * without verification.
		 */
		Data(xbean.HelpPresentInfo _o1_) {
			if (_o1_ instanceof HelpPresentInfo) assign((HelpPresentInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(HelpPresentInfo _o_) {
			starttime = _o_.starttime;
			count = _o_.count;
		}

		private void assign(HelpPresentInfo.Data _o_) {
			starttime = _o_.starttime;
			count = _o_.count;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(starttime);
			_os_.marshal((short)8194);
			_os_.marshal(count);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					starttime = _os_.unmarshal_long();
					break;
				case 8194:
					count = _os_.unmarshal_int();
					break;
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * copy and toData always make a new Data, toDataIf returns this, and both toBean forms
		 * build a detached bean with no parent.
		 */
		@Override
		public xbean.HelpPresentInfo copy() { return new Data(this); }
		@Override
		public xbean.HelpPresentInfo toPoolData() { return PoolData.newData(this); }
		@Override
		public xbean.HelpPresentInfo toData() { return new Data(this); }
		@Override
		public xbean.HelpPresentInfo toBean() { return new HelpPresentInfo(this, null, null); }
		@Override
		public xbean.HelpPresentInfo toDataIf() { return this; }
		@Override
		public xbean.HelpPresentInfo toBeanIf() { return new HelpPresentInfo(this, null, null); }

		@Override
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		@Override
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		@Override
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		@Override
		public Long xdbObjId() { throw new UnsupportedOperationException(); }
		@Override
		public Bean toConst() { throw new UnsupportedOperationException(); }

		@Override
		public boolean isConst() { return false; }
		@Override
		public boolean isData() { return true; }

		@Override
		public long getStarttime() {
			return starttime;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public void setStarttime(long _v_) {
			starttime = _v_;
		}

		@Override
		public void setCount(int _v_) {
			count = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a bean or Const with the same
		 * values is not.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (starttime != _o_.starttime) return false;
				if (count != _o_.count) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)starttime;
			_h_ += count;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(starttime).append(",");
			_sb_.append(count);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data subclass whose instances come from dataPool instead of being built with new.
	 */
	public static final class PoolData extends HelpPresentInfo.Data {
		/**
		 * The pool's factory builds a fresh PoolData whenever it has no instance to hand out.
		 */
		public static BeanPool<xbean.HelpPresentInfo> dataPool = new BeanPool<xbean.HelpPresentInfo>() {
			@Override
			protected xbean.HelpPresentInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, copies the source into it by runtime type, and throws
		 * NullPointerException on a null source or UnsupportedOperationException on an unknown
		 * type.
		 */
		public static PoolData newData(xbean.HelpPresentInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof HelpPresentInfo) {
				data.assign((HelpPresentInfo)bean);
			} else if (bean instanceof HelpPresentInfo.Data) {
				data.assign((HelpPresentInfo.Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Inside a transaction the instance is registered through Procedure.paddData; outside
			// one, nothing records it.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to dataPool instead of throwing as plain Data does.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(HelpPresentInfo _o_) {
			starttime = _o_.starttime;
			count = _o_.count;
		}

		private void assign(HelpPresentInfo.Data _o_) {
			starttime = _o_.starttime;
			count = _o_.count;
		}

		/**
		 * Copies into another pooled instance through newData, so the copy is registered the same
		 * way.
		 */
		@Override
		public xbean.HelpPresentInfo copy() {
			return newData(this);
		}
	}

	/**
	 * Registers one change listener per field, using the same names as the LogKey strings in the
	 * two setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("starttime"));
		lb.add(new ListenableChanged().setVarName("count"));
		return lb;
	}

}
