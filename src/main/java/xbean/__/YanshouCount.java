/*
 * Holds two int fields, yanshoutype and count, in three forms: a transactional xdb bean, a
 * read-only view of it, and detached value copies. The managed YanshouCount records each setter
 * change as a LogInt through Logs.logIf, so a transaction rollback can restore the field's saved
 * value. Const is a view over the same instance that rejects setters and unmarshal, and Data is a
 * plain copy with no logging. PoolData is a Data taken from a shared BeanPool. Every form writes
 * the same wire layout, and each conversion between forms copies both fields directly through an
 * assign overload.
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
import xdb.util.BeanPool;

/**
 * Managed form: every read and write first calls _xdb_verify_unsafe_, and both setters journal the
 * old value before changing it.
 */
public final class YanshouCount extends XBean implements xbean.YanshouCount {
	protected int yanshoutype;
	protected int count;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * Attaches the bean to parent _xp_ under variable name _vn_; the int argument is never read
	 * and only separates this overload from the others. Both fields start at 0.
	 */
	YanshouCount(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
	}

	public YanshouCount() {
		this(0,null,null);
	}

	public YanshouCount(YanshouCount _o_) {
		this(_o_,null,null);
	}

	/**
	 * Copies from any of the three forms, unwrapping a Const to the bean behind it. PoolData
	 * passes the Data check because it extends Data; any other implementation throws
	 * UnsupportedOperationException.
	 */
	YanshouCount(xbean.YanshouCount _o1_, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof YanshouCount) assign((YanshouCount)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(YanshouCount _o_) {
		// The source's fields are read directly rather than through its getters, so its own
		// verification is called explicitly here.
		_o_._xdb_verify_unsafe_();
		yanshoutype = _o_.yanshoutype;
		count = _o_.count;
	}

	private void assign(Data _o_) {
		yanshoutype = _o_.yanshoutype;
		count = _o_.count;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is a short field count, then a short tag and an int value for each field. For
		// example, yanshoutype 3 and count 5 produce short 2, short 8193, int 3, short 8194, int
		// 5.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(yanshoutype);
		_os_.marshal((short)8194);
		_os_.marshal(count);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the leading count says. An unknown tag is passed to
		// XBean.skipUnknownField so the rest of the stream can still be read, and a field missing
		// from the stream keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				yanshoutype = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				count = _os_.unmarshal_int();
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
	public xbean.YanshouCount copy() {
		_xdb_verify_unsafe_();
		// The copy has no parent or variable name, so it is detached from this bean.
		return new YanshouCount(this);
	}

	@Override
	public xbean.YanshouCount toPoolData() {
		// Unlike the other conversions, this one does not call the verification itself before
		// delegating to PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.YanshouCount toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.YanshouCount toBean() {
		_xdb_verify_unsafe_();
		return new YanshouCount(this);
	}

	@Override
	public xbean.YanshouCount toDataIf() {
		// Always builds a new Data, whereas Data.toDataIf returns itself.
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.YanshouCount toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this instance because it is already a bean.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Creates a new view on each call; all views share this bean's fields.
		return new Const();
	}

	@Override
	public int getYanshoutype() {
		_xdb_verify_unsafe_();
		return yanshoutype;
	}

	@Override
	public int getCount() {
		_xdb_verify_unsafe_();
		return count;
	}

	@Override
	public void setYanshoutype(int _v_) {
		_xdb_verify_unsafe_();
		// The log entry is registered under this bean and the field name, and it captures the
		// current value before the assignment below. The order matters: if the field were assigned
		// first, rollback would restore the new value instead of the old one.
		Logs.logIf(new LogKey(this, "yanshoutype") {
			@Override
			protected Log create() {
				// On rollback, the value held in _xdb_saved is written back to the field.
				return new LogInt(this, YanshouCount.this.yanshoutype) {
					@Override
					public void rollback() {
						YanshouCount.this.yanshoutype = _xdb_saved;
					}
				};
			}
		});
		yanshoutype = _v_;
	}

	@Override
	public void setCount(int _v_) {
		_xdb_verify_unsafe_();
		// Same journaling as setYanshoutype, keyed by "count".
		Logs.logIf(new LogKey(this, "count") {
			@Override
			protected Log create() {
				return new LogInt(this, YanshouCount.this.count) {
					@Override
					public void rollback() {
						YanshouCount.this.count = _xdb_saved;
					}
				};
			}
		});
		count = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		YanshouCount _o_ = null;
		// A Const is compared through the bean behind it. A Data or PoolData never equals a
		// managed bean, even if both fields match.
		if (_o1_ instanceof YanshouCount) _o_ = (YanshouCount)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (yanshoutype != _o_.yanshoutype) return false;
		if (count != _o_.count) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the two fields, so (3,5) and (5,3) both hash to 8. The int addition wraps on
		// overflow.
		_h_ += yanshoutype;
		_h_ += count;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Produces text such as "(3,5)" for yanshoutype 3 and count 5.
		_sb_.append("(");
		_sb_.append(yanshoutype).append(",");
		_sb_.append(count);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Adds one change listener per field, named with the same strings used as LogKey names in
		// the setters.
		lb.add(new ListenableChanged().setVarName("yanshoutype"));
		lb.add(new ListenableChanged().setVarName("count"));
		return lb;
	}

	/**
	 * Read-only view: getters read the outer bean's fields, and conversions, marshal and the xdb
	 * accessors delegate to the outer bean. Every mutating method throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.YanshouCount {
		YanshouCount nThis() {
			return YanshouCount.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.YanshouCount copy() {
			return YanshouCount.this.copy();
		}

		@Override
		public xbean.YanshouCount toPoolData() {
			return YanshouCount.this.toPoolData();
		}

		@Override
		public xbean.YanshouCount toData() {
			return YanshouCount.this.toData();
		}

		public xbean.YanshouCount toBean() {
			return YanshouCount.this.toBean();
		}

		@Override
		public xbean.YanshouCount toDataIf() {
			return YanshouCount.this.toDataIf();
		}

		public xbean.YanshouCount toBeanIf() {
			return YanshouCount.this.toBeanIf();
		}

		@Override
		public int getYanshoutype() {
			_xdb_verify_unsafe_();
			return yanshoutype;
		}

		@Override
		public int getCount() {
			_xdb_verify_unsafe_();
			return count;
		}

		@Override
		public void setYanshoutype(int _v_) {
			_xdb_verify_unsafe_();
			// Verification runs before the rejection, so a failed verification is reported instead
			// of the unsupported-operation error.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setCount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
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
			return YanshouCount.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return YanshouCount.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Rejected because unmarshalling would overwrite the fields without journaling them.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return YanshouCount.this.xdbParent();
		}

		public boolean xdbManaged() {
			return YanshouCount.this.xdbManaged();
		}

		public String xdbVarname() {
			return YanshouCount.this.xdbVarname();
		}

		public Long xdbObjId() {
			return YanshouCount.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return YanshouCount.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return YanshouCount.this.hashCode();
		}

		@Override
		public String toString() {
			return YanshouCount.this.toString();
		}
	}

	/**
	 * Detached form: no verification and no logging, and setters assign directly. Because it has
	 * no parent, the xdb accessors and toConst throw.
	 */
	public static class Data implements xbean.YanshouCount {
		protected int yanshoutype;
		protected int count;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Uses the same three-way dispatch as the bean's copy constructor.
		 */
		Data(xbean.YanshouCount _o1_) {
			if (_o1_ instanceof YanshouCount) assign((YanshouCount)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(YanshouCount _o_) {
			yanshoutype = _o_.yanshoutype;
			count = _o_.count;
		}

		private void assign(Data _o_) {
			yanshoutype = _o_.yanshoutype;
			count = _o_.count;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Writes the same layout as the managed marshal, so either form can read the other's
			// output.
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(yanshoutype);
			_os_.marshal((short)8194);
			_os_.marshal(count);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Uses the same tag dispatch as the managed unmarshal, but without verification.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					yanshoutype = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					count = _os_.unmarshal_int();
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
		public xbean.YanshouCount copy() {
			return new Data(this);
		}

		@Override
		public xbean.YanshouCount toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.YanshouCount toData() {
			return new Data(this);
		}

		public xbean.YanshouCount toBean() {
			// Builds a new detached bean; both toBean and toBeanIf always allocate a new one.
			return new YanshouCount(this, null, null);
		}

		@Override
		public xbean.YanshouCount toDataIf() {
			return this;
		}

		public xbean.YanshouCount toBeanIf() {
			return new YanshouCount(this, null, null);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		@Override
		public boolean isData() {
			return true;
		}

		@Override
		public int getYanshoutype() {
			return yanshoutype;
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public void setYanshoutype(int _v_) {
			yanshoutype = _v_;
		}

		@Override
		public void setCount(int _v_) {
			count = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data, including PoolData, can compare equal; a managed bean or a Const never
			// does.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (yanshoutype != _o_.yanshoutype) return false;
				if (count != _o_.count) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += yanshoutype;
			_h_ += count;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(yanshoutype).append(",");
			_sb_.append(count);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instance recycled through dataPool instead of being allocated each time.
	 */
	public static final class PoolData extends Data {
		/**
		 * Creates a new PoolData only when the pool has none to hand out.
		 */
		public static BeanPool<xbean.YanshouCount> dataPool = new BeanPool<xbean.YanshouCount>() {
			@Override
			protected xbean.YanshouCount newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies both fields from bean. A null bean throws
		 * NullPointerException, and an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.YanshouCount bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof YanshouCount) data.assign((YanshouCount)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the instance is registered with the current procedure through
			// Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool for reuse.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * Same direct field copy as Data.assign, used on PoolData references in newData.
		 */
		private void assign(YanshouCount _o_) {
			yanshoutype = _o_.yanshoutype;
			count = _o_.count;
		}

		private void assign(Data _o_) {
			yanshoutype = _o_.yanshoutype;
			count = _o_.count;
		}

		@Override
		public xbean.YanshouCount copy() {
			return newData(this);
		}
	}
}
