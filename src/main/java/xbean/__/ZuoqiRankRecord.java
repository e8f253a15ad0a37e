/*
 * Holds one ranking entry of five fields (rank, roleid, rolename, level, score) in forms that
 * convert into each other: the transactional bean, a read-only Const view over it, and a detached
 * Data copy with PoolData as its pooled variant. Bean getters and setters first call
 * _xdb_verify_unsafe_, and each bean setter hands a log holding the old value to xdb.Logs.logIf
 * before writing, so rollback can restore it. Bean and Data both serialize as a field count
 * followed by tagged values and read back by tag, skipping tags they do not know. Const forwards
 * reads and conversions to its bean and rejects setters, resets and unmarshal.
 */
package xbean.__;

public final class ZuoqiRankRecord extends xdb.XBean implements xbean.ZuoqiRankRecord {
	/**
	 * Setters log the prior value before writing; the assign methods and unmarshal write these
	 * fields directly without logging.
	 */
	protected int rank;
	protected long roleid;
	/**
	 * Set to the empty string by the primary constructor and by _reset_unsafe_, and setRolename
	 * refuses null; equals, hashCode and toString read it without a null check.
	 */
	protected String rolename;
	protected int level;
	protected int score;

	/**
	 * Empty on the bean; in PoolData the same call passes the instance to the pool.
	 */
	public void _reset_unsafe_add_() {

	}

	/**
	 * Resets only rolename; rank, roleid, level and score keep whatever values they held.
	 */
	public void _reset_unsafe_() {
		rolename = "";
	}

	/**
	 * Primary constructor: hands parent and variable name to XBean and starts rolename empty,
	 * leaving the numeric fields at zero.
	 */
	ZuoqiRankRecord(int __, xdb.XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		rolename = "";
	}

	/**
	 * Builds a standalone bean with no parent and no variable name.
	 */
	public ZuoqiRankRecord() {
		this(0,null,null);
	}

	public ZuoqiRankRecord(ZuoqiRankRecord _o_) {
		this(_o_,null,null);
	}

