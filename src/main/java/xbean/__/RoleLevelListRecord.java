/*
 * Holds a long time and a nested MarshalRoleLevelRecord in the same three xdb forms: a managed
 * bean whose setter logs the old value for rollback, a read-only Const view, and a plain Data
 * copy, with PoolData reusing Data objects from a shared pool. The managed and Data forms read and
 * write one tagged layout: a field count, then each field as a short tag followed by its value.
 * The copying paths build a new nested record for the target instead of sharing the source's.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class RoleLevelListRecord extends XBean implements xbean.RoleLevelListRecord {
	protected long time;
	/**
	 * This is a child bean created with this object as parent under the name marshaldata. Reset
	 * sets it to null, so it has to be reassigned before the object is used again.
	 */
	protected xbean.MarshalRoleLevelRecord marshaldata;

	public void _reset_unsafe_add_() {
	}

	/**
	 * Only marshaldata is dropped; time keeps its old value until an assign overwrites it.
	 */
	public void _reset_unsafe_() {
		marshaldata = null;
	}

	/**
	 * Starts with time 0 and an empty nested record attached to this bean; the int argument only
	 * separates this overload from the copying one.
	 */
	RoleLevelListRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		marshaldata = new MarshalRoleLevelRecord(0, this, "marshaldata");
	}

	public RoleLevelListRecord() {
		this(0, null, null);
	}

	public RoleLevelListRecord(RoleLevelListRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * A Const is unwrapped to its outer bean before copying; any implementation other than the
	 * three known forms throws.
	 */
	RoleLevelListRecord(xbean.RoleLevelListRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof RoleLevelListRecord) assign((RoleLevelListRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(RoleLevelListRecord _o_) {
		// _xdb_verify_unsafe_ runs on the source before its fields are read. The nested record is
		// then rebuilt with this object as parent, so later edits to either record stay separate.
		_o_._xdb_verify_unsafe_();
		time = _o_.time;
		marshaldata = new MarshalRoleLevelRecord(_o_.marshaldata, this, "marshaldata");
	}

	private void assign(Data _o_) {
		time = _o_.time;
		marshaldata = new MarshalRoleLevelRecord(_o_.marshaldata, this, "marshaldata");
	}

	/**
	 * Writes 2 as the count, then tag 10241 with time, then tag 24578 with the nested record. The
	 * tags and order must stay in step with both unmarshal methods and with Data.marshal.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)2);
		_os_.marshal((short)10241);
		_os_.marshal(time);
		_os_.marshal((short)24578);
		{
			// An empty stream is swapped in so marshaldata writes only its own bytes; those bytes
			// are then appended to the outer stream as one octets value, and the outer stream is
			// restored.
			OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
			marshaldata.marshal(_os_);
			_temp_.marshal(_os_); _os_ = _temp_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads as many fields as the leading count says and matches each one by tag; a field
		// missing from the stream keeps its current value. Example: a count of 1 followed by tag
		// 10241 and a long sets time and leaves marshaldata untouched.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				time = _os_.unmarshal_long();
				break;
			}
			case 24578: {
				// The nested record is parsed from its own wrapped octets, so it cannot read past
				// its block into the next field; the outer stream is put back afterwards.
				OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
				marshaldata.unmarshal(_os_);
				_os_ = _temp_;
				break;
			}
			// An unrecognised tag goes to XBean.skipUnknownField instead of ending the loop, so
			// the fields after it are still read.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.RoleLevelListRecord copy() {
		_xdb_verify_unsafe_();
		return new RoleLevelListRecord(this);
	}

	@Override
	public xbean.RoleLevelListRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.RoleLevelListRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleLevelListRecord toBean() {
		_xdb_verify_unsafe_();
		return new RoleLevelListRecord(this);
	}

	@Override
	public xbean.RoleLevelListRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.RoleLevelListRecord toBeanIf() {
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
	public xbean.MarshalRoleLevelRecord getMarshaldata() {
		_xdb_verify_unsafe_();
		return marshaldata;
	}

	@Override
	public xbean.MarshalRoleLevelRecord getMarshaldataAsData() {
		// Returns a Data copy of the nested record rather than the child bean itself, and does not
		// call _xdb_verify_unsafe_.
		return marshaldata.toData();
	}

	@Override
	public void setTime(long _v_) {
		_xdb_verify_unsafe_();
		// The log is built from time before the assignment below, so its saved value is the old
		// time and rollback restores it. Swapping the two steps would save the new value instead.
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
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		RoleLevelListRecord _o_ = null;
		// Only a managed bean or a Const view of one can be equal, never a Data object; time is
		// compared first, then the nested records.
		if (_o1_ instanceof RoleLevelListRecord) _o_ = (RoleLevelListRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (time != _o_.time) return false;
		if (!marshaldata.equals(_o_.marshaldata)) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// The compound add narrows the long sum to int and keeps its low 32 bits. Example: time
		// 0x100000005 added to 0 contributes 5, the same as time 5.
		_h_ += time;
		_h_ += marshaldata.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(time).append(",");
		_sb_.append(marshaldata);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		// These names match the LogKey name in setTime and the nested bean's var name.
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("marshaldata"));
		return lb;
	}

	/**
	 * Read-only view over the outer bean: getMarshaldata wraps the nested record with
	 * Consts.toConst, setTime and unmarshal throw after _xdb_verify_unsafe_, and everything else
	 * delegates outward.
	 */
	private class Const implements xbean.RoleLevelListRecord {
		RoleLevelListRecord nThis() {
			return RoleLevelListRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.RoleLevelListRecord copy() {
			return RoleLevelListRecord.this.copy();
		}

		@Override
		public xbean.RoleLevelListRecord toPoolData() {
			return RoleLevelListRecord.this.toPoolData();
		}

		@Override
		public xbean.RoleLevelListRecord toData() {
			return RoleLevelListRecord.this.toData();
		}

		@Override
		public xbean.RoleLevelListRecord toBean() {
			return RoleLevelListRecord.this.toBean();
		}

		@Override
		public xbean.RoleLevelListRecord toDataIf() {
			return RoleLevelListRecord.this.toDataIf();
		}

		@Override
		public xbean.RoleLevelListRecord toBeanIf() {
			return RoleLevelListRecord.this.toBeanIf();
		}

		@Override
		public long getTime() {
			RoleLevelListRecord.this._xdb_verify_unsafe_();
			return time;
		}

		@Override
		public xbean.MarshalRoleLevelRecord getMarshaldata() {
			RoleLevelListRecord.this._xdb_verify_unsafe_();
			return (xbean.MarshalRoleLevelRecord)Consts.toConst(marshaldata);
		}

		@Override
		public xbean.MarshalRoleLevelRecord getMarshaldataAsData() {
			// Unlike getMarshaldata in this view, this returns a Data copy whose setters are not
			// blocked.
			return marshaldata.toData();
		}

		@Override
		public void setTime(long _v_) {
			RoleLevelListRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			RoleLevelListRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			RoleLevelListRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return RoleLevelListRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return RoleLevelListRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			RoleLevelListRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return RoleLevelListRecord.this.xdbParent(); }
		public boolean xdbManaged() { return RoleLevelListRecord.this.xdbManaged(); }
		public String xdbVarname() { return RoleLevelListRecord.this.xdbVarname(); }
		public Long xdbObjId() { return RoleLevelListRecord.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return RoleLevelListRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return RoleLevelListRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return RoleLevelListRecord.this.toString();
		}
	}

	/**
	 * Unmanaged copy with no parent, logging or _xdb_verify_unsafe_ calls. setTime assigns
	 * directly, and getMarshaldata returns the nested Data itself, so edits made through it change
	 * this object.
	 */
	public static class Data implements xbean.RoleLevelListRecord {
		protected long time;
		protected xbean.MarshalRoleLevelRecord marshaldata;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			// The nested record starts as an empty Data, so a new instance can be marshalled or
			// unmarshalled right away.
			marshaldata = new MarshalRoleLevelRecord.Data();
		}

		Data(xbean.RoleLevelListRecord _o1_) {
			if (_o1_ instanceof RoleLevelListRecord) assign((RoleLevelListRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(RoleLevelListRecord _o_) {
			time = _o_.time;
			// The nested record is copied into a new Data, not shared with the source.
			marshaldata = new MarshalRoleLevelRecord.Data(_o_.marshaldata);
		}

		private void assign(Data _o_) {
			time = _o_.time;
			marshaldata = new MarshalRoleLevelRecord.Data(_o_.marshaldata);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Uses the same layout as the managed bean's marshal, so either form can read bytes
			// written by the other.
			_os_.marshal((short)2);
			_os_.marshal((short)10241);
			_os_.marshal(time);
			_os_.marshal((short)24578);
			{
				OctetsStream _temp_ = _os_; _os_ = new OctetsStream();
				marshaldata.marshal(_os_);
				_temp_.marshal(_os_); _os_ = _temp_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					time = _os_.unmarshal_long();
					break;
				}
				case 24578: {
					OctetsStream _temp_ = _os_; _os_ = OctetsStream.wrap(_temp_.unmarshal_Octets());
					marshaldata.unmarshal(_os_);
					_os_ = _temp_;
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.RoleLevelListRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.RoleLevelListRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.RoleLevelListRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.RoleLevelListRecord toBean() {
			return new RoleLevelListRecord(this, null, null);
		}

		@Override
		public xbean.RoleLevelListRecord toDataIf() {
			return this;
		}

		@Override
		public xbean.RoleLevelListRecord toBeanIf() {
			return new RoleLevelListRecord(this, null, null);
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
		public xbean.MarshalRoleLevelRecord getMarshaldata() {
			return marshaldata;
		}

		@Override
		public xbean.MarshalRoleLevelRecord getMarshaldataAsData() {
			return marshaldata.toData();
		}

		@Override
		public void setTime(long _v_) {
			time = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// PoolData matches here as a subclass; managed beans and Const views never do.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (time != _o_.time) return false;
				if (!marshaldata.equals(_o_.marshaldata)) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			// The long time is narrowed in the same way as in the managed bean's hashCode.
			_h_ += time;
			_h_ += marshaldata.hashCode();
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(time).append(",");
			_sb_.append(marshaldata);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Pooled Data whose nested record also comes from MarshalRoleLevelRecord's pool; reset nulls
	 * the nested record, and assign fills both fields again.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.RoleLevelListRecord> dataPool = new BeanPool<xbean.RoleLevelListRecord>() {
			protected xbean.RoleLevelListRecord newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an object from the pool, then copies time and the nested record from a managed
		 * bean, Data or Const source; anything else throws. When a transaction is current, the
		 * result is also given to Procedure.paddData.
		 */
		public static PoolData newData(xbean.RoleLevelListRecord bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof RoleLevelListRecord) data.assign((RoleLevelListRecord)bean);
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
			// This is how a pooled copy goes back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			marshaldata = null;
		}

		private void assign(RoleLevelListRecord _o_) {
			time = _o_.time;
			// The nested copy comes from MarshalRoleLevelRecord.PoolData.newData, so it is pooled
			// as well and replaces the null left by reset.
			marshaldata = MarshalRoleLevelRecord.PoolData.newData(_o_.marshaldata);
		}

		private void assign(Data _o_) {
			time = _o_.time;
			marshaldata = MarshalRoleLevelRecord.PoolData.newData(_o_.marshaldata);
		}

		@Override
		public xbean.RoleLevelListRecord copy() {
			return newData(this);
		}
	}
}
