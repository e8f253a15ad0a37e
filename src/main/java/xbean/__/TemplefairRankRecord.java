/*
 * Holds one ranking entry of four fields (rank, role id, role name, score) in three
 * interchangeable forms: the managed bean, whose setters record undo logs so a rollback restores
 * earlier values; a read-only Const view over a bean; and detached Data copies, including pooled
 * PoolData, which have no logging. The copy and conversion methods move all four fields between
 * these forms by dispatching on the runtime type of the source. Both marshal methods write a field
 * count and then tag/value pairs, and both unmarshal methods read them back tag by tag. Most bean
 * methods call _xdb_verify_unsafe_ before touching any field.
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

public final class TemplefairRankRecord extends XBean implements xbean.TemplefairRankRecord {
	/**
	 * Constructors and _reset_unsafe_ set _rolename_ to "", and the setters reject null, so equals
	 * and hashCode call methods on it without a null check.
	 */
	protected    int _rank_;
	protected    long _roleid_;
	protected    String _rolename_;
	protected    int _score_;

	/**
	 * Does nothing for the bean. _reset_unsafe_ below clears only the role name and leaves rank,
	 * role id and score as they are.
	 */
	@Override public void _reset_unsafe_add_() {
	}

	@Override public void _reset_unsafe_() {
		_rolename_ = "";
	}

	/**
	 * The int argument is never read. It only keeps this signature apart from the copying
	 * constructor, which also takes a parent and a variable name.
	 */
	TemplefairRankRecord(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		_rolename_ = "";
	}

	public TemplefairRankRecord() {
		this(0, null, null);
	}
	public TemplefairRankRecord(TemplefairRankRecord _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms. A Const is unwrapped to the bean it views, and any other
	 * implementation throws UnsupportedOperationException.
	 */
	TemplefairRankRecord(xbean.TemplefairRankRecord _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof TemplefairRankRecord) assign((TemplefairRankRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The role name String is shared by reference, which is harmless because Java strings are
	 * immutable.
	 */
	private void assign(TemplefairRankRecord _o_) {
		_o_._xdb_verify_unsafe_();

		_rank_ = _o_._rank_;
		_roleid_ = _o_._roleid_;
		_rolename_ = _o_._rolename_;
		_score_ = _o_._score_;
	}

	private void assign(Data _o_) {
		_rank_ = _o_._rank_;
		_roleid_ = _o_._roleid_;
		_rolename_ = _o_._rolename_;
		_score_ = _o_._score_;
	}

	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// The leading count of 4 tells the reader how many tag/value pairs follow. Each tag
		// written here must equal a case label in unmarshal, or that field will be skipped when
		// read.
		_os_.marshal((short)4);
		 // _rank_
		_os_.marshal((short)8193);
		_os_.marshal(_rank_);
		 // _roleid_
		_os_.marshal((short)10242);
		_os_.marshal(_roleid_);
		 // _rolename_
		_os_.marshal((short)18435);
		// The name is encoded as UTF-16LE, and unmarshal and the Octets accessors use the same
		// charset.
		_os_.marshal(_rolename_,"UTF-16LE");
		 // _score_
		_os_.marshal((short)8197);
		_os_.marshal(_score_);
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// The count is read as a short into an int, so a count of zero or below reads no fields.
		// Fields missing from the stream keep their current values, and a repeated tag overwrites
		// the earlier value.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: { // _rank_
				_rank_ = _os_.unmarshal_int();
				break;
			}
			case 10242: { // _roleid_
				_roleid_ = _os_.unmarshal_long();
				break;
			}
			case 18435: { // _rolename_
				_rolename_ = _os_.unmarshal_String("UTF-16LE");
				break;
			}
			case 8197: { // _score_
				_score_ = _os_.unmarshal_int();
				break;
			}
			default:
				// Unknown tags are passed to skipUnknownField, so a stream that carries extra
				// fields can still be read.
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.TemplefairRankRecord copy() {
		_xdb_verify_unsafe_();
		return new TemplefairRankRecord(this); 
	}

	@Override
	public xbean.TemplefairRankRecord toPoolData() {
		// Unlike the other conversions this does not call _xdb_verify_unsafe_ and takes its
		// instance from the PoolData pool.
		return PoolData.newData(this);
	}

	@Override
	public xbean.TemplefairRankRecord toData() {
		_xdb_verify_unsafe_();
		return new Data(this); 
	}

	@Override
	public xbean.TemplefairRankRecord toBean() {
		_xdb_verify_unsafe_();
		return new TemplefairRankRecord(this); // same as copy 
	}

	@Override
	public xbean.TemplefairRankRecord toDataIf() {
		// The "If" conversions return this object when it is already in the requested form. The
		// bean always copies for toDataIf and returns itself for toBeanIf.
		_xdb_verify_unsafe_();
		return new Data(this); 
	}

	@Override
	public xbean.TemplefairRankRecord toBeanIf() {
		_xdb_verify_unsafe_();
		return this; 
	}

	public Bean toConst() {
		_xdb_verify_unsafe_();
		// Each call creates a new Const wrapping this bean, and the view reads the bean's fields
		// directly, so later changes to the bean are visible through it.
		return new Const(); 
	}

	@Override
	public    int getRank() {
		_xdb_verify_unsafe_();
		return _rank_;
	}

	@Override
	public    long getRoleid() {
		_xdb_verify_unsafe_();
		return _roleid_;
	}

	@Override
	public    String getRolename() {
		_xdb_verify_unsafe_();
		return _rolename_;
	}

	@Override
	public    Octets getRolenameOctets() {
		_xdb_verify_unsafe_();
		// The name is encoded again on each call, so the returned Octets is not linked to the
		// field.
		return Octets.wrap(getRolename(), "UTF-16LE");
	}

	@Override
	public    int getScore() {
		_xdb_verify_unsafe_();
		return _score_;
	}

	@Override
	public    void setRank(int _v_) {
		_xdb_verify_unsafe_();
		// The anonymous LogInt captures _rank_ before the assignment on the next line and writes
		// it back on rollback. Swapping the two lines would save the new value, and a rollback
		// would then restore nothing.
		Logs.logIf(new LogKey(this, "rank") { protected Log create() { return new LogInt(this, _rank_) { public void rollback() { _rank_ = _xdb_saved; }}; }});
		_rank_ = _v_;
	}

	@Override
	public    void setRoleid(long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "roleid") { protected Log create() { return new LogLong(this, _roleid_) { public void rollback() { _roleid_ = _xdb_saved; }}; }});
		_roleid_ = _v_;
	}

	@Override
	public    void setRolename(String _v_) {
		_xdb_verify_unsafe_();
		// A null name is rejected before anything is logged, so a failed call leaves no log entry
		// and does not change the field.
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "rolename") { protected Log create() { return new LogString(this, _rolename_) { public void rollback() { _rolename_ = _xdb_saved; }}; }});
		_rolename_ = _v_;
	}

	@Override
	public    void setRolenameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		// Decodes as UTF-16LE and goes through setRolename, so the null check and undo logging
		// apply here too.
		setRolename(_v_.getString("UTF-16LE"));
	}

	@Override
	public    void setScore(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") { protected Log create() { return new LogInt(this, _score_) { public void rollback() { _score_ = _xdb_saved; }}; }});
		_score_ = _v_;
	}

	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		TemplefairRankRecord _o_ = null;
		// Only a bean or a Const counts as equal. A Data with the same four values returns false
		// here.
		if (_o1_ instanceof TemplefairRankRecord) _o_ = (TemplefairRankRecord)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (_rank_ != _o_._rank_) return false;
		if (_roleid_ != _o_._roleid_) return false;
		if (!_rolename_.equals(_o_._rolename_)) return false;
		if (_score_ != _o_._score_) return false;
		return true;
	}

	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		// Sums the four fields with int wrap-around. The long role id adds only its low 32 bits:
		// with rank 1, role id 2^32 + 5, score 0 and an empty name, the result is 1 + 5 + 0 + 0 =
		// 6.
		_h_ += _rank_;
		_h_ += (int)_roleid_;
		_h_ += _rolename_.hashCode();
		_h_ += _score_;
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		// With rank 3, role id 42, name "abc" and score 7, the result is (3,42,'abc',7).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(_rank_).append(",");
		_sb_.append(_roleid_).append(",");
		_sb_.append("'").append(_rolename_).append("'").append(",");
		_sb_.append(_score_);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable() {
		// The variable names here match the LogKey names used in the setters: rank, roleid,
		// rolename and score.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("rank"));
		lb.add(new ListenableChanged().setVarName("roleid"));
		lb.add(new ListenableChanged().setVarName("rolename"));
		lb.add(new ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * A read-only view over the outer bean. Getters return the live outer fields, and setters and
	 * unmarshal verify and then throw. Marshalling, copying, conversions, equality and the xdb
	 * accessors are forwarded to the outer bean.
	 */
	private class Const implements xbean.TemplefairRankRecord {
		TemplefairRankRecord nThis() {
			return TemplefairRankRecord.this;
		}

		@Override
		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		@Override
		public xbean.TemplefairRankRecord copy() {
			return TemplefairRankRecord.this.copy();
		}

		@Override
		public xbean.TemplefairRankRecord toPoolData() {
			return TemplefairRankRecord.this.toPoolData();
		}

		@Override
		public xbean.TemplefairRankRecord toData() {
			return TemplefairRankRecord.this.toData();
		}

		@Override
		public xbean.TemplefairRankRecord toBean() {
			return TemplefairRankRecord.this.toBean();
		}

		@Override
		public xbean.TemplefairRankRecord toDataIf() {
			return TemplefairRankRecord.this.toDataIf();
		}

		@Override
		public xbean.TemplefairRankRecord toBeanIf() {
			return TemplefairRankRecord.this.toBeanIf();
		}

		@Override
		public    int getRank() {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			return _rank_;
		}

		@Override
		public    long getRoleid() {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			return _roleid_;
		}

		@Override
		public    String getRolename() {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			return _rolename_;
		}

		@Override
		public    Octets getRolenameOctets() {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			return TemplefairRankRecord.this.getRolenameOctets();
		}

		@Override
		public    int getScore() {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			return _score_;
		}

		@Override
		public    void setRank(int _v_) {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public    void setRoleid(long _v_) {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public    void setRolename(String _v_) {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public    void setRolenameOctets(Octets _v_) {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public    void setScore(int _v_) {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			return this;
		}

		/**
		 * Only this view reports true. The Data form returns false.
		 */
		public boolean isConst() {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return TemplefairRankRecord.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return TemplefairRankRecord.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			TemplefairRankRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return TemplefairRankRecord.this.xdbParent();
		}

		public boolean xdbManaged() {
			return TemplefairRankRecord.this.xdbManaged();
		}

		public String xdbVarname() {
			return TemplefairRankRecord.this.xdbVarname();
		}

		public Long xdbObjId() {
			return TemplefairRankRecord.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj) {
			return TemplefairRankRecord.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return TemplefairRankRecord.this.hashCode();
		}

		@Override
		public String toString() {
			return TemplefairRankRecord.this.toString();
		}

	}

	/**
	 * A detached value copy with no verification and no undo logging. It has no owning record, so
	 * the xdb accessors and toConst throw, and both reset methods throw too.
	 */
	public static class Data implements xbean.TemplefairRankRecord {
		protected    int _rank_;
		protected    long _roleid_;
		protected    String _rolename_;
		protected    int _score_;

		@Override public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		@Override public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			_rolename_ = "";
		}

		/**
		 * Copies from any of the three forms. Unlike the no-argument constructor it does not
		 * default the name to "", because it takes the source's value.
		 */
		Data(xbean.TemplefairRankRecord _o1_) {
			if (_o1_ instanceof TemplefairRankRecord) assign((TemplefairRankRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(TemplefairRankRecord _o_) {
			_rank_ = _o_._rank_;
			_roleid_ = _o_._roleid_;
			_rolename_ = _o_._rolename_;
			_score_ = _o_._score_;
		}

		private void assign(Data _o_) {
			_rank_ = _o_._rank_;
			_roleid_ = _o_._roleid_;
			_rolename_ = _o_._rolename_;
			_score_ = _o_._score_;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			 // _rank_
			_os_.marshal((short)8193);
			_os_.marshal(_rank_);
			 // _roleid_
			_os_.marshal((short)10242);
			_os_.marshal(_roleid_);
			 // _rolename_
			_os_.marshal((short)18435);
			_os_.marshal(_rolename_,"UTF-16LE");
			 // _score_
			_os_.marshal((short)8197);
			_os_.marshal(_score_);
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			// Reads the same tag layout as the bean's unmarshal and also skips unknown tags, so a
			// stream written by either form can be read by the other.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: { // _rank_
					_rank_ = _os_.unmarshal_int();
					break;
				}
				case 10242: { // _roleid_
					_roleid_ = _os_.unmarshal_long();
					break;
				}
				case 18435: { // _rolename_
					_rolename_ = _os_.unmarshal_String("UTF-16LE");
					break;
				}
				case 8197: { // _score_
					_score_ = _os_.unmarshal_int();
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.TemplefairRankRecord copy() {
			return new Data(this); 
		}

		@Override
		public xbean.TemplefairRankRecord toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.TemplefairRankRecord toData() {
			return new Data(this); 
		}

		@Override
		public xbean.TemplefairRankRecord toBean() {
			// Builds a new bean with no parent or variable name. toBeanIf does the same because a
			// Data is never already a bean.
			return new TemplefairRankRecord(this, null, null);
		}

		@Override
		public xbean.TemplefairRankRecord toDataIf() {
			return this;
		}

		@Override
		public xbean.TemplefairRankRecord toBeanIf() {
			return new TemplefairRankRecord(this, null, null);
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
		public    int getRank() {
			return _rank_;
		}

		@Override
		public    long getRoleid() {
			return _roleid_;
		}

		@Override
		public    String getRolename() {
			return _rolename_;
		}

		@Override
		public    Octets getRolenameOctets() {
			return Octets.wrap(getRolename(), "UTF-16LE");
		}

		@Override
		public    int getScore() {
			return _score_;
		}

		@Override
		public    void setRank(int _v_) {
			_rank_ = _v_;
		}

		@Override
		public    void setRoleid(long _v_) {
			_roleid_ = _v_;
		}

		@Override
		public    void setRolename(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			_rolename_ = _v_;
		}

		@Override
		public    void setRolenameOctets(Octets _v_) {
			setRolename(_v_.getString("UTF-16LE"));
		}

		@Override
		public    void setScore(int _v_) {
			_score_ = _v_;
		}

		@Override
		public final boolean equals(Object _o1_) {
			// Accepts only Data or its subclass PoolData, so comparing to a bean with equal fields
			// returns false. Equal objects still get equal hashCode values because both use the
			// same sum.
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (_rank_ != _o_._rank_) return false;
				if (_roleid_ != _o_._roleid_) return false;
				if (!_rolename_.equals(_o_._rolename_)) return false;
				if (_score_ != _o_._score_) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += _rank_;
			_h_ += (int)_roleid_;
			_h_ += _rolename_.hashCode();
			_h_ += _score_;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(_rank_).append(",");
			_sb_.append(_roleid_).append(",");
			_sb_.append("'").append(_rolename_).append("'").append(",");
			_sb_.append(_score_);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A pooled Data. Instances come from dataPool, are filled by newData, and are handed back
	 * through _reset_unsafe_add_.
	 */
	public static final class PoolData extends Data {

		public static BeanPool<xbean.TemplefairRankRecord> dataPool = new BeanPool<xbean.TemplefairRankRecord>() {
			@Override
			protected xbean.TemplefairRankRecord newBean() {
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.TemplefairRankRecord bean) {
			// The instance is taken from the pool before the null check, then filled from a bean,
			// a Data or the bean behind a Const. Any other type throws
			// UnsupportedOperationException.
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof TemplefairRankRecord) {
				data.assign((TemplefairRankRecord)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const) {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// The pooled copy is registered with the running procedure only when a transaction is
			// current. Outside a transaction the caller just receives it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Passes this instance to the pool's _reset_unsafe_add_. _reset_unsafe_ below clears
			// only the name, so the numeric fields keep their old values until the next newData
			// assigns all four.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_() {
			_rolename_ = "";
		}

		private void assign(TemplefairRankRecord _o_) {
			_rank_ = _o_._rank_;
			_roleid_ = _o_._roleid_;
			_rolename_ = _o_._rolename_;
			_score_ = _o_._score_;
		}

		private void assign(Data _o_) {
			_rank_ = _o_._rank_;
			_roleid_ = _o_._roleid_;
			_rolename_ = _o_._rolename_;
			_score_ = _o_._score_;
		}

		@Override
		public xbean.TemplefairRankRecord copy() {
			return newData(this); 
		}

	}

}
