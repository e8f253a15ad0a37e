/*
 * Keeps one int counter, times, in three forms. The managed bean, ReporterInfo, logs a rollback
 * entry before each write. Const is a read-only view that forwards to the bean and refuses writes.
 * Data is a detached copy with plain field access, and PoolData is a Data drawn from a shared
 * BeanPool that, inside a transaction, is handed to Procedure.paddData. Conversions between the
 * forms go through assign overloads that copy times by the source's runtime type. The bean and
 * Data write the same wire layout, so each can read the other's bytes.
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

public final class ReporterInfo extends XBean implements xbean.ReporterInfo {
	/**
	 * The only field; every copy, comparison, hash and wire form reads this value alone.
	 */
	protected int times;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The parent bean and variable name go to XBean; the public no-arg constructor passes null for
	 * both, so it yields a bean with no parent.
	 */
	ReporterInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public ReporterInfo() {
		this(0, null, null);
	}

	public ReporterInfo(ReporterInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the source's runtime type; a Const is unwrapped with nThis so its backing bean
	 * is copied, and any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	ReporterInfo(xbean.ReporterInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ReporterInfo)
			assign((ReporterInfo) _o1_);
		else if (_o1_ instanceof Data)
			assign((Data) _o1_);
		else if (_o1_ instanceof Const)
			assign(((Const) _o1_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * A bean source is verified before its field is read, while the Data overload below reads
	 * without that check.
	 */
	private void assign(ReporterInfo _o_) {
		_o_._xdb_verify_unsafe_();
		times = _o_.times;
	}

	private void assign(Data _o_) {
		times = _o_.times;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The layout is a short field count, then per field a short tag and its value: times = 5
		// writes short 1, short 8193, int 5.
		_os_.marshal((short) 1);
		_os_.marshal((short) 8193);
		_os_.marshal(times);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count gives; tag 8193 sets times, and any
		// other tag is passed to XBean.skipUnknownField so the rest of the stream still lines up.
		// If the tag is absent, times keeps its current value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				times = _os_.unmarshal_int();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ReporterInfo copy() {
		_xdb_verify_unsafe_();
		return new ReporterInfo(this);
	}

	@Override
	public xbean.ReporterInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ReporterInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ReporterInfo toBean() {
		_xdb_verify_unsafe_();
		return new ReporterInfo(this);
	}

	@Override
	public xbean.ReporterInfo toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ReporterInfo toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The Const is an inner view over this same bean, so later writes through setTimes show up
	 * when reading through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getTimes() {
		_xdb_verify_unsafe_();
		return times;
	}

	@Override
	public void setTimes(int _v_) {
		_xdb_verify_unsafe_();
		// The log key for this bean's times field is registered before the assignment, so a LogInt
		// created then saves the prior value, and its rollback writes that saved value back into
		// times.
		Logs.logIf(new LogKey(this, "times") {
			protected Log create() {
				return new LogInt(this, ReporterInfo.this.times) {
					public void rollback() {
						ReporterInfo.this.times = _xdb_saved;
					}
				};
			}
		});
		times = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		// Another bean or a Const, unwrapped to its bean, compares by times only; a Data falls to
		// the else branch and is never equal, even with the same count.
		_xdb_verify_unsafe_();
		ReporterInfo _o_ = null;
		if (_o1_ instanceof ReporterInfo)
			_o_ = (ReporterInfo) _o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const) _o1_).nThis();
		else
			return false;
		if (times != _o_.times)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// The hash is just times, so times 7 gives 7, the same as Data.hashCode for that value.
		int _h_ = 0;
		_h_ += times;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(times);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Exposes a single change listener named "times", matching the one field logged in setTimes.
	 */
	public Listenable newListenable() {
		final ListenableBean lb = new ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("times"));
		return lb;
	}

	/**
	 * Reads verify and then go to the outer bean; setTimes, unmarshal and both reset methods
	 * throw, and conversions forward to the outer bean, so toBeanIf on a Const returns the
	 * writable bean itself.
	 */
	private class Const implements xbean.ReporterInfo {
		ReporterInfo nThis() {
			return ReporterInfo.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ReporterInfo copy() {
			return ReporterInfo.this.copy();
		}

		@Override
		public xbean.ReporterInfo toPoolData() {
			return ReporterInfo.this.toPoolData();
		}

		@Override
		public xbean.ReporterInfo toData() {
			return ReporterInfo.this.toData();
		}

		@Override
		public xbean.ReporterInfo toBean() {
			return ReporterInfo.this.toBean();
		}

		@Override
		public xbean.ReporterInfo toDataIf() {
			return ReporterInfo.this.toDataIf();
		}

		@Override
		public xbean.ReporterInfo toBeanIf() {
			return ReporterInfo.this.toBeanIf();
		}

		@Override
		public int getTimes() {
			_xdb_verify_unsafe_();
			return times;
		}

		@Override
		public void setTimes(int _v_) {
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
			return ReporterInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ReporterInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return ReporterInfo.this.xdbParent();
		}

		public boolean xdbManaged() {
			return ReporterInfo.this.xdbManaged();
		}

		public String xdbVarname() {
			return ReporterInfo.this.xdbVarname();
		}

		public Long xdbObjId() {
			return ReporterInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return ReporterInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return ReporterInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return ReporterInfo.this.toString();
		}
	}

	/**
	 * A detached value with no logging or verification; the parent, managed state, variable name,
	 * object id and toConst queries all throw.
	 */
	public static class Data implements xbean.ReporterInfo {
		protected int times;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Same type dispatch as the bean's copy constructor; reading a bean source here goes
		 * through the private assign with no verification.
		 */
		Data(xbean.ReporterInfo _o1_) {
			if (_o1_ instanceof ReporterInfo)
				assign((ReporterInfo) _o1_);
			else if (_o1_ instanceof Data)
				assign((Data) _o1_);
			else if (_o1_ instanceof Const)
				assign(((Const) _o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(ReporterInfo _o_) {
			times = _o_.times;
		}

		private void assign(Data _o_) {
			times = _o_.times;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short) 1);
			_os_.marshal((short) 8193);
			_os_.marshal(times);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					times = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ReporterInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.ReporterInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ReporterInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.ReporterInfo toBean() {
			// toBean and toBeanIf each build a new bean with no parent from this value; toDataIf
			// returns this.
			return new ReporterInfo(this, null, null);
		}

		@Override
		public xbean.ReporterInfo toDataIf() {
			return this;
		}

		@Override
		public xbean.ReporterInfo toBeanIf() {
			return new ReporterInfo(this, null, null);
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
		public int getTimes() {
			return times;
		}

		@Override
		public void setTimes(int _v_) {
			times = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, PoolData included since it extends Data, can be equal; a bean
			// with the same times is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (times != _o_.times)
					return false;
				return true;
			} else
				return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += times;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(times);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data that is recycled through dataPool instead of allocated each time; newData is the way
	 * to fill one from any form.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.ReporterInfo> dataPool = new BeanPool<xbean.ReporterInfo>() {
			@Override
			protected xbean.ReporterInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ReporterInfo bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof ReporterInfo) {
				data.assign((ReporterInfo) bean);
			} else if (bean instanceof xbean.__.ReporterInfo.Data) {
				data.assign((xbean.__.ReporterInfo.Data) bean);
			} else if (bean instanceof xbean.__.ReporterInfo.Const) {
				data.assign(((xbean.__.ReporterInfo.Const) bean).nThis());
			} else
				throw new UnsupportedOperationException();

			// The filled instance goes to Procedure.paddData only when a transaction is current;
			// outside one it is simply returned.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(ReporterInfo _o_) {
			times = _o_.times;
		}

		private void assign(Data _o_) {
			times = _o_.times;
		}

		@Override
		public xbean.ReporterInfo copy() {
			return newData(this);
		}
	}

}
