/*
 * Stores one long, launchmergetime, in three forms that share the xbean.TargetFactionBean
 * interface: a transactional bean whose setter logs the old value before writing, a read-only
 * Const view over that bean, and a detached Data copy with a pooled PoolData subclass. Conversion
 * methods move the value between forms: toData and copy snapshot it, toBean wraps a copy in a new
 * detached bean, and toPoolData reuses an instance from a pool. Every form writes the same layout:
 * a short field count, then a short tag and the long. Bean and Const accessors call
 * _xdb_verify_unsafe_ before touching the field.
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

public final class TargetFactionBean extends XBean implements xbean.TargetFactionBean
{
	/**
	 * The bean's only state; writes through setLaunchmergetime are logged so the value can be
	 * restored on rollback.
	 */
	protected long launchmergetime;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
	}

	/**
	 * The leading int only gives this signature a form distinct from the copying constructor
	 * below; the bean starts at 0 under the given parent and variable name.
	 */
	TargetFactionBean(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public TargetFactionBean()
	{
		this(0, null, null);
	}

	public TargetFactionBean(TargetFactionBean _o_)
	{
		this(_o_, null, null);
	}

	TargetFactionBean(xbean.TargetFactionBean _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// A Const is unwrapped to its owning bean before copying, and any other implementation of
		// the interface is rejected with UnsupportedOperationException.
		if (_o1_ instanceof TargetFactionBean) assign((TargetFactionBean)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(TargetFactionBean _o_)
	{
		// The source is verified as well, because its field is read directly rather than through
		// its getter.
		_o_._xdb_verify_unsafe_();
		launchmergetime = _o_.launchmergetime;
	}

	private void assign(Data _o_)
	{
		launchmergetime = _o_.launchmergetime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Count first, so a reader knows how many tag/value pairs follow; with one field the count
		// is 1 and tag 10241 marks launchmergetime.
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(launchmergetime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many pairs as the stream declares; a count of 0 or less leaves the field
		// unchanged, and unknown tags are skipped so streams carrying extra fields still load.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241:
				{
					launchmergetime = _os_.unmarshal_long();
				}
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.TargetFactionBean copy()
	{
		_xdb_verify_unsafe_();
		// copy and toBean both return a new detached bean with no parent or variable name, holding
		// the same value.
		return new TargetFactionBean(this);
	}

	@Override
	public xbean.TargetFactionBean toPoolData() {
		// Takes a PoolData from the pool rather than allocating; see PoolData.newData for how it
		// is tied to a running transaction.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TargetFactionBean toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TargetFactionBean toBean()
	{
		_xdb_verify_unsafe_();
		return new TargetFactionBean(this);
	}

	@Override
	public xbean.TargetFactionBean toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.TargetFactionBean toBeanIf()
	{
		_xdb_verify_unsafe_();
		// toBeanIf hands back this same bean, while toDataIf always builds a new Data snapshot.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getLaunchmergetime()
	{
		_xdb_verify_unsafe_();
		return launchmergetime;
	}

	@Override
	public void setLaunchmergetime(long _v_)
	{
		_xdb_verify_unsafe_();
		// Before the write, a LogLong keyed on this bean and field captures the current value; its
		// rollback puts that saved value back, so an aborted transaction undoes the change.
		Logs.logIf(new LogKey(this, "launchmergetime"){ protected Log create() { return new LogLong(this, TargetFactionBean.this.launchmergetime) { public void rollback() { TargetFactionBean.this.launchmergetime = _xdb_saved; }}; } });
		launchmergetime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		TargetFactionBean _o_ = null;
		if (_o1_ instanceof TargetFactionBean) _o_ = (TargetFactionBean)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Only a bean or its Const view reaches this comparison; a Data holding the same value
		// returns false above.
		if (launchmergetime != _o_.launchmergetime) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound assignment narrows the long to int, so values that differ only in their
		// high 32 bits hash alike: 1 and 4294967297 both give 1.
		_h_ += launchmergetime;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(launchmergetime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Listeners can watch changes to launchmergetime by that variable name.
		lb.add(new ListenableChanged().setVarName("launchmergetime"));
		return lb;
	}

	/**
	 * Const reads the enclosing bean's live field, so later changes to the bean show through; the
	 * mutators (setter, unmarshal, reset) throw.
	 */
	private class Const implements xbean.TargetFactionBean
	{
		TargetFactionBean nThis()
		{
			return TargetFactionBean.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TargetFactionBean copy()
		{
			return TargetFactionBean.this.copy();
		}

		@Override
		public xbean.TargetFactionBean toPoolData() {
			return TargetFactionBean.this.toPoolData();
		}

		@Override
		public xbean.TargetFactionBean toData()
		{
			return TargetFactionBean.this.toData();
		}

		public xbean.TargetFactionBean toBean()
		{
			return TargetFactionBean.this.toBean();
		}

		public xbean.TargetFactionBean toDataIf()
		{
			return TargetFactionBean.this.toDataIf();
		}

		public xbean.TargetFactionBean toBeanIf()
		{
			return TargetFactionBean.this.toBeanIf();
		}

		public Bean toConst()
		{
			TargetFactionBean.this._xdb_verify_unsafe_();
			// Returns this same view rather than building a new one.
			return this;
		}

		public boolean isConst()
		{
			TargetFactionBean.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return TargetFactionBean.this.isData();
		}

		@Override
		public long getLaunchmergetime()
		{
			TargetFactionBean.this._xdb_verify_unsafe_();
			return TargetFactionBean.this.launchmergetime;
		}

		@Override
		public void setLaunchmergetime(long _v_)
		{
			TargetFactionBean.this._xdb_verify_unsafe_();
			// The verify check still runs first, then the write is refused.
			throw new UnsupportedOperationException();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return TargetFactionBean.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			TargetFactionBean.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return TargetFactionBean.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return TargetFactionBean.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return TargetFactionBean.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TargetFactionBean.this.xdbObjId();
		}

		@Override
		public boolean equals(Object _o1_)
		{
			return TargetFactionBean.this.equals(_o1_);
		}

		@Override
		public int hashCode()
		{
			return TargetFactionBean.this.hashCode();
		}

		@Override
		public String toString()
		{
			return TargetFactionBean.this.toString();
		}
	}

	/**
	 * Data is a detached copy: no verification or logging, the setter writes straight to the
	 * field, and the xdb parent, name and id queries throw.
	 */
	public static class Data implements xbean.TargetFactionBean
	{
		protected long launchmergetime;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data()
		{
		}

		Data(xbean.TargetFactionBean _o1_)
		{
			// Same dispatch as the bean's copying constructor; a Const source is copied from its
			// bean's field without a verify call.
			if (_o1_ instanceof TargetFactionBean) assign((TargetFactionBean)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TargetFactionBean _o_)
		{
			launchmergetime = _o_.launchmergetime;
		}

		private void assign(Data _o_)
		{
			launchmergetime = _o_.launchmergetime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Same layout as the bean's marshal, so bytes written by either form can be read into
			// the other.
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(launchmergetime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241:
					{
						launchmergetime = _os_.unmarshal_long();
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.TargetFactionBean copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.TargetFactionBean toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TargetFactionBean toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.TargetFactionBean toBean()
		{
			// Builds a fresh detached bean on every call; toBeanIf below does the same.
			return new TargetFactionBean(this, null, null);
		}

		@Override
		public xbean.TargetFactionBean toDataIf()
		{
			// toDataIf returns this instance itself, while toData and copy create a new Data.
			return this;
		}

		@Override
		public xbean.TargetFactionBean toBeanIf()
		{
			return new TargetFactionBean(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			throw new UnsupportedOperationException();
		}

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
		public long getLaunchmergetime()
		{
			return launchmergetime;
		}

		@Override
		public void setLaunchmergetime(long _v_)
		{
			launchmergetime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only a Data (including PoolData) can be equal here; a bean or Const with the same
			// value returns false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (launchmergetime != _o_.launchmergetime) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			// Same narrowing as the bean's hashCode, so a Data and a bean with equal values hash
			// alike.
			_h_ += launchmergetime;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(launchmergetime);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * PoolData instances come from a shared BeanPool, which builds a new PoolData when it has none
	 * to hand out.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.TargetFactionBean> dataPool = new BeanPool<xbean.TargetFactionBean>() {
			@Override
			protected xbean.TargetFactionBean newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.TargetFactionBean bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof TargetFactionBean) data.assign((TargetFactionBean)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the instance is handed to Procedure.paddData; outside one the
			// caller just keeps it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to dataPool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(TargetFactionBean _o_)
		{
			launchmergetime = _o_.launchmergetime;
		}

		private void assign(Data _o_)
		{
			launchmergetime = _o_.launchmergetime;
		}

		@Override
		public xbean.TargetFactionBean copy()
		{
			// copy takes another pooled instance through newData instead of building a plain Data.
			return newData(this);
		}
	}
}
