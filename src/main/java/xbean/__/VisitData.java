/*
 * Stores a set of integer ids and a long reset time as an xdb record, in three forms. The first is
 * a transactional bean: its set getter returns a logged wrapper, and its setter records a rollback
 * log. The second is a read-only Const view over a live bean, and the third is detached Data or
 * pooled PoolData value copies. Conversions between forms go through assign overloads, which copy
 * the ids into a fresh or cleared container. All forms share one wire layout: a field count, then
 * tag 20481 with the ids inside their own length-prefixed block, then tag 10242 with the reset
 * time.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Consts;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.Procedure;
import xdb.Transaction;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.ListenableSet;
import xdb.logs.LogLong;
import xdb.util.BeanPool;

// VisitData普通类型
public final class VisitData extends XBean implements xbean.VisitData {
	protected xdb.util.SetX<java.lang.Integer> datas; // 来访者(id)
	protected long resettime; // 下次清除列表的时间

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only the id set is emptied; resettime keeps its last value.
	 */
	public void _reset_unsafe_() {
		datas.clear();
	}

	/**
	 * The int argument only selects this overload and is not read. Host and name may both be null,
	 * as the public no-arg constructor passes them.
	 */
	VisitData(int _xdb_VAR_, XBean _xdb_host_, String _xdb_varname_) {
		super(_xdb_host_, _xdb_varname_);
		datas = new xdb.util.SetX<java.lang.Integer>();
	}

	public VisitData() {
		this(0, null, null);
	}

	public VisitData(VisitData _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime type of the source. A Const is unwrapped to its outer bean, and
	 * any other implementation throws UnsupportedOperationException.
	 */
	VisitData(xbean.VisitData _o1_, XBean _xdb_host_, String _xdb_varname_) {
		super(_xdb_host_, _xdb_varname_);
		if (_o1_ instanceof VisitData)
			assign((VisitData) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * The source is verified before it is read. A new SetX is allocated so the copy never shares a
	 * set with the source.
	 */
	private void assign(VisitData _o_) {
		_o_._xdb_verify_unsafe_();
		datas = new xdb.util.SetX<java.lang.Integer>();
		datas.addAll(_o_.datas);
		resettime = _o_.resettime;
	}

	private void assign(Data _o_) {
		datas = new xdb.util.SetX<java.lang.Integer>();
		datas.addAll(_o_.datas);
		resettime = _o_.resettime;
	}

	/**
	 * For example, ids {5,7} with resettime 100 write: short 2, short 20481, then an octets block
	 * holding compact count 2 and ints 5 and 7, then short 10242 and long 100.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short) 2);
		_os_.marshal((short) 20481);
		// The ids are written into a separate stream so that they can be embedded as one
		// length-prefixed block in the outer stream.
		OctetsStream __state_0_os = _os_;
		_os_ = new OctetsStream();
		_os_.compact_uint32(datas.size());
		for (java.lang.Integer _v_ : datas) {
			_os_.marshal(_v_.intValue());
		}
		__state_0_os.marshal(_os_);
		_os_ = __state_0_os;
		_os_.marshal((short) 10242);
		_os_.marshal(resettime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The leading short gives how many tagged fields follow. Fields are matched by tag, so
		// their order in the stream does not matter.
		for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
			short _t_ = _os_.unmarshal_short();
			switch (_t_) {
			case 20481: {
				OctetsStream __state_0_os = _os_;
				// The ids are read from a wrapped copy of the block, so the inner reads stay
				// within that field's bytes.
				_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
				for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
					java.lang.Integer _v_ = 0;
					_v_ = _os_.unmarshal_int();
					// Ids are added to the existing set without clearing it first, so
					// unmarshalling into a non-empty bean merges the two sets.
					datas.add(_v_);
				}
				// The outer stream is restored so that the next tag is read after the whole block.
				_os_ = __state_0_os;
			}
				break;
			case 10242:
				resettime = _os_.unmarshal_long();
				break;
			default:
				// Any tag other than these two is handed to XBean.skipUnknownField.
				XBean.skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.VisitData copy() {
		_xdb_verify_unsafe_();
		return new VisitData(this);
	}

	@Override
	public xbean.VisitData toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.VisitData toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.VisitData toBean() {
		_xdb_verify_unsafe_();
		return new VisitData(this);
	}

	@Override
	public xbean.VisitData toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Unlike toDataIf, this returns the bean itself rather than a copy.
	 */
	@Override
	public xbean.VisitData toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * A read-only view over the enclosing bean: getters and conversions delegate to it, and every
	 * mutator throws UnsupportedOperationException.
	 */
	private class Const implements xbean.VisitData {
		VisitData nThis() {
			return VisitData.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.VisitData copy() {
			return VisitData.this.copy();
		}

		@Override
		public xbean.VisitData toPoolData() {
			return VisitData.this.toPoolData();
		}

		@Override
		public xbean.VisitData toData() {
			return VisitData.this.toData();
		}

		@Override
		public xbean.VisitData toBean() {
			return VisitData.this.toBean();
		}

		@Override
		public xbean.VisitData toDataIf() {
			return VisitData.this.toDataIf();
		}

		@Override
		public xbean.VisitData toBeanIf() {
			return VisitData.this.toBeanIf();
		}

		public xdb.Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return VisitData.this.isData();
		}

		@Override
		public java.util.Set<java.lang.Integer> getDatas() {
			_xdb_verify_unsafe_();
			// The live ids are returned through Consts.constSet rather than as a copy.
			return Consts.constSet(VisitData.this.datas);
		}

		@Override
		public java.util.Set<java.lang.Integer> getDatasAsData() {
			_xdb_verify_unsafe_();
			VisitData _o_ = VisitData.this;
			java.util.Set<java.lang.Integer> datas = new xdb.util.SetX<java.lang.Integer>();
			datas.addAll(_o_.datas);
			return datas;
		}

		@Override
		public long getResettime() {
			_xdb_verify_unsafe_();
			return VisitData.this.resettime;
		}

		@Override
		public void setResettime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return VisitData.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			return VisitData.this.xdbParent();
		}

		public boolean xdbManaged() {
			return VisitData.this.xdbManaged();
		}

		public String xdbVarname() {
			return VisitData.this.xdbVarname();
		}

		public Long xdbObjId() {
			return VisitData.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o_) {
			return VisitData.this.equals(_o_);
		}

		@Override
		public int hashCode() {
			return VisitData.this.hashCode();
		}

		@Override
		public String toString() {
			return VisitData.this.toString();
		}
	}

	/**
	 * A detached value holder that uses a plain HashSet and makes no verify calls. The xdb
	 * identity methods and toConst throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.VisitData {
		protected java.util.HashSet<java.lang.Integer> datas; // 来访者(id)
		protected long resettime; // 下次清除列表的时间

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			datas = new java.util.HashSet<java.lang.Integer>();
		}

		/**
		 * Accepts the same three source kinds as the bean copy constructor; any other
		 * implementation throws.
		 */
		Data(xbean.VisitData _o1_) {
			if (_o1_ instanceof VisitData)
				assign((VisitData) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(VisitData _o_) {
			datas = new java.util.HashSet<java.lang.Integer>();
			datas.addAll(_o_.datas);
			resettime = _o_.resettime;
		}

		private void assign(Data _o_) {
			datas = new java.util.HashSet<java.lang.Integer>();
			datas.addAll(_o_.datas);
			resettime = _o_.resettime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 2);
			_os_.marshal((short) 20481);
			OctetsStream __state_0_os = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(datas.size());
			for (java.lang.Integer _v_ : datas) {
				_os_.marshal(_v_.intValue());
			}
			__state_0_os.marshal(_os_);
			_os_ = __state_0_os;
			_os_.marshal((short) 10242);
			_os_.marshal(resettime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_) {
				short _t_ = _os_.unmarshal_short();
				switch (_t_) {
				case 20481: {
					OctetsStream __state_0_os = _os_;
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					for (int _size_ = _os_.uncompact_uint32(); _size_ > 0; --_size_) {
						java.lang.Integer _v_ = 0;
						_v_ = _os_.unmarshal_int();
						datas.add(_v_);
					}
					_os_ = __state_0_os;
				}
					break;
				case 10242:
					resettime = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.VisitData copy() {
			return new Data(this);
		}

		@Override
		public xbean.VisitData toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.VisitData toData() {
			return new Data(this);
		}

		@Override
		public xbean.VisitData toBean() {
			// Wraps the values in a new bean with no host and no variable name.
			return new VisitData(this, null, null);
		}

		@Override
		public xbean.VisitData toDataIf() {
			// Already a Data, so this returns itself without copying.
			return this;
		}

		@Override
		public xbean.VisitData toBeanIf() {
			return new VisitData(this, null, null);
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
		public java.util.Set<java.lang.Integer> getDatas() {
			// Returns the live set with no logging, so changes made through it alter this Data
			// directly.
			return datas;
		}

		@Override
		public java.util.Set<java.lang.Integer> getDatasAsData() {
			Data _o_ = this;
			java.util.Set<java.lang.Integer> datas = new java.util.HashSet<java.lang.Integer>();
			datas.addAll(_o_.datas);
			return datas;
		}

		@Override
		public long getResettime() {
			return resettime;
		}

		@Override
		public void setResettime(long _v_) {
			resettime = _v_;
		}

		/**
		 * Only a Data or a subclass such as PoolData can be equal; a VisitData bean with the same
		 * values is not equal to it.
		 */
		@Override
		public final boolean equals(Object _o_) {
			if (_o_ instanceof Data) {
				Data _o1_ = (Data) _o_;
				if (!datas.equals(_o1_.datas))
					return false;
				if (resettime != _o1_.resettime)
					return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += datas.hashCode();
			// The compound assignment narrows the long sum to int. For example, empty ids with
			// resettime 4294967299 give a hash of 3.
			_h_ += resettime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(datas);
			_sb_.append(",");
			_sb_.append(resettime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instances drawn from the static dataPool and reused instead of newly allocated.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.VisitData> dataPool = new BeanPool<xbean.VisitData>() {
			@Override
			protected xbean.VisitData newBean() {
				return new PoolData();
			}
		};

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool instead of doing nothing, as the other forms
			// do.
			dataPool._reset_unsafe_add_(this);
		}

		public static PoolData newData(xbean.VisitData _o_) {
			// A pooled instance may still hold ids from an earlier use; assign clears them before
			// copying.
			PoolData data = (PoolData) dataPool.get();
			if (null == _o_)
				throw new NullPointerException();
			if (_o_ instanceof VisitData)
				data.assign((VisitData) _o_);
			else if (_o_ instanceof Data)
				data.assign((Data) _o_);
			else if (_o_ instanceof Const)
				data.assign(((Const) _o_).nThis());
			else
				throw new UnsupportedOperationException();
			// Registration with Procedure.paddData happens only when a transaction is current;
			// outside one, the instance is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public xbean.VisitData copy() {
			// Copies come from the pool too, not from a new Data.
			return PoolData.newData(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Only the ids are cleared; resettime is overwritten on the next assign.
			datas.clear();
		}

		/**
		 * Clears and refills the existing HashSet rather than allocating a new one.
		 */
		private void assign(VisitData _o_) {
			datas.clear();
			datas.addAll(_o_.datas);
			resettime = _o_.resettime;
		}

		private void assign(Data _o_) {
			datas.clear();
			datas.addAll(_o_.datas);
			resettime = _o_.resettime;
		}
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public java.util.Set<java.lang.Integer> getDatas() {
		_xdb_verify_unsafe_();
		// The set is wrapped by Logs.logSet under the key (this, "datas"), so edits made through
		// the returned set go through xdb logging.
		return Logs.logSet(new LogKey(this, "datas"), datas);
	}

	@Override
	public java.util.Set<java.lang.Integer> getDatasAsData() {
		_xdb_verify_unsafe_();
		VisitData _o_ = this;
		java.util.Set<java.lang.Integer> datas = new xdb.util.SetX<java.lang.Integer>();
		datas.addAll(_o_.datas);
		return datas;
	}

	@Override
	public long getResettime() {
		_xdb_verify_unsafe_();
		return resettime;
	}

	@Override
	public void setResettime(long _v_) {
		_xdb_verify_unsafe_();
		// The log is created before the assignment below, so LogLong captures the old resettime.
		// rollback then writes that saved value back.
		Logs.logIf(new LogKey(this, "resettime") {
			protected Log create() {
				return new LogLong(this, resettime) {
					public void rollback() {
						resettime = _xdb_saved;
					}
				};
			}
		});
		resettime = _v_;
	}

	/**
	 * Accepts a VisitData or a Const, which unwraps to its bean. A Data with equal contents
	 * returns false.
	 */
	@Override
	public final boolean equals(Object _o_) {
		_xdb_verify_unsafe_();
		VisitData _o1_ = null;
		if (_o_ instanceof VisitData)
			_o1_ = (VisitData) _o_;
		else if (_o_ instanceof Const)
			_o1_ = ((Const) _o_).nThis();
		else
			return false;
		if (!datas.equals(_o1_.datas))
			return false;
		if (resettime != _o1_.resettime)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += datas.hashCode();
		// Like Data.hashCode, this adds the long to the int and truncates the sum.
		_h_ += resettime;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(datas);
		_sb_.append(",");
		_sb_.append(resettime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers a set listener for datas and a change listener for resettime. The names match the
	 * LogKey names used in getDatas and setResettime.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableSet().setVarName("datas"));
		lb.add(new ListenableChanged().setVarName("resettime"));
		return lb;
	}
}
