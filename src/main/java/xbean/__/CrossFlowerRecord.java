/*
 * Holds one record of thirteen fields (a long role id, two strings and ten ints) in several
 * interchangeable forms behind the xbean.CrossFlowerRecord interface. The outer bean is the
 * transactional form: each setter registers a rollback log before it writes, and the record
 * marshals to a tagged stream that unmarshal reads back in any field order. Const is a read-only
 * view onto a live bean, whose setters and unmarshal throw. Data is a detached copy with plain
 * setters and no logging, and PoolData is a Data recycled through a shared BeanPool. Conversions
 * between the forms go through the assign overloads, which copy all thirteen fields after
 * dispatching on the source's runtime type.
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

public final class CrossFlowerRecord extends XBean implements xbean.CrossFlowerRecord {
	/**
	 * These thirteen fields are mirrored in Data and repeated in every assign, marshal, unmarshal,
	 * equals, hashCode, toString and newListenable, so adding or renaming a field means touching
	 * each of these in both classes.
	 */
	protected long roleid;
	/**
	 * The no-argument constructors start both strings at the empty string, and the setters reject
	 * null; equals and hashCode dereference them without a null check.
	 */
	protected String rolename;
	protected int level;
	protected int shapeid;
	protected String headurl;
	protected int num;
	protected int factionid;
	protected int equipitemid;
	protected int equiplevel;
	protected int equipturned;
	protected int equipcolor;
	protected int equiprecast;
	protected int schoolid;

	/**
	 * Does nothing for the bean; PoolData is the only form here that overrides it, returning
	 * itself to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Clears only the two strings back to the empty string; the numeric fields keep their current
	 * values, and no rollback log is written.
	 */
	public void _reset_unsafe_() {
		rolename = "";
		headurl = "";

	}

	/**
	 * The int argument is ignored; it only makes this overload distinct from the copying
	 * constructor, so that this(0, null, null) resolves here. Both strings start empty and the
	 * numbers take Java's zero default.
	 */
	CrossFlowerRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
		headurl = "";

	}

	/**
	 * Creates a free-standing bean with no parent and no variable name.
	 */
	public CrossFlowerRecord() {
		this(0, null, null);
	}

	public CrossFlowerRecord(CrossFlowerRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * A bean source is copied directly, a Data or PoolData goes through assign(Data), and a Const
	 * is copied through the bean it wraps. Any other implementation of the interface throws
	 * UnsupportedOperationException, and so does a null source, because no instanceof test matches
	 * null.
	 */
	CrossFlowerRecord(xbean.CrossFlowerRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossFlowerRecord) {
			assign((CrossFlowerRecord) _o1_);
		} else if (_o1_ instanceof Data) {
			assign((Data) _o1_);
		} else if (_o1_ instanceof Const) {
			assign(((Const) _o1_).nThis());
		} else {
			throw new UnsupportedOperationException();
		}
	}

	/**
	 * Copies all thirteen fields by value; the two strings are shared by reference, which is
	 * harmless because String is immutable. Only this overload calls the verification step on the
	 * source.
	 */
	private void assign(CrossFlowerRecord _o_) {
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		level = _o_.level;
		shapeid = _o_.shapeid;
		headurl = _o_.headurl;
		num = _o_.num;
		factionid = _o_.factionid;
		equipitemid = _o_.equipitemid;
		equiplevel = _o_.equiplevel;
		equipturned = _o_.equipturned;
		equipcolor = _o_.equipcolor;
		equiprecast = _o_.equiprecast;
		schoolid = _o_.schoolid;
	}

	/**
	 * Same field copy, from a detached Data, so no verification call is made on the source.
	 */
	private void assign(Data _o_) {
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		level = _o_.level;
		shapeid = _o_.shapeid;
		headurl = _o_.headurl;
		num = _o_.num;
		factionid = _o_.factionid;
		equipitemid = _o_.equipitemid;
		equiplevel = _o_.equiplevel;
		equipturned = _o_.equipturned;
		equipcolor = _o_.equipcolor;
		equiprecast = _o_.equiprecast;
		schoolid = _o_.schoolid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Writes the field count first, then each field as a short tag followed by its value. The
		// count 13 must equal the number of tagged fields written, because unmarshal loops exactly
		// that many times and reads one tag each time. Each tag must also match the case label for
		// the same field in both unmarshal methods.
		_os_.marshal((short) 13);
		_os_.marshal((short) 10241);
		_os_.marshal(this.roleid);
		_os_.marshal((short) 18434);
		// Strings are written with the UTF-16LE charset, the same one that unmarshal and the
		// Octets accessors use.
		_os_.marshal(this.rolename, "UTF-16LE");
		_os_.marshal((short) 8195);
		_os_.marshal(this.level);
		_os_.marshal((short) 8196);
		_os_.marshal(this.shapeid);
		_os_.marshal((short) 18437);
		_os_.marshal(this.headurl, "UTF-16LE");
		_os_.marshal((short) 8198);
		_os_.marshal(this.num);
		_os_.marshal((short) 8199);
		_os_.marshal(this.factionid);
		_os_.marshal((short) 8200);
		_os_.marshal(this.equipitemid);
		_os_.marshal((short) 8201);
		_os_.marshal(this.equiplevel);
		_os_.marshal((short) 8202);
		_os_.marshal(this.equipturned);
		_os_.marshal((short) 8203);
		_os_.marshal(this.equipcolor);
		_os_.marshal((short) 8204);
		_os_.marshal(this.equiprecast);
		_os_.marshal((short) 8205);
		_os_.marshal(this.schoolid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs. Tags may arrive in any order, and a
		// field whose tag is absent keeps its current value. If a tag repeats, the last value read
		// wins, and a count of zero or less reads nothing. Values go straight into the fields,
		// without the rollback logs that the setters register.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
				case 8195: {
					this.level = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					this.shapeid = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					this.num = _os_.unmarshal_int();
					break;
				}
				case 8199: {
					this.factionid = _os_.unmarshal_int();
					break;
				}
				case 8200: {
					this.equipitemid = _os_.unmarshal_int();
					break;
				}
				case 8201: {
					this.equiplevel = _os_.unmarshal_int();
					break;
				}
				case 8202: {
					this.equipturned = _os_.unmarshal_int();
					break;
				}
				case 8203: {
					this.equipcolor = _os_.unmarshal_int();
					break;
				}
				case 8204: {
					this.equiprecast = _os_.unmarshal_int();
					break;
				}
				case 8205: {
					this.schoolid = _os_.unmarshal_int();
					break;
				}
				case 10241: {
					this.roleid = _os_.unmarshal_long();
					break;
				}
				case 18434: {
					this.rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 18437: {
					this.headurl = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				// An unrecognised tag is passed to XBean.skipUnknownField rather than failing
				// here, and it still uses up one of the counted entries.
				default:
					XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CrossFlowerRecord copy() {
		_xdb_verify_unsafe_();
		return new CrossFlowerRecord(this);
	}

	/**
	 * Takes a recycled PoolData from the shared pool and fills it from this bean; see
	 * PoolData.newData.
	 */
	@Override
	public xbean.CrossFlowerRecord toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * A detached snapshot: later writes to this bean do not reach the returned Data.
	 */
	@Override
	public xbean.CrossFlowerRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossFlowerRecord toBean() {
		_xdb_verify_unsafe_();
		return new CrossFlowerRecord(this);
	}

	/**
	 * Converts every time, because a bean is never a Data itself.
	 */
	@Override
	public xbean.CrossFlowerRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Returns this bean itself, with no copy, so writes through the result are writes to this
	 * bean.
	 */
	@Override
	public xbean.CrossFlowerRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const view. The view reads the live fields, not a
	 * snapshot.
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
	public String getRolename() {
		_xdb_verify_unsafe_();
		return rolename;
	}

	/**
	 * Encodes the current name with UTF-16LE, the charset that the stream form uses.
	 */
	@Override
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public int getShapeid() {
		_xdb_verify_unsafe_();
		return shapeid;
	}

	@Override
	public String getHeadurl() {
		_xdb_verify_unsafe_();
		return headurl;
	}

	@Override
	public Octets getHeadurlOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getHeadurl(), "UTF-16LE");
	}

	@Override
	public int getNum() {
		_xdb_verify_unsafe_();
		return num;
	}

	@Override
	public int getFactionid() {
		_xdb_verify_unsafe_();
		return factionid;
	}

	@Override
	public int getEquipitemid() {
		_xdb_verify_unsafe_();
		return equipitemid;
	}

	@Override
	public int getEquiplevel() {
		_xdb_verify_unsafe_();
		return equiplevel;
	}

	@Override
	public int getEquipturned() {
		_xdb_verify_unsafe_();
		return equipturned;
	}

	@Override
	public int getEquipcolor() {
		_xdb_verify_unsafe_();
		return equipcolor;
	}

	@Override
	public int getEquiprecast() {
		_xdb_verify_unsafe_();
		return equiprecast;
	}

	@Override
	public int getSchoolid() {
		_xdb_verify_unsafe_();
		return schoolid;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		// logIf is called before the assignment so that any LogLong it creates captures the value
		// from before the change; rollback writes that saved value back into the field.
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, CrossFlowerRecord.this.roleid) {
					public void rollback() {
						CrossFlowerRecord.this.roleid = this._xdb_saved;
					}
				};
			}
		});
		this.roleid = _v_;
	}

	@Override
	public void setRolename(String _v_) {
		// A null value is rejected before any log is registered, so a failed call leaves neither a
		// log nor a change.
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			protected Log create() {
				return new LogString(this, CrossFlowerRecord.this.rolename) {
					public void rollback() {
						CrossFlowerRecord.this.rolename = this._xdb_saved;
					}
				};
			}
		});
		this.rolename = _v_;
	}

	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes with UTF-16LE and goes through setRolename, so the null check and rollback
		// logging apply here too.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		// Same log-then-assign pattern as setRoleid, using a LogInt; the key string must match the
		// name used in newListenable.
		Logs.logIf(new LogKey(this, "level") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.level) {
					public void rollback() {
						CrossFlowerRecord.this.level = this._xdb_saved;
					}
				};
			}
		});
		this.level = _v_;
	}

	@Override
	public void setShapeid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shapeid") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.shapeid) {
					public void rollback() {
						CrossFlowerRecord.this.shapeid = this._xdb_saved;
					}
				};
			}
		});
		this.shapeid = _v_;
	}

	@Override
	public void setHeadurl(String _v_) {
		_xdb_verify_unsafe_();
		// Same null rule as setRolename: the check runs before logging, so a null value leaves the
		// field and the log untouched.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "headurl") {
			protected Log create() {
				return new LogString(this, CrossFlowerRecord.this.headurl) {
					public void rollback() {
						CrossFlowerRecord.this.headurl = this._xdb_saved;
					}
				};
			}
		});
		this.headurl = _v_;
	}

	@Override
	public void setHeadurlOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes with UTF-16LE and delegates to setHeadurl, so logging and the null check are
		// shared.
		setHeadurl(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setNum(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "num") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.num) {
					public void rollback() {
						CrossFlowerRecord.this.num = this._xdb_saved;
					}
				};
			}
		});
		this.num = _v_;
	}

	@Override
	public void setFactionid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionid") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.factionid) {
					public void rollback() {
						CrossFlowerRecord.this.factionid = this._xdb_saved;
					}
				};
			}
		});
		this.factionid = _v_;
	}

	@Override
	public void setEquipitemid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "equipitemid") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.equipitemid) {
					public void rollback() {
						CrossFlowerRecord.this.equipitemid = this._xdb_saved;
					}
				};
			}
		});
		this.equipitemid = _v_;
	}

	@Override
	public void setEquiplevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "equiplevel") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.equiplevel) {
					public void rollback() {
						CrossFlowerRecord.this.equiplevel = this._xdb_saved;
					}
				};
			}
		});
		this.equiplevel = _v_;
	}

	@Override
	public void setEquipturned(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "equipturned") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.equipturned) {
					public void rollback() {
						CrossFlowerRecord.this.equipturned = this._xdb_saved;
					}
				};
			}
		});
		this.equipturned = _v_;
	}

	@Override
	public void setEquipcolor(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "equipcolor") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.equipcolor) {
					public void rollback() {
						CrossFlowerRecord.this.equipcolor = this._xdb_saved;
					}
				};
			}
		});
		this.equipcolor = _v_;
	}

	@Override
	public void setEquiprecast(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "equiprecast") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.equiprecast) {
					public void rollback() {
						CrossFlowerRecord.this.equiprecast = this._xdb_saved;
					}
				};
			}
		});
		this.equiprecast = _v_;
	}

	@Override
	public void setSchoolid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "schoolid") {
			protected Log create() {
				return new LogInt(this, CrossFlowerRecord.this.schoolid) {
					public void rollback() {
						CrossFlowerRecord.this.schoolid = this._xdb_saved;
					}
				};
			}
		});
		this.schoolid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		// Accepts another bean, or a Const compared through the bean it wraps. Anything else
		// compares unequal, including a Data or PoolData holding the same values. Fields are
		// compared in declaration order, and the first difference returns false.
		_xdb_verify_unsafe_();
		CrossFlowerRecord _o_ = null;
		if (_o1_ instanceof CrossFlowerRecord)
			_o_ = (CrossFlowerRecord) _o1_;
		else if (_o1_ instanceof Const)
			_o_ = ((Const) _o1_).nThis();
		else
			return false;
		if (this.roleid != _o_.roleid)
			return false;
		if (!this.rolename.equals(_o_.rolename))
			return false;
		if (this.level != _o_.level)
			return false;
		if (this.shapeid != _o_.shapeid)
			return false;
		if (!this.headurl.equals(_o_.headurl))
			return false;
		if (this.num != _o_.num)
			return false;
		if (this.factionid != _o_.factionid)
			return false;
		if (this.equipitemid != _o_.equipitemid)
			return false;
		if (this.equiplevel != _o_.equiplevel)
			return false;
		if (this.equipturned != _o_.equipturned)
			return false;
		if (this.equipcolor != _o_.equipcolor)
			return false;
		if (this.equiprecast != _o_.equiprecast)
			return false;
		if (this.schoolid != _o_.schoolid)
			return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Adds the fields together, letting int overflow wrap. roleid contributes only its low 32
		// bits, so roleid 4294967297 (2^32 + 1) hashes like 1. Because addition ignores order,
		// level 3 with shapeid 5 hashes the same as level 5 with shapeid 3. Equal records still
		// get equal hashes, since equals compares every summed field.
		int _h_ = 0;
		_h_ += (int) this.roleid;
		_h_ += this.rolename.hashCode();
		_h_ += this.level;
		_h_ += this.shapeid;
		_h_ += this.headurl.hashCode();
		_h_ += this.num;
		_h_ += this.factionid;
		_h_ += this.equipitemid;
		_h_ += this.equiplevel;
		_h_ += this.equipturned;
		_h_ += this.equipcolor;
		_h_ += this.equiprecast;
		_h_ += this.schoolid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Builds a parenthesised, comma-separated list in declaration order with the two strings
		// single-quoted. For example, roleid 7, rolename abc, level 30, shapeid 2, an empty
		// headurl, schoolid 1 and every other field 0 give (7,'abc',30,2,'',0,0,0,0,0,0,0,1).
		// Quotes inside the strings are copied as-is.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(level).append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append("'").append(headurl).append("'").append(",");
		_sb_.append(num).append(",");
		_sb_.append(factionid).append(",");
		_sb_.append(equipitemid).append(",");
		_sb_.append(equiplevel).append(",");
		_sb_.append(equipturned).append(",");
		_sb_.append(equipcolor).append(",");
		_sb_.append(equiprecast).append(",");
		_sb_.append(schoolid);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Builds one change listener per field, named with the same strings that the setters pass
		// to their LogKey, so a renamed field must be changed in both places.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("shapeid"));
		lb.add(new ListenableChanged().setVarName("headurl"));
		lb.add(new ListenableChanged().setVarName("num"));
		lb.add(new ListenableChanged().setVarName("factionid"));
		lb.add(new ListenableChanged().setVarName("equipitemid"));
		lb.add(new ListenableChanged().setVarName("equiplevel"));
		lb.add(new ListenableChanged().setVarName("equipturned"));
		lb.add(new ListenableChanged().setVarName("equipcolor"));
		lb.add(new ListenableChanged().setVarName("equiprecast"));
		lb.add(new ListenableChanged().setVarName("schoolid"));
		return lb;
	}

	/**
	 * Read-only view bound to the enclosing bean instance. Its getters read the bean's live
	 * fields, so values seen through it follow later writes to the bean. Every setter, both resets
	 * and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.CrossFlowerRecord {
		/**
		 * Exposes the wrapped bean, so that the assign, equals and newData dispatch can copy or
		 * compare its fields.
		 */
		CrossFlowerRecord nThis() {
			return CrossFlowerRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CrossFlowerRecord copy() {
			// Conversions delegate to the bean, so copy, toData and toBean give independent
			// objects. toBeanIf, however, hands back the wrapped bean itself, which is writable.
			return CrossFlowerRecord.this.copy();
		}

		@Override
		public xbean.CrossFlowerRecord toPoolData() {
			return CrossFlowerRecord.this.toPoolData();
		}

		@Override
		public xbean.CrossFlowerRecord toData() {
			return CrossFlowerRecord.this.toData();
		}

		@Override
		public xbean.CrossFlowerRecord toBean() {
			return CrossFlowerRecord.this.toBean();
		}

		@Override
		public xbean.CrossFlowerRecord toDataIf() {
			return CrossFlowerRecord.this.toDataIf();
		}

		@Override
		public xbean.CrossFlowerRecord toBeanIf() {
			return CrossFlowerRecord.this.toBeanIf();
		}

		@Override
		public long getRoleid() {
			_xdb_verify_unsafe_();
			return roleid;
		}

		@Override
		public String getRolename() {
			_xdb_verify_unsafe_();
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			_xdb_verify_unsafe_();
			// The Octets accessors delegate to the bean's own versions, which repeat the
			// verification call.
			return CrossFlowerRecord.this.getRolenameOctets();
		}

		@Override
		public int getLevel() {
			_xdb_verify_unsafe_();
			return level;
		}

		@Override
		public int getShapeid() {
			_xdb_verify_unsafe_();
			return shapeid;
		}

		@Override
		public String getHeadurl() {
			_xdb_verify_unsafe_();
			return headurl;
		}

		@Override
		public Octets getHeadurlOctets() {
			_xdb_verify_unsafe_();
			return CrossFlowerRecord.this.getHeadurlOctets();
		}

		@Override
		public int getNum() {
			_xdb_verify_unsafe_();
			return num;
		}

		@Override
		public int getFactionid() {
			_xdb_verify_unsafe_();
			return factionid;
		}

		@Override
		public int getEquipitemid() {
			_xdb_verify_unsafe_();
			return equipitemid;
		}

		@Override
		public int getEquiplevel() {
			_xdb_verify_unsafe_();
			return equiplevel;
		}

		@Override
		public int getEquipturned() {
			_xdb_verify_unsafe_();
			return equipturned;
		}

		@Override
		public int getEquipcolor() {
			_xdb_verify_unsafe_();
			return equipcolor;
		}

		@Override
		public int getEquiprecast() {
			_xdb_verify_unsafe_();
			return equiprecast;
		}

		@Override
		public int getSchoolid() {
			_xdb_verify_unsafe_();
			return schoolid;
		}

		@Override
		public void setRoleid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolename(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShapeid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHeadurl(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHeadurlOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setNum(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFactionid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEquipitemid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEquiplevel(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEquipturned(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEquipcolor(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setEquiprecast(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSchoolid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself instead of wrapping again.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return CrossFlowerRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Writing through the view is allowed and produces exactly the bean's stream; only
			// reading into it is refused.
			return CrossFlowerRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			// The xdb queries delegate, so the view reports the wrapped bean's parent, managed
			// flag, variable name and object id.
			return CrossFlowerRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return CrossFlowerRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return CrossFlowerRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return CrossFlowerRecord.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			// equals, hashCode and toString delegate, so a view and its bean compare equal in both
			// directions and hash alike.
			return CrossFlowerRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return CrossFlowerRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return CrossFlowerRecord.this.toString();
		}
	}

	/**
	 * Detached plain copy with the same thirteen fields and the same wire format. Its setters
	 * assign directly with no logs, and the parent, managed, name, id and toConst queries throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.CrossFlowerRecord {
		protected long roleid;
		protected String rolename;
		protected int level;
		protected int shapeid;
		protected String headurl;
		protected int num;
		protected int factionid;
		protected int equipitemid;
		protected int equiplevel;
		protected int equipturned;
		protected int equipcolor;
		protected int equiprecast;
		protected int schoolid;

		/**
		 * Both resets throw for a plain Data; PoolData overrides them for reuse.
		 */
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Both strings start empty and all numbers start at zero, matching a fresh bean.
		 */
		public Data() {
			rolename = "";
			headurl = "";

		}

		/**
		 * Uses the same type dispatch as the bean's copying constructor. A PoolData source takes
		 * the Data branch, and a null source or an unknown implementation throws
		 * UnsupportedOperationException.
		 */
		Data(xbean.CrossFlowerRecord _o1_) {
			if (_o1_ instanceof CrossFlowerRecord) {
				assign((CrossFlowerRecord) _o1_);
			} else if (_o1_ instanceof Data) {
				assign((Data) _o1_);
			} else if (_o1_ instanceof Const) {
				assign(((Const) _o1_).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
		}

		/**
		 * Reads the bean's fields directly, without the verification call that the bean's own
		 * assign makes on its source.
		 */
		private void assign(CrossFlowerRecord _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			shapeid = _o_.shapeid;
			headurl = _o_.headurl;
			num = _o_.num;
			factionid = _o_.factionid;
			equipitemid = _o_.equipitemid;
			equiplevel = _o_.equiplevel;
			equipturned = _o_.equipturned;
			equipcolor = _o_.equipcolor;
			equiprecast = _o_.equiprecast;
			schoolid = _o_.schoolid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			shapeid = _o_.shapeid;
			headurl = _o_.headurl;
			num = _o_.num;
			factionid = _o_.factionid;
			equipitemid = _o_.equipitemid;
			equiplevel = _o_.equiplevel;
			equipturned = _o_.equipturned;
			equipcolor = _o_.equipcolor;
			equiprecast = _o_.equiprecast;
			schoolid = _o_.schoolid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Must stay tag-for-tag identical to the bean's marshal so that either form can read
			// what the other wrote; this version only lacks the verification call.
			_os_.marshal((short) 13);
			_os_.marshal((short) 10241);
			_os_.marshal(this.roleid);
			_os_.marshal((short) 18434);
			_os_.marshal(this.rolename, "UTF-16LE");
			_os_.marshal((short) 8195);
			_os_.marshal(this.level);
			_os_.marshal((short) 8196);
			_os_.marshal(this.shapeid);
			_os_.marshal((short) 18437);
			_os_.marshal(this.headurl, "UTF-16LE");
			_os_.marshal((short) 8198);
			_os_.marshal(this.num);
			_os_.marshal((short) 8199);
			_os_.marshal(this.factionid);
			_os_.marshal((short) 8200);
			_os_.marshal(this.equipitemid);
			_os_.marshal((short) 8201);
			_os_.marshal(this.equiplevel);
			_os_.marshal((short) 8202);
			_os_.marshal(this.equipturned);
			_os_.marshal((short) 8203);
			_os_.marshal(this.equipcolor);
			_os_.marshal((short) 8204);
			_os_.marshal(this.equiprecast);
			_os_.marshal((short) 8205);
			_os_.marshal(this.schoolid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Same tag loop as the bean's unmarshal: tags in any order, absent fields unchanged,
			// unknown tags skipped, and no verification call.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
					case 8195: {
						this.level = _os_.unmarshal_int();
						break;
					}
					case 8196: {
						this.shapeid = _os_.unmarshal_int();
						break;
					}
					case 8198: {
						this.num = _os_.unmarshal_int();
						break;
					}
					case 8199: {
						this.factionid = _os_.unmarshal_int();
						break;
					}
					case 8200: {
						this.equipitemid = _os_.unmarshal_int();
						break;
					}
					case 8201: {
						this.equiplevel = _os_.unmarshal_int();
						break;
					}
					case 8202: {
						this.equipturned = _os_.unmarshal_int();
						break;
					}
					case 8203: {
						this.equipcolor = _os_.unmarshal_int();
						break;
					}
					case 8204: {
						this.equiprecast = _os_.unmarshal_int();
						break;
					}
					case 8205: {
						this.schoolid = _os_.unmarshal_int();
						break;
					}
					case 10241: {
						this.roleid = _os_.unmarshal_long();
						break;
					}
					case 18434: {
						this.rolename = _os_.unmarshal_String("UTF-16LE");
						break;
					}
					case 18437: {
						this.headurl = _os_.unmarshal_String("UTF-16LE");
						break;
					}
					default:
						XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CrossFlowerRecord copy() {
			// Returns a plain Data even when called on a plain Data; only PoolData overrides this
			// to return a pooled copy.
			return new Data(this);
		}

		@Override
		public xbean.CrossFlowerRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CrossFlowerRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.CrossFlowerRecord toBean() {
			// Builds a free-standing bean with no parent and no variable name; the two toBean
			// variants here do the same.
			return new CrossFlowerRecord(this, null, null);
		}

		@Override
		public xbean.CrossFlowerRecord toDataIf() {
			// Returns this Data itself, so the caller shares it rather than getting a copy.
			return this;
		}

		@Override
		public xbean.CrossFlowerRecord toBeanIf() {
			return new CrossFlowerRecord(this, null, null);
		}

		public boolean xdbManaged() {
			// A Data carries no parent, name or object id, so these queries throw instead of
			// answering.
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
		public long getRoleid() {
			return roleid;
		}

		@Override
		public String getRolename() {
			return rolename;
		}

		@Override
		public Octets getRolenameOctets() {
			return Octets.wrap(getRolename(), "UTF-16LE");
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public int getShapeid() {
			return shapeid;
		}

		@Override
		public String getHeadurl() {
			return headurl;
		}

		@Override
		public Octets getHeadurlOctets() {
			return Octets.wrap(getHeadurl(), "UTF-16LE");
		}

		@Override
		public int getNum() {
			return num;
		}

		@Override
		public int getFactionid() {
			return factionid;
		}

		@Override
		public int getEquipitemid() {
			return equipitemid;
		}

		@Override
		public int getEquiplevel() {
			return equiplevel;
		}

		@Override
		public int getEquipturned() {
			return equipturned;
		}

		@Override
		public int getEquipcolor() {
			return equipcolor;
		}

		@Override
		public int getEquiprecast() {
			return equiprecast;
		}

		@Override
		public int getSchoolid() {
			return schoolid;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setRolename(String _v_) {
			// Keeps the bean's non-null rule, which equals and hashCode depend on when they
			// dereference the string.
			if (null == _v_)
				throw new NullPointerException();
			rolename = _v_;
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setShapeid(int _v_) {
			shapeid = _v_;
		}

		@Override
		public void setHeadurl(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			headurl = _v_;
		}

		@Override
		public void setHeadurlOctets(Octets _v_) {
			setHeadurl(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setNum(int _v_) {
			num = _v_;
		}

		@Override
		public void setFactionid(int _v_) {
			factionid = _v_;
		}

		@Override
		public void setEquipitemid(int _v_) {
			equipitemid = _v_;
		}

		@Override
		public void setEquiplevel(int _v_) {
			equiplevel = _v_;
		}

		@Override
		public void setEquipturned(int _v_) {
			equipturned = _v_;
		}

		@Override
		public void setEquipcolor(int _v_) {
			equipcolor = _v_;
		}

		@Override
		public void setEquiprecast(int _v_) {
			equiprecast = _v_;
		}

		@Override
		public void setSchoolid(int _v_) {
			schoolid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data, including a PoolData, can be equal; a bean or Const holding the
			// same values is not.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (this.roleid != _o_.roleid)
					return false;
				if (!this.rolename.equals(_o_.rolename))
					return false;
				if (this.level != _o_.level)
					return false;
				if (this.shapeid != _o_.shapeid)
					return false;
				if (!this.headurl.equals(_o_.headurl))
					return false;
				if (this.num != _o_.num)
					return false;
				if (this.factionid != _o_.factionid)
					return false;
				if (this.equipitemid != _o_.equipitemid)
					return false;
				if (this.equiplevel != _o_.equiplevel)
					return false;
				if (this.equipturned != _o_.equipturned)
					return false;
				if (this.equipcolor != _o_.equipcolor)
					return false;
				if (this.equiprecast != _o_.equiprecast)
					return false;
				if (this.schoolid != _o_.schoolid)
					return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			// Same sum as the bean's hashCode, so a Data and a bean with the same values hash
			// alike even though they never compare equal.
			int _h_ = 0;
			_h_ += (int) this.roleid;
			_h_ += this.rolename.hashCode();
			_h_ += this.level;
			_h_ += this.shapeid;
			_h_ += this.headurl.hashCode();
			_h_ += this.num;
			_h_ += this.factionid;
			_h_ += this.equipitemid;
			_h_ += this.equiplevel;
			_h_ += this.equipturned;
			_h_ += this.equipcolor;
			_h_ += this.equiprecast;
			_h_ += this.schoolid;
			return _h_;
		}

		@Override
		public String toString() {
			// Same format as the bean's toString, so both forms print identically for the same
			// values.
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(level).append(",");
			_sb_.append(shapeid).append(",");
			_sb_.append("'").append(headurl).append("'").append(",");
			_sb_.append(num).append(",");
			_sb_.append(factionid).append(",");
			_sb_.append(equipitemid).append(",");
			_sb_.append(equiplevel).append(",");
			_sb_.append(equipturned).append(",");
			_sb_.append(equipcolor).append(",");
			_sb_.append(equiprecast).append(",");
			_sb_.append(schoolid);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are taken from and returned to the shared dataPool instead of being
	 * allocated per conversion.
	 */
	public static final class PoolData extends Data {
		/**
		 * Static, so one pool serves every caller of the class; newBean supplies an empty PoolData
		 * for the pool to hand out.
		 */
		public static BeanPool<xbean.CrossFlowerRecord> dataPool = new BeanPool<xbean.CrossFlowerRecord>() {
			@Override
			protected xbean.CrossFlowerRecord newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool, then overwrites all thirteen fields from the source
		 * using the same type dispatch as the constructors, so values left over from an earlier
		 * use do not survive. The result is passed to Procedure.paddData only while a transaction
		 * is current; outside a transaction that call is skipped.
		 */
		public static PoolData newData(xbean.CrossFlowerRecord bean) {
			PoolData data = (PoolData) dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof CrossFlowerRecord) {
				data.assign((CrossFlowerRecord) bean);
			} else if (bean instanceof Data) {
				data.assign((Data) bean);
			} else if (bean instanceof Const) {
				data.assign(((Const) bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool, after which the pool may give the same object
			// to a later newData call.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only the strings; the numeric fields keep stale values, which newData
			// tolerates because assign overwrites every field.
			rolename = "";
			headurl = "";

		}

		/**
		 * PoolData's own private copies of assign; the calls in newData on a PoolData resolve to
		 * these, and they write the same thirteen fields as Data's versions.
		 */
		private void assign(CrossFlowerRecord _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			shapeid = _o_.shapeid;
			headurl = _o_.headurl;
			num = _o_.num;
			factionid = _o_.factionid;
			equipitemid = _o_.equipitemid;
			equiplevel = _o_.equiplevel;
			equipturned = _o_.equipturned;
			equipcolor = _o_.equipcolor;
			equiprecast = _o_.equiprecast;
			schoolid = _o_.schoolid;
		}

		private void assign(Data _o_) {
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			shapeid = _o_.shapeid;
			headurl = _o_.headurl;
			num = _o_.num;
			factionid = _o_.factionid;
			equipitemid = _o_.equipitemid;
			equiplevel = _o_.equiplevel;
			equipturned = _o_.equipturned;
			equipcolor = _o_.equipcolor;
			equiprecast = _o_.equiprecast;
			schoolid = _o_.schoolid;
		}

		@Override
		public xbean.CrossFlowerRecord copy() {
			// Unlike Data.copy, returns another pooled instance via newData, passed to
			// Procedure.paddData if a transaction is current.
			return newData(this);
		}
	}
}
