/*
 * Holds one long value, firstchargetime, in three forms that all implement xbean.ChargeGood: the
 * transactional bean itself, a read-only Const view over it, and detached Data copies, with
 * PoolData drawing Data instances from a shared BeanPool. Conversions between the forms go through
 * overloaded assign methods that copy the single field. Every form writes the same stream layout:
 * a short count of 1, the short tag 10241, then the long. Writes to the bean go through
 * setFirstchargetime, which registers an undo log so that a rollback restores the previous value.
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

public final  class ChargeGood extends XBean implements xbean.ChargeGood {
	/**
	 * Const, Data and PoolData read this field directly through the enclosing class. Only
	 * setFirstchargetime logs changes to it; assign and unmarshal overwrite it without a log.
	 */
	protected long firstchargetime;

	/**
	 * Both reset hooks do nothing on the bean form. Const and Data throw from them, and PoolData
	 * uses _reset_unsafe_add_ to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_(){
	}
	
	public void _reset_unsafe_(){
	}
	

	/**
	 * The int argument is ignored; it only keeps this signature apart from the copying constructor
	 * below, which takes xbean.ChargeGood in the same position.
	 */
	ChargeGood(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}
	
	public ChargeGood() {
		this(0, null, null);
	}
			
	public ChargeGood(ChargeGood _o_) {
		this(_o_, null, null);
	}
	
	ChargeGood(xbean.ChargeGood _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// A Const is unwrapped to its bean before copying. Null or any other implementation
		// matches no instanceof test and ends in UnsupportedOperationException.
		if (_o1_ instanceof ChargeGood) assign((ChargeGood)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	private void assign(ChargeGood _o_) {
		// The source bean is checked as if it were being read; Data sources are plain objects and
		// skip the check.
		_o_._xdb_verify_unsafe_();
		firstchargetime = _o_.firstchargetime;
	}
	
	private void assign(Data _o_) {
		firstchargetime = _o_.firstchargetime;
	}
	
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The field count comes first because unmarshal uses it as its loop bound.
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(firstchargetime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tag/value pairs as the count says, so a count of zero or less leaves the
		// field unchanged. Unknown tags are skipped with XBean.skipUnknownField, which lets a
		// stream with extra fields still load this one; if tag 10241 is absent the old value
		// stays.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				firstchargetime = _os_.unmarshal_long();
				break;
			}

			default:
				XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.ChargeGood copy() {
		_xdb_verify_unsafe_();
		return new ChargeGood(this);
	}
	
	@Override
	public xbean.ChargeGood toPoolData() {
		// Takes an instance from the shared pool instead of allocating; see PoolData.newData for
		// how it is registered with the current procedure.
		return PoolData.newData(this);
	}
	
	@Override
	public xbean.ChargeGood toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.ChargeGood toBean() {
		_xdb_verify_unsafe_();
		return new ChargeGood(this);
	}
	
	@Override
	public xbean.ChargeGood toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	@Override
	public xbean.ChargeGood toBeanIf() {
		_xdb_verify_unsafe_();
		// Unlike toBean, which always builds a new bean, this returns the same object, so changes
		// through the result affect this bean.
		return this;
	}
	
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call wraps this bean in a new Const. The view reads live values, so later changes
		// to the bean show through it.
		return new Const();
	}
	
	/**
	 * equals and hashCode delegate to the bean, so a Const and the bean it wraps compare equal in
	 * both directions.
	 */
	private class Const implements xbean.ChargeGood {
		ChargeGood nThis() {
			return ChargeGood.this;
		}
		
		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}
		
		@Override
		public xbean.ChargeGood copy() {
			return ChargeGood.this.copy();
		}
	
		@Override
		public xbean.ChargeGood toData() {
			return ChargeGood.this.toData();
		}
	
		@Override
		public xbean.ChargeGood toBean() {
			return ChargeGood.this.toBean();
		}
	
		@Override
		public xbean.ChargeGood toDataIf() {
			return ChargeGood.this.toDataIf();
		}
	
		@Override
		public xbean.ChargeGood toBeanIf() {
			return ChargeGood.this.toBeanIf();
		}
	
		public xbean.ChargeGood toPoolData() {
			return ChargeGood.this.toPoolData();
		}
	
		@Override
		public long getFirstchargetime() {
			ChargeGood.this._xdb_verify_unsafe_();
			return ChargeGood.this.firstchargetime;
		}
	
		@Override
		public void setFirstchargetime(long _v_) {
			// The check runs before the throw, so a failed check is reported ahead of the
			// unsupported-write error.
			ChargeGood.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
	
		public Bean toConst() {
			ChargeGood.this._xdb_verify_unsafe_();
			return this;
		}
	
		public boolean isConst() {
			ChargeGood.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return ChargeGood.this.isData();
		}
	
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return ChargeGood.this.marshal(_os_);
		}
	
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			ChargeGood.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
	
		public Bean xdbParent() {
			return ChargeGood.this.xdbParent();
		}
	
		public boolean xdbManaged() {
			return ChargeGood.this.xdbManaged();
		}
	
		public String xdbVarname() {
			return ChargeGood.this.xdbVarname();
		}
	
		public Long xdbObjId() { 
			return ChargeGood.this.xdbObjId(); 
		}

		@Override
		public boolean equals(Object obj) {
			return ChargeGood.this.equals(obj);
		}
	
		@Override
		public int hashCode() {
			return ChargeGood.this.hashCode();
		}
	
		@Override
		public String toString() {
			return ChargeGood.this.toString();
		}
	}
	
	/**
	 * Detached copy with no parent and no transaction log: setFirstchargetime assigns directly,
	 * and toConst plus the managed-bean queries xdbParent, xdbManaged, xdbVarname and xdbObjId
	 * throw.
	 */
	public static class Data implements xbean.ChargeGood {
		protected long firstchargetime;
		public void _reset_unsafe_add_(){
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_(){
			throw new UnsupportedOperationException();
		}

		public Data() {
		}
		
		Data(xbean.ChargeGood _o1_) {
			if (_o1_ instanceof ChargeGood) assign((ChargeGood)_o1_);
			else if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				firstchargetime = _o_.firstchargetime;
			}
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}
		
		private void assign(ChargeGood _o_) {
			firstchargetime = _o_.firstchargetime;
		}
	
		private void assign(Data _o_) {
			firstchargetime = _o_.firstchargetime;
		}
		
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(firstchargetime);
			return _os_;
		}
	
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					firstchargetime = _os_.unmarshal_long();
					break;
				}
	
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}
			return _os_;
		}
	
		@Override
		public xbean.ChargeGood copy() {
			return new Data(this);
		}
		
		@Override
		public xbean.ChargeGood toData() {
			return new Data(this);
		}
		
		@Override
		public xbean.ChargeGood toBean() {
			return new ChargeGood(this, null, null);
		}
		
		@Override
		public xbean.ChargeGood toDataIf() {
			// Returns this without copying. toBean and toBeanIf, by contrast, always build a new
			// bean with no parent.
			return this;
		}
		
		@Override
		public xbean.ChargeGood toBeanIf() {
			return new ChargeGood(this, null, null);
		}
		
		public xbean.ChargeGood toPoolData() {
			return PoolData.newData(this);
		}
		
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}
	
		public boolean isConst() {
			return false;
		}
	
		public boolean isData() { 
			return true; 
		}
	
		public Bean xdbParent() {
			throw new UnsupportedOperationException();
		}
	
		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}
	
		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}
	
		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}
	
		@Override
		public long getFirstchargetime() {
			return firstchargetime;
		}
	
		@Override
		public void setFirstchargetime(long _v_) {
			firstchargetime = _v_;
		}
	
		@Override
		public final boolean equals(Object _o1_) {
			// Only Data instances, including PoolData, compare equal here. A bean or Const holding
			// the same value does not, and the bean's equals likewise rejects Data.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (firstchargetime != _o_.firstchargetime) return false;
				return true;
			} else {
				return false;
			}
		}
	
		@Override
		public final int hashCode() {
			int _h_ = 0;
			// The compound assignment narrows the long to its low 32 bits. For example, 4294967297
			// (2^32 + 1) hashes to 1.
			_h_ += firstchargetime;
			return _h_;
		}
	
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(firstchargetime);
			_sb_.append(")");
			return _sb_.toString();
		}	
	}
	
	public static final class PoolData extends Data {
		
		/**
		 * All callers share this one static pool; newBean is how the pool creates fresh PoolData
		 * instances.
		 */
		public static BeanPool<xbean.ChargeGood> dataPool = new BeanPool<xbean.ChargeGood>() {
			@Override
			protected xbean.ChargeGood newBean() {
				return new PoolData();
			}
		};
		
		public static PoolData newData(xbean.ChargeGood bean) {
			// The instance is taken from the pool before the argument is checked; a null argument
			// then throws NullPointerException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			}
			else if (bean instanceof ChargeGood) data.assign((ChargeGood)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the data is handed to Procedure.paddData. Outside one it is
			// returned without that registration.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return (PoolData)data;
		}
		
		
		@Override
		public void _reset_unsafe_add_(){		
			// This class does not clear the field on release; newData overwrites it when the
			// instance is reused.
			dataPool._reset_unsafe_add_(this);
		}
		
		@Override
		public void _reset_unsafe_(){
		}
		
	
		private void assign(ChargeGood _o_) {
			firstchargetime = _o_.firstchargetime;
		}
	
		private void assign(Data _o_) {
			firstchargetime = _o_.firstchargetime;
		}
		
		@Override
		public xbean.ChargeGood copy() {
			// Copies come from the pool as well, not as plain Data.
			return newData(this);
		}
	}	
	
	public long getFirstchargetime() {
		_xdb_verify_unsafe_();
		return firstchargetime;
	}

	public void setFirstchargetime(long _v_) {
		_xdb_verify_unsafe_();
		// The LogLong is keyed on this bean and the field name and is built with the current
		// firstchargetime as its saved value. rollback writes that value back, so changing 100 to
		// 250 in a transaction that is rolled back leaves 100.
		Logs.logIf(new LogKey(this, "firstchargetime") {
			@Override
			protected Log create() {
				return new LogLong(this, firstchargetime) {
					@Override
					public void rollback() {
						firstchargetime = _xdb_saved;
					}
				};
			}});
		firstchargetime = _v_;
	}
	
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ChargeGood _o_ = null;
		// A bean or a Const view is accepted, and a Const is unwrapped to its bean. Data instances
		// fall to the false branch even when their values match.
		if (_o1_ instanceof ChargeGood) _o_ = (ChargeGood)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (firstchargetime != _o_.firstchargetime) return false;
		return true;
	}
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Narrows the long in the same way as Data.hashCode, so a bean and a Data copy holding the
		// same value get the same hash.
		_h_ += firstchargetime;
		return _h_;
	}
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(firstchargetime);
		_sb_.append(")");
		return _sb_.toString();
	}	
	

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// Registers one change entry under the name firstchargetime, the same name that
		// setFirstchargetime uses in its LogKey.
		lb.add(new ListenableChanged().setVarName("firstchargetime"));
		return lb;
	}

}