	/**
	 * Copies from any of the three forms by runtime type, unwrapping a Const to the bean behind
	 * it; null or any other implementation fails every instanceof test and ends in
	 * UnsupportedOperationException.
	 */
	ZuoqiRankRecord(xbean.ZuoqiRankRecord _o1_, xdb.XBean _xp_, String _vn_) {
		super(_xp_,_vn_);
		if (_o1_ instanceof ZuoqiRankRecord) assign((ZuoqiRankRecord)_o1_);
		else if (_o1_ instanceof ZuoqiRankRecord.Data) assign((ZuoqiRankRecord.Data)_o1_);
		else if (_o1_ instanceof ZuoqiRankRecord.Const) assign(((ZuoqiRankRecord.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean before reading it; rolename is shared by reference, which keeps
	 * both objects independent because Java strings cannot change.
	 */
	private void assign(ZuoqiRankRecord _o_) {
		_o_._xdb_verify_unsafe_();
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		level = _o_.level;
		score = _o_.score;
	}

	/**
	 * Reads the Data source directly, with no verify call.
	 */
	private void assign(ZuoqiRankRecord.Data _o_) {
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		level = _o_.level;
		score = _o_.score;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(rank);
		_os_.marshal((short)10242);
		_os_.marshal(roleid);
		_os_.marshal((short)18435);
		_os_.marshal(rolename, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(level);
		_os_.marshal((short)8197);
		_os_.marshal(score);
		return _os_;
	}

	@Override
	public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: {
				rank = _os_.unmarshal_int();
				break;
			}
			case 10242: {
				roleid = _os_.unmarshal_long();
				break;
			}
			case 18435: {
				rolename = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8196: {
				level = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				score = _os_.unmarshal_int();
				break;
			}
			// Unknown tags go to skipUnknownField with the stream so reading can continue with the
			// next entry.
			default: {
				xdb.XBean.skipUnknownField(_tid_, _os_);
				break;
			}
			}
		}
		return _os_;
	}

	@Override
	public xbean.ZuoqiRankRecord copy() {
		_xdb_verify_unsafe_();
		return new ZuoqiRankRecord(this);
	}

	@Override
	public xbean.ZuoqiRankRecord toPoolData() {
		return PoolData.newData(this);
	}

	/**
	 * toData and toDataIf both return a fresh Data snapshot of the five fields.
	 */
	@Override
	public xbean.ZuoqiRankRecord toData() {
		_xdb_verify_unsafe_();
		return new ZuoqiRankRecord.Data(this);
	}

	@Override
	public xbean.ZuoqiRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new ZuoqiRankRecord(this);
	}

	@Override
	public xbean.ZuoqiRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new ZuoqiRankRecord.Data(this);
	}

	@Override
	public xbean.ZuoqiRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a new Const view over the same fields.
	 */
	public xdb.Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Getters read the enclosing bean's fields after verifying; conversions, marshal and the
	 * identity methods forward to the bean.
	 */
	private class Const implements xbean.ZuoqiRankRecord {

	/**
	 * Lets copy constructors, assign and equals unwrap a Const to the bean it views.
	 */
	ZuoqiRankRecord nThis() {
		return ZuoqiRankRecord.this;
	}

	public void _reset_unsafe_add_() {
		throw new UnsupportedOperationException();
	}

	public void _reset_unsafe_() {
		throw new UnsupportedOperationException();
	}

	@Override
	public xbean.ZuoqiRankRecord copy() {
		return ZuoqiRankRecord.this.copy();
	}

	@Override
	public xbean.ZuoqiRankRecord toPoolData() {
		return ZuoqiRankRecord.this.toPoolData();
	}

	@Override
	public xbean.ZuoqiRankRecord toData() {
		return ZuoqiRankRecord.this.toData();
	}

	@Override
	public xbean.ZuoqiRankRecord toBean() {
		return ZuoqiRankRecord.this.toBean();
	}

	@Override
	public xbean.ZuoqiRankRecord toDataIf() {
		return ZuoqiRankRecord.this.toDataIf();
	}

	@Override
	public xbean.ZuoqiRankRecord toBeanIf() {
		return ZuoqiRankRecord.this.toBeanIf();
	}

	@Override
	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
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
	 * Delegates to the bean, which wraps rolename as UTF-16LE.
	 */
	@Override
	public com.goldhuman.Common.Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return ZuoqiRankRecord.this.getRolenameOctets();
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	/**
	 * Each setter verifies and then throws, so a Const never changes the bean through its setters.
	 */
	@Override
	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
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
	public void setRolenameOctets(com.goldhuman.Common.Octets _v_) {
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	/**
	 * Returns this same view instead of wrapping again.
	 */
	public xdb.Bean toConst() {
		ZuoqiRankRecord.this._xdb_verify_unsafe_();
		return this;
	}

	public boolean isConst() {
		ZuoqiRankRecord.this._xdb_verify_unsafe_();
		return true;
	}

	/**
	 * Forwarded, so a Const answers isData the way its bean does.
	 */
	@Override
	public boolean isData() {
		return ZuoqiRankRecord.this.isData();
	}

	/**
	 * Produces the same bytes as the bean; reading into a Const is refused by unmarshal below.
	 */
	@Override
	public com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
		return ZuoqiRankRecord.this.marshal(_os_);
	}

	@Override
	public com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
		_xdb_verify_unsafe_();
		throw new UnsupportedOperationException();
	}

	public xdb.Bean xdbParent() {
		return ZuoqiRankRecord.this.xdbParent();
	}

	public boolean xdbManaged() {
		return ZuoqiRankRecord.this.xdbManaged();
	}

	public String xdbVarname() {
		return ZuoqiRankRecord.this.xdbVarname();
	}

	public Long xdbObjId() {
		return ZuoqiRankRecord.this.xdbObjId();
	}

	/**
	 * equals, hashCode and toString forward to the bean, so a Const equals the bean it wraps and
	 * hashes the same.
	 */
	@Override
	public boolean equals(Object obj) {
		return ZuoqiRankRecord.this.equals(obj);
	}

	@Override
	public int hashCode() {
		return ZuoqiRankRecord.this.hashCode();
	}

	@Override
	public String toString() {
		return ZuoqiRankRecord.this.toString();
	}

	}

	/**
	 * Detached value copy: no verify calls and no logging, setters write fields directly, and the
	 * xdb identity methods and toConst throw.
	 */
	public static class Data implements xbean.ZuoqiRankRecord {
		protected int rank;
		protected long roleid;
		protected String rolename;
		protected int level;
		protected int score;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		public Data() {
			rolename = "";
		}

