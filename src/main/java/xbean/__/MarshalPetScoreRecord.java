/*
 * Keeps a nine-field record (a role id, a pet key, two pet ids, two strings, grade, rank and
 * colour) in three forms that share one interface. The first is a transactional bean whose setters
 * register rollback logs. The second is a Const inner view that reads through to its bean and
 * refuses every write. The third is a detached Data copy with plain fields, along with a PoolData
 * subclass whose objects come from a BeanPool. Every conversion between forms goes through an
 * assign overload that copies all nine fields. marshal and unmarshal share one layout: a field
 * count, then a short tag before each value, so a reader can skip tags it does not know.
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

/**
 * Transactional form of the record. Every accessor here first calls the inherited
 * _xdb_verify_unsafe_, and every setter registers a log before it writes.
 */
public final class MarshalPetScoreRecord extends XBean implements xbean.MarshalPetScoreRecord {
	protected long roleid;
	protected int petkey;
	protected long uniquepetid;
	protected long petid;
	/**
	 * nickname and petname are never null. Constructors and _reset_unsafe_ set them to an empty
	 * string, and setters throw on null. equals and hashCode rely on this because they call
	 * methods on both strings.
	 */
	protected String nickname;
	protected String petname;
	protected int petgrade;
	protected int rank;
	protected int colour;

	/**
	 * Does nothing for the bean, whereas PoolData overrides it to hand the object back to its
	 * pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the two strings and leaves the numeric fields as they were.
	 */
	public void _reset_unsafe_() {
		nickname = "";
		petname = "";
	}

