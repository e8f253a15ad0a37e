/*
 * Holds one ranking entry (role id, role name, level and score) as a transactional xdb bean, with
 * three companion forms: a read-only Const view over the same bean, a detached Data copy, and a
 * pooled PoolData subclass of Data. Bean setters record the old value through Logs.logIf before
 * writing, so a transaction rollback can restore it, while Data setters write directly with no
 * logging. The bean and Data write the same wire format, a field count followed by tagged fields
 * with the name in UTF-16LE, so either can read what the other wrote. Conversions between the
 * forms go through the copy and to* methods. The constructors pick an assign overload by the
 * source's runtime class, accept the bean, Data or Const, and reject anything else.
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
 * Live bean form: it may sit under a parent xdb bean, and each getter and setter first calls
 * _xdb_verify_unsafe_ from XBean before touching a field.
 */
public final class GodWingScoreRankRecord extends XBean implements xbean.GodWingScoreRankRecord
{
	protected long			roleid; // 角色id
	protected String		rolename; // 角色名字
	protected int			level; 	  // 等级
	protected int			score;
	
	/**
	 * Does nothing for the live bean; only PoolData gives this method work, handing itself back to
	 * its pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Resets only rolename, to an empty string; roleid, level and score keep their current values.
	 */
	public void _reset_unsafe_()
	{
		rolename = "";
	}

	/**
	 * Starts with an empty role name so that equals, hashCode, toString and marshal never meet a
	 * null; the numeric fields keep their zero defaults.
	 */
	GodWingScoreRankRecord(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		rolename = "";
	}

	public GodWingScoreRankRecord()
	{
		this(0, null, null);
	}

	public GodWingScoreRankRecord(GodWingScoreRankRecord _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copying constructor, also used by Data.toBean: the source's runtime class picks the assign
	 * overload, a Const is unwrapped to its outer bean, and any other implementation of the
	 * interface throws UnsupportedOperationException.
	 */
	GodWingScoreRankRecord(xbean.GodWingScoreRankRecord _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof xbean.__.GodWingScoreRankRecord) assign((xbean.__.GodWingScoreRankRecord)_o1_);
		else if (_o1_ instanceof xbean.__.GodWingScoreRankRecord.Data) assign((xbean.__.GodWingScoreRankRecord.Data)_o1_);
		else if (_o1_ instanceof xbean.__.GodWingScoreRankRecord.Const) assign(((xbean.__.GodWingScoreRankRecord.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source bean, then copies its four fields; rolename takes the same String
	 * reference, which is harmless because Java strings are immutable.
	 */
	private void assign(GodWingScoreRankRecord _o_)
	{
		_o_._xdb_verify_unsafe_();
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		level = _o_.level;
		score = _o_.score;
	}

	private void assign(Data _o_)
	{
		roleid = _o_.roleid;
		rolename = _o_.rolename;
		level = _o_.level;
		score = _o_.score;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		// Writes a field count of 4, then each field as a short tag followed by its value. These
		// tags must match the case labels in both unmarshal methods, or a reader drops the field
		// as unknown.
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)0x2801);
		_os_.marshal(this.roleid);
		_os_.marshal((short)0x4802);
		_os_.marshal(this.rolename, "UTF-16LE");
		_os_.marshal((short)0x2003);
		_os_.marshal(this.level);
		_os_.marshal((short)0x2004);
		_os_.marshal(this.score);
		
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many tagged fields as the leading count says, in any order. For example, a
		// count of 2 with the level and score tags sets only those two fields and leaves roleid
		// and rolename unchanged. A count of zero or less reads nothing, and an unknown tag goes
		// to XBean.skipUnknownField so the rest of the stream still loads.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) 
			{
				case 0x2801 :
					this.roleid = _os_.unmarshal_long();
					break;
				case 0x4802 :
					this.rolename = _os_.unmarshal_String("UTF-16LE");
					break;
				case 0x2003 :
					this.level = _os_.unmarshal_int();
					break;
				case 0x2004 :
					this.score = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
					break;
			}
		}
		return _os_;
	}

	@Override
	public xbean.GodWingScoreRankRecord copy()
	{
		_xdb_verify_unsafe_();
		return new GodWingScoreRankRecord(this);
	}

	@Override
	public xbean.GodWingScoreRankRecord toPoolData()
	{
		// Takes a PoolData from the shared pool instead of allocating a new Data; see newData for
		// how it is filled and registered.
		return PoolData.newData(this);
	}

	@Override
	public xbean.GodWingScoreRankRecord toData()
	{
		_xdb_verify_unsafe_();
		// Always returns a new detached Data, so later changes to this bean do not reach the copy.
		return new Data(this);
	}

	@Override
	public xbean.GodWingScoreRankRecord toBean()
	{
		_xdb_verify_unsafe_();
		return new GodWingScoreRankRecord(this); // same as copy
	}

	@Override
	public xbean.GodWingScoreRankRecord toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.GodWingScoreRankRecord toBeanIf()
	{
		_xdb_verify_unsafe_();
		// Returns this bean itself rather than a copy, so writes through the result are logged
		// against this bean.
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Const is an inner class, so the view reads this bean's fields live, and later setter
		// calls show through it.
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
	public Octets getRolenameOctets()
	{
		_xdb_verify_unsafe_();
		// Encodes with UTF-16LE, the same charset marshal uses for the name.
		return Octets.wrap(getRolename(), "UTF-16LE");
	}
	
	@Override
	public int getLevel(){
		_xdb_verify_unsafe_();
		return level;
	}
	
	@Override
	public int getScore(){
		_xdb_verify_unsafe_();
		return score;
	}

	@Override
	public void setRoleid(long _v_)
	{
		_xdb_verify_unsafe_();
		// The log entry is created before the assignment, so the LogLong captures the old roleid
		// and rollback writes that value back. The key is this bean plus the field name, which
		// matches the variable name registered in newListenable.
		Logs.logIf(new LogKey(this, "roleid") {
			protected Log create() {
				return new LogLong(this, GodWingScoreRankRecord.this.roleid) {
					public void rollback() { GodWingScoreRankRecord.this.roleid = _xdb_saved; }
				};
			}
		});
		roleid = _v_;
	}

	@Override
	public void setRolename(String _v_)
	{
		_xdb_verify_unsafe_();
		// A null is refused before any log entry is made, so rolename never holds null and equals
		// and hashCode can call its methods directly.
		if (null == _v_) throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") {
			protected Log create() {
				return new LogString(this, GodWingScoreRankRecord.this.rolename) {
					public void rollback() { GodWingScoreRankRecord.this.rolename = _xdb_saved; }
				};
			}
		});
		rolename = _v_;
	}

