/*
 * Holds one long value, familykey, in three forms: the transactional bean, a read-only Const view
 * that forwards to the bean, and a detached Data copy with a pooled PoolData subclass. The bean's
 * setter records an undo entry before each write, so rolling back a transaction restores the old
 * value. marshal writes a field count, the tag 10241 and the long, and unmarshal reads tagged
 * fields, so the bean and Data forms share one encoding. copy, toData, toBean, toPoolData and
 * toConst move the value between forms, and pooled copies join the current transaction when one is
 * running.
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

public final class FamilyInstzoneInfo extends XBean implements xbean.FamilyInstzoneInfo {
	/**
	 * The bean's only state: every assign copies it, marshal and unmarshal carry it, and equals
	 * and hashCode are based on it.
	 */
	protected long familykey;

	@Override
	public void _reset_unsafe_add_() {
	}

	@Override
	public void _reset_unsafe_() {
	}

	/**
	 * The int parameter only tells this overload apart from the copying one; the parent bean and
	 * variable name go to XBean.
	 */
	FamilyInstzoneInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
	}

	/**
	 * Makes a detached bean with familykey 0 and no parent.
	 */
	public FamilyInstzoneInfo() {
		this(0, null, null);
	}

	public FamilyInstzoneInfo(FamilyInstzoneInfo _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms, unwrapping a Const to its outer bean; any other
	 * implementation throws UnsupportedOperationException.
	 */
	FamilyInstzoneInfo(xbean.FamilyInstzoneInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FamilyInstzoneInfo) assign((FamilyInstzoneInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(FamilyInstzoneInfo _o_) {
		// Only the bean overload checks its source before reading; the Data overload reads
		// directly.
		_o_._xdb_verify_unsafe_();
		familykey = _o_.familykey;
	}

	private void assign(Data _o_) {
		familykey = _o_.familykey;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Layout is a short field count of 1, a short tag 10241, then the long; for familykey 5
		// that is 1, 10241, 5.
		_os_.marshal((short)1);
		_os_.marshal((short)10241);
		_os_.marshal(familykey);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many tagged entries as the count says; other tags go to skipUnknownField so the
		// stream stays aligned, and a count of 0 leaves familykey unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_) {
			case 10241: {
				familykey = _os_.unmarshal_long();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.FamilyInstzoneInfo copy() {
		_xdb_verify_unsafe_();
		return new FamilyInstzoneInfo(this);
	}

	@Override
	public xbean.FamilyInstzoneInfo toPoolData() {
		// Gives a detached pooled copy rather than a new bean.
		return PoolData.newData(this);
	}

	@Override
	public xbean.FamilyInstzoneInfo toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FamilyInstzoneInfo toBean() {
		_xdb_verify_unsafe_();
		return new FamilyInstzoneInfo(this); // same as copy
	}

	@Override
	public xbean.FamilyInstzoneInfo toDataIf() {
		_xdb_verify_unsafe_();
		// On the bean this always allocates a new Data, whereas Data.toDataIf returns itself.
		return new Data(this);
	}

	@Override
	public xbean.FamilyInstzoneInfo toBeanIf() {
		_xdb_verify_unsafe_();
		// Returns this bean without copying, so writes through the result change this bean.
		return this;
	}

	@Override
	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call wraps this bean in a new Const, so reads through it see later changes.
		return new Const();
	}

	@Override
	public long getFamilykey() {
		_xdb_verify_unsafe_();
		return familykey;
	}

	@Override
	public void setFamilykey(long _v_) {
		_xdb_verify_unsafe_();
		// The log entry captures the current familykey as _xdb_saved and rollback writes it back;
		// it must run before the assignment or the saved value would already be the new one.
		Logs.logIf(new LogKey(this, "familykey"){ @Override protected Log create() { return new LogLong(this, familykey) { @Override public void rollback() { familykey = _xdb_saved; }}; }});
		familykey = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FamilyInstzoneInfo _o_ = null;
		// Accepts a bean or a Const view; a Data holding the same key returns false.
		if (_o1_ instanceof FamilyInstzoneInfo) _o_ = (FamilyInstzoneInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (familykey != _o_.familykey) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Only the low 32 bits count: 0x100000002 and 2 both hash to 2.
		_h_ += (int)familykey;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(familykey);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// The single change entry uses the name "familykey", the same name the setter's LogKey
		// uses.
		lb.add(new ListenableChanged().setVarName("familykey"));
		return lb;
	}

	/**
	 * Read-only view: reads and conversions forward to the outer bean, while setFamilykey,
	 * unmarshal and both resets throw.
	 */
	private class Const implements xbean.FamilyInstzoneInfo {
		FamilyInstzoneInfo nThis() {
			return FamilyInstzoneInfo.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public xbean.FamilyInstzoneInfo copy() {
			return FamilyInstzoneInfo.this.copy();
		}

		@Override
		public xbean.FamilyInstzoneInfo toPoolData() {
			return FamilyInstzoneInfo.this.toPoolData();
		}

		@Override
		public xbean.FamilyInstzoneInfo toData() {
			return FamilyInstzoneInfo.this.toData();
		}

		@Override
		public xbean.FamilyInstzoneInfo toBean() {
			return FamilyInstzoneInfo.this.toBean();
		}

		@Override
		public xbean.FamilyInstzoneInfo toDataIf() {
			return FamilyInstzoneInfo.this.toDataIf();
		}

		@Override
		public xbean.FamilyInstzoneInfo toBeanIf() {
			return FamilyInstzoneInfo.this.toBeanIf();
		}

		@Override
		public long getFamilykey() {
			_xdb_verify_unsafe_();
			return familykey;
		}

		@Override
		public void setFamilykey(long _v_) { _xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException(); }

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
			// isData, marshal and the xdb* accessors answer as the outer bean does.
			return FamilyInstzoneInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FamilyInstzoneInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_(); throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			return FamilyInstzoneInfo.this.xdbParent();
		}

		@Override
		public boolean xdbManaged() {
			return FamilyInstzoneInfo.this.xdbManaged();
		}

		@Override
		public String xdbVarname() {
			return FamilyInstzoneInfo.this.xdbVarname();
		}

		@Override
		public Long xdbObjId() {
			return FamilyInstzoneInfo.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FamilyInstzoneInfo.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FamilyInstzoneInfo.this.hashCode();
		}

		@Override
		public String toString() {
			return FamilyInstzoneInfo.this.toString();
		}
	}

	/**
	 * Detached copy with no undo logging and no verification; the xdb* accessors and toConst throw
	 * because it has no parent.
	 */
	public static class Data implements xbean.FamilyInstzoneInfo {
		protected long familykey;

		@Override
		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Data() {
		}

		Data(xbean.FamilyInstzoneInfo _o1_) {
			if (_o1_ instanceof FamilyInstzoneInfo) assign((FamilyInstzoneInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's field without the check the bean's own assign makes.
		 */
		private void assign(FamilyInstzoneInfo _o_) {
			familykey = _o_.familykey;
		}

		private void assign(Data _o_) {
			familykey = _o_.familykey;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Same layout as the bean's marshal, so either form can read what the other wrote.
			_os_.marshal((short)1);
			_os_.marshal((short)10241);
			_os_.marshal(familykey);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_) {
				case 10241: {
					familykey = _os_.unmarshal_long();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FamilyInstzoneInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.FamilyInstzoneInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FamilyInstzoneInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.FamilyInstzoneInfo toBean() {
			// toBean and toBeanIf both build a new bean with no parent; neither reuses this
			// object.
			return new FamilyInstzoneInfo(this, null, null);
		}

		@Override
		public xbean.FamilyInstzoneInfo toDataIf() {
			// Returns itself, so changes through the result change this Data.
			return this;
		}

		@Override
		public xbean.FamilyInstzoneInfo toBeanIf() {
			return new FamilyInstzoneInfo(this, null, null);
		}

		@Override
		public boolean xdbManaged() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public Bean xdbParent() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public String xdbVarname() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public Long xdbObjId() {
			throw new java.lang.UnsupportedOperationException();
		}

		@Override
		public Bean toConst() {
			throw new java.lang.UnsupportedOperationException();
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
		public long getFamilykey() {
			return familykey;
		}

		@Override
		public void setFamilykey(long _v_) { familykey = _v_; }

		@Override
		public final boolean equals(Object _o1_) {
			// Equal only to another Data (PoolData included); a bean with the same key is unequal
			// even though the hash codes match.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (familykey != _o_.familykey) return false;
				return true;
			}
			return false;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += (int)familykey;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(familykey);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data drawn from a shared static pool instead of allocated each time.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean supplies fresh PoolData instances to the pool.
		 */
		public static BeanPool<xbean.FamilyInstzoneInfo> dataPool = new BeanPool<xbean.FamilyInstzoneInfo>() {
			@Override
			protected xbean.FamilyInstzoneInfo newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FamilyInstzoneInfo bean) {
			@SuppressWarnings("unchecked")
			final PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof FamilyInstzoneInfo) data.assign((FamilyInstzoneInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the copy is handed to Procedure.paddData; outside one, only the
			// caller holds it.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to the shared pool through the pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		/**
		 * newData calls these through a PoolData reference, and these overloads are the ones it
		 * reaches.
		 */
		private void assign(FamilyInstzoneInfo _o_) {
			familykey = _o_.familykey;
		}

		private void assign(Data _o_) {
			familykey = _o_.familykey;
		}

		@Override
		public xbean.FamilyInstzoneInfo copy() {
			// Copying draws another pooled instance, while Data.copy allocates a plain Data.
			return newData(this);
		}
	}

}
