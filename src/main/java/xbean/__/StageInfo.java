/*
 * Stores an id and a maxstar int as a record that exists as a logged XBean, as a read-only Const
 * view of that bean, and as a detached Data, with PoolData recycling Data objects through a
 * BeanPool. Writes on the bean register a LogInt holding the previous value so a rollback can
 * restore it. The Data and PoolData forms keep plain fields with no logging. Every form serialises
 * to the same stream: a short count, then a short tag and an int per field. Conversions copy
 * between forms, and equality holds only between beans or views, or between Data objects.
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

public final class StageInfo extends XBean implements xbean.StageInfo {
	protected int id;
	protected int maxstar;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The unused int parameter distinguishes this constructor from the copy overload. It leaves id
	 * and maxstar at 0.
	 */
	StageInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public StageInfo() {
		this(0, null, null);
	}

	/**
	 * Produces an unattached copy, with parent and variable name both null.
	 */
	public StageInfo(StageInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the concrete source type: a bean or a Data is copied field by field, and a
	 * Const is unwrapped to its bean first. Any other implementation throws
	 * UnsupportedOperationException.
	 */
	StageInfo(xbean.StageInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof StageInfo) assign((StageInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Checks the source bean with _xdb_verify_unsafe_() before copying; the Data overload needs no
	 * such call.
	 */
	private void assign(StageInfo _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		maxstar = _o_.maxstar;
	}

	private void assign(Data _o_) {
		id = _o_.id;
		maxstar = _o_.maxstar;
	}

	/**
	 * Layout: short 2, tag 8193 and id, tag 8194 and maxstar. Data.marshal and both unmarshal
	 * methods must stay in step with it.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)8194);
		_os_.marshal(maxstar);
		return _os_;
	}

	/**
	 * Loops over the count read from the stream and switches on each tag, so fields may arrive in
	 * any order. For example, count 2 with tag 8194 then tag 8193 still sets both fields. Tags
	 * other than the two known ones are passed to XBean.skipUnknownField. The fields are written
	 * without going through the setters, so these changes are not logged.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				id = _os_.unmarshal_int();
				break;
			}
			case 8194: {
				maxstar = _os_.unmarshal_int();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.StageInfo copy() {
		_xdb_verify_unsafe_();
		return new StageInfo(this);
	}

	/**
	 * Delegates to PoolData.newData, which reads the fields itself.
	 */
	@Override
	public xbean.StageInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.StageInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.StageInfo toBean() {
		_xdb_verify_unsafe_();
		return new StageInfo(this);
	}

	/**
	 * Always returns a fresh Data, while Data.toDataIf returns itself.
	 */
	@Override
	public xbean.StageInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Gives back this bean unchanged; no copy is made.
	 */
	@Override
	public xbean.StageInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	@Override
	public int getMaxstar() {
		_xdb_verify_unsafe_();
		return maxstar;
	}

	/**
	 * The LogKey for "id" is passed to Logs.logIf before id is overwritten. The LogInt made by
	 * create() records the id read at that moment as _xdb_saved, and rollback() assigns it back.
	 */
	@Override
	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "id") {
			protected Log create() {
				return new LogInt(this, id) {
					public void rollback() { id = _xdb_saved; }
				};
			}
		});
		id = _v_;
	}

	/**
	 * Follows the same order as setId under its own key "maxstar", so each field rolls back on its
	 * own.
	 */
	@Override
	public void setMaxstar(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "maxstar") {
			protected Log create() {
				return new LogInt(this, maxstar) {
					public void rollback() { maxstar = _xdb_saved; }
				};
			}
		});
		maxstar = _v_;
	}

	/**
	 * Accepts a bean or a Const view of a bean and compares id and maxstar. A Data is rejected
	 * even when its values match.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		StageInfo _o_ = null;
		if (_o1_ instanceof StageInfo) _o_ = (StageInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (maxstar != _o_.maxstar) return false;
		return true;
	}

	/**
	 * Adds the two ints with wrapping overflow; id 7 and maxstar 3 give 10, as do id 3 and maxstar
	 * 7.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += id;
		_h_ += maxstar;
		return _h_;
	}

	/**
	 * Produces (id,maxstar), for example (7,3), the same text as Data.toString.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id).append(",");
		_sb_.append(maxstar);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers a change slot for each field under the names used by the setters' LogKeys.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("id"));
		lb.add(new ListenableChanged().setVarName("maxstar"));
		return lb;
	}

	/**
	 * Read-only wrapper over the enclosing bean. Reads and conversions go to the bean, and every
	 * mutating call throws UnsupportedOperationException.
	 */
	private class Const implements xbean.StageInfo {
		/**
		 * Returns the enclosing bean, so the constructors, equals and newData can treat a view as
		 * its bean.
		 */
		StageInfo nThis() {
			return StageInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.StageInfo copy() {
			return StageInfo.this.copy();
		}

		@Override
		public xbean.StageInfo toPoolData() {
			return StageInfo.this.toPoolData();
		}

		@Override
		public xbean.StageInfo toData() {
			return StageInfo.this.toData();
		}

		@Override
		public xbean.StageInfo toBean() {
			return StageInfo.this.toBean();
		}

		@Override
		public xbean.StageInfo toDataIf() {
			return StageInfo.this.toDataIf();
		}

		@Override
		public xbean.StageInfo toBeanIf() {
			return StageInfo.this.toBeanIf();
		}

		@Override
		public int getId() {
			StageInfo.this._xdb_verify_unsafe_();
			return id;
		}

		@Override
		public int getMaxstar() {
			StageInfo.this._xdb_verify_unsafe_();
			return maxstar;
		}

		@Override
		public void setId(int _v_) {
			StageInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setMaxstar(int _v_) {
			StageInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns this existing view rather than allocating another.
		 */
		public Bean toConst() {
			StageInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			StageInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return StageInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return StageInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			StageInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return StageInfo.this.xdbParent(); }
		public boolean xdbManaged() { return StageInfo.this.xdbManaged(); }
		public String xdbVarname() { return StageInfo.this.xdbVarname(); }
		public Long xdbObjId() { return StageInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return StageInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return StageInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return StageInfo.this.toString();
		}
	}

	/**
	 * Standalone copy with unlogged setters and no parent. The xdb* accessors and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.StageInfo {
		protected int id;
		protected int maxstar;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Copy constructor behind toData and copy. Its assign(StageInfo) reads the bean's fields
		 * without verifying.
		 */
		Data(xbean.StageInfo _o1_) {
			if (_o1_ instanceof StageInfo) assign((StageInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(StageInfo _o_) {
			id = _o_.id;
			maxstar = _o_.maxstar;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			maxstar = _o_.maxstar;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)8194);
			_os_.marshal(maxstar);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					id = _os_.unmarshal_int();
					break;
				}
				case 8194: {
					maxstar = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.StageInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.StageInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.StageInfo toData() {
			return new Data(this);
		}

		/**
		 * Always creates a new unattached bean; toBeanIf behaves the same.
		 */
		@Override
		public xbean.StageInfo toBean() {
			return new StageInfo(this, null, null);
		}

		@Override
		public xbean.StageInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.StageInfo toBeanIf() {
			return new StageInfo(this, null, null);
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
		public int getId() {
			return id;
		}

		@Override
		public int getMaxstar() {
			return maxstar;
		}

		@Override
		public void setId(int _v_) {
			id = _v_;
		}

		@Override
		public void setMaxstar(int _v_) {
			maxstar = _v_;
		}

		/**
		 * Equal only to another Data or PoolData with the same id and maxstar.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (maxstar != _o_.maxstar) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += id;
			_h_ += maxstar;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id).append(",");
			_sb_.append(maxstar);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data subclass whose instances come from the static dataPool, created there by newBean().
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.StageInfo> dataPool = new BeanPool<xbean.StageInfo>() {
			protected xbean.StageInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Pulls an instance from dataPool, copies id and maxstar from the given form, and passes
		 * the instance to Procedure.paddData only when Transaction.current() is not null. A null
		 * argument throws NullPointerException.
		 */
		public static PoolData newData(xbean.StageInfo bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof StageInfo) data.assign((StageInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Returns this instance to dataPool via its _reset_unsafe_add_; the inherited Data version
		 * throws.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Left empty because the next newData overwrites both fields.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(StageInfo _o_) {
			id = _o_.id;
			maxstar = _o_.maxstar;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			maxstar = _o_.maxstar;
		}

		/**
		 * Goes through newData, so the result is pooled and tied to any current transaction,
		 * unlike Data.copy.
		 */
		@Override
		public xbean.StageInfo copy() {
			return newData(this);
		}
	}
}
