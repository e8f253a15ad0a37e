/*
 * Holds a seven-field record (one long, two strings, four ints) in three forms that share the
 * xbean.GuardFlowerRecord interface. The outer bean is the transactional form: each of its seven
 * field setters registers an xdb log whose rollback restores the previous value, and most methods
 * first call _xdb_verify_unsafe_. Const is a read-only view onto a live bean, Data is a detached
 * copy with no logging, and PoolData is a Data drawn from a shared pool and, inside a transaction,
 * registered with xdb.Procedure. Conversions between the forms go through copy, toData, toBean and
 * their If variants, which copy field by field through overloaded assign methods. Every form
 * writes the same tagged binary layout in marshal and reads it back in unmarshal.
 */
package xbean.__;

public final  class GuardFlowerRecord extends xdb.XBean implements xbean.GuardFlowerRecord
{
	protected long roleid;
	/**
	 * rolename and headurl are kept non-null: constructors and _reset_unsafe_ set them to empty
	 * and the setters reject null, and equals and hashCode call methods on them without checks.
	 */
	protected String rolename;
	protected int shapeid;
	protected String headurl;
	protected int flowernum;
	protected int school;
	protected int level;
	
	/**
	 * Does nothing on the bean; only PoolData gives this method behaviour, handing itself back to
	 * its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}
	
	/**
	 * Resets only the two strings to empty; the numeric fields keep their values.
	 */
	public void _reset_unsafe_()
	{
		rolename = "";
		headurl = "";
	}

	/**
	 * The int argument is never read; _xp_ and _vn_ go to xdb.XBean as parent and variable name,
	 * and both strings start empty so the non-null rule holds from construction.
	 */
	GuardFlowerRecord(int __, xdb.XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		rolename = "";
		headurl = "";
	}

	/**
	 * Creates a detached bean with no parent and no variable name.
	 */
	public GuardFlowerRecord()
	{
		this(0, null, null);
	}

	public GuardFlowerRecord(GuardFlowerRecord _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Dispatches on the runtime type: a bean or a Data (including PoolData) is copied directly, a
	 * Const is unwrapped to the bean it views, and any other implementation throws
	 * UnsupportedOperationException.
	 */
	GuardFlowerRecord(xbean.GuardFlowerRecord _o1_, xdb.XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof GuardFlowerRecord) assign((GuardFlowerRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(GuardFlowerRecord _o_)
	{
		// The source bean is checked before its fields are read; string fields are shared by
		// reference, which is harmless because Java strings are immutable.
		_o_._xdb_verify_unsafe_();
		roleid= _o_.roleid;
		rolename= _o_.rolename;
		shapeid= _o_.shapeid;
		headurl= _o_.headurl;
		flowernum= _o_.flowernum;
		school= _o_.school;
		level= _o_.level;
	}

	private void assign(Data _o_)
	{
		roleid= _o_.roleid;
		rolename= _o_.rolename;
		shapeid= _o_.shapeid;
		headurl= _o_.headurl;
		flowernum= _o_.flowernum;
		school= _o_.school;
		level= _o_.level;
	}

	// Field count, then a tag and value for each field
	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
	{
		// The count 7 must equal the number of tag/value pairs written below, because unmarshal
		// reads exactly that many pairs; both strings use UTF-16LE, matching unmarshal and the
		// Octets accessors.
		_xdb_verify_unsafe_();
		_os_.marshal((short)7);
		_os_.marshal((short)10241);
		_os_.marshal(roleid);
		_os_.marshal((short)18434);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)8195);
		_os_.marshal(shapeid);
		_os_.marshal((short)18436);
		_os_.marshal(headurl, "UTF-16LE");
		_os_.marshal((short)8197);
		_os_.marshal(flowernum);
		_os_.marshal((short)8198);
		_os_.marshal(school);
		_os_.marshal((short)8199);
		_os_.marshal(level);
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads the count, then that many tag/value pairs in any order; for example, a count of 2
		// followed by tag 8197 with int 5 and tag 10241 with long 42 sets flowernum to 5 and
		// roleid to 42 and leaves the other five fields unchanged.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			// Each tag decides both the field and the width of the value read next, so these
			// constants must match the ones marshal writes.
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8195:
				{
					shapeid= _os_.unmarshal_int();
				}
				break;
			case 8197:
				{
					flowernum= _os_.unmarshal_int();
				}
				break;
			case 8198:
				{
					school= _os_.unmarshal_int();
				}
				break;
			case 8199:
				{
					level= _os_.unmarshal_int();
				}
				break;
			case 10241:
				{
					roleid= _os_.unmarshal_long();
				}
				break;
			case 18434:
				{
					rolename= _os_.unmarshal_String("UTF-16LE");
				}
				break;
			case 18436:
				{
					headurl= _os_.unmarshal_String("UTF-16LE");
				}
				break;
			default:
				// A tag not listed is passed with the stream to xdb.XBean.skipUnknownField instead
				// of failing the read.
				xdb.XBean.skipUnknownField(_tid_, _os_);
				break;
			}
		}

