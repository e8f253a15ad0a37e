/*
 * Defines a transactional record with two fields, an int petkey and a long recruittime, in four
 * forms that convert into one another. The outer XBean is the live form: every public method calls
 * _xdb_verify_unsafe_ before touching fields, and each setter records the old value so a
 * transaction can roll it back. Const is a read-only view over the same bean instance. Data is a
 * detached plain copy with no checks or logging, and PoolData is a Data taken from a shared
 * BeanPool. The bean and Data use the same tagged wire format, so bytes written by one can be read
 * by the other.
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

public final class DetailedInfo extends XBean implements xbean.DetailedInfo
{
	public void _reset_unsafe_add_() { }
	public void _reset_unsafe_() { }

	/**
	 * Fields are also read directly by the Data and PoolData copy routines, which bypass the
	 * getters and their verification.
	 */
	protected int petkey;
	protected long recruittime;

	/**
	 * The int argument is ignored; it only selects this overload so that this(0,null,null)
	 * resolves here rather than to the copy constructor.
	 */
	DetailedInfo(int __, XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
	}

	public DetailedInfo() {
		this(0,null,null);
	}

	public DetailedInfo(DetailedInfo _o_) {
		this(_o_,null,null);
	}

	/**
	 * Copies by runtime type: a Const is unwrapped to its owning bean, and any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	DetailedInfo(xbean.DetailedInfo _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof DetailedInfo) assign((DetailedInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is verified before its fields are read; the Data overload has nothing to
	 * verify.
	 */
	private void assign(DetailedInfo _o_) {
		_o_._xdb_verify_unsafe_();
		petkey = _o_.petkey;
		recruittime = _o_.recruittime;
	}

	private void assign(Data _o_) {
		petkey = _o_.petkey;
		recruittime = _o_.recruittime;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		this._xdb_verify_unsafe_();
		// Writes a short field count of 2, then each field as a short tag followed by its value;
		// the tags must match the cases in both unmarshal methods.
		_os_.marshal((short)2);
		_os_.marshal((short)8193);
		_os_.marshal(petkey);
		_os_.marshal((short)10242);
		_os_.marshal(recruittime);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		this._xdb_verify_unsafe_();
		// Reads as many tagged fields as the count says; unknown tags are skipped, and fields
		// missing from the stream keep their current values, so a stream with count 1 and only the
		// petkey tag leaves recruittime unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case (short)8193:
				petkey = _os_.unmarshal_int();
				break;
			case (short)10242:
				recruittime = _os_.unmarshal_long();
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.DetailedInfo copy() {
		this._xdb_verify_unsafe_();
		return new DetailedInfo(this);
	}

	/**
	 * No verification here; newData reads the fields directly.
	 */
	@Override
	public xbean.DetailedInfo toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.DetailedInfo toData() {
		this._xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DetailedInfo toBean() {
		this._xdb_verify_unsafe_();
		return new DetailedInfo(this);
	}

	@Override
	public xbean.DetailedInfo toDataIf() {
		this._xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.DetailedInfo toBeanIf() {
		// Already a bean, so no copy is made.
		this._xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new view that reads this bean's live fields, so later changes to the
	 * bean show through it.
	 */
	public Bean toConst() {
		this._xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public int getPetkey() {
		this._xdb_verify_unsafe_();
		return petkey;
	}

	@Override
	public long getRecruittime() {
		this._xdb_verify_unsafe_();
		return recruittime;
	}

	@Override
	public void setPetkey(int _v_) {
		this._xdb_verify_unsafe_();
		// The log is created from the current field value before the assignment below, so rollback
		// restores the old value; assigning first would save the new one instead.
		Logs.logIf(new LogKey(this, "petkey") {
			@Override protected Log create() { return new LogInt(this, DetailedInfo.this.petkey) {
				@Override public void rollback() { DetailedInfo.this.petkey = _xdb_saved; }
			}; }});
		petkey = _v_;
	}

	@Override
	public void setRecruittime(long _v_) {
		this._xdb_verify_unsafe_();
		// Same pattern as setPetkey: capture the old long, then assign.
		Logs.logIf(new LogKey(this, "recruittime") {
			@Override protected Log create() { return new LogLong(this, DetailedInfo.this.recruittime) {
				@Override public void rollback() { DetailedInfo.this.recruittime = _xdb_saved; }
			}; }});
		recruittime = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		this._xdb_verify_unsafe_();
		// Only a bean or a Const counts; a Data with equal values compares unequal here.
		DetailedInfo _o_ = null;
		if (_o1_ instanceof DetailedInfo) _o_ = (DetailedInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (petkey != _o_.petkey) return false;
		if (recruittime != _o_.recruittime) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		this._xdb_verify_unsafe_();
		// The compound add narrows the long sum to int, keeping its low 32 bits: petkey 1 with
		// recruittime 4294967301 gives 6.
		int _h_ = 0;
		_h_ += petkey;
		_h_ += recruittime;
		return _h_;
	}

	@Override
	public String toString() {
		this._xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(petkey).append(",");
		_sb_.append(recruittime);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// One change listener per field, named with the same strings as the LogKeys in the
		// setters.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("petkey"));
		lb.add(new ListenableChanged().setVarName("recruittime"));
		return lb;
	}
	/**
	 * Read-only view over the enclosing bean; getters verify the outer bean, mutators verify and
	 * then throw, and conversions delegate to the outer bean.
	 */
	private class Const implements xbean.DetailedInfo {

		DetailedInfo nThis() {
			return DetailedInfo.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.DetailedInfo copy() {
			return DetailedInfo.this.copy();
		}

		@Override
		public xbean.DetailedInfo toPoolData() {
			return DetailedInfo.this.toPoolData();
		}

		@Override
		public xbean.DetailedInfo toData() {
			return DetailedInfo.this.toData();
		}

		@Override
		public xbean.DetailedInfo toBean() {
			return DetailedInfo.this.toBean();
		}

		@Override
		public xbean.DetailedInfo toDataIf() {
			return DetailedInfo.this.toDataIf();
		}

		@Override
		public xbean.DetailedInfo toBeanIf() {
			return DetailedInfo.this.toBeanIf();
		}

		@Override
		public int getPetkey() {
			DetailedInfo.this._xdb_verify_unsafe_();
			return DetailedInfo.this.petkey;
		}

		@Override
		public long getRecruittime() {
			DetailedInfo.this._xdb_verify_unsafe_();
			return DetailedInfo.this.recruittime;
		}

		@Override
		public void setPetkey(int _v_) {
			DetailedInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRecruittime(long _v_) {
			DetailedInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			DetailedInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			DetailedInfo.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return DetailedInfo.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return DetailedInfo.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			DetailedInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return DetailedInfo.this.xdbParent(); }
		public boolean xdbManaged() { return DetailedInfo.this.xdbManaged(); }
		public String xdbVarname() { return DetailedInfo.this.xdbVarname(); }
		public Long xdbObjId() { return DetailedInfo.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) { return DetailedInfo.this.equals(obj); }
		@Override
		public int hashCode() { return DetailedInfo.this.hashCode(); }
		@Override
		public String toString() { return DetailedInfo.this.toString(); }

	}

	/**
	 * Detached holder: no verification, no logs, and setters write straight to the fields.
	 */
	public static class Data implements xbean.DetailedInfo {
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		protected int petkey;
		protected long recruittime;

		public Data() {
		}

		/**
		 * Accepts a bean, a Data or a Const; any other implementation throws.
		 */
		Data(xbean.DetailedInfo _o1_) {
			if (_o1_ instanceof DetailedInfo) assign((DetailedInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(DetailedInfo _o_) {
			petkey = _o_.petkey;
			recruittime = _o_.recruittime;
		}

		private void assign(Data _o_) {
			petkey = _o_.petkey;
			recruittime = _o_.recruittime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)2);
			_os_.marshal((short)8193);
			_os_.marshal(petkey);
			_os_.marshal((short)10242);
			_os_.marshal(recruittime);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case (short)8193:
					petkey = _os_.unmarshal_int();
					break;
				case (short)10242:
					recruittime = _os_.unmarshal_long();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.DetailedInfo copy() {
			return new Data(this);
		}

		@Override
		public xbean.DetailedInfo toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.DetailedInfo toData() {
			return new Data(this);
		}

		@Override
		public xbean.DetailedInfo toBean() {
			// Builds a new bean with no parent and no variable name from this Data's values.
			return new DetailedInfo(this, null, null);
		}

		@Override
		public xbean.DetailedInfo toDataIf() {
			// Already a Data, so no copy is made.
			return this;
		}

		@Override
		public xbean.DetailedInfo toBeanIf() {
			return new DetailedInfo(this, null, null);
		}

		/**
		 * Those four xdb metadata methods throw, because a Data has no parent, name or object id.
		 */
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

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
		public int getPetkey() {
			return petkey;
		}

		@Override
		public long getRecruittime() {
			return recruittime;
		}

		@Override
		public void setPetkey(int _v_) {
			petkey = _v_;
		}

		@Override
		public void setRecruittime(long _v_) {
			recruittime = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts only Data, which includes PoolData; a bean with equal values compares
			// unequal.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (petkey != _o_.petkey) return false;
			if (recruittime != _o_.recruittime) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += petkey;
			// Same narrowing sum as the bean's hashCode, so a Data and a bean with equal values
			// hash alike.
			_h_ += recruittime;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(petkey).append(",");
			_sb_.append(recruittime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data instances handed out and taken back by a shared static BeanPool.
	 */
	static public final class PoolData extends Data {

		/**
		 * The pool builds a fresh PoolData whenever it has none to hand out.
		 */
		static public BeanPool<xbean.DetailedInfo> dataPool = new BeanPool<xbean.DetailedInfo>() {
			@Override
			protected xbean.DetailedInfo newBean() {
				return new PoolData();
			}};

		static public PoolData newData(xbean.DetailedInfo bean) {
			// Takes an instance from the pool, copies the source fields by type, and when a
			// transaction is current passes the instance to Procedure.paddData.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof DetailedInfo) data.assign((DetailedInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
		}

		private void assign(DetailedInfo _o_) {
			petkey = _o_.petkey;
			recruittime = _o_.recruittime;
		}

		private void assign(Data _o_) {
			petkey = _o_.petkey;
			recruittime = _o_.recruittime;
		}

		@Override
		public xbean.DetailedInfo copy() {
			return newData(this);
		}

	}

}