		/**
		 * Same runtime-type dispatch as the bean copy constructor, including
		 * UnsupportedOperationException for null.
		 */
		Data(xbean.ZuoqiRankRecord _o1_) {
			if (_o1_ instanceof ZuoqiRankRecord) assign((ZuoqiRankRecord)_o1_);
			else if (_o1_ instanceof ZuoqiRankRecord.Data) assign((ZuoqiRankRecord.Data)_o1_);
			else if (_o1_ instanceof ZuoqiRankRecord.Const) assign(((ZuoqiRankRecord.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields without calling _xdb_verify_unsafe_ on it.
		 */
		private void assign(ZuoqiRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
		}

		private void assign(ZuoqiRankRecord.Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream marshal(com.goldhuman.Common.Marshal.OctetsStream _os_) {
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(rank);
			_os_.marshal((short)10242);
			_os_.marshal(roleid);
			_os_.marshal((short)18435);
			_os_.marshal(rolename, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(level);
			_os_.marshal((short)8197);
			_os_.marshal(score);
			return _os_;
		}

		@Override
		public final com.goldhuman.Common.Marshal.OctetsStream unmarshal(com.goldhuman.Common.Marshal.OctetsStream _os_) throws com.goldhuman.Common.Marshal.MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: {
					rank = _os_.unmarshal_int();
					break;
				}
				case 10242: {
					roleid = _os_.unmarshal_long();
					break;
				}
				case 18435: {
					rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8196: {
					level = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					score = _os_.unmarshal_int();
					break;
				}
				default: {
					xdb.XBean.skipUnknownField(_tid_, _os_);
					break;
				}
				}
			}
			return _os_;
		}

		/**
		 * copy and toData return a new Data, toDataIf returns this object, and toBean and toBeanIf
		 * build a new parentless bean from it.
		 */
		@Override
		public xbean.ZuoqiRankRecord copy() {
			return new ZuoqiRankRecord.Data(this);
		}

		@Override
		public xbean.ZuoqiRankRecord toData() {
			return new ZuoqiRankRecord.Data(this);
		}

		@Override
		public xbean.ZuoqiRankRecord toBean() {
			return new ZuoqiRankRecord(this, null, null);
		}

		@Override
		public xbean.ZuoqiRankRecord toDataIf() {
			return this;
		}

		@Override
		public xbean.ZuoqiRankRecord toBeanIf() {
			return new ZuoqiRankRecord(this, null, null);
		}

		@Override
		public xbean.ZuoqiRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		public boolean xdbManaged() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean xdbParent() {
			throw new UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new UnsupportedOperationException();
		}

		public xdb.Bean toConst() {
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
		public int getRank() {
			return rank;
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
		public com.goldhuman.Common.Octets getRolenameOctets() {
			return com.goldhuman.Common.Octets.wrap(getRolename(), "UTF-16LE");
		}

		@Override
		public int getLevel() {
			return level;
		}

		@Override
		public int getScore() {
			return score;
		}

		@Override
		public void setRank(int _v_) {
			rank = _v_;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		/**
		 * Null is refused here too, so rolename stays non-null for equals and hashCode.
		 */
		@Override
		public void setRolename(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			rolename = _v_;
		}

		/**
		 * Decodes as UTF-16LE, the charset marshal uses, then applies setRolename's null check.
		 */
		@Override
		public void setRolenameOctets(com.goldhuman.Common.Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setLevel(int _v_) {
			level = _v_;
		}

		@Override
		public void setScore(int _v_) {
			score = _v_;
		}

		/**
		 * Only another Data can be equal; a bean or Const with the same values fails the
		 * instanceof test.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (rank != _o_.rank) return false;
				if (roleid != _o_.roleid) return false;
				if (!rolename.equals(_o_.rolename)) return false;
				if (level != _o_.level) return false;
				if (score != _o_.score) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Sums the fields in wrapping int arithmetic, with roleid cut to its low 32 bits. Example:
		 * rank 1, roleid 4294967297 (cast gives 1), rolename "" (hash 0), level 2, score 3 gives
		 * 1+1+0+2+3 = 7.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rank;
			_h_ += (int)roleid;
			_h_ += rolename.hashCode();
			_h_ += level;
			_h_ += score;
			return _h_;
		}

		/**
		 * Formats as (rank,roleid,'rolename',level,score), e.g. (1,42,'abc',2,3).
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rank);
			_sb_.append(",");
			_sb_.append(roleid);
			_sb_.append(",");
			_sb_.append("'").append(rolename).append("'");
			_sb_.append(",");
			_sb_.append(level);
			_sb_.append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	@Override
	public int getRank() {
		_xdb_verify_unsafe_();
		return rank;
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
	public com.goldhuman.Common.Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		return com.goldhuman.Common.Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public int getLevel() {
		_xdb_verify_unsafe_();
		return level;
	}

	@Override
	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		// logIf gets a key built from this bean and the name "rank"; the log its create method
		// builds captures rank before the assignment below, and its rollback writes that saved
		// value back. The other setters repeat this pattern.
		xdb.Logs.logIf(new xdb.LogKey(this, "rank") { protected xdb.Log create() { return new xdb.logs.LogInt(this,rank) {
				public void rollback() { rank = _xdb_saved; }}; }});
		rank = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "roleid") { protected xdb.Log create() { return new xdb.logs.LogLong(this,roleid) {
				public void rollback() { roleid = _xdb_saved; }}; }});
		roleid = _v_;
	}

	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// Null is refused before logging, so a rejected call leaves neither a log entry nor a
		// changed field.
		if (null == _v_)
			throw new NullPointerException();
		xdb.Logs.logIf(new xdb.LogKey(this, "rolename") { protected xdb.Log create() { return new xdb.logs.LogString(this,rolename) {
				public void rollback() { rolename = _xdb_saved; }}; }});
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(com.goldhuman.Common.Octets _v_) {
		_xdb_verify_unsafe_();
		// A null Octets throws NullPointerException at getString; otherwise the decoded text is
		// logged and stored through setRolename.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "level") { protected xdb.Log create() { return new xdb.logs.LogInt(this,level) {
				public void rollback() { level = _xdb_saved; }}; }});
		level = _v_;
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "score") { protected xdb.Log create() { return new xdb.logs.LogInt(this,score) {
				public void rollback() { score = _xdb_saved; }}; }});
		score = _v_;
	}

	/**
	 * Accepts another bean, or a Const unwrapped to its bean, and compares all five fields; a Data
	 * with equal values is not equal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ZuoqiRankRecord _o_ = null;
		if (_o1_ instanceof ZuoqiRankRecord) _o_ = (ZuoqiRankRecord)_o1_;
		else if (_o1_ instanceof ZuoqiRankRecord.Const) _o_ = ((ZuoqiRankRecord.Const)_o1_).nThis();
		else return false;
		if (rank != _o_.rank) return false;
		if (roleid != _o_.roleid) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (level != _o_.level) return false;
		if (score != _o_.score) return false;
		return true;
	}

	/**
	 * Same sum as Data.hashCode, so a bean and a Data with equal fields hash alike though equals
	 * separates them.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += rank;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank);
		_sb_.append(",");
		_sb_.append(roleid);
		_sb_.append(",");
		_sb_.append("'").append(rolename).append("'");
		_sb_.append(",");
		_sb_.append(level);
		_sb_.append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change listener per field, using the same names as the LogKey entries in the
	 * setters.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("rank"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("roleid"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("rolename"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("level"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * Data subclass recycled through a shared static BeanPool, whose newBean factory creates plain
	 * PoolData instances.
	 */
	static public final class PoolData extends ZuoqiRankRecord.Data {

		static public xdb.util.BeanPool<xbean.ZuoqiRankRecord> dataPool = new xdb.util.BeanPool<xbean.ZuoqiRankRecord>() {

			@Override
			protected xbean.ZuoqiRankRecord newBean() {
				return new PoolData();
			}

		};

		/**
		 * Takes an instance from the pool, copies the source into it by runtime type, and, when a
		 * transaction is current, registers it with Procedure.paddData. A null source throws
		 * NullPointerException; other implementations throw UnsupportedOperationException.
		 */
		static public PoolData newData(xbean.ZuoqiRankRecord _o1_) {
			PoolData _d_ = (PoolData) dataPool.get();
			if (_o1_ == null)
				throw new NullPointerException();
			if (_o1_ instanceof ZuoqiRankRecord) _d_.assign((ZuoqiRankRecord)_o1_);
			else if (_o1_ instanceof ZuoqiRankRecord.Data) _d_.assign((ZuoqiRankRecord.Data)_o1_);
			else if (_o1_ instanceof ZuoqiRankRecord.Const) _d_.assign(((ZuoqiRankRecord.Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to the shared pool's _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			// Clears only rolename; the numeric fields keep their last values until assign
			// overwrites all five.
			rolename = "";
		}

		/**
		 * Called by newData; they copy all five fields and read a bean source without verifying
		 * it.
		 */
		private void assign(ZuoqiRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
		}

		private void assign(ZuoqiRankRecord.Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
		}

		@Override
		public xbean.ZuoqiRankRecord copy() {
			// Copies into another pooled instance through newData rather than a plain Data.
			return newData(this);
		}

	}

}