		return _os_;
	}

	@Override
	public xbean.GuardFlowerRecord copy()
	{
		_xdb_verify_unsafe_();
		// copy and toBean both return a new detached bean with a null parent, not a Data.
		return new GuardFlowerRecord(this);
	}

	@Override
	public xbean.GuardFlowerRecord toPoolData()
	{
		// No verify call here; PoolData.newData copies the fields into a pooled instance.
		return PoolData.newData(this);
	}

	@Override
	public xbean.GuardFlowerRecord toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GuardFlowerRecord toBean()
	{
		_xdb_verify_unsafe_();
		return new GuardFlowerRecord(this);
	}

	@Override
	public xbean.GuardFlowerRecord toDataIf()
	{
		_xdb_verify_unsafe_();
		// On the bean, toDataIf always builds a new Data while toBeanIf returns this; each If
		// variant returns the receiver only when it already has the requested form.
		return new Data(this);
	}

	@Override
	public xbean.GuardFlowerRecord toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public xdb.Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call makes a new Const over this same bean, so later changes through the bean's
		// setters are visible through every such view.
		return new Const();
	}

	@Override
	public long getRoleid()
	{
		_xdb_verify_unsafe_();
		return roleid;
	}

	@Override
	public String getRolename()
	{
		_xdb_verify_unsafe_();
		return rolename;
	}

	@Override
	public com.goldhuman.Common.Octets getRolenameOctets()
	{
		_xdb_verify_unsafe_();
		// Encodes the current rolename as UTF-16LE, the encoding marshal also uses.
		return com.goldhuman.Common.Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getShapeid()
	{
		_xdb_verify_unsafe_();
		return shapeid;
	}

	@Override
	public String getHeadurl()
	{
		_xdb_verify_unsafe_();
		return headurl;
	}

	@Override
	public com.goldhuman.Common.Octets getHeadurlOctets()
	{
		_xdb_verify_unsafe_();
		return com.goldhuman.Common.Octets.wrap(getHeadurl(), "UTF-16LE");
	}

	@Override
	public int getFlowernum()
	{
		_xdb_verify_unsafe_();
		return flowernum;
	}

	@Override
	public int getSchool()
	{
		_xdb_verify_unsafe_();
		return school;
	}

	@Override
	public int getLevel()
	{
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public void setRoleid(long _v_)
	{
		_xdb_verify_unsafe_();
		// create reads the field when logIf invokes it, so logIf must come before the assignment
		// for _xdb_saved to hold the old value; rollback writes that value back, and the key name
		// matches the one registered in newListenable.
		xdb.Logs.logIf(new xdb.LogKey(this, "roleid") {
			protected xdb.Log create() {
				return new xdb.logs.LogLong(this, GuardFlowerRecord.this.roleid) {
					public void rollback() { GuardFlowerRecord.this.roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setRolename(String _v_)
	{
		_xdb_verify_unsafe_();
		// Null is rejected before logIf, so a failed call leaves neither a log entry nor a changed
		// field.
		if (null == _v_)
			throw new NullPointerException();
		xdb.Logs.logIf(new xdb.LogKey(this, "rolename") {
			protected xdb.Log create() {
				return new xdb.logs.LogString(this, GuardFlowerRecord.this.rolename) {
					public void rollback() { GuardFlowerRecord.this.rolename = _xdb_saved; }
				};
			}
		});
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(com.goldhuman.Common.Octets _v_)
	{
		_xdb_verify_unsafe_();
		// Decodes as UTF-16LE and routes through setRolename so the null check and rollback log
		// still apply; a null Octets argument throws NullPointerException at the getString call.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setShapeid(int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "shapeid") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, GuardFlowerRecord.this.shapeid) {
					public void rollback() { GuardFlowerRecord.this.shapeid = _xdb_saved; }
				};
			}
		});
		shapeid = _v_;
	}

	@Override
	public void setHeadurl(String _v_)
	{
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		xdb.Logs.logIf(new xdb.LogKey(this, "headurl") {
			protected xdb.Log create() {
				return new xdb.logs.LogString(this, GuardFlowerRecord.this.headurl) {
					public void rollback() { GuardFlowerRecord.this.headurl = _xdb_saved; }
				};
			}
		});
		headurl = _v_;
	}

	@Override
	public void setHeadurlOctets(com.goldhuman.Common.Octets _v_)
	{
		_xdb_verify_unsafe_();
		setHeadurl(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setFlowernum(int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "flowernum") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, GuardFlowerRecord.this.flowernum) {
					public void rollback() { GuardFlowerRecord.this.flowernum = _xdb_saved; }
				};
			}
		});
		flowernum = _v_;
	}

	@Override
	public void setSchool(int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "school") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, GuardFlowerRecord.this.school) {
					public void rollback() { GuardFlowerRecord.this.school = _xdb_saved; }
				};
			}
		});
		school = _v_;
	}

	@Override
	public void setLevel(int _v_)
	{
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "level") {
			protected xdb.Log create() {
				return new xdb.logs.LogInt(this, GuardFlowerRecord.this.level) {
					public void rollback() { GuardFlowerRecord.this.level = _xdb_saved; }
				};
			}
		});
		level = _v_;
	}

	@Override
	public final boolean equals(Object _o1_)
	{
		// Accepts another bean or a Const, which is compared through the bean it views; a Data
		// with identical fields is not equal.
		_xdb_verify_unsafe_();
		GuardFlowerRecord _o_ = null;
		if (_o1_ instanceof GuardFlowerRecord) _o_ = (GuardFlowerRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (roleid != _o_.roleid) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (shapeid != _o_.shapeid) return false;
		if (!headurl.equals(_o_.headurl)) return false;
		if (flowernum != _o_.flowernum) return false;
		if (school != _o_.school) return false;
		if (level != _o_.level) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums the fields; the compound += narrows the long roleid to its low 32 bits, so roleid
		// 4294967298 adds 2, and int overflow wraps silently. Equal beans sum the same seven
		// values and so hash alike.
		int _h_ = 0;
		_h_ += roleid;
		_h_ += rolename.hashCode();
		_h_ += shapeid;
		_h_ += headurl.hashCode();
		_h_ += flowernum;
		_h_ += school;
		_h_ += level;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		// For roleid 42, rolename "abc", shapeid 3, empty headurl, flowernum 5, school 1 and level
		// 60 this yields (42,'abc',3,'',5,1,60); strings are quoted but not escaped.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(shapeid).append(",");
		_sb_.append("'").append(headurl).append("'").append(",");
		_sb_.append(flowernum).append(",");
		_sb_.append(school).append(",");
		_sb_.append(level).append(")");
		return _sb_.toString();
	}

	public xdb.logs.Listenable newListenable()
	{
		// One change listener per field, named with the same strings as the setters' LogKeys, so
		// renaming a field means changing both places.
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("rolename"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("shapeid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("headurl"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("flowernum"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("school"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("level"));
		return lb;
	}

	/**
	 * Reads go straight to the outer bean's live fields; setters, unmarshal and both reset methods
	 * throw UnsupportedOperationException, and the remaining calls delegate to the bean.
	 */
	private class Const implements xbean.GuardFlowerRecord
	{
		/**
		 * Lets the constructors, equals and PoolData.newData unwrap a Const to the bean it views.
		 */
		GuardFlowerRecord nThis()
		{
			return GuardFlowerRecord.this;
		}

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.GuardFlowerRecord copy()
		{
			// Copying through a Const yields a writable bean, not another Const.
			return GuardFlowerRecord.this.copy();
		}

		@Override
		public xbean.GuardFlowerRecord toPoolData()
		{
			return GuardFlowerRecord.this.toPoolData();
		}

		@Override
		public xbean.GuardFlowerRecord toData()
		{
			return GuardFlowerRecord.this.toData();
		}

		@Override
		public xbean.GuardFlowerRecord toBean()
		{
			return GuardFlowerRecord.this.toBean();
		}

		@Override
		public xbean.GuardFlowerRecord toDataIf()
		{
			return GuardFlowerRecord.this.toDataIf();
		}

		@Override
		public xbean.GuardFlowerRecord toBeanIf()
		{
			return GuardFlowerRecord.this.toBeanIf();
		}

		@Override
		public long getRoleid()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return GuardFlowerRecord.this.roleid;
		}

		@Override
		public String getRolename()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return GuardFlowerRecord.this.rolename;
		}

		@Override
		public com.goldhuman.Common.Octets getRolenameOctets()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return GuardFlowerRecord.this.getRolenameOctets();
		}

		@Override
		public int getShapeid()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return GuardFlowerRecord.this.shapeid;
		}

		@Override
		public String getHeadurl()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return GuardFlowerRecord.this.headurl;
		}

		@Override
		public com.goldhuman.Common.Octets getHeadurlOctets()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return GuardFlowerRecord.this.getHeadurlOctets();
		}

		@Override
		public int getFlowernum()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return GuardFlowerRecord.this.flowernum;
		}

		@Override
		public int getSchool()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return GuardFlowerRecord.this.school;
		}

		@Override
		public int getLevel()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return GuardFlowerRecord.this.level;
		}

		@Override
		public void setRoleid(long _v_)
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			// Each setter checks the bean and then always throws, so a Const can never change the
			// bean's fields.
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolename(String _v_)
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenameOctets(com.goldhuman.Common.Octets _v_)
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShapeid(int _v_)
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHeadurl(String _v_)
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setHeadurlOctets(com.goldhuman.Common.Octets _v_)
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setFlowernum(int _v_)
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setSchool(int _v_)
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_)
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * A Const returns itself as its const form, whereas the bean builds a new Const on each
		 * call.
		 */
		public xdb.Bean toConst()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			// isData comes from the bean, while isConst on this view answers true.
			return GuardFlowerRecord.this.isData();
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
		{
			return GuardFlowerRecord.this.marshal(_os_);
		}

		@Override
		public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
		{
			GuardFlowerRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent()
		{
			return GuardFlowerRecord.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return GuardFlowerRecord.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return GuardFlowerRecord.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return GuardFlowerRecord.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return GuardFlowerRecord.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return GuardFlowerRecord.this.hashCode();
		}

		@Override
		public String toString()
		{
			return GuardFlowerRecord.this.toString();
		}
	}

	/**
	 * Holds its own copies of the seven fields; setters assign directly with no logging and no
	 * verify calls, and the xdb parent, managed, variable-name and object-id queries throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.GuardFlowerRecord
	{
		protected long roleid;
		protected String rolename;
		protected int shapeid;
		protected String headurl;
		protected int flowernum;
		protected int school;
		protected int level;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts both strings empty to keep the non-null rule that equals and hashCode rely on.
		 */
		public Data()
		{
			rolename = "";
			headurl = "";
		}

		/**
		 * Same runtime-type dispatch as the bean's constructor, but the source bean is not
		 * verified before its fields are read.
		 */
		Data(xbean.GuardFlowerRecord _o1_)
		{
			if (_o1_ instanceof GuardFlowerRecord) assign((GuardFlowerRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GuardFlowerRecord _o_)
		{
			roleid= _o_.roleid;
			rolename= _o_.rolename;
			shapeid= _o_.shapeid;
			headurl= _o_.headurl;
			flowernum= _o_.flowernum;
			school= _o_.school;
			level= _o_.level;
		}

		private void assign(Data _o_)
		{
			roleid= _o_.roleid;
			rolename= _o_.rolename;
			shapeid= _o_.shapeid;
			headurl= _o_.headurl;
			flowernum= _o_.flowernum;
			school= _o_.school;
			level= _o_.level;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_)
		{
			// Same count, tags and encoding as the bean's marshal, so a Data and a bean with equal
			// fields write identical bytes.
			_os_.marshal((short)7);
			_os_.marshal((short)10241);
			_os_.marshal(roleid);
			_os_.marshal((short)18434);
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(shapeid);
			_os_.marshal((short)18436);
			_os_.marshal(headurl, "UTF-16LE");
			_os_.marshal((short)8197);
			_os_.marshal(flowernum);
			_os_.marshal((short)8198);
			_os_.marshal(school);
			_os_.marshal((short)8199);
			_os_.marshal(level);
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException
		{
			// Same decoding as the bean's unmarshal; fields whose tags are absent from the stream
			// keep their current values.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8195:
					{
						shapeid= _os_.unmarshal_int();
					}
					break;
				case 8197:
					{
						flowernum= _os_.unmarshal_int();
					}
					break;
				case 8198:
					{
						school= _os_.unmarshal_int();
					}
					break;
				case 8199:
					{
						level= _os_.unmarshal_int();
					}
					break;
				case 10241:
					{
						roleid= _os_.unmarshal_long();
					}
					break;
				case 18434:
					{
						rolename= _os_.unmarshal_String("UTF-16LE");
					}
					break;
				case 18436:
					{
						headurl= _os_.unmarshal_String("UTF-16LE");
					}
					break;
				default:
					xdb.XBean.skipUnknownField(_tid_, _os_);
					break;
				}
			}

			return _os_;
		}

		@Override
		public xbean.GuardFlowerRecord copy()
		{
			// Copying a Data yields a plain Data; PoolData overrides this to return a pooled
			// instance.
			return new Data(this);
		}

		@Override
		public xbean.GuardFlowerRecord toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.GuardFlowerRecord toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.GuardFlowerRecord toBean()
		{
			// toBean and toBeanIf both give a new detached bean with a null parent and a null
			// variable name.
			return new GuardFlowerRecord(this, null, null);
		}

		@Override
		public xbean.GuardFlowerRecord toDataIf()
		{
			// Returns this, so the caller shares this Data rather than receiving a copy.
			return this;
		}

		@Override
		public xbean.GuardFlowerRecord toBeanIf()
		{
			return new GuardFlowerRecord(this, null, null);
		}

		public xdb.Bean toConst()
		{
			// A Data has no const view; only the bean provides one.
			throw new UnsupportedOperationException();
		}

		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent()
		{
			throw new UnsupportedOperationException();
		}

		public String xdbVarname()
		{
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId()
		{
			throw new UnsupportedOperationException();
		}

		@Override
		public long getRoleid()
		{
			return roleid;
		}

		@Override
		public String getRolename()
		{
			return rolename;
		}

		@Override
		public com.goldhuman.Common.Octets getRolenameOctets()
		{
			return com.goldhuman.Common.Octets.wrap(getRolename(), "UTF-16LE");
		}

		@Override
		public int getShapeid()
		{
			return shapeid;
		}

		@Override
		public String getHeadurl()
		{
			return headurl;
		}

		@Override
		public com.goldhuman.Common.Octets getHeadurlOctets()
		{
			return com.goldhuman.Common.Octets.wrap(getHeadurl(), "UTF-16LE");
		}

		@Override
		public int getFlowernum()
		{
			return flowernum;
		}

		@Override
		public int getSchool()
		{
			return school;
		}

		@Override
		public int getLevel()
		{
			return level;
		}

		@Override
		public void setRoleid(long _v_)
		{
			roleid = _v_;
		}

		@Override
		public void setRolename(String _v_)
		{
			// Null is still rejected here even without logging, keeping the same non-null rule as
			// the bean.
			if (null == _v_)
				throw new NullPointerException();
			rolename = _v_;
		}

		@Override
		public void setRolenameOctets(com.goldhuman.Common.Octets _v_)
		{
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setShapeid(int _v_)
		{
			shapeid = _v_;
		}

		@Override
		public void setHeadurl(String _v_)
		{
			if (null == _v_)
				throw new NullPointerException();
			headurl = _v_;
		}

		@Override
		public void setHeadurlOctets(com.goldhuman.Common.Octets _v_)
		{
			setHeadurl(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setFlowernum(int _v_)
		{
			flowernum = _v_;
		}

		@Override
		public void setSchool(int _v_)
		{
			school = _v_;
		}

		@Override
		public void setLevel(int _v_)
		{
			level = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only a Data or its subclass PoolData can equal a Data; a bean with the same fields
			// does not, just as the bean's equals rejects a Data.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (roleid != _o_.roleid) return false;
			if (!rolename.equals(_o_.rolename)) return false;
			if (shapeid != _o_.shapeid) return false;
			if (!headurl.equals(_o_.headurl)) return false;
			if (flowernum != _o_.flowernum) return false;
			if (school != _o_.school) return false;
			if (level != _o_.level) return false;
			return true;
		}

		@Override
		public final int hashCode()
		{
			// Same sum as the bean's hashCode, so equal field values give equal hashes in either
			// form.
			int _h_ = 0;
			_h_ += roleid;
			_h_ += rolename.hashCode();
			_h_ += shapeid;
			_h_ += headurl.hashCode();
			_h_ += flowernum;
			_h_ += school;
			_h_ += level;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(shapeid).append(",");
			_sb_.append("'").append(headurl).append("'").append(",");
			_sb_.append(flowernum).append(",");
			_sb_.append(school).append(",");
			_sb_.append(level).append(")");
			return _sb_.toString();
		}
	}

	/**
	 * A Data whose instances are handed out by the static dataPool and returned to it through
	 * _reset_unsafe_add_.
	 */
	public final static class PoolData extends Data
	{
		/**
		 * The pool's factory creates bare PoolData instances; newData then fills every field.
		 */
		public static xdb.util.BeanPool<xbean.GuardFlowerRecord> dataPool = new xdb.util.BeanPool<xbean.GuardFlowerRecord>() {
			@Override protected xbean.GuardFlowerRecord newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.GuardFlowerRecord bean)
		{
			// Whatever values the pooled instance held before are all overwritten by the assign
			// calls below, which write every field.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			// A Const is unwrapped to its bean; any other implementation throws
			// UnsupportedOperationException.
			if (bean instanceof GuardFlowerRecord)
				data.assign((GuardFlowerRecord)bean);
			else if (bean instanceof Data)
				data.assign((Data)bean);
			else if (bean instanceof Const)
				data.assign(((Const)bean).nThis());
			else
				throw new UnsupportedOperationException();
			// When a transaction is current the data is registered through xdb.Procedure.paddData;
			// otherwise it is only returned.
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		@Override public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool.
			dataPool._reset_unsafe_add_(this);
		}

		@Override public void _reset_unsafe_() {
			// Only the strings are reset here; the numeric fields are overwritten by the next
			// assign in newData.
			rolename = "";
			headurl = "";
		}

		private void assign(GuardFlowerRecord _o_)
		{
			roleid= _o_.roleid;
			rolename= _o_.rolename;
			shapeid= _o_.shapeid;
			headurl= _o_.headurl;
			flowernum= _o_.flowernum;
			school= _o_.school;
			level= _o_.level;
		}

		private void assign(Data _o_)
		{
			roleid= _o_.roleid;
			rolename= _o_.rolename;
			shapeid= _o_.shapeid;
			headurl= _o_.headurl;
			flowernum= _o_.flowernum;
			school= _o_.school;
			level= _o_.level;
		}

		@Override
		public xbean.GuardFlowerRecord copy()
		{
			// Copying a PoolData draws another pooled instance and, inside a transaction,
			// registers it with the procedure as well.
			return newData(this);
		}
	}
}
