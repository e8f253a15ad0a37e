/*
 * Holds two long values, time and onlinetotal, in four forms behind one interface. The managed
 * bean's setters record undo logs, Const is a read-only view over a live bean, Data is a detached
 * copy, and PoolData is a pooled Data. With no nested beans, every conversion is a plain two-field
 * copy. marshal writes a field count of 2 followed by a short tag and long value per field.
 * unmarshal reads the pairs back in any order and skips tags it does not know.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

/**
 * Managed form: every access first runs the inherited _xdb_verify_unsafe_ check, and both setters
 * log the previous value so a rollback can restore it.
 */
public final class FestivalGift extends XBean implements xbean.FestivalGift {
	protected long time;
	protected long onlinetotal;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Nothing to clear: the bean holds only two longs, which this reset leaves as they are.
	 */
	public void _reset_unsafe_() {
	}

	/**
	 * The int argument is not read; it only picks this overload, which leaves both fields at zero.
	 */
	FestivalGift(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public FestivalGift() {
		this(0, null, null);
	}

	public FestivalGift(FestivalGift _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts the bean, a Data or a Const, which is unwrapped to its bean; any other
	 * implementation throws UnsupportedOperationException.
	 */
	FestivalGift(xbean.FestivalGift _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FestivalGift) assign((FestivalGift)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Only a bean source gets the check before its fields are read; the Data overload reads
	 * directly.
	 */
	private void assign(FestivalGift _o_) {
		_o_._xdb_verify_unsafe_();
		time = _o_.time;
		onlinetotal = _o_.onlinetotal;
	}

	private void assign(Data _o_) {
		time = _o_.time;
		onlinetotal = _o_.onlinetotal;
	}

	/**
	 * The leading 2 is the number of tagged fields unmarshal loops over; these tags must match the
	 * ones unmarshal and the Data methods use.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(time);
		_os_.marshal((short)10242);
		_os_.marshal(onlinetotal);
		return _os_;
	}

	/**
	 * A field absent from the stream keeps its current value, and an unknown tag is skipped by
	 * XBean.skipUnknownField instead of failing.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				time = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				onlinetotal = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FestivalGift copy() {
		_xdb_verify_unsafe_();
		return new FestivalGift(this);
	}

	@Override
	public xbean.FestivalGift toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FestivalGift toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FestivalGift toBean() {
		_xdb_verify_unsafe_();
		return new FestivalGift(this);
	}

	@Override
	public xbean.FestivalGift toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already the bean form, so this returns itself, whereas toDataIf always builds a new Data
	 * copy.
	 */
	@Override
	public xbean.FestivalGift toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getTime() {
		_xdb_verify_unsafe_();
		return time;
	}

	@Override
	public long getOnlinetotal() {
		_xdb_verify_unsafe_();
		return onlinetotal;
	}

	/**
	 * LogLong captures time before the assignment, and rollback writes that saved value back, so
	 * the log call must stay ahead of the write; setOnlinetotal follows the same order.
	 */
	@Override
	public void setTime(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "time") {
			protected Log create() {
				return new LogLong(this, time) {
					public void rollback() { time = _xdb_saved; }
				};
			}
		});
		time = _v_;
	}

	@Override
	public void setOnlinetotal(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "onlinetotal") {
			protected Log create() {
				return new LogLong(this, onlinetotal) {
					public void rollback() { onlinetotal = _xdb_saved; }
				};
			}
		});
		onlinetotal = _v_;
	}

	/**
	 * Accepts only another bean or a Const view, never a Data, so a Data holding the same two
	 * values is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FestivalGift _o_ = null;
		if (_o1_ instanceof FestivalGift) _o_ = (FestivalGift)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (time != _o_.time) return false;
		if (onlinetotal != _o_.onlinetotal) return false;
		return true;
	}

	/**
	 * The compound += narrows each sum to int, keeping its low 32 bits. For example, time
	 * 4294967301 (2^32 + 5) and onlinetotal 10 give 15.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += time;
		_h_ += onlinetotal;
		return _h_;
	}

	/**
	 * Prints (time,onlinetotal), e.g. (100,7).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(time).append(",");
		_sb_.append(onlinetotal);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One change listener per field, named as in the setters' LogKey entries.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("onlinetotal"));
		return lb;
	}

	/**
	 * Read-only view sharing the enclosing bean's fields. Getters read them after the outer check,
	 * and conversions and marshal delegate outward. Setters, unmarshal and the reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.FestivalGift {
		FestivalGift nThis() {
			return FestivalGift.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.FestivalGift copy() {
			return FestivalGift.this.copy();
		}

		@Override
		public xbean.FestivalGift toPoolData() {
			return FestivalGift.this.toPoolData();
		}

		@Override
		public xbean.FestivalGift toData() {
			return FestivalGift.this.toData();
		}

		@Override
		public xbean.FestivalGift toBean() {
			return FestivalGift.this.toBean();
		}

		@Override
		public xbean.FestivalGift toDataIf() {
			return FestivalGift.this.toDataIf();
		}

		@Override
		public xbean.FestivalGift toBeanIf() {
			return FestivalGift.this.toBeanIf();
		}

		@Override
		public long getTime() {
			FestivalGift.this._xdb_verify_unsafe_();
			return time;
		}

		@Override
		public long getOnlinetotal() {
			FestivalGift.this._xdb_verify_unsafe_();
			return onlinetotal;
		}

		@Override
		public void setTime(long _v_) {
			FestivalGift.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setOnlinetotal(long _v_) {
			FestivalGift.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			FestivalGift.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			FestivalGift.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FestivalGift.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FestivalGift.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FestivalGift.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return FestivalGift.this.xdbParent(); }
		public boolean xdbManaged() { return FestivalGift.this.xdbManaged(); }
		public String xdbVarname() { return FestivalGift.this.xdbVarname(); }
		public Long xdbObjId() { return FestivalGift.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return FestivalGift.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FestivalGift.this.hashCode();
		}

		@Override
		public String toString() {
			return FestivalGift.this.toString();
		}
	}

	/**
	 * Detached copy with no parent or logging; setters assign directly, and the xdb parent queries
	 * and toConst throw.
	 */
	public static class Data implements xbean.FestivalGift {
		protected long time;
		protected long onlinetotal;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.FestivalGift _o1_) {
			if (_o1_ instanceof FestivalGift) assign((FestivalGift)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FestivalGift _o_) {
			time = _o_.time;
			onlinetotal = _o_.onlinetotal;
		}

		private void assign(Data _o_) {
			time = _o_.time;
			onlinetotal = _o_.onlinetotal;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(time);
			_os_.marshal((short)10242);
			_os_.marshal(onlinetotal);
			return _os_;
		}

		/**
		 * Reads the same tagged layout the bean writes, so bytes from either form load here.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					time = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					onlinetotal = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FestivalGift copy() {
			return new Data(this);
		}

		@Override
		public xbean.FestivalGift toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FestivalGift toData() {
			return new Data(this);
		}

		/**
		 * Creates a new unparented managed bean; toBeanIf does the same, while toDataIf returns
		 * this object.
		 */
		@Override
		public xbean.FestivalGift toBean() {
			return new FestivalGift(this, null, null);
		}

		@Override
		public xbean.FestivalGift toDataIf() {
			return this;
		}

		@Override
		public xbean.FestivalGift toBeanIf() {
			return new FestivalGift(this, null, null);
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
		public long getTime() {
			return time;
		}

		@Override
		public long getOnlinetotal() {
			return onlinetotal;
		}

		@Override
		public void setTime(long _v_) {
			time = _v_;
		}

		@Override
		public void setOnlinetotal(long _v_) {
			onlinetotal = _v_;
		}

		/**
		 * Equal only to another Data with the same two values; a bean or Const argument returns
		 * false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (time != _o_.time) return false;
				if (onlinetotal != _o_.onlinetotal) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += time;
			_h_ += onlinetotal;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(time).append(",");
			_sb_.append(onlinetotal);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data: instances are taken from dataPool by newData and handed back through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.FestivalGift> dataPool = new BeanPool<xbean.FestivalGift>() {
			protected xbean.FestivalGift newBean() {
				return new PoolData();
			}
		};

		/**
		 * Fills a pooled instance from the source and registers it with Procedure.paddData when a
		 * transaction is current; a null source throws NullPointerException.
		 */
		public static PoolData newData(xbean.FestivalGift bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof FestivalGift) data.assign((FestivalGift)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * No list to clear; the next assign overwrites both longs.
		 */
		@Override
		public void _reset_unsafe_() {
		}

		private void assign(FestivalGift _o_) {
			time = _o_.time;
			onlinetotal = _o_.onlinetotal;
		}

		private void assign(Data _o_) {
			time = _o_.time;
			onlinetotal = _o_.onlinetotal;
		}

		/**
		 * Copies into another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.FestivalGift copy() {
			return newData(this);
		}
	}
}
