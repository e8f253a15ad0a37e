/*
 * Holds three values, an int count, an int configid and a boolean isfinish, in several forms. The
 * Zuoye bean's setters register undo logs through Logs.logIf so a transaction can roll each field
 * back. Data is a detached copy whose setters are not logged, PoolData is a Data reused through a
 * shared BeanPool, and the inner Const is a read-only view over a live bean. The bean and Data
 * write the same format: a short field count, then each value after a short tag. Conversions
 * between forms go through assign overloads that copy all three fields.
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
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final class Zuoye extends XBean implements xbean.Zuoye {
	// @formatter:off
	protected int count;
	protected int configid;
	protected boolean isfinish;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * The leading int is not read; the parent bean and the variable name go straight to XBean.
	 */
	Zuoye(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public Zuoye() {
		// Builds a detached bean with no parent or variable name, and with fields at Java defaults
		// (0, 0, false).
		this(0, null, null);
	}

	public Zuoye(Zuoye _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to the bean it views, so its fields are read directly; any other
	 * xbean.Zuoye implementation throws UnsupportedOperationException.
	 */
	Zuoye(xbean.Zuoye _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof Zuoye)
			assign((Zuoye)_o1_);
		else if (_o1_ instanceof Data)
			assign((Data)_o1_);
		else if (_o1_ instanceof Const)
			assign(((Const)_o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	private void assign(Zuoye _o_) {
		// Only the bean source is verified; the Data overload below has no XBean state to check.
		_o_._xdb_verify_unsafe_();
		count = _o_.count;
		configid = _o_.configid;
		isfinish = _o_.isfinish;
	}

	private void assign(Data _o_) {
		count = _o_.count;
		configid = _o_.configid;
		isfinish = _o_.isfinish;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The count 3 tells unmarshal how many tag/value pairs follow, so it must match the number
		// of fields written below.
		_os_.marshal((short)3);
		// Each value is prefixed with its short tag, and the same tags pick the cases in
		// unmarshal; changing a tag here alone breaks decoding of bytes already written.
		_os_.marshal((short)8193);
		_os_.marshal(this.count);
		_os_.marshal((short)8194);
		_os_.marshal(this.configid);
		_os_.marshal((short)2051);
		_os_.marshal(this.isfinish);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the stream declares, in any order, and passes unlisted
		// tags to skipUnknownField. Fields absent from the stream keep their current values: a
		// stream with count 2 holding tags 8193 and 2051 sets count and isfinish and leaves
		// configid as it was.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 2051: // isfinish
				this.isfinish = _os_.unmarshal_boolean();
				break;
			case 8193: // count
				this.count = _os_.unmarshal_int();
				break;
			case 8194: // configid
				this.configid = _os_.unmarshal_int();
				break;
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.Zuoye copy() {
		_xdb_verify_unsafe_();
		// Returns a new Zuoye built with a null parent and name, so later changes to it stay apart
		// from this bean.
		return new Zuoye(this);
	}

	@Override
	public xbean.Zuoye toPoolData() {
		// Takes a reused PoolData from the shared pool rather than allocating; see
		// PoolData.newData.
		return PoolData.newData(this);
	}

	@Override
	public xbean.Zuoye toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Zuoye toBean() {
		_xdb_verify_unsafe_();
		return new Zuoye(this);
	}

	@Override
	public xbean.Zuoye toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.Zuoye toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toBean, returns this very bean, so changes made through the result change this
		// bean.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call builds a new Const; the view reads the outer bean's fields, so it shows later
		// changes.
		return new Const();
	}

	@Override
	public int getCount() {
		_xdb_verify_unsafe_();
		return count;
	}

	@Override
	public int getConfigid() {
		_xdb_verify_unsafe_();
		return configid;
	}

	@Override
	public boolean getIsfinish() {
		_xdb_verify_unsafe_();
		return isfinish;
	}

	@Override
	public void setCount(int _v_) {
		_xdb_verify_unsafe_();
		// When a log is created it captures the field as it stands before the assignment below,
		// and rollback writes that saved value back; logging after the write would save the new
		// value instead.
		Logs.logIf(new LogKey(this, "count") {
			@Override
			protected Log create() {
				return new LogInt(this, Zuoye.this.count) {
					@Override
					public void rollback() { Zuoye.this.count = _xdb_saved; }
				};
			}
		});
		{
			count = _v_;
		}
	}

	@Override
	public void setConfigid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "configid") {
			@Override
			protected Log create() {
				return new LogInt(this, Zuoye.this.configid) {
					@Override
					public void rollback() { Zuoye.this.configid = _xdb_saved; }
				};
			}
		});
		{
			configid = _v_;
		}
	}

	@Override
	public void setIsfinish(boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isfinish") {
			@Override
			protected Log create() {
				// The flag is saved boxed as a Boolean and unboxed again on rollback.
				return new LogObject<Boolean>(this, Zuoye.this.isfinish) {
					@Override
					public void rollback() { Zuoye.this.isfinish = (Boolean)_xdb_saved; }
				};
			}
		});
		{
			isfinish = _v_;
		}
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		// Accepts a Zuoye or a Const view; a Data with the same values returns false, because Data
		// is neither.
		Zuoye _o_ = null;
		if (_o1_ instanceof Zuoye)
			_o_ = (Zuoye)_o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const)_o1_).nThis();
		else
			return false;
		if (this.count != _o_.count)
			return false;
		if (this.configid != _o_.configid)
			return false;
		if (this.isfinish != _o_.isfinish)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Hash is the plain sum of the fields plus 1231 for true or 1237 for false; count 2,
		// configid 5, isfinish true gives 2 + 5 + 1231 = 1238. Data uses the same formula, so
		// equal values hash alike in either form.
		int _h_ = 0;
		_h_ += this.count;
		_h_ += this.configid;
		_h_ += this.isfinish ? 1231 : 1237;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		// Output reads as (count,configid,isfinish), for example (2,5,true).
		_sb_.append("(");
		_sb_.append(this.count).append(",");
		_sb_.append(this.configid).append(",");
		_sb_.append(this.isfinish);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view of the enclosing bean: getters, marshal and conversions go to the outer bean,
	 * while setters, unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.Zuoye {
		Zuoye nThis() {
			// Gives assign, equals and newData access to the viewed bean's fields.
			return Zuoye.this;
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
		public xbean.Zuoye copy() {
			return Zuoye.this.copy();
		}

		@Override
		public xbean.Zuoye toPoolData() {
			return Zuoye.this.toPoolData();
		}

		@Override
		public xbean.Zuoye toData() {
			return Zuoye.this.toData();
		}

		@Override
		public xbean.Zuoye toBean() {
			return Zuoye.this.toBean();
		}

		@Override
		public xbean.Zuoye toDataIf() {
			return Zuoye.this.toDataIf();
		}

		@Override
		public xbean.Zuoye toBeanIf() {
			return Zuoye.this.toBeanIf();
		}

		@Override
		public int getCount() {
			_xdb_verify_unsafe_();
			return count;
		}

		@Override
		public int getConfigid() {
			_xdb_verify_unsafe_();
			return configid;
		}

		@Override
		public boolean getIsfinish() {
			_xdb_verify_unsafe_();
			return isfinish;
		}

		@Override
		public void setCount(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setConfigid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setIsfinish(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			_xdb_verify_unsafe_();
			// Returns the same view instead of building another.
			return this;
		}

		@Override
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return Zuoye.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return Zuoye.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return Zuoye.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return Zuoye.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return Zuoye.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return Zuoye.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// Equality, hashing and text come from the viewed bean, so a view equals the bean it
			// wraps.
			return Zuoye.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return Zuoye.this.hashCode();
		}

		@Override
		public String toString() {
			return Zuoye.this.toString();
		}
	}

	/**
	 * Plain holder of the same three fields with no parent, no undo logging and no verification;
	 * setters write straight through, and the methods tied to a managed place throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.Zuoye {
		protected int count;
		protected int configid;
		protected boolean isfinish;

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

		Data(xbean.Zuoye _o1_) {
			if (_o1_ instanceof Zuoye)
				assign((Zuoye)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof Const)
				assign(((Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without the verification that Zuoye.assign does on its source.
		 */
		private void assign(Zuoye _o_) {
			count = _o_.count;
			configid = _o_.configid;
			isfinish = _o_.isfinish;
		}

		private void assign(Data _o_) {
			count = _o_.count;
			configid = _o_.configid;
			isfinish = _o_.isfinish;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same count, tags and order as Zuoye.marshal, so either form can decode bytes written
			// by the other.
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(this.count);
			_os_.marshal((short)8194);
			_os_.marshal(this.configid);
			_os_.marshal((short)2051);
			_os_.marshal(this.isfinish);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 2051: // isfinish
					this.isfinish = _os_.unmarshal_boolean();
					break;
				case 8193: // count
					this.count = _os_.unmarshal_int();
					break;
				case 8194: // configid
					this.configid = _os_.unmarshal_int();
					break;
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.Zuoye copy() {
			return new Data(this);
		}

		@Override
		public xbean.Zuoye toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.Zuoye toData() {
			return new Data(this);
		}

		@Override
		public xbean.Zuoye toBean() {
			// Builds a new detached bean from these values; toBeanIf below does the same.
			return new Zuoye(this, null, null);
		}

		@Override
		public xbean.Zuoye toDataIf() {
			// Returns this object itself, with no copy.
			return this;
		}

		@Override
		public xbean.Zuoye toBeanIf() {
			return new Zuoye(this, null, null);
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
		public int getCount() {
			return count;
		}

		@Override
		public int getConfigid() {
			return configid;
		}

		@Override
		public boolean getIsfinish() {
			return isfinish;
		}

		@Override
		public void setCount(int _v_) {
			count = _v_;
		}

		@Override
		public void setConfigid(int _v_) {
			configid = _v_;
		}

		@Override
		public void setIsfinish(boolean _v_) {
			isfinish = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, PoolData included, can compare equal; a Zuoye with the same
			// values returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.count != _o_.count)
					return false;
				if (this.configid != _o_.configid)
					return false;
				if (this.isfinish != _o_.isfinish)
					return false;
				return true;
			} else
				return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.count;
			_h_ += this.configid;
			_h_ += this.isfinish ? 1231 : 1237;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.count).append(",");
			_sb_.append(this.configid).append(",");
			_sb_.append(this.isfinish);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are handed out by a shared static pool and given back through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean is how the pool builds each PoolData it creates.
		 */
		public static BeanPool<xbean.Zuoye> dataPool = new BeanPool<xbean.Zuoye>() {
			@Override
			protected xbean.Zuoye newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.Zuoye bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			// assign overwrites all three fields, so values left from an object's earlier use are
			// replaced.
			if (bean instanceof Zuoye)
				data.assign((Zuoye)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// Inside a transaction the new data is passed to Procedure.paddData; outside one it is
			// simply returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this object back to dataPool; _reset_unsafe_ below clears nothing, and the
			// next newData overwrites every field through assign.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(Zuoye _o_) {
			count = _o_.count;
			configid = _o_.configid;
			isfinish = _o_.isfinish;
		}

		private void assign(Data _o_) {
			count = _o_.count;
			configid = _o_.configid;
			isfinish = _o_.isfinish;
		}

		@Override
		public xbean.Zuoye copy() {
			// Copies come from the pool as well, so a copy made inside a transaction is also
			// passed to Procedure.paddData.
			return newData(this);
		}
	}

	/**
	 * Builds one change entry per field, named as in the setters' LogKeys, so each field can be
	 * watched on its own.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("count"));
		lb.add(new ListenableChanged().setVarName("configid"));
		lb.add(new ListenableChanged().setVarName("isfinish"));
		return lb;
	}

	// @formatter:on
}
