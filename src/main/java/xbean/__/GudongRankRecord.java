/*
 * Holds one ranking entry (a rank, a role id, a role name and two int counts) as a transactional
 * bean, plus detached copies of it. The outer class is the live bean: its setters register a
 * rollback log through Logs.logIf before they overwrite a field. Const is a read-only view over a
 * live bean, Data is a plain unlogged copy, and PoolData is a Data taken from a shared BeanPool.
 * All variants write the same tagged binary layout in marshal and read it back in unmarshal, so
 * records convert through that format or through the assign overloads.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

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
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final class GudongRankRecord extends XBean implements xbean.GudongRankRecord {
	/**
	 * Does nothing on the live bean; only PoolData overrides this to hand itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * The five persisted fields; rolename is kept non-null because equals and hashCode call
	 * methods on it without a null check.
	 */
	protected int rank;
	protected long roleid;
	protected String rolename;
	protected int zhenpin;
	protected int xishizhenpin;
	/**
	 * Resets only rolename to the empty string; the numeric fields keep their values.
	 */
	public void _reset_unsafe_() {
		this.rolename = "";
	}

	/**
	 * The unused int parameter keeps this signature apart from the three-argument copy constructor
	 * below, so this(0, null, null) resolves here.
	 */
	GudongRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		this.rolename = "";
	}

	public GudongRankRecord() {
		this(0, null, null);
	}

	public GudongRankRecord(GudongRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three variants; a Const is unwrapped to its backing bean with nThis, and
	 * any other implementation is rejected with UnsupportedOperationException.
	 */
	GudongRankRecord(xbean.GudongRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof GudongRankRecord) assign((GudongRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The String reference is shared rather than copied, which is enough because strings are
	 * immutable.
	 */
	private void assign(GudongRankRecord _o_) {
		_o_._xdb_verify_unsafe_();
		this.rank = _o_.rank;
		this.roleid = _o_.roleid;
		this.rolename = _o_.rolename;
		this.zhenpin = _o_.zhenpin;
		this.xishizhenpin = _o_.xishizhenpin;
	}

	private void assign(Data _o_) {
		this.rank = _o_.rank;
		this.roleid = _o_.roleid;
		this.rolename = _o_.rolename;
		this.zhenpin = _o_.zhenpin;
		this.xishizhenpin = _o_.xishizhenpin;
	}

	/**
	 * Writes a field count of 5, then each field as a short tag followed by its value, with
	 * rolename encoded as UTF-16LE; each tag must match the case labels in unmarshal.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)5);
		_os_.marshal((short)8193); _os_.marshal(this.rank);
		_os_.marshal((short)10242); _os_.marshal(this.roleid);
		_os_.marshal((short)18435); _os_.marshal(this.rolename, "UTF-16LE");
		_os_.marshal((short)8196); _os_.marshal(this.zhenpin);
		_os_.marshal((short)8197); _os_.marshal(this.xishizhenpin);
		return _os_;
	}

	/**
	 * Fields absent from the stream keep their current values, so the result depends on what the
	 * bean held before the call.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// For example, a stream whose count is 2, holding only the rank and zhenpin entries, runs
		// the loop twice and leaves roleid, rolename and xishizhenpin untouched.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: { this.rank = _os_.unmarshal_int(); break; }
			case 10242: { this.roleid = _os_.unmarshal_long(); break; }
			case 18435: { this.rolename = _os_.unmarshal_String("UTF-16LE"); break; }
			case 8196: { this.zhenpin = _os_.unmarshal_int(); break; }
			case 8197: { this.xishizhenpin = _os_.unmarshal_int(); break; }
			// Unknown tags are handed to skipUnknownField so the remaining entries can still be
			// read.
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public xbean.GudongRankRecord copy() {
		_xdb_verify_unsafe_();
		return new GudongRankRecord(this);
	}

	public xbean.GudongRankRecord toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.GudongRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.GudongRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new GudongRankRecord(this); // same as copy
	}

	/**
	 * toDataIf always builds a new Data, while toBeanIf returns this bean itself without copying.
	 */
	public xbean.GudongRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.GudongRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const view; the view reads the live fields rather than a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view: getters read the enclosing bean's fields, while reset, every setter and
	 * unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GudongRankRecord {
		GudongRankRecord nThis() {
			return GudongRankRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public xbean.GudongRankRecord copy() {
			return GudongRankRecord.this.copy();
		}

		public xbean.GudongRankRecord toPoolData() {
			return GudongRankRecord.this.toPoolData();
		}

		public xbean.GudongRankRecord toData() {
			return GudongRankRecord.this.toData();
		}

		public xbean.GudongRankRecord toBean() {
			return GudongRankRecord.this.toBean();
		}

		public xbean.GudongRankRecord toDataIf() {
			return GudongRankRecord.this.toDataIf();
		}

		public xbean.GudongRankRecord toBeanIf() {
			return GudongRankRecord.this.toBeanIf();
		}

		public int getRank() {
			_xdb_verify_unsafe_();
			return rank;
		}

		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		public String getRolename() {
			_xdb_verify_unsafe_();
			return rolename;
		}

		/**
		 * Delegates so the UTF-16LE encoding is done in one place.
		 */
		public Octets getRolenameOctets() {
			_xdb_verify_unsafe_();
			return GudongRankRecord.this.getRolenameOctets();
		}

		public int getZhenpin() {
			_xdb_verify_unsafe_();
			return zhenpin;
		}

		public int getXishizhenpin() {
			_xdb_verify_unsafe_();
			return xishizhenpin;
		}

		public void setRank(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setRoleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setRolename(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setRolenameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setZhenpin(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setXishizhenpin(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A Const is already read-only, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return GudongRankRecord.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return GudongRankRecord.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return GudongRankRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return GudongRankRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return GudongRankRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return GudongRankRecord.this.xdbObjId();
		}

		/**
		 * Delegates to the bean's equals, which unwraps Const arguments, so a view equals its own
		 * bean and the bean equals the view.
		 */
		public boolean equals(Object obj) {
			return GudongRankRecord.this.equals(obj);
		}

		public int hashCode() {
			return GudongRankRecord.this.hashCode();
		}

		public String toString() {
			return GudongRankRecord.this.toString();
		}
	}

	/**
	 * Detached value copy with no parent: setters assign directly with no rollback logging, and
	 * the xdb* methods and toConst throw.
	 */
	public static class Data implements xbean.GudongRankRecord {
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected int rank;
		protected long roleid;
		protected String rolename;
		protected int zhenpin;
		protected int xishizhenpin;

		/**
		 * Starts rolename as the empty string so equals and hashCode never meet null.
		 */
		public Data() {
			this.rolename = "";
		}

		/**
		 * Uses the same three-way dispatch as the bean's copy constructor, unwrapping a Const with
		 * nThis.
		 */
		Data(xbean.GudongRankRecord _o1_) {
			if (_o1_ instanceof GudongRankRecord) assign((GudongRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GudongRankRecord _o_) {
			this.rank = _o_.rank;
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.zhenpin = _o_.zhenpin;
			this.xishizhenpin = _o_.xishizhenpin;
		}

		private void assign(Data _o_) {
			this.rank = _o_.rank;
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.zhenpin = _o_.zhenpin;
			this.xishizhenpin = _o_.xishizhenpin;
		}

		/**
		 * Produces exactly the bean's layout, so bytes from either class can be read by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)8193); _os_.marshal(this.rank);
			_os_.marshal((short)10242); _os_.marshal(this.roleid);
			_os_.marshal((short)18435); _os_.marshal(this.rolename, "UTF-16LE");
			_os_.marshal((short)8196); _os_.marshal(this.zhenpin);
			_os_.marshal((short)8197); _os_.marshal(this.xishizhenpin);
			return _os_;
		}

		/**
		 * Same tag dispatch as the bean's unmarshal; fields missing from the stream keep their
		 * current values.
		 */
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: { this.rank = _os_.unmarshal_int(); break; }
				case 10242: { this.roleid = _os_.unmarshal_long(); break; }
				case 18435: { this.rolename = _os_.unmarshal_String("UTF-16LE"); break; }
				case 8196: { this.zhenpin = _os_.unmarshal_int(); break; }
				case 8197: { this.xishizhenpin = _os_.unmarshal_int(); break; }
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public xbean.GudongRankRecord copy() {
			return new Data(this);
		}

		public xbean.GudongRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.GudongRankRecord toData() {
			return new Data(this);
		}

		/**
		 * The new bean gets no parent and no variable name.
		 */
		public xbean.GudongRankRecord toBean() {
			return new GudongRankRecord(this, null, null);
		}

		/**
		 * Returns this without copying, so later changes made through the result also change this
		 * object.
		 */
		public xbean.GudongRankRecord toDataIf() {
			return this;
		}

		public xbean.GudongRankRecord toBeanIf() {
			return new GudongRankRecord(this, null, null);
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

		public boolean isData() {
			return true;
		}

		public int getRank() {
			return rank;
		}

		public long getRoleid() {
			return roleid;
		}

		public String getRolename() {
			return rolename;
		}

		public Octets getRolenameOctets() {
			return Octets.wrap(getRolename(), "UTF-16LE");
		}

		public int getZhenpin() {
			return zhenpin;
		}

		public int getXishizhenpin() {
			return xishizhenpin;
		}

		public void setRank(int _v_) {
			rank = _v_;
		}

		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		/**
		 * The null check keeps the invariant that equals and hashCode rely on.
		 */
		public void setRolename(String _v_) {
			if (null == _v_)
				throw new NullPointerException();

			rolename = _v_;
		}

		/**
		 * Decodes as UTF-16LE, the same charset as getRolenameOctets, and goes through setRolename
		 * so the null check applies.
		 */
		public void setRolenameOctets(Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}

		public void setZhenpin(int _v_) {
			zhenpin = _v_;
		}

		public void setXishizhenpin(int _v_) {
			xishizhenpin = _v_;
		}

		/**
		 * Only Data instances, PoolData included, can be equal; a live bean or a Const never
		 * equals a Data.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.rank != _o_.rank) return false;
				if (this.roleid != _o_.roleid) return false;
				if (!this.rolename.equals(_o_.rolename)) return false;
				if (this.zhenpin != _o_.zhenpin) return false;
				if (this.xishizhenpin != _o_.xishizhenpin) return false;
				return true;
			}
			return false;
		}

		/**
		 * Adds the fields together, using only the low 32 bits of roleid; sums wrap on overflow,
		 * and swapped values such as rank 1 and zhenpin 2 against rank 2 and zhenpin 1 give the
		 * same hash.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.rank;
			_h_ += (int)this.roleid;
			_h_ += this.rolename.hashCode();
			_h_ += this.zhenpin;
			_h_ += this.xishizhenpin;
			return _h_;
		}

		/**
		 * Example: rank 3, roleid 42, rolename abc, zhenpin 5, xishizhenpin 0 prints
		 * (3,42,'abc',5,0).
		 */
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rank).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(zhenpin).append(",");
			_sb_.append(xishizhenpin);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Builds one change entry per field; the names match the LogKey names used in the setters.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("zhenpin"));
		lb.add(new ListenableChanged().setVarName("xishizhenpin"));
		return lb;
	}

	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
	}

	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	public String getRolename() {
		_xdb_verify_unsafe_();
		return rolename;
	}

	/**
	 * Encodes the name as UTF-16LE, the same charset marshal uses.
	 */
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	public int getZhenpin() {
		_xdb_verify_unsafe_();
		return zhenpin;
	}

	public int getXishizhenpin() {
		_xdb_verify_unsafe_();
		return xishizhenpin;
	}

	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		// The log's create method is given the field value from before the assignment below, so
		// rollback can put it back; the logging has to happen before the field is overwritten.
		Logs.logIf(new LogKey(this, "rank") {
			protected Log create() {
				return new LogInt(this, GudongRankRecord.this.rank) {
					// Rolls the field back to the value it held when the log was created.
					public void rollback() { GudongRankRecord.this.rank = _xdb_saved; }
				};
			}
		});
		rank = _v_;
	}

	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, GudongRankRecord.this.roleid) {
					public void rollback() { GudongRankRecord.this.roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	/**
	 * Rejects null before logging, so a failed call records nothing and leaves the field
	 * unchanged.
	 */
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();

		Logs.logIf(new LogKey(this, "rolename") {
			protected Log create() {
				return new LogString(this, GudongRankRecord.this.rolename) {
					public void rollback() { GudongRankRecord.this.rolename = _xdb_saved; }
				};
			}
		});
		rolename = _v_;
	}

	/**
	 * Decodes as UTF-16LE and goes through setRolename, so the null check and rollback logging
	 * both apply.
	 */
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setRolename(_v_.getString("UTF-16LE"));
	}

	public void setZhenpin(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "zhenpin") {
			protected Log create() {
				return new LogInt(this, GudongRankRecord.this.zhenpin) {
					public void rollback() { GudongRankRecord.this.zhenpin = _xdb_saved; }
				};
			}
		});
		zhenpin = _v_;
	}

	public void setXishizhenpin(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "xishizhenpin") {
			protected Log create() {
				return new LogInt(this, GudongRankRecord.this.xishizhenpin) {
					public void rollback() { GudongRankRecord.this.xishizhenpin = _xdb_saved; }
				};
			}
		});
		xishizhenpin = _v_;
	}

	/**
	 * Accepts another bean or a Const, comparing against the Const's backing bean; a Data argument
	 * always gives false.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		GudongRankRecord _o_ = null;
		if (_o1_ instanceof GudongRankRecord) _o_ = (GudongRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.rank != _o_.rank) return false;
		if (this.roleid != _o_.roleid) return false;
		if (!this.rolename.equals(_o_.rolename)) return false;
		if (this.zhenpin != _o_.zhenpin) return false;
		if (this.xishizhenpin != _o_.xishizhenpin) return false;
		return true;
	}

	/**
	 * Same additive hash as Data, so a bean and a Data with equal fields hash alike even though
	 * they never compare equal.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.rank;
		_h_ += (int)this.roleid;
		_h_ += this.rolename.hashCode();
		_h_ += this.zhenpin;
		_h_ += this.xishizhenpin;
		return _h_;
	}

	/**
	 * Same format as Data.toString, for example (3,42,'abc',5,0).
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(zhenpin).append(",");
		_sb_.append(xishizhenpin);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * A Data taken from a shared pool; once used, it goes back to the pool through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.GudongRankRecord> dataPool = new BeanPool<xbean.GudongRankRecord>() {
				protected xbean.GudongRankRecord newBean() {
					return new PoolData();
				}
			};

		public static PoolData newData(xbean.GudongRankRecord bean) {
			// The bean is taken from the pool before the null check, so a null argument fails
			// after a pool get has already happened.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof GudongRankRecord) data.assign((GudongRankRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Inside a transaction the pooled object is registered with Procedure.paddData;
			// outside one it is only returned.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Only rolename is reset; newData's assign overwrites all five fields on reuse, so the
		 * numeric leftovers are never seen.
		 */
		public void _reset_unsafe_() {
			this.rolename = "";
		}

		private void assign(GudongRankRecord _o_) {
			this.rank = _o_.rank;
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.zhenpin = _o_.zhenpin;
			this.xishizhenpin = _o_.xishizhenpin;
		}

		private void assign(Data _o_) {
			this.rank = _o_.rank;
			this.roleid = _o_.roleid;
			this.rolename = _o_.rolename;
			this.zhenpin = _o_.zhenpin;
			this.xishizhenpin = _o_.xishizhenpin;
		}

		/**
		 * Copies come from the pool as well, unlike Data.copy, which always allocates a new
		 * object.
		 */
		public xbean.GudongRankRecord copy() {
			return newData(this);
		}

	}

}
