/*
 * Stores a single boolean flag for the xdb store, in three forms. FixedInviteInfo is the managed
 * bean, and its setter records a rollback log. Const is a read-only view over a live bean. Data
 * and PoolData are detached copies with no logging. Every form uses the same wire format: a short
 * field count, then a short tag and its value for each field, with 2049 tagging the flag.
 * Conversion methods copy the flag between forms, and PoolData instances come from a shared pool
 * and are registered with the current procedure when a transaction is running.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import xdb.Bean;
import xdb.Log;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogObject;
import xdb.util.BeanPool;

public final
class FixedInviteInfo
	extends XBean
	implements xbean.FixedInviteInfo
{
	/**
	 * The single stored value; the nested Const and pooled forms read it directly through the
	 * outer instance rather than through the getter.
	 */
	protected boolean beinginvited;

	public 
	void 
	_reset_unsafe_add_() 
	{
	}

	public 
	void 
	_reset_unsafe_() 
	{
	}

	/**
	 * Base constructor: hands the parent bean and variable name to XBean and leaves the flag at
	 * its default of false.
	 */
	FixedInviteInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	public 
	FixedInviteInfo() 
	{
		// Detached bean with no parent and no variable name.
		this(0, null, null);
	}

	public 
	FixedInviteInfo(FixedInviteInfo _o_) 
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms; a Const is unwrapped to its outer bean through nThis,
	 * and any other implementation of the interface raises UnsupportedOperationException.
	 */
	FixedInviteInfo(xbean.FixedInviteInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FixedInviteInfo) assign((FixedInviteInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void
	assign(FixedInviteInfo _o_) 
	{
		// The source bean is verified before its field is read; the Data overload has no such step
		// because Data is not store-managed.
		_o_._xdb_verify_unsafe_();
		this.beinginvited = _o_.beinginvited;
	}

	private void
	assign(Data _o_) 
	{
		this.beinginvited = _o_.beinginvited;
	}

	public final OctetsStream 
	marshal(OctetsStream _os_) 
	{
		_xdb_verify_unsafe_();
		// Layout is count, then tag and value per field: here 1, then 2049, then the boolean.
		_os_.marshal((short)1); // field count
		_os_.marshal((short)2049);
		_os_.marshal(this.beinginvited);
		return _os_;
	}

	public final OctetsStream 
	unmarshal(OctetsStream _os_)
		throws MarshalException 
	{
		_xdb_verify_unsafe_();
		// Fields are read by tag in any order; a tag this class does not know is read past by
		// skipUnknownField, and if 2049 never appears the current flag is kept, e.g. a count of 0
		// reads nothing more.
		int _var_num_ = _os_.unmarshal_short();
		while (_var_num_ > 0)
		{
			_var_num_--;
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 2049:
			{
				this.beinginvited = _os_.unmarshal_boolean();
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.FixedInviteInfo 
	copy() 
	{
		_xdb_verify_unsafe_();
		// copy and toBean both build a new bean with no parent, detached from this one.
		return new FixedInviteInfo(this);
	}

	public xbean.FixedInviteInfo 
	toPoolData() 
	{
		// PoolData.newData does the copying and transaction registration.
		return PoolData.newData(this);
	}

	public xbean.FixedInviteInfo 
	toData() 
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.FixedInviteInfo 
	toBean() 
	{
		_xdb_verify_unsafe_();
		return new FixedInviteInfo(this);
	}

	public xbean.FixedInviteInfo 
	toDataIf() 
	{
		_xdb_verify_unsafe_();
		// On the bean this always builds a new Data, whereas Data.toDataIf returns itself;
		// toBeanIf mirrors that by returning this bean.
		return new Data(this);
	}

	public xbean.FixedInviteInfo 
	toBeanIf() 
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean 
	toConst() 
	{
		_xdb_verify_unsafe_();
		// Each call makes a new read-only view sharing this bean's state, so later sets on the
		// bean are visible through it.
		return new Const();
	}

	public boolean 
	getBeinginvited() 
	{
		_xdb_verify_unsafe_();
		return this.beinginvited;
	}

	public void 
	setBeinginvited(boolean _v_) 
	{
		_xdb_verify_unsafe_();
		// Before the write, a log is registered under this bean and the field name; the LogObject
		// captures the old value when created, and rollback writes it back.
		Logs.logIf(new LogKey(this, "beinginvited") {
			protected Log create() { 
				return new LogObject<Boolean>(this, beinginvited) {
					public void rollback() { beinginvited = (Boolean)_xdb_saved; }
				};
			}
		});
		this.beinginvited = _v_;
	}

	public boolean 
	equals(Object _o1_) 
	{
		_xdb_verify_unsafe_();
		FixedInviteInfo _o_ = null;
		if (_o1_ instanceof FixedInviteInfo) _o_ = (FixedInviteInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		// Only the flag is compared, so a bean and a Const view of a bean with the same flag are
		// equal, while a Data argument falls to the false branch.
		if (this.beinginvited != _o_.beinginvited) return false;
		return true;
	}

	public int 
	hashCode() 
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// 1231 for true and 1237 for false, the same values as Boolean.hashCode; Data uses the
		// identical sum, so equal flags hash alike in both forms.
		_h_ += this.beinginvited ? 1231 : 1237;
		return _h_;
	}

	public String 
	toString() 
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		// Produces text such as "(true)".
		_sb_.append(this.beinginvited);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable 
	newListenable() 
	{
		// The listener name matches the field name used in the LogKey of setBeinginvited.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("beinginvited"));
		return lb;
	}

	/**
	 * Read-only view: reads, conversions, marshal and xdb queries go to the outer bean;
	 * setBeinginvited, unmarshal and both reset methods throw UnsupportedOperationException.
	 */
	private
	class Const 
		implements xbean.FixedInviteInfo
	{

		FixedInviteInfo
		nThis() 
		{
			return FixedInviteInfo.this;
		}

		public 
		void 
		_reset_unsafe_add_() 
		{
			throw new UnsupportedOperationException();
		}

		public 
		void 
		_reset_unsafe_() 
		{
			throw new UnsupportedOperationException();
		}

		public xbean.FixedInviteInfo 
		copy() 
		{
			return FixedInviteInfo.this.copy();
		}

		public xbean.FixedInviteInfo 
		toPoolData() 
		{
			return FixedInviteInfo.this.toPoolData();
		}

		public xbean.FixedInviteInfo 
		toData() 
		{
			return FixedInviteInfo.this.toData();
		}

		public xbean.FixedInviteInfo 
		toBean() 
		{
			return FixedInviteInfo.this.toBean();
		}

		public xbean.FixedInviteInfo 
		toDataIf() 
		{
			return FixedInviteInfo.this.toDataIf();
		}

		public xbean.FixedInviteInfo 
		toBeanIf() 
		{
			return FixedInviteInfo.this.toBeanIf();
		}

		public boolean 
		getBeinginvited() 
		{
			FixedInviteInfo.this._xdb_verify_unsafe_();
			return FixedInviteInfo.this.beinginvited;
		}

		public void 
		setBeinginvited(boolean _v_) 
		{
			FixedInviteInfo.this._xdb_verify_unsafe_();
			// The outer bean is verified before the throw, so a failed verification surfaces
			// instead of the unsupported-operation error.
			throw new UnsupportedOperationException();
		}

		public Bean 
		toConst() 
		{
			FixedInviteInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean 
		isConst() 
		{
			FixedInviteInfo.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean 
		isData() 
		{
			return FixedInviteInfo.this.isData();
		}

		public OctetsStream 
		marshal(OctetsStream _os_) 
		{
			return FixedInviteInfo.this.marshal(_os_);
		}

		public OctetsStream 
		unmarshal(OctetsStream _os_)
			throws MarshalException 
		{
			FixedInviteInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean 
		xdbParent()
		{
			return FixedInviteInfo.this.xdbParent();
		}

		public boolean 
		xdbManaged()
		{
			return FixedInviteInfo.this.xdbManaged();
		}

		public String 
		xdbVarname()
		{
			return FixedInviteInfo.this.xdbVarname();
		}

		public Long 
		xdbObjId()
		{
			return FixedInviteInfo.this.xdbObjId();
		}

		public boolean 
		equals(Object obj) 
		{
			// Equality is decided by the outer bean's equals, which accepts beans and Const views.
			return FixedInviteInfo.this.equals(obj);
		}

		public int 
		hashCode() 
		{
			return FixedInviteInfo.this.hashCode();
		}

		public String 
		toString() 
		{
			return FixedInviteInfo.this.toString();
		}
	}

	/**
	 * Detached copy: a plain field with no verification or logging; toConst and the xdb parent,
	 * variable name and object-id queries throw because it has no place in the store.
	 */
	public static
	class Data 
		implements xbean.FixedInviteInfo
	{
		protected boolean beinginvited;

		public 
		void 
		_reset_unsafe_add_() 
		{
			throw new UnsupportedOperationException();
		}

		public 
		void 
		_reset_unsafe_() 
		{
			throw new UnsupportedOperationException();
		}

		public 
		Data() 
		{
		}

		/**
		 * Accepts the same three forms as the bean's copy constructor, unwrapping Const through
		 * nThis.
		 */
		Data(xbean.FixedInviteInfo _o1_) {
			if (_o1_ instanceof FixedInviteInfo) assign((FixedInviteInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void
		assign(FixedInviteInfo _o_) 
		{
			this.beinginvited = _o_.beinginvited;
		}

		private void
		assign(Data _o_) 
		{
			this.beinginvited = _o_.beinginvited;
		}

		public final OctetsStream 
		marshal(OctetsStream _os_) 
		{
			_os_.marshal((short)1); // field count
			_os_.marshal((short)2049);
			_os_.marshal(this.beinginvited);
			return _os_;
		}

		public final OctetsStream 
		unmarshal(OctetsStream _os_)
			throws MarshalException 
		{
			int _var_num_ = _os_.unmarshal_short();
			while (_var_num_ > 0)
			{
				_var_num_--;
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 2049:
				{
					this.beinginvited = _os_.unmarshal_boolean();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.FixedInviteInfo 
		copy() 
		{
			return new Data(this);
		}

		public xbean.FixedInviteInfo 
		toPoolData() 
		{
			return PoolData.newData(this);
		}

		public xbean.FixedInviteInfo 
		toData() 
		{
			return new Data(this);
		}

		public xbean.FixedInviteInfo 
		toBean() 
		{
			// Wraps the copy in a new bean with no parent; the Data itself is left unchanged.
			return new FixedInviteInfo(this, null, null);
		}

		public xbean.FixedInviteInfo 
		toDataIf() 
		{
			// Already in Data form, so it is returned without copying.
			return this;
		}

		public xbean.FixedInviteInfo 
		toBeanIf() 
		{
			return new FixedInviteInfo(this, null, null);
		}

		public boolean 
		xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean 
		xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String 
		xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long 
		xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		public Bean 
		toConst() 
		{
			throw new UnsupportedOperationException();
		}

		public boolean 
		isConst() 
		{
			return false;
		}

		public boolean 
		isData() 
		{
			return true;
		}

		public boolean 
		getBeinginvited() 
		{
			return this.beinginvited;
		}

		public void 
		setBeinginvited(boolean _v_) 
		{
			this.beinginvited = _v_;
		}

		public final boolean 
		equals(Object _o1_) 
		{
			// PoolData is a subclass and also passes this check; a FixedInviteInfo bean with the
			// same flag compares unequal.
			if (_o1_ instanceof Data) { 
				Data _o_ = (Data)_o1_;
				if (this.beinginvited != _o_.beinginvited) return false;
				return true;
			} 
			return false;
		}

		public final int 
		hashCode() 
		{
			int _h_ = 0;
			_h_ += this.beinginvited ? 1231 : 1237;
			return _h_;
		}

		public String 
		toString() 
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(this.beinginvited);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances are drawn from a shared pool instead of being constructed on each
	 * request.
	 */
	public static final
	class PoolData 
		extends Data
	{

		/**
		 * newBean supplies the PoolData instances that the pool hands out.
		 */
		public static BeanPool<xbean.FixedInviteInfo> dataPool = new BeanPool<xbean.FixedInviteInfo>() {
			protected xbean.FixedInviteInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData
		newData(xbean.FixedInviteInfo bean) 
		{
			// The pooled instance is overwritten from the source below, so no flag from an earlier
			// use carries over.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof FixedInviteInfo) data.assign((FixedInviteInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction, the instance is passed to the current procedure through
			// paddData; outside one, the caller simply keeps it.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		public void 
		_reset_unsafe_add_() 
		{
			// Returns this instance to dataPool through the pool's reset hook.
			dataPool._reset_unsafe_add_(this);
		}

		public 
		void 
		_reset_unsafe_() 
		{
		}

		/**
		 * Data's assign methods are private, so PoolData declares its own to let newData fill the
		 * flag.
		 */
		private void
		assign(FixedInviteInfo _o_) 
		{
			beinginvited = _o_.beinginvited;
		}

		private void
		assign(Data _o_) 
		{
			beinginvited = _o_.beinginvited;
		}

		public xbean.FixedInviteInfo
		copy() 
		{
			// Copying draws another pooled instance through newData rather than constructing a
			// plain Data.
			return newData(this);
		}
	}

}