	@Override
	public void setRolenameOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		// Decodes the bytes as UTF-16LE, then goes through setRolename, so it gets the same null
		// check and rollback logging.
		this.setRolename(_v_.getString("UTF-16LE") );
	}
	
	@Override
	public void setLevel(int _v_){
		_xdb_verify_unsafe_();
		// Same pattern as setRoleid: a LogInt captures the old level before the write, so rollback
		// can restore it.
		Logs.logIf(new LogKey(this, "level") {
			protected Log create() {
				return new LogInt(this, GodWingScoreRankRecord.this.level) {
					public void rollback() { GodWingScoreRankRecord.this.level = _xdb_saved; }
				};
			}
		});
		level = _v_;
	}

	
	@Override
	public void setScore(int _v_){
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") {
			protected Log create() {
				return new LogInt(this, GodWingScoreRankRecord.this.score) {
					public void rollback() { GodWingScoreRankRecord.this.score = _xdb_saved; }
				};
			}
		});
		score = _v_;
	}
	
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		GodWingScoreRankRecord _o_ = null;
		// Accepts another bean or a Const view, which is unwrapped to its bean. A Data with equal
		// fields is neither of these, so it compares unequal here.
		if (_o1_ instanceof GodWingScoreRankRecord) _o_ = (GodWingScoreRankRecord)_o1_;
		else if (_o1_ instanceof xbean.__.GodWingScoreRankRecord.Const) _o_ = ((xbean.__.GodWingScoreRankRecord.Const)_o1_).nThis();
		else return false;
		if (this.roleid != _o_.roleid) return false;
		if (!this.rolename.equals(_o_.rolename)) return false;
		if (this.level != _o_.level ) return false;
		if (this.score != _o_.score ) return false;
		return true;
	}

	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		// Sums the four fields. Adding the long roleid to the int total narrows the result back to
		// int, keeping its low 32 bits. Example: roleid 5, rolename "a" (hash 97), level 3 and
		// score 10 give 115.
		int _h_ = 0;
		_h_ += roleid;
		_h_ += rolename.hashCode();
		_h_ += level;
		_h_ += score;
		return _h_;
	}

	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		// Produces text such as (5,'a',3,10): the fields in declaration order, with the name in
		// single quotes.
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(roleid).append(",");
		_sb_.append("'").append(rolename).append("'").append(",");
		_sb_.append(level).append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Read-only view of the outer bean: getters read the outer fields directly, while setters, the
	 * reset methods and unmarshal throw UnsupportedOperationException.
	 */
	private class Const implements xbean.GodWingScoreRankRecord
	{
		GodWingScoreRankRecord nThis()
		{
			return GodWingScoreRankRecord.this;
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
		public xbean.GodWingScoreRankRecord copy()
		{
			return GodWingScoreRankRecord.this.copy();
		}

		@Override
		public xbean.GodWingScoreRankRecord toPoolData()
		{
			return GodWingScoreRankRecord.this.toPoolData();
		}

		@Override
		public xbean.GodWingScoreRankRecord toData()
		{
			return GodWingScoreRankRecord.this.toData();
		}

		@Override
		public xbean.GodWingScoreRankRecord toBean()
		{
			return GodWingScoreRankRecord.this.toBean();
		}

		@Override
		public xbean.GodWingScoreRankRecord toDataIf()
		{
			return GodWingScoreRankRecord.this.toDataIf();
		}

		@Override
		public xbean.GodWingScoreRankRecord toBeanIf()
		{
			return GodWingScoreRankRecord.this.toBeanIf();
		}
		/**
		 * Reads the outer bean's field at call time, so the value can differ between two calls on
		 * the same view.
		 */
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
		public Octets getRolenameOctets()
		{
			_xdb_verify_unsafe_();
			return GodWingScoreRankRecord.this.getRolenameOctets();
		}
		
		@Override
		public int getLevel(){
			_xdb_verify_unsafe_();
			return level;
		}
		
		
		@Override
		public int getScore(){
			_xdb_verify_unsafe_();
			return score;
		}

		@Override
		public void setRoleid(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolename(String _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setRolenameOctets(Octets _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setLevel(int _v_){
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setScore(int _v_){
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The view is already constant, so it returns itself instead of building another Const.
		 */
		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return GodWingScoreRankRecord.this.isData();
		}

		/**
		 * Writing to a stream does not change the bean, so it is delegated; unmarshal below would
		 * change it and therefore throws.
		 */
		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return GodWingScoreRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * The xdb identity queries all report the outer bean's parent, variable name and object
		 * id.
		 */
		public Bean xdbParent()
		{
			return GodWingScoreRankRecord.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return GodWingScoreRankRecord.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return GodWingScoreRankRecord.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return GodWingScoreRankRecord.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so a Const equals any bean or Const whose four field values
		 * match.
		 */
		@Override
		public boolean equals(Object obj)
		{
			return GodWingScoreRankRecord.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return GodWingScoreRankRecord.this.hashCode();
		}

		@Override
		public String toString()
		{
			return GodWingScoreRankRecord.this.toString();
		}
	}

	/**
	 * Detached value copy with no parent, no logging and no verify calls: setters write straight
	 * to the fields, while the xdb* queries and toConst throw.
	 */
	public static class Data implements xbean.GodWingScoreRankRecord
	{
		protected long			roleid; // 角色id
		protected String		rolename; // 角色名字
		protected int			level; 	  // 等级
		protected int			score;
		
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Like the bean, starts with an empty role name so that rolename is non-null from
		 * construction.
		 */
		public Data()
		{
			rolename = "";
		}

		/**
		 * Same source dispatch as the bean's copying constructor, except that a bean source is
		 * read without calling its verify step.
		 */
		Data(xbean.GodWingScoreRankRecord _o1_)
		{
			if (_o1_ instanceof GodWingScoreRankRecord) assign((GodWingScoreRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(GodWingScoreRankRecord _o_)
		{
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
		}

		private void assign(Data _o_)
		{
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			// Same layout and tags as the bean's marshal, so bean and Data streams are
			// interchangeable.
			_os_.marshal( (short)4 );
			_os_.marshal((short)0x2801);
			_os_.marshal(this.roleid);
			_os_.marshal((short)0x4802);
			_os_.marshal(this.rolename, "UTF-16LE");
			_os_.marshal((short)0x2003);
			_os_.marshal(this.level);
			_os_.marshal((short)0x2004);
			_os_.marshal(this.score);
			

			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) 
				{
					case 0x2801 :
						this.roleid = _os_.unmarshal_long();
						break;
					case 0x4802 :
						this.rolename = _os_.unmarshal_String("UTF-16LE");
						break;
					case 0x2003 :
						this.level = _os_.unmarshal_int();
						break;
					case 0x2004 :
						this.score = _os_.unmarshal_int();
						break;
					default:
						XBean.skipUnknownField(_tid_, _os_);
						break;
				}
			}
			return _os_;
		}

		@Override
		public xbean.GodWingScoreRankRecord copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.GodWingScoreRankRecord toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.GodWingScoreRankRecord toData()
		{
			return new Data(this);
		}

		@Override
		public xbean.GodWingScoreRankRecord toBean()
		{
			// Builds a new bean with a null parent and variable name, so the result is not
			// attached to any record.
			return new GodWingScoreRankRecord(this, null, null);
		}

		@Override
		public xbean.GodWingScoreRankRecord toDataIf()
		{
			// Already in Data form, so it returns itself without copying.
			return this;
		}

		@Override
		public xbean.GodWingScoreRankRecord toBeanIf()
		{
			return new GodWingScoreRankRecord(this, null, null);
		}

		public boolean xdbManaged()
		{
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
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

		public Bean toConst()
		{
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
		public long getRoleid(){
			return roleid;
		}

		@Override
		public String getRolename()
		{
			return rolename;
		}

		@Override
		public Octets getRolenameOctets()
		{
			return Octets.wrap(getRolename(), "UTF-16LE");
		}
		
		public int getLevel(){
			return level;
		}
		
		public int getScore(){
			return score;
		}

		@Override
		public void setRoleid(long _v_)
		{
			roleid = _v_;
		}
		
		@Override
		public void setRolename(String _v_)
		{
			// Keeps the non-null invariant that equals and hashCode rely on, as the bean's setter
			// does.
			if (null == _v_) throw new NullPointerException();
			rolename = _v_;
		}

		@Override
		public void setRolenameOctets(Octets _v_)
		{
			setRolename(_v_.getString("UTF-16LE") );
		}
		
		@Override
		public void setLevel(int _v_)
		{
			level = _v_;
		}

		@Override
		public void setScore(int _v_)
		{
			score = _v_;
		}

		@Override
		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can compare equal; a bean with the same
			// fields gives false here.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (this.roleid != _o_.roleid) return false;
				if (!this.rolename.equals(_o_.rolename)) return false;
				if (this.level != _o_.level ) return false;
				if (this.score != _o_.score ) return false;
				return true;
			} else return false;
		}

		@Override
		public final int hashCode()
		{
			// Same sum as the bean's hashCode, so a bean and a Data with equal fields hash alike
			// even though they do not compare equal.
			int _h_ = 0;
			_h_ += roleid;
			_h_ += rolename.hashCode();
			_h_ += level;
			_h_ += score;
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(roleid).append(",");
			_sb_.append("'").append(rolename).append("'").append(",");
			_sb_.append(level).append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Data subclass whose instances come from a shared BeanPool and can be returned to it through
	 * _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data
	{
		static public BeanPool<xbean.GodWingScoreRankRecord> dataPool = new BeanPool<xbean.GodWingScoreRankRecord>()
			{
				// Supplies a fresh PoolData whenever the pool has to create an instance.
				protected xbean.GodWingScoreRankRecord newBean() { return new PoolData(); }
			};

		static public PoolData newData(xbean.GodWingScoreRankRecord _o1_)
		{
			// Takes an instance from the pool, then overwrites all four fields from the source, so
			// values left over from an earlier use do not survive.
			PoolData _d_ = (PoolData)dataPool.get();
			if (_o1_ == null) throw new NullPointerException();
			if (_o1_ instanceof GodWingScoreRankRecord) _d_.assign((GodWingScoreRankRecord)_o1_);
			else if (_o1_ instanceof Data) _d_.assign((Data)_o1_);
			else if (_o1_ instanceof Const) _d_.assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
			// The filled instance is registered with Procedure.paddData only when
			// Transaction.current() is non-null.
			if (Transaction.current() != null) Procedure.paddData(_d_);
			return _d_;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Hands this instance back to dataPool; in this form it replaces the exception that
			// Data throws.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
			// Clears only rolename; newData's assign overwrites the other three fields before the
			// instance is handed out again.
			rolename = "";
		}

		private void assign(GodWingScoreRankRecord _o_)
		{
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
		}

		private void assign(Data _o_)
		{
			roleid = _o_.roleid;
			rolename = _o_.rolename;
			level = _o_.level;
			score = _o_.score;
		}

		@Override
		public xbean.GodWingScoreRankRecord copy()
		{
			// Copies into another pooled instance instead of a plain Data.
			return newData(this);
		}

	}

	/**
	 * Registers one change listener per field, named exactly as the LogKey names used in the
	 * bean's setters.
	 */
	public Listenable newListenable(){
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("roleid")); 
		lb.add(new ListenableChanged().setVarName("rolename")); 
		lb.add(new ListenableChanged().setVarName("level"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}
}