	/**
	 * The int parameter is unused. It only gives this constructor a signature distinct from the
	 * copying constructor that also takes a parent and a name.
	 */
	MarshalPetScoreRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		nickname = "";
		petname = "";
	}

	/**
	 * Starts with no parent and no variable name, all numbers at zero and both strings empty.
	 */
	public MarshalPetScoreRecord() {
		this(0, null, null);
	}

	/**
	 * Passes a null parent and name instead of the source's own, so only the field values carry
	 * over.
	 */
	public MarshalPetScoreRecord(MarshalPetScoreRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped through nThis to the bean behind it,
	 * and any other implementation of the interface throws UnsupportedOperationException.
	 */
	MarshalPetScoreRecord(xbean.MarshalPetScoreRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof MarshalPetScoreRecord) assign((MarshalPetScoreRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Calls the source bean's own _xdb_verify_unsafe_ before reading it. The strings are shared by
	 * reference, which needs no copy because String is immutable.
	 */
	private void assign(MarshalPetScoreRecord _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		petkey = _o_.petkey;
		uniquepetid = _o_.uniquepetid;
		petid = _o_.petid;
		nickname = _o_.nickname;
		petname = _o_.petname;
		petgrade = _o_.petgrade;
		rank = _o_.rank;
		colour = _o_.colour;
	}

	/**
	 * A Data has no verify method, so its fields are read directly.
	 */
	private void assign(Data _o_) {
		roleid = _o_.roleid;
		petkey = _o_.petkey;
		uniquepetid = _o_.uniquepetid;
		petid = _o_.petid;
		nickname = _o_.nickname;
		petname = _o_.petname;
		petgrade = _o_.petgrade;
		rank = _o_.rank;
		colour = _o_.colour;
	}

	/**
	 * Writes the count 9, then a tag and a value for each field in a fixed order. The count must
	 * equal the number of pairs written, because unmarshal reads exactly that many tags. Strings
	 * are written as UTF-16LE, the same charset used by unmarshal and the Octets accessors.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)9);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)8194);
		_os_.marshal(petkey);
		_os_.marshal((short)10243);
		_os_.marshal(uniquepetid);
		_os_.marshal((short)10244);
		_os_.marshal(petid);
		_os_.marshal((short)18437);
		_os_.marshal(nickname, "UTF-16LE");
		_os_.marshal((short)18438);
		_os_.marshal(petname, "UTF-16LE");
		_os_.marshal((short)8199);
		_os_.marshal(petgrade);
		_os_.marshal((short)8200);
		_os_.marshal(rank);
		_os_.marshal((short)8201);
		_os_.marshal(colour);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag and value pairs. A field whose tag is absent keeps
		// its current value, a repeated tag leaves its last value, and a count of zero or less
		// reads nothing. For example, a count of 2 followed by the roleid and rank tags changes
		// only those two fields.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 8194: {
				petkey = _os_.unmarshal_int();
				break;
			}
			case 10243: {
				uniquepetid = _os_.unmarshal_long();
				break;
			}
			case 10244: {
				petid = _os_.unmarshal_long();
				break;
			}
			case 18437: {
				nickname = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 18438: {
				petname = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8199: {
				petgrade = _os_.unmarshal_int();
				break;
			}
			case 8200: {
				rank = _os_.unmarshal_int();
				break;
			}
			case 8201: {
				colour = _os_.unmarshal_int();
				break;
			}
			default:
				// For an unknown tag, XBean.skipUnknownField moves past its value so that the next
				// tag is read from the right position.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * The copy has no parent. Use toConst instead when a view that tracks this bean is wanted.
	 */
	@Override
	public xbean.MarshalPetScoreRecord copy() {
		_xdb_verify_unsafe_();
		return new MarshalPetScoreRecord(this);
	}

	/**
	 * Takes a pooled object instead of allocating one; PoolData.newData fills it from this bean.
	 */
	@Override
	public xbean.MarshalPetScoreRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.MarshalPetScoreRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.MarshalPetScoreRecord toBean() {
		_xdb_verify_unsafe_();
		return new MarshalPetScoreRecord(this);
	}

	/**
	 * A bean is never a Data, so this always builds a fresh copy, whereas Data.toDataIf returns
	 * itself.
	 */
	@Override
	public xbean.MarshalPetScoreRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already in bean form, so this is returned without a copy.
	 */
	@Override
	public xbean.MarshalPetScoreRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Every call creates a new Const. The view holds no fields of its own, so later writes to this
	 * bean show through it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public long getRoleid() {
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public int getPetkey() {
		_xdb_verify_unsafe_();
		return petkey;
	}

	@Override
	public long getUniquepetid() {
		_xdb_verify_unsafe_();
		return uniquepetid;
	}

	@Override
	public long getPetid() {
		_xdb_verify_unsafe_();
		return petid;
	}

	@Override
	public String getNickname() {
		_xdb_verify_unsafe_();
		return nickname;
	}

	/**
	 * Encodes the current nickname as UTF-16LE on every call; nothing is cached.
	 */
	@Override
	public Octets getNicknameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getNickname(), "UTF-16LE");
	}

	@Override
	public String getPetname() {
		_xdb_verify_unsafe_();
		return petname;
	}

	@Override
	public Octets getPetnameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getPetname(), "UTF-16LE");
	}

	@Override
	public int getPetgrade() {
		_xdb_verify_unsafe_();
		return petgrade;
	}

	@Override
	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
	}

	@Override
	public int getColour() {
		_xdb_verify_unsafe_();
		return colour;
	}

	/**
	 * logIf runs before the assignment, so any log that create() makes records the old roleid as
	 * _xdb_saved, and rollback writes that value back. Every setter below follows this order.
	 */
	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, roleid) {
					public void rollback() { roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setPetkey(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "petkey") {
			protected Log create() {
				return new LogInt(this, petkey) {
					public void rollback() { petkey = _xdb_saved; }
				};
			}
		});
		petkey = _v_;
	}

	@Override
	public void setUniquepetid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "uniquepetid") {
			protected Log create() {
				return new LogLong(this, uniquepetid) {
					public void rollback() { uniquepetid = _xdb_saved; }
				};
			}
		});
		uniquepetid = _v_;
	}

	@Override
	public void setPetid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "petid") {
			protected Log create() {
				return new LogLong(this, petid) {
					public void rollback() { petid = _xdb_saved; }
				};
			}
		});
		petid = _v_;
	}

	@Override
	public void setNickname(String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before any log is made, so a failed call leaves neither a log nor a
		// change.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "nickname") {
			protected Log create() {
				return new LogString(this, nickname) {
					public void rollback() { nickname = _xdb_saved; }
				};
			}
		});
		nickname = _v_;
	}

	/**
	 * Decodes the bytes as UTF-16LE and goes through setNickname, so the null check and rollback
	 * logging still apply.
	 */
	@Override
	public void setNicknameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setNickname(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setPetname(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "petname") {
			protected Log create() {
				return new LogString(this, petname) {
					public void rollback() { petname = _xdb_saved; }
				};
			}
		});
		petname = _v_;
	}

	@Override
	public void setPetnameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setPetname(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setPetgrade(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "petgrade") {
			protected Log create() {
				return new LogInt(this, petgrade) {
					public void rollback() { petgrade = _xdb_saved; }
				};
			}
		});
		petgrade = _v_;
	}

	@Override
	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "rank") {
			protected Log create() {
				return new LogInt(this, rank) {
					public void rollback() { rank = _xdb_saved; }
				};
			}
		});
		rank = _v_;
	}

	@Override
	public void setColour(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "colour") {
			protected Log create() {
				return new LogInt(this, colour) {
					public void rollback() { colour = _xdb_saved; }
				};
			}
		});
		colour = _v_;
	}

	/**
	 * Accepts a bean or a Const, which is compared through the bean behind it. A Data is never
	 * equal to a bean, even when every field matches.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		MarshalPetScoreRecord _o_ = null;
		if (_o1_ instanceof MarshalPetScoreRecord) _o_ = (MarshalPetScoreRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (petkey != _o_.petkey) return false;
		if (uniquepetid != _o_.uniquepetid) return false;
		if (petid != _o_.petid) return false;
		if (!nickname.equals(_o_.nickname)) return false;
		if (!petname.equals(_o_.petname)) return false;
		if (petgrade != _o_.petgrade) return false;
		if (rank != _o_.rank) return false;
		if (colour != _o_.colour) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Compound += narrows the sum to its low 32 bits. A roleid of 4294967301 (2^32+5)
		// therefore adds just 5. Because the fields are plainly summed, swapping values between
		// two int fields does not change the hash.
		_h_ += roleid;
		_h_ += petkey;
		_h_ += uniquepetid;
		_h_ += petid;
		_h_ += nickname.hashCode();
		_h_ += petname.hashCode();
		_h_ += petgrade;
		_h_ += rank;
		_h_ += colour;
		return _h_;
	}

	/**
	 * Builds a tuple such as (1,2,3,4,'ab','cd',5,6,7). Quotes go around the two strings, but
	 * quotes inside them are not escaped.
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append(uniquepetid).append(",");
		_sb_.append(petid).append(",");
		_sb_.append("'").append(nickname).append("'").append(",");
		_sb_.append("'").append(petname).append("'").append(",");
		_sb_.append(petgrade).append(",");
		_sb_.append(rank).append(",");
		_sb_.append(colour);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Creates one change listener per field, named with the same strings that the setters pass to
	 * LogKey.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("petkey"));
		lb.add(new ListenableChanged().setVarName("uniquepetid"));
		lb.add(new ListenableChanged().setVarName("petid"));
		lb.add(new ListenableChanged().setVarName("nickname"));
		lb.add(new ListenableChanged().setVarName("petname"));
		lb.add(new ListenableChanged().setVarName("petgrade"));
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("colour"));
		return lb;
	}

	/**
	 * Read-only view with no state of its own. Getters read the outer bean's current fields.
	 * Setters, unmarshal and both resets throw UnsupportedOperationException, and most do so after
	 * the verify call.
	 */
	private class Const implements xbean.MarshalPetScoreRecord {
		/**
		 * Used by equals, assign and PoolData.newData to reach the bean behind the view.
		 */
		MarshalPetScoreRecord nThis() {
			return MarshalPetScoreRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Copies and conversions delegate to the bean, so they return writable objects rather than
		 * further views.
		 */
		@Override
		public xbean.MarshalPetScoreRecord copy() {
			return MarshalPetScoreRecord.this.copy();
		}

		@Override
		public xbean.MarshalPetScoreRecord toPoolData() {
			return MarshalPetScoreRecord.this.toPoolData();
		}

		@Override
		public xbean.MarshalPetScoreRecord toData() {
			return MarshalPetScoreRecord.this.toData();
		}

		@Override
		public xbean.MarshalPetScoreRecord toBean() {
			return MarshalPetScoreRecord.this.toBean();
		}

		@Override
		public xbean.MarshalPetScoreRecord toDataIf() {
			return MarshalPetScoreRecord.this.toDataIf();
		}

		@Override
		public xbean.MarshalPetScoreRecord toBeanIf() {
			return MarshalPetScoreRecord.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public int getPetkey() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return petkey;
		}

		@Override
		public long getUniquepetid() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return uniquepetid;
		}

		@Override
		public long getPetid() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return petid;
		}

		@Override
		public String getNickname() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return nickname;
		}

		@Override
		public Octets getNicknameOctets() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return MarshalPetScoreRecord.this.getNicknameOctets();
		}

		@Override
		public String getPetname() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return petname;
		}

		@Override
		public Octets getPetnameOctets() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return MarshalPetScoreRecord.this.getPetnameOctets();
		}

		@Override
		public int getPetgrade() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return petgrade;
		}

		@Override
		public int getRank() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return rank;
		}

		@Override
		public int getColour() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return colour;
		}

		@Override
		public void setRoleid(long _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetkey(int _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setUniquepetid(long _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetid(long _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNickname(String _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNicknameOctets(Octets _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetname(String _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetnameOctets(Octets _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetgrade(int _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRank(int _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setColour(int _v_) {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns itself, so calling toConst on a view does not create a new view.
		 */
		public Bean toConst() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return MarshalPetScoreRecord.this.isData();
		}

		/**
		 * Writing goes through the bean, so a view can be serialised, but unmarshal below refuses
		 * to read into it.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return MarshalPetScoreRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			MarshalPetScoreRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The bean behind the view answers ownership queries.
		 */
		public Bean xdbParent() { return MarshalPetScoreRecord.this.xdbParent(); }
		public boolean xdbManaged() { return MarshalPetScoreRecord.this.xdbManaged(); }
		public String xdbVarname() { return MarshalPetScoreRecord.this.xdbVarname(); }
		public Long xdbObjId() { return MarshalPetScoreRecord.this.xdbObjId(); }

		/**
		 * Delegating keeps equality symmetric: a view equals its bean, and the bean equals the
		 * view after unwrapping it through nThis.
		 */
		@Override
		public boolean equals(Object obj) {
			return MarshalPetScoreRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return MarshalPetScoreRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return MarshalPetScoreRecord.this.toString();
		}
	}

	/**
	 * Detached form with plain fields. No verify calls and no rollback logs, so every write takes
	 * effect at once.
	 */
	public static class Data implements xbean.MarshalPetScoreRecord {
		protected long roleid;
		protected int petkey;
		protected long uniquepetid;
		protected long petid;
		protected String nickname;
		protected String petname;
		protected int petgrade;
		protected int rank;
		protected int colour;

		/**
		 * A plain Data cannot be reset or pooled; PoolData overrides both methods.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			nickname = "";
			petname = "";
		}

		/**
		 * Follows the same conversion rules as the bean's constructor. A Const source is read
		 * through its bean.
		 */
		Data(xbean.MarshalPetScoreRecord _o1_) {
			if (_o1_ instanceof MarshalPetScoreRecord) assign((MarshalPetScoreRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(MarshalPetScoreRecord _o_) {
			roleid = _o_.roleid;
			petkey = _o_.petkey;
			uniquepetid = _o_.uniquepetid;
			petid = _o_.petid;
			nickname = _o_.nickname;
			petname = _o_.petname;
			petgrade = _o_.petgrade;
			rank = _o_.rank;
			colour = _o_.colour;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			petkey = _o_.petkey;
			uniquepetid = _o_.uniquepetid;
			petid = _o_.petid;
			nickname = _o_.nickname;
			petname = _o_.petname;
			petgrade = _o_.petgrade;
			rank = _o_.rank;
			colour = _o_.colour;
		}

		/**
		 * Uses the same count, tags and order as the bean's marshal, so either form reads what the
		 * other writes.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)9);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)8194);
			_os_.marshal(petkey);
			_os_.marshal((short)10243);
			_os_.marshal(uniquepetid);
			_os_.marshal((short)10244);
			_os_.marshal(petid);
			_os_.marshal((short)18437);
			_os_.marshal(nickname, "UTF-16LE");
			_os_.marshal((short)18438);
			_os_.marshal(petname, "UTF-16LE");
			_os_.marshal((short)8199);
			_os_.marshal(petgrade);
			_os_.marshal((short)8200);
			_os_.marshal(rank);
			_os_.marshal((short)8201);
			_os_.marshal(colour);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 8194: {
					petkey = _os_.unmarshal_int();
					break;
				}
				case 10243: {
					uniquepetid = _os_.unmarshal_long();
					break;
				}
				case 10244: {
					petid = _os_.unmarshal_long();
					break;
				}
				case 18437: {
					nickname = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18438: {
					petname = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8199: {
					petgrade = _os_.unmarshal_int();
					break;
				}
				case 8200: {
					rank = _os_.unmarshal_int();
					break;
				}
				case 8201: {
					colour = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		/**
		 * Yields a plain Data. PoolData overrides this method to draw its copies from the pool.
		 */
		@Override
		public xbean.MarshalPetScoreRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.MarshalPetScoreRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.MarshalPetScoreRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.MarshalPetScoreRecord toBean() {
			return new MarshalPetScoreRecord(this, null, null);
		}

		/**
		 * Already a Data, so it returns itself. toBeanIf, by contrast, always builds a new bean
		 * with no parent.
		 */
		@Override
		public xbean.MarshalPetScoreRecord toDataIf() {
			return this;
		}

		@Override
		public xbean.MarshalPetScoreRecord toBeanIf() {
			return new MarshalPetScoreRecord(this, null, null);
		}

		/**
		 * A detached copy has no parent, variable name or object id, so these queries throw.
		 */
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

		/**
		 * Only a bean can produce a Const view.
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

		@Override
		public long getRoleid() {
			return roleid;
		}

		@Override
		public int getPetkey() {
			return petkey;
		}

		@Override
		public long getUniquepetid() {
			return uniquepetid;
		}

		@Override
		public long getPetid() {
			return petid;
		}

		@Override
		public String getNickname() {
			return nickname;
		}

		@Override
		public Octets getNicknameOctets() {
			return Octets.wrap(getNickname(), "UTF-16LE");
		}

		@Override
		public String getPetname() {
			return petname;
		}

		@Override
		public Octets getPetnameOctets() {
			return Octets.wrap(getPetname(), "UTF-16LE");
		}

		@Override
		public int getPetgrade() {
			return petgrade;
		}

		@Override
		public int getRank() {
			return rank;
		}

		@Override
		public int getColour() {
			return colour;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setPetkey(int _v_) {
			petkey = _v_;
		}

		@Override
		public void setUniquepetid(long _v_) {
			uniquepetid = _v_;
		}

		@Override
		public void setPetid(long _v_) {
			petid = _v_;
		}

		/**
		 * Null is still rejected, so equals and hashCode can call methods on both strings.
		 */
		@Override
		public void setNickname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			nickname = _v_;
		}

		@Override
		public void setNicknameOctets(Octets _v_) {
			setNickname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setPetname(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			petname = _v_;
		}

		@Override
		public void setPetnameOctets(Octets _v_) {
			setPetname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setPetgrade(int _v_) {
			petgrade = _v_;
		}

		@Override
		public void setRank(int _v_) {
			rank = _v_;
		}

		@Override
		public void setColour(int _v_) {
			colour = _v_;
		}

		/**
		 * Accepts any Data, PoolData included, and compares all nine fields. A bean or a Const is
		 * never equal to a Data.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (roleid != _o_.roleid) return false;
				if (petkey != _o_.petkey) return false;
				if (uniquepetid != _o_.uniquepetid) return false;
				if (petid != _o_.petid) return false;
				if (!nickname.equals(_o_.nickname)) return false;
				if (!petname.equals(_o_.petname)) return false;
				if (petgrade != _o_.petgrade) return false;
				if (rank != _o_.rank) return false;
				if (colour != _o_.colour) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Uses the same sum as the bean's hashCode, so a bean and its Data copy hash alike.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += roleid;
			_h_ += petkey;
			_h_ += uniquepetid;
			_h_ += petid;
			_h_ += nickname.hashCode();
			_h_ += petname.hashCode();
			_h_ += petgrade;
			_h_ += rank;
			_h_ += colour;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append(petkey).append(",");
			_sb_.append(uniquepetid).append(",");
			_sb_.append(petid).append(",");
			_sb_.append("'").append(nickname).append("'").append(",");
			_sb_.append("'").append(petname).append("'").append(",");
			_sb_.append(petgrade).append(",");
			_sb_.append(rank).append(",");
			_sb_.append(colour);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances live in the static dataPool. newData fills one, and
	 * _reset_unsafe_add_ hands it back to the pool.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean returns a PoolData, so the cast in newData holds for every object the pool
		 * creates.
		 */
		public static BeanPool<xbean.MarshalPetScoreRecord> dataPool = new BeanPool<xbean.MarshalPetScoreRecord>() {
			protected xbean.MarshalPetScoreRecord newBean() {
				return new PoolData();
			}
		};

		/**
		 * Overwrites all nine fields of the pooled object, which is why _reset_unsafe_ only needs
		 * to clear the strings. When Transaction.current() is non-null, the result is passed to
		 * Procedure.paddData. Outside a transaction it is simply returned.
		 */
		public static PoolData newData(xbean.MarshalPetScoreRecord bean) {
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof MarshalPetScoreRecord) data.assign((MarshalPetScoreRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		/**
		 * Hands this object back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears only the strings. The numbers are overwritten the next time newData fills this
		 * object.
		 */
		@Override
		public void _reset_unsafe_() {
			nickname = "";
			petname = "";
		}

		/**
		 * Copies every field, like Data's assign, and is called from newData on the pooled object.
		 */
		private void assign(MarshalPetScoreRecord _o_) {
			roleid = _o_.roleid;
			petkey = _o_.petkey;
			uniquepetid = _o_.uniquepetid;
			petid = _o_.petid;
			nickname = _o_.nickname;
			petname = _o_.petname;
			petgrade = _o_.petgrade;
			rank = _o_.rank;
			colour = _o_.colour;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			petkey = _o_.petkey;
			uniquepetid = _o_.uniquepetid;
			petid = _o_.petid;
			nickname = _o_.nickname;
			petname = _o_.petname;
			petgrade = _o_.petgrade;
			rank = _o_.rank;
			colour = _o_.colour;
		}

		/**
		 * Copies come from the pool as well, rather than from new Data.
		 */
		@Override
		public xbean.MarshalPetScoreRecord copy() {
			return newData(this);
		}
	}
}
