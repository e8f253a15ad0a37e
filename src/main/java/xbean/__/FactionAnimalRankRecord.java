/*
 * Holds one rank entry of five values (rank, faction key, animal name, faction name, score) in
 * three interchangeable forms that all implement xbean.FactionAnimalRankRecord. The outer bean is
 * the transactional form: its setters register an undo log before each assignment, and its Const
 * inner class is a read-only view over the same fields. Data is a detached plain copy with no
 * logging, and PoolData recycles Data instances through a BeanPool and registers them with the
 * running procedure. All forms serialize the same way: a field count, then a short tag before each
 * value, with strings in UTF-16LE, so bytes written by one form can be read by another.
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

public final class FactionAnimalRankRecord extends XBean implements xbean.FactionAnimalRankRecord {
	/**
	 * Empty for the bean; PoolData overrides it to hand its instance back to the pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Resets only the two strings to ""; rank, factionkey and score keep their values.
	 */
	public void _reset_unsafe_() {
		animalname = "";
		factionname = "";
	}

	/**
	 * Base constructor for every bean built here: strings start as "" rather than null, which
	 * equals, hashCode and the non-null setters rely on, while the numeric fields start at Java's
	 * default zero.
	 */
	FactionAnimalRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		animalname = "";
		factionname = "";
	}

	public FactionAnimalRankRecord() {
		this(0, null, null);
	}

	/**
	 * Copies another bean into a new bean with no parent and no variable name.
	 */
	public FactionAnimalRankRecord(FactionAnimalRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to its enclosing bean so its fields are
	 * read directly, and any other implementation of the interface throws
	 * UnsupportedOperationException.
	 */
	FactionAnimalRankRecord(xbean.FactionAnimalRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionAnimalRankRecord) assign((FactionAnimalRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading its fields, then copies each value; strings are
	 * copied by reference, and String is immutable, so later setters on either object do not
	 * affect the other.
	 */
	private void assign(FactionAnimalRankRecord _o_) {
		_o_._xdb_verify_unsafe_();
		rank = _o_.rank;
		factionkey = _o_.factionkey;
		animalname = _o_.animalname;
		factionname = _o_.factionname;
		score = _o_.score;
	}

	/**
	 * Same copy from a Data, with no verify call because Data has none.
	 */
	private void assign(Data _o_) {
		rank = _o_.rank;
		factionkey = _o_.factionkey;
		animalname = _o_.animalname;
		factionname = _o_.factionname;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count first, then each field as a short tag followed by its value;
		// unmarshal matches on these same tags, so a tag and its reader must change together.
		// Example: for rank 3 the stream gets the count 5, then tag 8193 and the int 3, and
		// likewise for the other four fields.
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(rank);
		_os_.marshal((short)10242);
		_os_.marshal(factionkey);
		_os_.marshal((short)18435);
		_os_.marshal(animalname, "UTF-16LE");
		_os_.marshal((short)18436);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal((short)8197);
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and value per iteration; fields may arrive in any order,
		// tags not listed go to XBean.skipUnknownField, and fields absent from the stream keep
		// their current values. Example: a count of 2 with tags 8197 then 8193 sets score and then
		// rank and leaves factionkey and both names unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 8193:
					rank = _os_.unmarshal_int();
					break;
				case 8197:
					score = _os_.unmarshal_int();
					break;
				case 10242:
					factionkey = _os_.unmarshal_long();
					break;
				case 18435:
					animalname = _os_.unmarshal_String("UTF-16LE");
					break;
				case 18436:
					factionname = _os_.unmarshal_String("UTF-16LE");
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy and toBean both return a fresh detached bean; toBeanIf returns this instead, so only
	 * the If variant shares state with the caller.
	 */
	@Override
	public xbean.FactionAnimalRankRecord copy() {
		_xdb_verify_unsafe_();
		return new FactionAnimalRankRecord(this);
	}

	/**
	 * Takes a recycled PoolData from the pool instead of allocating; see PoolData.newData.
	 */
	@Override
	public xbean.FactionAnimalRankRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.FactionAnimalRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionAnimalRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new FactionAnimalRankRecord(this);
	}

	/**
	 * A bean is never a Data, so even the If variant has to build a new Data copy here.
	 */
	@Override
	public xbean.FactionAnimalRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.FactionAnimalRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new read-only view on each call; the view reads this bean's fields live, so later
	 * setter calls show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
	}

	public long getFactionkey() {
		_xdb_verify_unsafe_();
		return factionkey;
	}

	public String getAnimalname() {
		_xdb_verify_unsafe_();
		return animalname;
	}

	/**
	 * Encodes the current name as UTF-16LE, the same charset marshal uses, so the bytes match the
	 * serialized form.
	 */
	public Octets getAnimalnameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getAnimalname(), "UTF-16LE");
	}

	public String getFactionname() {
		_xdb_verify_unsafe_();
		return factionname;
	}

	public Octets getFactionnameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getFactionname(), "UTF-16LE");
	}

	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	/**
	 * The log must be registered before the assignment: create reads the field to capture the old
	 * value, and rollback writes that value back if the transaction is undone. The key pairs this
	 * bean with the field name, the same string newListenable uses.
	 */
	public void setRank(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rank") {
			protected Log create() {
				return new LogInt(this, FactionAnimalRankRecord.this.rank) {
					public void rollback() { FactionAnimalRankRecord.this.rank = _xdb_saved; }
				};
			}
		});
		rank = _v_;
	}

	public void setFactionkey(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionkey") {
			protected Log create() {
				return new LogLong(this, FactionAnimalRankRecord.this.factionkey) {
					public void rollback() { FactionAnimalRankRecord.this.factionkey = _xdb_saved; }
				};
			}
		});
		factionkey = _v_;
	}

	/**
	 * A null name is rejected before any log is registered, so a failed call changes neither the
	 * field nor the log.
	 */
	public void setAnimalname(final String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "animalname") {
			protected Log create() {
				return new LogString(this, FactionAnimalRankRecord.this.animalname) {
					public void rollback() { FactionAnimalRankRecord.this.animalname = _xdb_saved; }
				};
			}
		});
		animalname = _v_;
	}

	/**
	 * Decodes the bytes as UTF-16LE and goes through setAnimalname, so the same null check and
	 * rollback logging apply.
	 */
	public void setAnimalnameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setAnimalname(_v_.getString("UTF-16LE"));
	}

	public void setFactionname(final String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "factionname") {
			protected Log create() {
				return new LogString(this, FactionAnimalRankRecord.this.factionname) {
					public void rollback() { FactionAnimalRankRecord.this.factionname = _xdb_saved; }
				};
			}
		});
		factionname = _v_;
	}

	public void setFactionnameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setFactionname(_v_.getString("UTF-16LE"));
	}

	public void setScore(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			protected Log create() {
				return new LogInt(this, FactionAnimalRankRecord.this.score) {
					public void rollback() { FactionAnimalRankRecord.this.score = _xdb_saved; }
				};
			}
		});
		score = _v_;
	}

	/**
	 * Accepts another bean or a Const view of one, comparing against the view's enclosing bean; a
	 * Data holding equal values is not equal to a bean.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		FactionAnimalRankRecord _o_ = null;
		if (_o1_ instanceof FactionAnimalRankRecord) {
			_o_ = (FactionAnimalRankRecord)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else {
			return false;
		}
		if (rank != _o_.rank) return false;
		if (factionkey != _o_.factionkey) return false;
		if (!animalname.equals(_o_.animalname)) return false;
		if (!factionname.equals(_o_.factionname)) return false;
		if (score != _o_.score) return false;
		return true;
	}

	/**
	 * Sums the field values; the compound assignment narrows the long factionkey sum back to int,
	 * keeping its low 32 bits. Example: rank 3 with score 4 hashes the same as rank 4 with score 3
	 * when the other fields match, and equals still tells them apart.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rank;
		_h_ += factionkey;
		_h_ += animalname.hashCode();
		_h_ += factionname.hashCode();
		_h_ += score;
		return _h_;
	}

	/**
	 * Example: rank 1, factionkey 2, names "a" and "b", score 7 gives (1,2,'a','b',7); names are
	 * quoted but not escaped.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(factionkey).append(",");
		_sb_.append("'").append(animalname).append("'").append(",");
		_sb_.append("'").append(factionname).append("'").append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * State shared by the bean and its Const views; it is written directly only by constructors,
	 * assign, unmarshal and _reset_unsafe_, with all other changes going through the logged
	 * setters.
	 */
	protected int rank;
	protected long factionkey;
	protected String animalname;
	protected String factionname;
	protected int score;

	/**
	 * Builds one change listener per field, named with the same strings the setters pass to
	 * LogKey.
	 */
	public Listenable newListenable() {
    	ListenableBean lb = new ListenableBean();
    	lb.add(new ListenableChanged().setVarName("rank"));
    	lb.add(new ListenableChanged().setVarName("factionkey"));
    	lb.add(new ListenableChanged().setVarName("animalname"));
    	lb.add(new ListenableChanged().setVarName("factionname"));
    	lb.add(new ListenableChanged().setVarName("score"));
    	return lb;
    }

	/**
	 * Read-only view: getters read the enclosing bean's fields directly, setters and unmarshal
	 * throw UnsupportedOperationException after the verify call, and conversions, serialization,
	 * equality and hashing forward to the bean.
	 */
	private class Const implements xbean.FactionAnimalRankRecord {
		/**
		 * Lets the constructors, equals and PoolData.newData reach the underlying bean from a
		 * view.
		 */
		FactionAnimalRankRecord nThis() {
			return FactionAnimalRankRecord.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.FactionAnimalRankRecord copy() {
			return FactionAnimalRankRecord.this.copy();
		}

		@Override
		public xbean.FactionAnimalRankRecord toPoolData() {
			return FactionAnimalRankRecord.this.toPoolData();
		}

		public xbean.FactionAnimalRankRecord toData() {
			return FactionAnimalRankRecord.this.toData();
		}

		public xbean.FactionAnimalRankRecord toBean() {
			return FactionAnimalRankRecord.this.toBean();
		}

		public xbean.FactionAnimalRankRecord toDataIf() {
			return FactionAnimalRankRecord.this.toDataIf();
		}

		public xbean.FactionAnimalRankRecord toBeanIf() {
			return FactionAnimalRankRecord.this.toBeanIf();
		}

		public int getRank() {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			return rank;
		}

		public long getFactionkey() {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			return factionkey;
		}

		public String getAnimalname() {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			return animalname;
		}

		public Octets getAnimalnameOctets() {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			return FactionAnimalRankRecord.this.getAnimalnameOctets();
		}

		public String getFactionname() {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			return factionname;
		}

		public Octets getFactionnameOctets() {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			return FactionAnimalRankRecord.this.getFactionnameOctets();
		}

		public int getScore() {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			return score;
		}

		public void setRank(int _v_) {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFactionkey(long _v_) {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setAnimalname(String _v_) {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setAnimalnameOctets(Octets _v_) {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFactionname(String _v_) {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setFactionnameOctets(Octets _v_) {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setScore(int _v_) {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		public Bean toConst() {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Data returns false here.
		 */
		public boolean isConst() {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return FactionAnimalRankRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return FactionAnimalRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			FactionAnimalRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Tree queries forward to the enclosing bean, so a view reports the same parent, variable
		 * name and object id as its bean.
		 */
		public Bean xdbParent() {
			return FactionAnimalRankRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return FactionAnimalRankRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return FactionAnimalRankRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return FactionAnimalRankRecord.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return FactionAnimalRankRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return FactionAnimalRankRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return FactionAnimalRankRecord.this.toString();
		}

	}

	/**
	 * Plain value holder: setters assign without logging or verify calls, and the parent, variable
	 * name and object id queries throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.FactionAnimalRankRecord {
		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		/**
		 * Strings start as "" so equals, hashCode and toString never meet null, and the string
		 * setters keep that rule.
		 */
		public Data() {
			animalname = "";
			factionname = "";
		}

		/**
		 * Same three-way dispatch as the bean constructor; copying from a bean here skips the
		 * bean's verify step.
		 */
		Data(xbean.FactionAnimalRankRecord _o1_) {
			if (_o1_ instanceof FactionAnimalRankRecord) assign((FactionAnimalRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		private void assign(FactionAnimalRankRecord _o_) {
			rank = _o_.rank;
			factionkey = _o_.factionkey;
			animalname = _o_.animalname;
			factionname = _o_.factionname;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			factionkey = _o_.factionkey;
			animalname = _o_.animalname;
			factionname = _o_.factionname;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(rank);
			_os_.marshal((short)10242);
			_os_.marshal(factionkey);
			_os_.marshal((short)18435);
			_os_.marshal(animalname, "UTF-16LE");
			_os_.marshal((short)18436);
			_os_.marshal(factionname, "UTF-16LE");
			_os_.marshal((short)8197);
			_os_.marshal(score);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tag-driven reader as the bean's unmarshal, without the verify call.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 8193:
						rank = _os_.unmarshal_int();
						break;
					case 8197:
						score = _os_.unmarshal_int();
						break;
					case 10242:
						factionkey = _os_.unmarshal_long();
						break;
					case 18435:
						animalname = _os_.unmarshal_String("UTF-16LE");
						break;
					case 18436:
						factionname = _os_.unmarshal_String("UTF-16LE");
						break;
					default:
						XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.FactionAnimalRankRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.FactionAnimalRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.FactionAnimalRankRecord toData() {
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent; toBeanIf does the same, since a Data can never be
		 * returned as a bean itself.
		 */
		@Override
		public xbean.FactionAnimalRankRecord toBean() {
			return new FactionAnimalRankRecord(this, null, null);
		}

		@Override
		public xbean.FactionAnimalRankRecord toDataIf() {
			return this;
		}

		@Override
		public xbean.FactionAnimalRankRecord toBeanIf() {
			return new FactionAnimalRankRecord(this, null, null);
		}

		/**
		 * A Data has no read-only view form, so this always throws.
		 */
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

		public int getRank() {
			return rank;
		}

		public long getFactionkey() {
			return factionkey;
		}

		public String getAnimalname() {
			return animalname;
		}

		public Octets getAnimalnameOctets() {
			return Octets.wrap(getAnimalname(), "UTF-16LE");
		}

		public String getFactionname() {
			return factionname;
		}

		public Octets getFactionnameOctets() {
			return Octets.wrap(getFactionname(), "UTF-16LE");
		}

		public int getScore() {
			return score;
		}

		public void setRank(int _v_) {
			rank = _v_;
		}

		public void setFactionkey(long _v_) {
			factionkey = _v_;
		}

		public void setAnimalname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			animalname = _v_;
		}

		/**
		 * Same UTF-16LE decoding as the bean, but the value is stored without any log.
		 */
		public void setAnimalnameOctets(Octets _v_) {
			setAnimalname(_v_.getString("UTF-16LE"));
		}

		public void setFactionname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			factionname = _v_;
		}

		public void setFactionnameOctets(Octets _v_) {
			setFactionname(_v_.getString("UTF-16LE"));
		}

		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean with the same values
			// compares unequal.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (rank != _o_.rank) return false;
			if (factionkey != _o_.factionkey) return false;
			if (!animalname.equals(_o_.animalname)) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (score != _o_.score) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rank;
			_h_ += factionkey;
			_h_ += animalname.hashCode();
			_h_ += factionname.hashCode();
			_h_ += score;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rank).append(",");
			_sb_.append(factionkey).append(",");
			_sb_.append("'").append(animalname).append("'").append(",");
			_sb_.append("'").append(factionname).append("'").append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}

		protected int rank;
		protected long factionkey;
		protected String animalname;
		protected String factionname;
		protected int score;

	}

	/**
	 * Data whose instances are recycled through a shared static pool; callers obtain one through
	 * newData, and _reset_unsafe_add_ gives it back.
	 */
	public static final class PoolData extends Data {
		/**
		 * Supplies a fresh PoolData whenever the pool needs to create a new instance.
		 */
		public static BeanPool<xbean.FactionAnimalRankRecord> dataPool = new BeanPool<xbean.FactionAnimalRankRecord>() {
			@Override
			protected xbean.FactionAnimalRankRecord newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.FactionAnimalRankRecord bean) {
			// Every field is then overwritten from the source, so values left from an earlier use
			// do not leak; when a transaction is running the instance is also handed to
			// Procedure.paddData.
			PoolData data = (PoolData) dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof FactionAnimalRankRecord) data.assign((FactionAnimalRankRecord)bean);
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
			// Returns this instance to the shared pool for later newData calls.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only the strings back to "", leaving the numbers for the next newData to
		 * overwrite.
		 */
		public void _reset_unsafe_() {
			animalname = "";
			factionname = "";
		}

		/**
		 * Copies of Data's assign methods, called on the pooled instance inside newData.
		 */
		private void assign(FactionAnimalRankRecord _o_) {
			rank = _o_.rank;
			factionkey = _o_.factionkey;
			animalname = _o_.animalname;
			factionname = _o_.factionname;
			score = _o_.score;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			factionkey = _o_.factionkey;
			animalname = _o_.animalname;
			factionname = _o_.factionname;
			score = _o_.score;
		}

		@Override
		public xbean.FactionAnimalRankRecord copy() {
			return newData(this);
		}

	}

}
