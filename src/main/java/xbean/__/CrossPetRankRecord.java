/*
 * Holds one ranking entry of eight fields (rank, role id and name, pet unique id, key and name,
 * score, server id) in three forms that share one interface. The managed bean checks access with
 * _xdb_verify_unsafe_ and, in every setter, records the old value through Logs.logIf so a rollback
 * can restore it. Const is a read-only view over a live bean, Data is a detached copy with no
 * logging, and PoolData is a Data reused through a BeanPool and handed to Procedure.paddData when
 * a transaction is current. All forms share one binary layout: a short field count, then a short
 * tag and a value per field, with strings in UTF-16LE.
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

public final class CrossPetRankRecord extends XBean implements xbean.CrossPetRankRecord  {

	/**
	 * String fields start as "" in the constructors and _reset_unsafe_, and the setters reject
	 * null, so equals, hashCode and marshal call methods on them without null checks.
	 */
	protected int rank;
	protected long roleid;
	protected String rolename;
	protected long petuniqueid;
	protected int petkey;
	protected String petname;
	protected int score;
	protected int serverid;

	/**
	 * Does nothing here; in PoolData the same hook hands the object back to its pool.
	 */
	public void _reset_unsafe_add_() {}

	/**
	 * Resets only the two strings to ""; the numeric fields keep their current values.
	 */
	public void _reset_unsafe_() {
		rolename = "";
		petname = "";
	}
	
	/**
	 * Passes the parent bean and variable name up to XBean; numeric fields keep the Java default 0
	 * and strings are set to "" so they are never null.
	 */
	CrossPetRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		rolename = "";
		petname = "";
	}

	/**
	 * Builds a standalone bean with no parent and no variable name.
	 */
	public CrossPetRankRecord() {
		this(0,null,null);
	}

	public CrossPetRankRecord(CrossPetRankRecord _o_) {
		this(_o_,null,null);
	}

	/**
	 * Dispatches on the concrete source type: a managed bean or Data is copied field by field, and
	 * a Const is first unwrapped to the bean it views. Any other implementation, and also null
	 * because instanceof is false for it, ends in UnsupportedOperationException.
	 */
	CrossPetRankRecord(xbean.CrossPetRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof CrossPetRankRecord) assign((CrossPetRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies access on the source before reading its fields; strings are shared by reference,
	 * which String's immutability allows.
	 */
	private void assign(CrossPetRankRecord _o_) {
		_o_._xdb_verify_unsafe_();
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		petuniqueid = _o_.petuniqueid;
		petkey = _o_.petkey;
		petname = _o_.petname;
		score = _o_.score;
		serverid = _o_.serverid;
	}

	/**
	 * No verify step here, because Data carries no transactional state to check.
	 */
	private void assign(Data _o_) {
		rank = _o_.rank;
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		petuniqueid = _o_.petuniqueid;
		petkey = _o_.petkey;
		petname = _o_.petname;
		score = _o_.score;
		serverid = _o_.serverid;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Tells unmarshal how many tag/value pairs follow; it must equal the number of pairs
		// written below, so adding a field means raising it.
		_os_.marshal((short)8); // field count

		_os_.marshal((short)8193); // tag of rank
		_os_.marshal(this.rank);

		_os_.marshal((short)10242); // tag of roleid
		_os_.marshal(this.roleid);

		_os_.marshal((short)18435); // tag of rolename
		// Strings go out as UTF-16LE; the reader uses the same charset, so both sides must change
		// together.
		_os_.marshal(this.rolename, "UTF-16LE");

		_os_.marshal((short)10244); // tag of petuniqueid
		_os_.marshal(this.petuniqueid);

		_os_.marshal((short)8197); // tag of petkey
		_os_.marshal(this.petkey);

		_os_.marshal((short)18438); // tag of petname
		_os_.marshal(this.petname, "UTF-16LE");

		_os_.marshal((short)8199); // tag of score
		_os_.marshal(this.score);

		_os_.marshal((short)8200); // tag of serverid
		_os_.marshal(this.serverid);

		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
		_xdb_verify_unsafe_();
		// Reads the count, then one tag and value per pass, so tags may come in any order. Fields
		// missing from the stream keep their current values, and fields are assigned directly,
		// bypassing the setters and their logging. For example, a stream with count 2 carrying
		// rank then score changes only those two fields.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {

			case 8193: // rank
				this.rank = _os_.unmarshal_int();
				break;

			case 10242: // roleid
				this.roleid = _os_.unmarshal_long();
				break;

			case 18435: // rolename
				this.rolename = _os_.unmarshal_String("UTF-16LE");
				break;

			case 10244: // petuniqueid
				this.petuniqueid = _os_.unmarshal_long();
				break;

			case 8197: // petkey
				this.petkey = _os_.unmarshal_int();
				break;

			case 18438: // petname
				this.petname = _os_.unmarshal_String("UTF-16LE");
				break;

			case 8199: // score
				this.score = _os_.unmarshal_int();
				break;

			case 8200: // serverid
				this.serverid = _os_.unmarshal_int();
				break;

			default:
				// Unknown tags are skipped instead of rejected, so a stream that carries extra
				// fields still reads.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.CrossPetRankRecord copy() {
		_xdb_verify_unsafe_();
		return new CrossPetRankRecord(this);
	}

	@Override
	public xbean.CrossPetRankRecord toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.CrossPetRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossPetRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new CrossPetRankRecord(this); // same as copy()
	}

	/**
	 * For a managed bean this always makes a new Data, while Data.toDataIf returns the same
	 * object.
	 */
	@Override
	public xbean.CrossPetRankRecord toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.CrossPetRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		// Already a bean, so no copy is made and the caller gets this very object.
		return this;
	}

	/**
	 * Each call makes a new read-only view that shares this bean's fields, so later changes made
	 * through the bean show through the view.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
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
		// Encodes the current role name as UTF-16LE bytes through the getter, so the access check
		// runs as well.
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public long getPetuniqueid() {
		_xdb_verify_unsafe_();
		return petuniqueid;
	}

	@Override
	public int getPetkey() {
		_xdb_verify_unsafe_();
		return petkey;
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
		// The LogKey's create() builds a LogInt holding the current rank, and its rollback writes
		// that saved value back. It is set up before the assignment so the saved value is the old
		// one.
		Logs.logIf(new LogKey(this, "rank") {
			protected Log create() { return new LogInt(this, rank) {
				public void rollback() { rank = _xdb_saved; }}; }});
		rank = _v_;
	}

	@Override
	public void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() { return new LogLong(this, roleid) {
				public void rollback() { roleid = _xdb_saved; }}; }});
		roleid = _v_;
	}

	@Override
	public void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// Null is rejected before any log is made, so a failed call leaves the field and the log
		// untouched.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			protected Log create() { return new LogString(this, rolename) {
				public void rollback() { rolename = _xdb_saved; }}; }});
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes the bytes as UTF-16LE and goes through setRolename, so the null check and
		// logging still apply; a null Octets throws NullPointerException at getString.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setPetuniqueid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "petuniqueid") {
			protected Log create() { return new LogLong(this, petuniqueid) {
				public void rollback() { petuniqueid = _xdb_saved; }}; }});
		petuniqueid = _v_;
	}

	@Override
	public void setPetkey(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "petkey") {
			protected Log create() { return new LogInt(this, petkey) {
				public void rollback() { petkey = _xdb_saved; }}; }});
		petkey = _v_;
	}

	@Override
	public void setPetname(String _v_) {
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "petname") {
			protected Log create() { return new LogString(this, petname) {
				public void rollback() { petname = _xdb_saved; }}; }});
		petname = _v_;
	}

	@Override
	public void setPetnameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setPetname(_v_.getString("UTF-16LE"));
	}

	@Override
	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			protected Log create() { return new LogInt(this, score) {
				public void rollback() { score = _xdb_saved; }}; }});
		score = _v_;
	}

	@Override
	public void setServerid(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "serverid") {
			protected Log create() { return new LogInt(this, serverid) {
				public void rollback() { serverid = _xdb_saved; }}; }});
		serverid = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		CrossPetRankRecord _o_ = null;
		// Accepts another managed bean or a Const view, which is unwrapped. Data compares as not
		// equal even with the same values, and Data.equals likewise rejects managed beans. Strings
		// are compared by content.
		if (_o1_ instanceof CrossPetRankRecord) _o_ = (CrossPetRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (rank != _o_.rank) return false;
		if (roleid != _o_.roleid) return false;
		if (!rolename.equals(_o_.rolename)) return false;
		if (petuniqueid != _o_.petuniqueid) return false;
		if (petkey != _o_.petkey) return false;
		if (!petname.equals(_o_.petname)) return false;
		if (score != _o_.score) return false;
		if (serverid != _o_.serverid) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		// Sums all fields, with int overflow wrapping. Longs are cut to their low 32 bits by the
		// cast, so a roleid of 4294967297 (2^32+1) adds 1, the same as a roleid of 1.
		int _h_ = 0;
		_h_ += rank;
		_h_ += (int)roleid;
		_h_ += rolename.hashCode();
		_h_ += (int)petuniqueid;
		_h_ += petkey;
		_h_ += petname.hashCode();
		_h_ += score;
		_h_ += serverid;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// Produces values in field order with strings in single quotes, for example
		// (1,100,'abc',7,3,'def',50,2).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(rank).append(",");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(petuniqueid).append(",");
		_sb_.append(petkey).append(",");
		_sb_.append("'").append(petname).append("'").append(",");
		_sb_.append(score).append(",");
		_sb_.append(serverid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * The read-only view: getters read the enclosing bean's fields, setters and unmarshal throw
	 * UnsupportedOperationException, and conversions, marshal, equals, hashCode and toString
	 * delegate to the enclosing bean.
	 */
	private class Const implements xbean.CrossPetRankRecord {

		/**
		 * Lets equals, the constructors and PoolData.newData reach the bean behind a view.
		 */
		CrossPetRankRecord nThis() {
			return CrossPetRankRecord.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.CrossPetRankRecord copy() {
			return CrossPetRankRecord.this.copy();
		}

		@Override
		public xbean.CrossPetRankRecord toPoolData() {
			return CrossPetRankRecord.this.toPoolData();
		}

		@Override
		public xbean.CrossPetRankRecord toData() {
			return CrossPetRankRecord.this.toData();
		}

		@Override
		public xbean.CrossPetRankRecord toBean() {
			return CrossPetRankRecord.this.toBean();
		}

		@Override
		public xbean.CrossPetRankRecord toDataIf() {
			return CrossPetRankRecord.this.toDataIf();
		}

		@Override
		public xbean.CrossPetRankRecord toBeanIf() {
			return CrossPetRankRecord.this.toBeanIf();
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
			// Delegates so the bytes come from the enclosing bean's own encoding path.
			return CrossPetRankRecord.this.getRolenameOctets();
		}

		@Override
		public long getPetuniqueid() {
			_xdb_verify_unsafe_();
			return petuniqueid;
		}

		@Override
		public int getPetkey() {
			_xdb_verify_unsafe_();
			return petkey;
		}

		@Override
		public String getPetname() {
			_xdb_verify_unsafe_();
			return petname;
		}

		@Override
		public Octets getPetnameOctets() {
			_xdb_verify_unsafe_();
			return CrossPetRankRecord.this.getPetnameOctets();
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
		public void setPetuniqueid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetkey(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetname(String _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetnameOctets(Octets _v_) {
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
		 * Already read-only, so it returns itself instead of wrapping again.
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
			return CrossPetRankRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return CrossPetRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Writing through a view is refused after the access check.
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() { return CrossPetRankRecord.this.xdbParent(); }
		public boolean xdbManaged() { return CrossPetRankRecord.this.xdbManaged(); }
		public String xdbVarname() { return CrossPetRankRecord.this.xdbVarname(); }
		public Long xdbObjId() { return CrossPetRankRecord.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) { return CrossPetRankRecord.this.equals(obj); }
		@Override
		public int hashCode() { return CrossPetRankRecord.this.hashCode(); }
		@Override
		public String toString() { return CrossPetRankRecord.this.toString(); }
	}

	/**
	 * A detached holder with the same fields and wire format, but without access checks or undo
	 * logs; the xdb metadata methods and toConst throw because it has no place in a bean tree.
	 */
	public static class Data implements xbean.CrossPetRankRecord {

		protected int rank;
		protected long roleid;
		protected String rolename;
		protected long petuniqueid;
		protected int petkey;
		protected String petname;
		protected int score;
		protected int serverid;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		/**
		 * Strings start as "" so equals and hashCode never see null.
		 */
		public Data() {
			rolename = "";
			petname = "";
		}

		/**
		 * Shares the dispatch rules of the managed copy constructor, including the exception for
		 * null or any foreign implementation.
		 */
		Data(xbean.CrossPetRankRecord _o1_) {
			if (_o1_ instanceof CrossPetRankRecord) assign((CrossPetRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Reads the bean's fields directly without calling its access check.
		 */
		private void assign(CrossPetRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			petuniqueid = _o_.petuniqueid;
			petkey = _o_.petkey;
			petname = _o_.petname;
			score = _o_.score;
			serverid = _o_.serverid;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			petuniqueid = _o_.petuniqueid;
			petkey = _o_.petkey;
			petname = _o_.petname;
			score = _o_.score;
			serverid = _o_.serverid;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			// Must match the managed marshal tag for tag, so bytes written by either form can be
			// read by the other.
			_os_.marshal((short)8); // field count

			_os_.marshal((short)8193); // tag of rank
			_os_.marshal(this.rank);

			_os_.marshal((short)10242); // tag of roleid
			_os_.marshal(this.roleid);

			_os_.marshal((short)18435); // tag of rolename
			_os_.marshal(this.rolename, "UTF-16LE");

			_os_.marshal((short)10244); // tag of petuniqueid
			_os_.marshal(this.petuniqueid);

			_os_.marshal((short)8197); // tag of petkey
			_os_.marshal(this.petkey);

			_os_.marshal((short)18438); // tag of petname
			_os_.marshal(this.petname, "UTF-16LE");

			_os_.marshal((short)8199); // tag of score
			_os_.marshal(this.score);

			_os_.marshal((short)8200); // tag of serverid
			_os_.marshal(this.serverid);

			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { 
			// Same reading rules as the managed unmarshal: missing fields keep their values and
			// unknown tags are skipped.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {

				case 8193: // rank
					this.rank = _os_.unmarshal_int();
					break;

				case 10242: // roleid
					this.roleid = _os_.unmarshal_long();
					break;

				case 18435: // rolename
					this.rolename = _os_.unmarshal_String("UTF-16LE");
					break;

				case 10244: // petuniqueid
					this.petuniqueid = _os_.unmarshal_long();
					break;

				case 8197: // petkey
					this.petkey = _os_.unmarshal_int();
					break;

				case 18438: // petname
					this.petname = _os_.unmarshal_String("UTF-16LE");
					break;

				case 8199: // score
					this.score = _os_.unmarshal_int();
					break;

				case 8200: // serverid
					this.serverid = _os_.unmarshal_int();
					break;

				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.CrossPetRankRecord copy() {
			return new Data(this);
		}

		@Override
		public xbean.CrossPetRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.CrossPetRankRecord toData() {
			return new Data(this);
		}

		@Override
		public xbean.CrossPetRankRecord toBean() {
			// Builds a new managed bean with no parent from this snapshot.
			return new CrossPetRankRecord(this,null,null);
		}

		@Override
		public xbean.CrossPetRankRecord toDataIf() {
			// Returns this object, not a copy, so the caller's changes affect this Data.
			return this;
		}

		@Override
		public xbean.CrossPetRankRecord toBeanIf() {
			return new CrossPetRankRecord(this,null,null);
		}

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
		public long getPetuniqueid() {
			return petuniqueid;
		}

		@Override
		public int getPetkey() {
			return petkey;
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
			// Keeps the never-null rule for strings that equals and hashCode rely on.
			if (null == _v_)
				throw new NullPointerException();
			rolename = _v_;
		}

		@Override
		public void setRolenameOctets(Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setPetuniqueid(long _v_) {
			petuniqueid = _v_;
		}

		@Override
		public void setPetkey(int _v_) {
			petkey = _v_;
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
		public void setScore(int _v_) {
			score = _v_;
		}

		@Override
		public void setServerid(int _v_) {
			serverid = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Only Data, including the PoolData subclass, can be equal; a managed bean or Const
			// view with the same values gives false.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (rank != _o_.rank) return false;
				if (roleid != _o_.roleid) return false;
				if (!rolename.equals(_o_.rolename)) return false;
				if (petuniqueid != _o_.petuniqueid) return false;
				if (petkey != _o_.petkey) return false;
				if (!petname.equals(_o_.petname)) return false;
				if (score != _o_.score) return false;
				if (serverid != _o_.serverid) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += rank;
			_h_ += (int)roleid;
			_h_ += rolename.hashCode();
			_h_ += (int)petuniqueid;
			_h_ += petkey;
			_h_ += petname.hashCode();
			_h_ += score;
			_h_ += serverid;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(rank).append(",");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(petuniqueid).append(",");
			_sb_.append(petkey).append(",");
			_sb_.append("'").append(petname).append("'").append(",");
			_sb_.append(score).append(",");
			_sb_.append(serverid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data that is taken from and returned to a shared BeanPool instead of being made fresh each
	 * time.
	 */
	public static final class PoolData extends Data {

		/**
		 * newBean supplies new PoolData objects to the pool, which the cast in newData relies on.
		 */
		public static BeanPool<xbean.CrossPetRankRecord> dataPool = new BeanPool<xbean.CrossPetRankRecord>() {

			@Override
			protected xbean.CrossPetRankRecord newBean() { return new PoolData(); }

		};

		public static PoolData newData(xbean.CrossPetRankRecord bean) {
			// The source's fields overwrite all eight fields of the pooled object, so values left
			// over from earlier use do not leak into the copy.
			PoolData data = (PoolData)dataPool.get();
			if (null == bean) throw new NullPointerException();
			if (bean instanceof CrossPetRankRecord) data.assign((CrossPetRankRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the object is only returned; inside one it is also passed to
			// Procedure.paddData.
			if (null != Transaction.current()) Procedure.paddData(data);
			return data;
		}

		/**
		 * Returns this object to dataPool.
		 */
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		/**
		 * Clears only the strings; the numbers stay until the next assign overwrites every field.
		 */
		public void _reset_unsafe_() {
			rolename = "";
			petname = "";
		}

		private void assign(CrossPetRankRecord _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			petuniqueid = _o_.petuniqueid;
			petkey = _o_.petkey;
			petname = _o_.petname;
			score = _o_.score;
			serverid = _o_.serverid;
		}

		private void assign(Data _o_) {
			rank = _o_.rank;
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			petuniqueid = _o_.petuniqueid;
			petkey = _o_.petkey;
			petname = _o_.petname;
			score = _o_.score;
			serverid = _o_.serverid;
		}

		@Override
		public xbean.CrossPetRankRecord copy() {
			return newData(this);
		}

	}

	/**
	 * Adds one change listener per field, named with the same strings the setters use as LogKey
	 * names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("petuniqueid"));
		lb.add(new ListenableChanged().setVarName("petkey"));
		lb.add(new ListenableChanged().setVarName("petname"));
		lb.add(new ListenableChanged().setVarName("score"));
		lb.add(new ListenableChanged().setVarName("serverid"));
		return lb;
	}

}
