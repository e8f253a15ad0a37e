/*
 * Holds one score entry, a long time plus a nested MarshalPetScoreRecord, in four forms that share
 * one wire format. PetScoreListRecord is the transactional bean: setTime logs the old value for
 * rollback, and the nested record is attached to it by parent and variable name. Const wraps a
 * bean as a read-only view that forwards reads and throws on writes, Data is a detached plain
 * holder, and PoolData is a Data reused through a BeanPool. Each form is built from the others
 * through assign overloads that accept a bean, a Const (unwrapped with nThis) or a Data and throw
 * UnsupportedOperationException for anything else.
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

public final class PetScoreListRecord extends XBean implements xbean.PetScoreListRecord {
	protected long time;
	/**
	 * Nested record; every constructor and assign creates a new one, so it is non-null except
	 * after _reset_unsafe_ sets it to null.
	 */
	protected xbean.MarshalPetScoreRecord marshaldata;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		marshaldata = null;
	}

	/**
	 * Base constructor: the int argument only selects this overload; it attaches the bean to
	 * parent _xp_ under name _vn_, leaves time at 0 and creates a new nested record whose parent
	 * is this bean.
	 */
	PetScoreListRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		marshaldata = new MarshalPetScoreRecord(0, this, "marshaldata");
	}

	public PetScoreListRecord() {
		this(0, null, null);
	}

	public PetScoreListRecord(PetScoreListRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copy constructor behind copy, toBean and Data.toBean; it dispatches on the runtime form of
	 * _o1_, so a bean, a Data or a Const view all yield a new bean owned by parent _xp_.
	 */
	PetScoreListRecord(xbean.PetScoreListRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof PetScoreListRecord) assign((PetScoreListRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source's verification first, then copies time and builds a new nested record from
	 * the source's one, parented to this bean, so the two beans never hold the same nested object.
	 */
	private void assign(PetScoreListRecord _o_) {
		_o_._xdb_verify_unsafe_();
		time = _o_.time;
		marshaldata = new MarshalPetScoreRecord(_o_.marshaldata, this, "marshaldata");
	}

	private void assign(Data _o_) {
		time = _o_.time;
		marshaldata = new MarshalPetScoreRecord(_o_.marshaldata, this, "marshaldata");
	}

	/**
	 * Writes a field count of 2, then each field as a short tag followed by its value; unmarshal
	 * matches on the same tags, so the count and tags here must stay in step with unmarshal and
	 * with Data.marshal.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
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
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				time = _os_.unmarshal_long();
				break;
			}
			case 24578: {
				// unmarshal_Octets reads back the block written by marshal and wraps it, so the
				// nested decode reads only its own bytes; the outer stream is put back afterwards.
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
	public xbean.PetScoreListRecord copy() {
		_xdb_verify_unsafe_();
		return new PetScoreListRecord(this);
	}

	@Override
	public xbean.PetScoreListRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.PetScoreListRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.PetScoreListRecord toBean() {
		_xdb_verify_unsafe_();
		return new PetScoreListRecord(this);
	}

	@Override
	public xbean.PetScoreListRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so no copy is made.
	 */
	@Override
	public xbean.PetScoreListRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new read-only Const view; later changes to this bean are visible through it
	 * because the view reads the bean's fields directly.
	 */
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
	public xbean.MarshalPetScoreRecord getMarshaldata() {
		_xdb_verify_unsafe_();
		return marshaldata;
	}

	@Override
	public xbean.MarshalPetScoreRecord getMarshaldataAsData() {
		return marshaldata.toData();
	}

	/**
	 * logIf is called before the assignment, so a log made here captures the old time and its
	 * rollback writes it back.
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

	/**
	 * Accepts another bean or a Const view, which is compared through the bean it wraps; a Data
	 * with equal fields compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		PetScoreListRecord _o_ = null;
		if (_o1_ instanceof PetScoreListRecord) _o_ = (PetScoreListRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (time != _o_.time) return false;
		if (!marshaldata.equals(_o_.marshaldata)) return false;
		return true;
	}

	/**
	 * The compound addition narrows the long time to int, keeping its low 32 bits: time
	 * 0x100000005 adds 5, and the nested record's hash is added on top.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += time;
		_h_ += marshaldata.hashCode();
		return _h_;
	}

	/**
	 * Renders as time and the nested record's text in parentheses; time 42 gives "(42," then the
	 * nested text, then ")".
	 */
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

	/**
	 * Adds one change-listener slot per field; the names are the same ones used for the LogKey in
	 * setTime and for the nested record's variable name.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("marshaldata"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean: reads return its current fields, getMarshaldata
	 * wraps the nested record with Consts.toConst, and setTime, unmarshal and the reset methods
	 * throw UnsupportedOperationException.
	 */
	private class Const implements xbean.PetScoreListRecord {
		PetScoreListRecord nThis() {
			return PetScoreListRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.PetScoreListRecord copy() {
			return PetScoreListRecord.this.copy();
		}

		@Override
		public xbean.PetScoreListRecord toPoolData() {
			return PetScoreListRecord.this.toPoolData();
		}

		@Override
		public xbean.PetScoreListRecord toData() {
			return PetScoreListRecord.this.toData();
		}

		@Override
		public xbean.PetScoreListRecord toBean() {
			return PetScoreListRecord.this.toBean();
		}

		@Override
		public xbean.PetScoreListRecord toDataIf() {
			return PetScoreListRecord.this.toDataIf();
		}

		@Override
		public xbean.PetScoreListRecord toBeanIf() {
			return PetScoreListRecord.this.toBeanIf();
		}

		@Override
		public long getTime() {
			PetScoreListRecord.this._xdb_verify_unsafe_();
			return time;
		}

		@Override
		public xbean.MarshalPetScoreRecord getMarshaldata() {
			PetScoreListRecord.this._xdb_verify_unsafe_();
			// The nested record is handed out wrapped by Consts.toConst rather than as the raw
			// child.
			return (xbean.MarshalPetScoreRecord)Consts.toConst(marshaldata);
		}

		@Override
		public xbean.MarshalPetScoreRecord getMarshaldataAsData() {
			return marshaldata.toData();
		}

		@Override
		public void setTime(long _v_) {
			PetScoreListRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			PetScoreListRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			PetScoreListRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return PetScoreListRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return PetScoreListRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			PetScoreListRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return PetScoreListRecord.this.xdbParent(); }
		public boolean xdbManaged() { return PetScoreListRecord.this.xdbManaged(); }
		public String xdbVarname() { return PetScoreListRecord.this.xdbVarname(); }
		public Long xdbObjId() { return PetScoreListRecord.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) {
			return PetScoreListRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return PetScoreListRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return PetScoreListRecord.this.toString();
		}
	}

	/**
	 * Detached holder with no parent: it skips verification and logging, setTime assigns directly,
	 * and the xdb* accessors and toConst throw.
	 */
	public static class Data implements xbean.PetScoreListRecord {
		protected long time;
		protected xbean.MarshalPetScoreRecord marshaldata;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with time 0 and a new MarshalPetScoreRecord.Data.
		 */
		public Data() {
			marshaldata = new MarshalPetScoreRecord.Data();
		}

		/**
		 * Dispatches on the source's form like the bean's copy constructor; the nested record is
		 * always rebuilt as a MarshalPetScoreRecord.Data.
		 */
		Data(xbean.PetScoreListRecord _o1_) {
			if (_o1_ instanceof PetScoreListRecord) assign((PetScoreListRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(PetScoreListRecord _o_) {
			time = _o_.time;
			marshaldata = new MarshalPetScoreRecord.Data(_o_.marshaldata);
		}

		private void assign(Data _o_) {
			time = _o_.time;
			marshaldata = new MarshalPetScoreRecord.Data(_o_.marshaldata);
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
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
		public xbean.PetScoreListRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.PetScoreListRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.PetScoreListRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.PetScoreListRecord toBean() {
			return new PetScoreListRecord(this, null, null);
		}

		@Override
		public xbean.PetScoreListRecord toDataIf() {
			return this;
		}

		/**
		 * Builds a new parentless bean from this holder on every call.
		 */
		@Override
		public xbean.PetScoreListRecord toBeanIf() {
			return new PetScoreListRecord(this, null, null);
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
		public xbean.MarshalPetScoreRecord getMarshaldata() {
			return marshaldata;
		}

		@Override
		public xbean.MarshalPetScoreRecord getMarshaldataAsData() {
			return marshaldata.toData();
		}

		@Override
		public void setTime(long _v_) {
			time = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; beans and Const views give false.
		 */
		@Override
		public final boolean equals(Object _o1_) {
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
	 * Data instances reused through dataPool: newData fills a pooled instance and
	 * _reset_unsafe_add_ hands it back to the pool.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.PetScoreListRecord> dataPool = new BeanPool<xbean.PetScoreListRecord>() {
			protected xbean.PetScoreListRecord newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from dataPool, fills it according to the form of bean, and throws
		 * NullPointerException for a null bean; inside a transaction the filled instance is passed
		 * to Procedure.paddData.
		 */
		public static PoolData newData(xbean.PetScoreListRecord bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof PetScoreListRecord) data.assign((PetScoreListRecord)bean);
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
		 * Only drops the nested record; time stays as is until the next assign overwrites it.
		 */
		@Override
		public void _reset_unsafe_() {
			marshaldata = null;
		}

		/**
		 * The nested record comes from MarshalPetScoreRecord's own pool instead of a new object.
		 */
		private void assign(PetScoreListRecord _o_) {
			time = _o_.time;
			marshaldata = MarshalPetScoreRecord.PoolData.newData(_o_.marshaldata);
		}

		private void assign(Data _o_) {
			time = _o_.time;
			marshaldata = MarshalPetScoreRecord.PoolData.newData(_o_.marshaldata);
		}

		/**
		 * Copies into another pooled instance rather than a plain Data.
		 */
		@Override
		public xbean.PetScoreListRecord copy() {
			return newData(this);
		}
	}
}
