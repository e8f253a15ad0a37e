/*
 * Holds one ranking record of six fields (rank, roleid, rolename, level, score, serverid) in three
 * forms that share the xbean.CrossEquipRankRecord interface. The outer bean passes every write to
 * Logs.logIf with a per-field log whose rollback restores the saved value. The inner Const class
 * is a read-only view over that same bean's live fields. Data is a detached holder with plain
 * setters, and PoolData is a Data drawn from a shared BeanPool. The copy and to* methods move
 * values between these forms, each dispatching on the source's concrete class, and every form
 * marshals the same tagged layout.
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
 * Managed form: each accessor first calls _xdb_verify_unsafe_, and each setter asks for a rollback
 * log before it overwrites a field.
 */
public final class CrossEquipRankRecord extends XBean implements xbean.CrossEquipRankRecord
{
	protected int rank;
	protected long roleid;
	protected String rolename;
	protected int level;
	protected int score;
	protected int serverid;

	public void _reset_unsafe_add_() {
	}

	public void _reset_unsafe_() {
		// Only rolename is reset, to the same empty string the constructors give it; the numeric
		// fields keep whatever they held.
		rolename = "";
	}

	/**
	 * The int argument is never read; parent and variable name go straight to XBean. rolename
	 * starts as "" because equals, hashCode and marshal call methods on it.
	 */
	CrossEquipRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
	}

	public CrossEquipRankRecord() {
		// Builds an unattached bean with no parent and no variable name, and every numeric field
		// at zero.
		this(0, null, null);
	}

	public CrossEquipRankRecord(CrossEquipRankRecord _o_) {
		this(_o_, null, null);
	}

	CrossEquipRankRecord(xbean.CrossEquipRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		// The source is dispatched on its concrete class, with a Const unwrapped to the bean it
		// views. Any other implementation of the interface is rejected with
		// UnsupportedOperationException.
		if (_o1_ instanceof CrossEquipRankRecord) assign((CrossEquipRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(CrossEquipRankRecord _o_) {
		// _xdb_verify_unsafe_ is called on the source rather than on this, because the fields
		// being read belong to the source.
		_o_._xdb_verify_unsafe_();
		rank = _o_.rank;
		roleid = _o_.roleid;
		// Sharing the String reference is enough here, since Java strings are immutable.
		rolename = _o_.rolename;
		level = _o_.level;
		score = _o_.score;
		serverid = _o_.serverid;
	}

	private void assign(Data _o_) {
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		level = _o_.level;
		score = _o_.score;
		serverid = _o_.serverid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();

		// Writes the field count, then one short tag before each value. The 6 must equal the
		// number of tag/value pairs that follow, because unmarshal loops exactly that many times
		// on the read side.
		_os_.marshal((short)6);
		_os_.marshal((short)8193);
		_os_.marshal(this.rank);
		_os_.marshal((short)10242);
		_os_.marshal(this.roleid);
		_os_.marshal((short)18435);
		// rolename uses UTF-16LE, the same encoding as unmarshal and the Octets accessors.
		_os_.marshal(this.rolename, "UTF-16LE");
		_os_.marshal((short)8196);
		_os_.marshal(this.level);
		_os_.marshal((short)8197);
		_os_.marshal(this.score);
		_os_.marshal((short)8198);
		_os_.marshal(this.serverid);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();

		// Reads the count, then one tag and value per pass, so fields may arrive in any order. For
		// example, a count of 2 with tags 8197 and then 8193 sets score and then rank, and the
		// other four fields keep their current values. A count of zero or less reads nothing more.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch(_tid_)
			{
			case 8193:
			{
				this.rank = _os_.unmarshal_int();
				break;
			}
			case 10242:
			{
				this.roleid = _os_.unmarshal_long();
				break;
			}
			case 18435:
			{
				this.rolename = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8196:
			{
				this.level = _os_.unmarshal_int();
				break;
			}
			case 8197:
			{
				this.score = _os_.unmarshal_int();
				break;
			}
			case 8198:
			{
				this.serverid = _os_.unmarshal_int();
				break;
			}
			default:
				// An unrecognised tag is handed to XBean.skipUnknownField so the loop can move on
				// to the next tag.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CrossEquipRankRecord copy() {
		_xdb_verify_unsafe_();
		// The copy is a new unattached bean, because the copy constructor passes a null parent and
		// a null variable name.
		return new CrossEquipRankRecord(this);
	}

	@Override
	public xbean.CrossEquipRankRecord toPoolData() {
		// Fills a pooled PoolData rather than allocating a new Data.
		return PoolData.newData(this);
	}

	@Override
	public xbean.CrossEquipRankRecord toData() {
		_xdb_verify_unsafe_();
		// A bean always yields a fresh Data, so toData and toDataIf give the same result here.
		return new Data(this);
	}

	@Override
	public xbean.CrossEquipRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new CrossEquipRankRecord(this);
	}

	@Override
	public xbean.CrossEquipRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossEquipRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so toBeanIf hands back this same object rather than a copy.
		return this;
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new Const view, and that view reads this bean's fields as they
		// change.
		return new Const();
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
	public Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		// Encodes the current name as UTF-16LE each time it is called.
		return Octets.wrap(getRolename(), "UTF-16LE");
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
	public int getServerid() {
		_xdb_verify_unsafe_();
		return serverid;
	}

	@Override
	public void setRank(int _v_) {
		_xdb_verify_unsafe_();
		// The log is requested before the assignment, because create() reads rank at the moment it
		// runs. A log built here therefore holds the old value, and its rollback writes that value
		// back.
		Logs.logIf(new LogKey(this, "rank") {
			@Override
			protected Log create() {
				return new LogInt(this, rank) {
					@Override
					public void rollback() { rank = _xdb_saved; }
				};
			}});
		rank = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			@Override
			protected Log create() {
				return new LogLong(this, roleid) {
					@Override
					public void rollback() { roleid = _xdb_saved; }
				};
			}});
		roleid = _v_;
	}

	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// A null name is rejected before any log is requested, so a failed call records nothing
		// and leaves rolename unchanged.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			@Override
			protected Log create() {
				return new LogString(this, rolename) {
					@Override
					public void rollback() { rolename = _xdb_saved; }
				};
			}});
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes as UTF-16LE and then goes through setRolename, so the null check and the logging
		// also apply here.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setLevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") {
			@Override
			protected Log create() {
				return new LogInt(this, level) {
					@Override
					public void rollback() { level = _xdb_saved; }
				};
			}});
		level = _v_;
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			@Override
			protected Log create() {
				return new LogInt(this, score) {
					@Override
					public void rollback() { score = _xdb_saved; }
				};
			}});
		score = _v_;
	}

	@Override
	public void setServerid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "serverid") {
			@Override
			protected Log create() {
				return new LogInt(this, serverid) {
					@Override
					public void rollback() { serverid = _xdb_saved; }
				};
			}});
		serverid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CrossEquipRankRecord _o_ = null;
		// A Const compares as its underlying bean. A Data object, even with equal values, returns
		// false.
		if (_o1_ instanceof CrossEquipRankRecord) _o_ = (CrossEquipRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (this.rank != _o_.rank) return false;
		if (this.roleid != _o_.roleid) return false;
		// This relies on rolename being non-null, which the setters and constructors keep.
		if (!this.rolename.equals(_o_.rolename)) return false;
		if (this.level != _o_.level) return false;
		if (this.score != _o_.score) return false;
		if (this.serverid != _o_.serverid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += this.rank;
		// The compound += narrows the long back to int, so only roleid's low 32 bits count. For
		// example, a roleid of 4294967301 (2^32 + 5) adds 5.
		_h_ += this.roleid;
		_h_ += this.rolename.hashCode();
		_h_ += this.level;
		_h_ += this.score;
		_h_ += this.serverid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(level).append(",");
		_sb_.append(score).append(",");
		_sb_.append(serverid);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// Adds one change listener per field, named with the same strings the setters use as
		// LogKey names.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("score"));
		lb.add(new ListenableChanged().setVarName("serverid"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean: its getters read the live fields, and any mutator or
	 * unmarshal throws UnsupportedOperationException.
	 */
	private class Const implements xbean.CrossEquipRankRecord {
		CrossEquipRankRecord nThis() {
			// Lets the conversion and equals code unwrap a view back to the bean it reads.
			return CrossEquipRankRecord.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.CrossEquipRankRecord copy() {
			return CrossEquipRankRecord.this.copy();
		}

		@Override
		public xbean.CrossEquipRankRecord toPoolData() {
			return CrossEquipRankRecord.this.toPoolData();
		}

		@Override
		public xbean.CrossEquipRankRecord toData() {
			return CrossEquipRankRecord.this.toData();
		}

		@Override
		public xbean.CrossEquipRankRecord toBean() {
			return CrossEquipRankRecord.this.toBean();
		}

		@Override
		public xbean.CrossEquipRankRecord toDataIf() {
			return CrossEquipRankRecord.this.toDataIf();
		}

		@Override
		public xbean.CrossEquipRankRecord toBeanIf() {
			return CrossEquipRankRecord.this.toBeanIf();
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
		public Octets getRolenameOctets() {
			_xdb_verify_unsafe_();
			// Delegates to the bean, so the view and the bean encode the name the same way.
			return CrossEquipRankRecord.this.getRolenameOctets();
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
		public int getServerid() {
			_xdb_verify_unsafe_();
			return serverid;
		}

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
		public void setScore(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setServerid(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so toConst returns itself.
		 */
		public Bean toConst() {_xdb_verify_unsafe_(); return this; }

		public boolean isConst() { _xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return CrossEquipRankRecord.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			// Marshalling only reads, so it is delegated to the bean and produces the same bytes.
			return CrossEquipRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return CrossEquipRankRecord.this.xdbParent(); }
		public boolean xdbManaged() { return CrossEquipRankRecord.this.xdbManaged(); }
		public String xdbVarname() { return CrossEquipRankRecord.this.xdbVarname(); }
		public Long xdbObjId() { return CrossEquipRankRecord.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) { return CrossEquipRankRecord.this.equals(obj); }

		@Override
		public int hashCode() { return CrossEquipRankRecord.this.hashCode(); }

		@Override
		public String toString() { return CrossEquipRankRecord.this.toString(); }

	}

	/**
	 * Detached copy: there are no _xdb_verify_unsafe_ calls and no logs, and setters assign
	 * directly, with a null check only for rolename.
	 */
	public static class Data implements xbean.CrossEquipRankRecord {
		protected int rank;
		protected long roleid;
		protected String rolename;
		protected int level;
		protected int score;
		protected int serverid;

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Starts with an empty rolename, for the same reason as the bean constructor.
		 */
		public Data() {
			rolename = "";
		}

		/**
		 * Uses the same dispatch as the bean's constructor, but reads the source's fields without
		 * calling _xdb_verify_unsafe_ on it.
		 */
		Data(xbean.CrossEquipRankRecord _o1_) {
			if (_o1_ instanceof CrossEquipRankRecord) assign((CrossEquipRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(CrossEquipRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
			serverid = _o_.serverid;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
			serverid = _o_.serverid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Same layout and tags as the bean's marshal, so bytes written by either form can be
			// read by the other.
			_os_.marshal((short)6);
			_os_.marshal((short)8193);
			_os_.marshal(this.rank);
			_os_.marshal((short)10242);
			_os_.marshal(this.roleid);
			_os_.marshal((short)18435);
			_os_.marshal(this.rolename, "UTF-16LE");
			_os_.marshal((short)8196);
			_os_.marshal(this.level);
			_os_.marshal((short)8197);
			_os_.marshal(this.score);
			_os_.marshal((short)8198);
			_os_.marshal(this.serverid);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch(_tid_)
				{
				case 8193:
				{
					this.rank = _os_.unmarshal_int();
					break;
				}
				case 10242:
				{
					this.roleid = _os_.unmarshal_long();
					break;
				}
				case 18435:
				{
					this.rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8196:
				{
					this.level = _os_.unmarshal_int();
					break;
				}
				case 8197:
				{
					this.score = _os_.unmarshal_int();
					break;
				}
				case 8198:
				{
					this.serverid = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CrossEquipRankRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.CrossEquipRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CrossEquipRankRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.CrossEquipRankRecord toBean() {
			// Builds a new unattached bean through the package-private dispatching constructor.
			return new CrossEquipRankRecord(this, null, null);
		}

		@Override
		public xbean.CrossEquipRankRecord toDataIf() {
			// Already a Data, so toDataIf returns itself rather than a copy.
			return this;
		}

		@Override
		public xbean.CrossEquipRankRecord toBeanIf() {
			return new CrossEquipRankRecord(this, null, null);
		}

		public boolean xdbManaged() {
			// A Data has no parent, variable name or object id, so each of these accessors throws.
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
			// Only the managed bean can give a Const view, so this throws as well.
			throw new UnsupportedOperationException();
		}

		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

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
		public Octets getRolenameOctets() {
			return Octets.wrap(getRolename(), "UTF-16LE");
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
		public int getServerid() {
			return serverid;
		}

		@Override
		public void setRank(int _v_) {
			rank = _v_;
		}

		@Override
		public void setRoleid(long _v_) {
			roleid = _v_;
		}

		@Override
		public void setRolename(String _v_) {
			// Null is still rejected here, so equals and hashCode can keep calling methods on
			// rolename.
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
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public void setServerid(int _v_) {
			serverid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only another Data can be equal; a bean or Const with the same values returns false.
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (this.rank != _o_.rank) return false;
			if (this.roleid != _o_.roleid) return false;
			if (!this.rolename.equals(_o_.rolename)) return false;
			if (this.level != _o_.level) return false;
			if (this.score != _o_.score) return false;
			if (this.serverid != _o_.serverid) return false;
			return true;
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += this.rank;
			// Same sum as the bean's hashCode, so equal values hash alike in either form.
			_h_ += this.roleid;
			_h_ += this.rolename.hashCode();
			_h_ += this.level;
			_h_ += this.score;
			_h_ += this.serverid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rank).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(level).append(",");
			_sb_.append(score).append(",");
			_sb_.append(serverid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances come from and return to the shared dataPool instead of being
	 * allocated afresh.
	 */
	public static final class PoolData extends Data {
		public static BeanPool<xbean.CrossEquipRankRecord> dataPool =
		new BeanPool<xbean.CrossEquipRankRecord>() {
			// The pool calls newBean to build a fresh PoolData when it has no instance to give
			// back.
			protected xbean.CrossEquipRankRecord newBean() {return new PoolData();}
		};

		public static PoolData newData(xbean.CrossEquipRankRecord bean) {
			// The instance may be a recycled one; all six fields are overwritten by the assign
			// call below.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof CrossEquipRankRecord) data.assign((CrossEquipRankRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Only while a transaction is current is the data handed to Procedure.paddData;
			// outside one it is simply returned.
			if (Transaction.current() != null) {
				Procedure.paddData(data);
			}
			return data;
		}

		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through its _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_() {
			// Clears only rolename; the numeric fields keep their old values until the next assign
			// overwrites them.
			rolename = "";
		}

		private void assign(CrossEquipRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
			serverid = _o_.serverid;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
			serverid = _o_.serverid;
		}

		@Override
		public xbean.CrossEquipRankRecord copy() {
			// The copy is another pooled instance, registered with the current procedure in the
			// same way when a transaction is active.
			return newData(this);
		}

	}

}
