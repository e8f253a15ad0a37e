/*
 * Keeps one int answer status as a transactional record, offered in three shapes: the logged bean,
 * a read-only Const view of that bean, and detached Data copies, with PoolData drawing Data
 * instances from a pool. setStatus registers an undo log through Logs.logIf before writing,
 * whereas Data and PoolData write the field directly. Every shape serializes as a field count of
 * 1, a short tag and the int, and unmarshal reads fields back by tag. The private assign overloads
 * carry out every conversion and accept only a bean, a Data or a Const.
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

public final class FoodAnswerInfo extends XBean implements xbean.FoodAnswerInfo {
	/**
	 * Sole stored value; equality, hashing, copying and serialization all work on this field
	 * alone.
	 */
	protected int status; // 答题状态

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * Records only the parent bean and variable name; the int parameter just separates this
	 * overload from the others, and status starts at 0.
	 */
	FoodAnswerInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	@SuppressWarnings("OverridableMethodCallDuringObjectConstruction")
	public FoodAnswerInfo() {
		this(0, null, null);
	}

	@SuppressWarnings("OverridableMethodCallDuringObjectConstruction")
	public FoodAnswerInfo(FoodAnswerInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Shared by copy, toBean and Data.toBean: a Const is unwrapped to its bean before copying, and
	 * an unknown implementation of the interface throws UnsupportedOperationException.
	 */
	@SuppressWarnings("OverridableMethodCallDuringObjectConstruction")
	FoodAnswerInfo(xbean.FoodAnswerInfo _o1_, XBean _xp_, String _vn_) { // for
		// Data
		super(_xp_, _vn_);
		if (_o1_ instanceof FoodAnswerInfo)
			assign((FoodAnswerInfo) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source bean's verification hook before reading status; copying from Data skips that
	 * call.
	 */
	private void assign(FoodAnswerInfo _o_) {
		_o_._xdb_verify_unsafe_();
		status = _o_.status;
	}

	private void assign(Data _o_) {
		status = _o_.status;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 1 says one tagged field follows; unmarshal only stores the int when it meets
		// the same tag, so the two constants must stay in step.
		_os_.marshal((short) 1);
		_os_.marshal((short) 8193);
		_os_.marshal(status);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Loops once per field named in the count; with a count of 0, or with no tag 8193 in the
		// stream, status keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				status = _os_.unmarshal_int();
				break;
			}
			default:
				// Unknown tags are skipped through skipUnknownField so reading can go on past
				// fields this class lacks.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FoodAnswerInfo copy() {
		_xdb_verify_unsafe_();
		return new FoodAnswerInfo(this);
	}

	@Override
	public xbean.FoodAnswerInfo toPoolData() {
		// Draws a pooled PoolData through newData instead of allocating a plain Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FoodAnswerInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FoodAnswerInfo toBean() {
		_xdb_verify_unsafe_();
		return new FoodAnswerInfo(this); // same as copy
	}

	@Override
	public xbean.FoodAnswerInfo toDataIf() {
		_xdb_verify_unsafe_();
		// Always returns a fresh Data copy; only Data.toDataIf returns an existing object.
		return new Data(this);
	}

	@Override
	public xbean.FoodAnswerInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// No copy is made because this object is already a bean.
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// A new Const wrapper is made on each call, and it reads through to this bean rather than
		// holding its own copy.
		return new Const();
	}

	@Override
	public int getStatus() {
		_xdb_verify_unsafe_();
		return status;
	}

	@Override
	public void setStatus(int _v_) {
		_xdb_verify_unsafe_();
		// The LogKey names this bean and the field status; the LogInt captures status as it is
		// when create runs, and its rollback puts that saved value back.
		Logs.logIf(new LogKey(this, "status") {
			@Override
			protected Log create() {
				return new LogInt(this, status) {
					@Override
					public void rollback() {
						status = _xdb_saved;
					}
				};
			}
		});
		status = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FoodAnswerInfo _o_ = null;
		// Matches only another bean or a Const over one; a Data with an equal status falls to the
		// last branch and yields false.
		if (_o1_ instanceof FoodAnswerInfo)
			_o_ = (FoodAnswerInfo) _o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const) _o1_).nThis();
		else
			return false;
		if (status != _o_.status)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The hash is the status itself, so status 3 hashes to 3 and status -1 hashes to -1.
		_h_ += status;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(status);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Listens for changes under status, the same field name setStatus gives its LogKey.
		lb.add(new ListenableChanged().setVarName("status"));
		return lb;
	}

	/**
	 * Read-only wrapper around the enclosing bean: getters, conversions and marshal forward to it,
	 * while the resets, setStatus and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.FoodAnswerInfo {
		FoodAnswerInfo nThis() {
			return FoodAnswerInfo.this;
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
		public xbean.FoodAnswerInfo copy() {
			return FoodAnswerInfo.this.copy();
		}

		@Override
		public xbean.FoodAnswerInfo toPoolData() {
			return FoodAnswerInfo.this.toPoolData();
		}

		@Override
		public xbean.FoodAnswerInfo toData() {
			return FoodAnswerInfo.this.toData();
		}

		@Override
		public xbean.FoodAnswerInfo toBean() {
			return FoodAnswerInfo.this.toBean();
		}

		@Override
		public xbean.FoodAnswerInfo toDataIf() {
			return FoodAnswerInfo.this.toDataIf();
		}

		@Override
		public xbean.FoodAnswerInfo toBeanIf() {
			return FoodAnswerInfo.this.toBeanIf();
		}

		@Override
		public int getStatus() {
			_xdb_verify_unsafe_();
			return status;
		}

		@Override
		public void setStatus(int _v_) {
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
			return FoodAnswerInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FoodAnswerInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return FoodAnswerInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return FoodAnswerInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return FoodAnswerInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return FoodAnswerInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FoodAnswerInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FoodAnswerInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FoodAnswerInfo.this.toString();
		}
	}

	/**
	 * Standalone copy with direct field writes and no undo logging; with no parent bean, the xdb
	 * accessors and toConst throw.
	 */
	public static class Data implements xbean.FoodAnswerInfo {
		protected int status; // 答题状态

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

		/**
		 * Copies from a bean, another Data or a Const view; any other implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.FoodAnswerInfo _o1_) {
			if (_o1_ instanceof FoodAnswerInfo)
				assign((FoodAnswerInfo) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(FoodAnswerInfo _o_) {
			status = _o_.status;
		}

		private void assign(Data _o_) {
			status = _o_.status;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 1);
			_os_.marshal((short) 8193);
			_os_.marshal(status);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					status = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FoodAnswerInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FoodAnswerInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FoodAnswerInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.FoodAnswerInfo toBean() {
			// Wraps a copy in a new bean that has no parent or variable name, exactly as toBeanIf
			// does below.
			return new FoodAnswerInfo(this, null, null);
		}

		@Override
		public xbean.FoodAnswerInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.FoodAnswerInfo toBeanIf() {
			return new FoodAnswerInfo(this, null, null);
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
		public int getStatus() {
			return status;
		}

		@Override
		public void setStatus(int _v_) {
			status = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Equal only to another Data or a PoolData with the same status; a bean with that
			// status is not equal.
			if (!(_o1_ instanceof Data))
				return false;
			Data _o_ = (Data) _o1_;
			if (status != _o_.status)
				return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += status;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(status);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	public static final class PoolData extends Data {
		/**
		 * Pool shared by all PoolData; its newBean creates PoolData instances, newData takes from
		 * it and _reset_unsafe_add_ returns to it.
		 */
		public static BeanPool<xbean.FoodAnswerInfo> dataPool = new BeanPool<xbean.FoodAnswerInfo>() {
			@Override
			protected xbean.FoodAnswerInfo newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills the pooled instance from a bean, a Data or a Const; null throws
		 * NullPointerException and any other source throws UnsupportedOperationException.
		 */
		public static PoolData newData(xbean.FoodAnswerInfo bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof FoodAnswerInfo)
				data.assign((FoodAnswerInfo) bean);
			else if (bean instanceof Data)
				data.assign((Data) bean);
			else if (bean instanceof Const)
				data.assign(((Const) bean).nThis());
			else
				throw new UnsupportedOperationException();
			// The instance is passed to Procedure.paddData only while a transaction is current.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Returns this instance to dataPool; _reset_unsafe_ is empty and does not clear
			// status.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(FoodAnswerInfo _o_) {
			status = _o_.status;
		}

		private void assign(Data _o_) {
			status = _o_.status;
		}

		@Override
		public xbean.FoodAnswerInfo copy() {
			// Keeps copies of pooled values pooled by going through newData instead of Data.copy.
			return newData(this);
		}
	}
}
