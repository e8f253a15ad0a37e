/*
 * Holds three int counters and a long refresh time as a transactional xdb bean, plus detached
 * forms of the same data. The outer bean records each setter change through Logs.logIf so the
 * value can be rolled back, and calls _xdb_verify_unsafe_ before each read or write. Const is a
 * read-only view over a live bean: it forwards reads and throws on writes. Data is a plain copy
 * with no logging, and PoolData is a Data taken from a shared BeanPool. Conversions between these
 * forms go through the assign overloads, which copy all four fields, and every form writes the
 * same tagged stream through marshal.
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

public final class ConsumereturnsInfo extends XBean implements xbean.ConsumereturnsInfo
{
	/**
	 * assign, equals and the nested classes read these fields directly, while the public setters
	 * change them only after recording the old value for rollback.
	 */
	protected int _costnum_;
	protected int _returnnum_;
	protected int _todaynum_;
	protected long _refreshtime_; // 刷新时间

	/**
	 * Does nothing on the managed bean. PoolData overrides the first method to return itself to
	 * its pool, and Const and Data throw.
	 */
	public void _reset_unsafe_add_()
	{
	}

	public void _reset_unsafe_()
	{
	}

	/**
	 * The int argument is never read. Parent and variable name go to XBean, and all four fields
	 * stay zero.
	 */
	ConsumereturnsInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public ConsumereturnsInfo()
	{
		this(0, null, null);
	}

	public ConsumereturnsInfo(ConsumereturnsInfo _o_)
	{
		// Because the argument is typed as this class, the copying three-argument constructor is
		// chosen, not the int one.
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, and a Const is unwrapped to the bean it views. Any other
	 * implementation, or null, matches no instanceof test and throws
	 * UnsupportedOperationException.
	 */
	ConsumereturnsInfo(xbean.ConsumereturnsInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof ConsumereturnsInfo) assign((ConsumereturnsInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(ConsumereturnsInfo _o_)
	{
		// The source is verified here because its fields are read directly below rather than
		// through its checking getters.
		_o_._xdb_verify_unsafe_();
		_costnum_ = _o_._costnum_;
		_returnnum_ = _o_._returnnum_;
		_todaynum_ = _o_._todaynum_;
		_refreshtime_ = _o_._refreshtime_;
	}

	private void assign(Data _o_)
	{
		_costnum_ = _o_._costnum_;
		_returnnum_ = _o_._returnnum_;
		_todaynum_ = _o_._todaynum_;
		_refreshtime_ = _o_._refreshtime_;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Writes the count 4, then each field as a short tag followed by its value. unmarshal
		// dispatches on these same tags, so changing a tag makes older streams fall into its skip
		// branch.
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(_costnum_);
		_os_.marshal((short)8194);
		_os_.marshal(_returnnum_);
		_os_.marshal((short)8195);
		_os_.marshal(_todaynum_);
		_os_.marshal((short)10244);
		_os_.marshal(_refreshtime_);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads a field count, then that many tag and value pairs. For example, a count of 2 with
		// tags 8193 and 10244 sets costnum and refreshtime and leaves the other two fields
		// unchanged. Unknown tags are skipped, and a count of zero or less reads nothing more.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
			{
				_costnum_ = _os_.unmarshal_int();
				break;
			}
			case 8194:
			{
				_returnnum_ = _os_.unmarshal_int();
				break;
			}
			case 8195:
			{
				_todaynum_ = _os_.unmarshal_int();
				break;
			}
			case 10244:
			{
				_refreshtime_ = _os_.unmarshal_long();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ConsumereturnsInfo copy()
	{
		_xdb_verify_unsafe_();
		// The copy has no parent, so later changes to either bean do not affect the other.
		return new ConsumereturnsInfo(this);
	}

	@Override
	public xbean.ConsumereturnsInfo toPoolData()
	{
		// PoolData.newData fills a reused pooled instance instead of allocating a new one.
		return PoolData.newData(this);
	}

	@Override
	public xbean.ConsumereturnsInfo toData()
	{
		_xdb_verify_unsafe_();
		// A snapshot of the primitive fields; later setter calls on this bean do not change it.
		return new Data(this);
	}

	@Override
	public xbean.ConsumereturnsInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new ConsumereturnsInfo(this); // same as copy()
	}

	@Override
	public xbean.ConsumereturnsInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		// Always copies, unlike Data.toDataIf, which returns itself.
		return new Data(this);
	}

	@Override
	public xbean.ConsumereturnsInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Returns this bean itself, so writes through the result are logged changes to this bean.
		return this; // a bean
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call creates a new view that shares this bean's fields, so reads through it see
		// later changes.
		return new Const();
	}

	@Override
	public int getCostnum()
	{
		_xdb_verify_unsafe_();
		return _costnum_;
	}

	@Override
	public int getReturnnum()
	{
		_xdb_verify_unsafe_();
		return _returnnum_;
	}

	@Override
	public int getTodaynum()
	{
		_xdb_verify_unsafe_();
		return _todaynum_;
	}

	@Override
	public long getRefreshtime()
	{
		_xdb_verify_unsafe_();
		return _refreshtime_;
	}

	@Override
	public void setCostnum(int _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry captures the current value before the assignment at the end overwrites it,
		// and rollback writes that saved value back. If the order were reversed, rollback would
		// restore the new value.
		Logs.logIf(new LogKey(this, "costnum") {
			@Override
			protected Log create() {
				return new LogInt(this, _costnum_) {
					@Override
					public void rollback() { _costnum_ = _xdb_saved; }
				};
			}
		});
		_costnum_ = _v_;
	}

	@Override
	public void setReturnnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "returnnum") {
			@Override
			protected Log create() {
				return new LogInt(this, _returnnum_) {
					@Override
					public void rollback() { _returnnum_ = _xdb_saved; }
				};
			}
		});
		_returnnum_ = _v_;
	}

	@Override
	public void setTodaynum(int _v_)
	{
		_xdb_verify_unsafe_();
		// Follows the same capture-then-assign order as setCostnum.
		Logs.logIf(new LogKey(this, "todaynum") {
			@Override
			protected Log create() {
				return new LogInt(this, _todaynum_) {
					@Override
					public void rollback() { _todaynum_ = _xdb_saved; }
				};
			}
		});
		_todaynum_ = _v_;
	}

	@Override
	public void setRefreshtime(long _v_)
	{
		_xdb_verify_unsafe_();
		// Same pattern, using LogLong because this field is a long.
		Logs.logIf(new LogKey(this, "refreshtime") {
			@Override
			protected Log create() {
				return new LogLong(this, _refreshtime_) {
					@Override
					public void rollback() { _refreshtime_ = _xdb_saved; }
				};
			}
		});
		_refreshtime_ = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		// Only a bean or a Const view can compare equal. A Data holding identical values returns
		// false here.
		ConsumereturnsInfo _o_ = null;
		if (_o1_ instanceof ConsumereturnsInfo) _o_ = (ConsumereturnsInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (_costnum_ != _o_._costnum_) return false;
		if (_returnnum_ != _o_._returnnum_) return false;
		if (_todaynum_ != _o_._todaynum_) return false;
		if (_refreshtime_ != _o_._refreshtime_) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums the four fields. The compound add of the long narrows the total to int, so costnum
		// 1, returnnum 2, todaynum 3 and refreshtime 10 give 16.
		int _h_ = 0;
		_h_ += _costnum_;
		_h_ += _returnnum_;
		_h_ += _todaynum_;
		_h_ += _refreshtime_;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		// For the values above this gives "(1,2,3,10)".
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(_costnum_).append(",");
		_sb_.append(_returnnum_).append(",");
		_sb_.append(_todaynum_).append(",");
		_sb_.append(_refreshtime_);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		// Adds one change entry per field, using the same names that the setters pass to LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("costnum"));
		lb.add(new ListenableChanged().setVarName("returnnum"));
		lb.add(new ListenableChanged().setVarName("todaynum"));
		lb.add(new ListenableChanged().setVarName("refreshtime"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Getters read its live fields, setters, unmarshal and
	 * the reset methods throw, and the remaining methods forward to the bean.
	 */
	private class Const implements xbean.ConsumereturnsInfo
	{
		ConsumereturnsInfo nThis()
		{
			// assign, equals and PoolData.newData use this to reach the wrapped bean's fields.
			return ConsumereturnsInfo.this;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.ConsumereturnsInfo copy()
		{
			return ConsumereturnsInfo.this.copy();
		}

		@Override
		public xbean.ConsumereturnsInfo toPoolData()
		{
			return ConsumereturnsInfo.this.toPoolData();
		}

		@Override
		public xbean.ConsumereturnsInfo toData()
		{
			return ConsumereturnsInfo.this.toData();
		}

		public xbean.ConsumereturnsInfo toBean()
		{
			return ConsumereturnsInfo.this.toBean();
		}

		@Override
		public xbean.ConsumereturnsInfo toDataIf()
		{
			return ConsumereturnsInfo.this.toDataIf();
		}

		public xbean.ConsumereturnsInfo toBeanIf()
		{
			return ConsumereturnsInfo.this.toBeanIf();
		}

		@Override
		public int getCostnum()
		{
			_xdb_verify_unsafe_();
			return ConsumereturnsInfo.this._costnum_;
		}

		@Override
		public int getReturnnum()
		{
			_xdb_verify_unsafe_();
			return ConsumereturnsInfo.this._returnnum_;
		}

		@Override
		public int getTodaynum()
		{
			_xdb_verify_unsafe_();
			return ConsumereturnsInfo.this._todaynum_;
		}

		@Override
		public long getRefreshtime()
		{
			_xdb_verify_unsafe_();
			return ConsumereturnsInfo.this._refreshtime_;
		}

		@Override
		public void setCostnum(int _v_)
		{
			// Runs the access check, then always rejects the write.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setReturnnum(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setTodaynum(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRefreshtime(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			ConsumereturnsInfo.this._xdb_verify_unsafe_();
			return this;
		}

		@Override
		public boolean isConst()
		{
			ConsumereturnsInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			// Forwards to the bean rather than answering false directly.
			return ConsumereturnsInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return ConsumereturnsInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			ConsumereturnsInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			return ConsumereturnsInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged()
		{
			return ConsumereturnsInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname()
		{
			return ConsumereturnsInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId()
		{
			return ConsumereturnsInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return ConsumereturnsInfo.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return ConsumereturnsInfo.this.hashCode();
		}

		@Override
		public String toString()
		{
			return ConsumereturnsInfo.this.toString();
		}
	}

	/**
	 * Plain holder with the same four fields. Setters assign directly with no logging or access
	 * check, and the xdb queries and toConst throw because it has no parent.
	 */
	static public class Data implements xbean.ConsumereturnsInfo
	{
		protected int _costnum_;
		protected int _returnnum_;
		protected int _todaynum_;
		protected long _refreshtime_; // 刷新时间

		@Override
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		public Data()
		{
		}

		/**
		 * Uses the same dispatch as the bean's copying constructor, so null or an unknown
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.ConsumereturnsInfo _o1_)
		{
			if (_o1_ instanceof ConsumereturnsInfo) assign((ConsumereturnsInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ConsumereturnsInfo _o_)
		{
			_costnum_ = _o_._costnum_;
			_returnnum_ = _o_._returnnum_;
			_todaynum_ = _o_._todaynum_;
			_refreshtime_ = _o_._refreshtime_;
		}

		private void assign(Data _o_)
		{
			_costnum_ = _o_._costnum_;
			_returnnum_ = _o_._returnnum_;
			_todaynum_ = _o_._todaynum_;
			_refreshtime_ = _o_._refreshtime_;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Writes the same layout as the bean's marshal, so either type can decode the other's
			// stream.
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(_costnum_);
			_os_.marshal((short)8194);
			_os_.marshal(_returnnum_);
			_os_.marshal((short)8195);
			_os_.marshal(_todaynum_);
			_os_.marshal((short)10244);
			_os_.marshal(_refreshtime_);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Mirrors the bean's unmarshal, including skipping unknown tags.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193:
				{
					_costnum_ = _os_.unmarshal_int();
					break;
				}
				case 8194:
				{
					_returnnum_ = _os_.unmarshal_int();
					break;
				}
				case 8195:
				{
					_todaynum_ = _os_.unmarshal_int();
					break;
				}
				case 10244:
				{
					_refreshtime_ = _os_.unmarshal_long();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ConsumereturnsInfo copy()
		{
			// PoolData overrides this to draw the copy from the pool instead.
			return new Data(this);
		}

		@Override
		public xbean.ConsumereturnsInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.ConsumereturnsInfo toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.ConsumereturnsInfo toBean()
		{
			// Builds a detached managed bean with no parent; toBeanIf below does the same.
			return new ConsumereturnsInfo(this, null, null);
		}

		@Override
		public xbean.ConsumereturnsInfo toDataIf()
		{
			// Returns this instance, with no copy.
			return this;
		}

		@Override
		public xbean.ConsumereturnsInfo toBeanIf()
		{
			return new ConsumereturnsInfo(this, null, null);
		}

		@Override
		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public int getCostnum()
		{
			return _costnum_;
		}

		@Override
		public int getReturnnum()
		{
			return _returnnum_;
		}

		@Override
		public int getTodaynum()
		{
			return _todaynum_;
		}

		@Override
		public long getRefreshtime()
		{
			return _refreshtime_;
		}

		@Override
		public void setCostnum(int _v_)
		{
			_costnum_ = _v_;
		}

		@Override
		public void setReturnnum(int _v_)
		{
			_returnnum_ = _v_;
		}

		@Override
		public void setTodaynum(int _v_)
		{
			_todaynum_ = _v_;
		}

		@Override
		public void setRefreshtime(long _v_)
		{
			_refreshtime_ = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Matches only Data and its PoolData subclass. A managed bean with identical values
			// compares unequal.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (_costnum_ != _o_._costnum_) return false;
				if (_returnnum_ != _o_._returnnum_) return false;
				if (_todaynum_ != _o_._todaynum_) return false;
				if (_refreshtime_ != _o_._refreshtime_) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			// Uses the same formula as the bean's hashCode, so equal values give equal hashes
			// across both types.
			int _h_ = 0;
			_h_ += _costnum_;
			_h_ += _returnnum_;
			_h_ += _todaynum_;
			_h_ += _refreshtime_;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(_costnum_).append(",");
			_sb_.append(_returnnum_).append(",");
			_sb_.append(_todaynum_).append(",");
			_sb_.append(_refreshtime_);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	static public final class PoolData extends Data
	{
		/**
		 * Static pool shared by all callers; newBean is how it creates a fresh PoolData.
		 */
		public static BeanPool<xbean.ConsumereturnsInfo> dataPool = new BeanPool<xbean.ConsumereturnsInfo>() {
			@Override
			protected xbean.ConsumereturnsInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.ConsumereturnsInfo bean)
		{
			// The instance is taken from the pool before the null test, so a null argument throws
			// after an instance has been taken.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			else if (bean instanceof ConsumereturnsInfo) data.assign((ConsumereturnsInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the filled instance is passed to Procedure.paddData; outside
			// one it is returned without that call.
			if (null != Transaction.current())
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
		}

		/**
		 * newData calls these on the pooled instance. They overwrite all four fields, so no value
		 * from an earlier use remains.
		 */
		private void assign(ConsumereturnsInfo _o_)
		{
			_costnum_ = _o_._costnum_;
			_returnnum_ = _o_._returnnum_;
			_todaynum_ = _o_._todaynum_;
			_refreshtime_ = _o_._refreshtime_;
		}

		private void assign(Data _o_)
		{
			_costnum_ = _o_._costnum_;
			_returnnum_ = _o_._returnnum_;
			_todaynum_ = _o_._todaynum_;
			_refreshtime_ = _o_._refreshtime_;
		}

		@Override
		public xbean.ConsumereturnsInfo copy()
		{
			// Copying a PoolData yields another pooled instance, not a plain Data.
			return newData(this);
		}
	}

}
