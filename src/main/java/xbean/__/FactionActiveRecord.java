/*
 * Holds one faction's key, name, score and level in three forms that share the
 * xbean.FactionActiveRecord interface: the transactional bean itself, a read-only Const view over
 * it, and a detached Data copy with its pooled PoolData subclass. Bean setters register a rollback
 * log holding the old field value before writing, while Data setters write directly. Each form
 * converts into the others through copy, toData, toBean and toPoolData, and the copy constructors
 * dispatch on the runtime type of the source. Bean and Data write the four fields as tagged pairs
 * behind a field count, so either can read what the other writes.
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
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogString;
import xdb.util.BeanPool;

public final  class FactionActiveRecord extends XBean implements xbean.FactionActiveRecord
{
	protected long factionkey;
	/**
	 * Starts as "" on every constructor path, and the setters reject null, so equals, hashCode and
	 * toString can dereference it without a null check.
	 */
	protected String factionname;
	protected int score;
	protected int level;

	public  void _reset_unsafe_add_() 
	{
	}

	/**
	 * Restores only factionname to ""; the numeric fields are left as they are.
	 */
	public  void _reset_unsafe_() 
	{
		factionname = "";
	}

	/**
	 * Base constructor used by the others: it passes the parent and variable name to XBean and
	 * sets the name to "" so a fresh bean never holds null.
	 */
	FactionActiveRecord(int __, XBean _xp_, String _vn_) 
	{
		super(_xp_, _vn_);
		factionname = "";
	}

	public FactionActiveRecord() 
	{
		this(0, null, null);
	}

	public FactionActiveRecord(FactionActiveRecord _o_) 
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the three forms. A Const is unwrapped to its outer bean, a PoolData is
	 * handled by the Data branch as a subclass, and any other implementation throws
	 * UnsupportedOperationException.
	 */
	FactionActiveRecord(xbean.FactionActiveRecord _o1_, XBean _xp_, String _vn_) 
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionActiveRecord) assign((FactionActiveRecord)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * The source bean is verified before its fields are read; the Data overload below makes no
	 * such call because Data is not an XBean.
	 */
	private void assign(FactionActiveRecord _o_) 
	{
		_o_._xdb_verify_unsafe_();
		factionkey = _o_.factionkey;
		factionname = _o_.factionname;
		score = _o_.score;
		level = _o_.level;
	}

	private void assign(Data _o_) 
	{
		factionkey = _o_.factionkey;
		factionname = _o_.factionname;
		score = _o_.score;
		level = _o_.level;
	}

	/**
	 * Writes the field count 4, then each field as a short tag followed by its value; the count
	 * must equal the number of pairs written, or a reader would stop short or run past the record.
	 */
	public final OctetsStream marshal(OctetsStream _os_) 
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)10241);
		_os_.marshal(factionkey);
		_os_.marshal((short)18434);
		_os_.marshal(factionname, "UTF-16LE");
		_os_.marshal((short)8195);
		_os_.marshal(score);
		_os_.marshal((short)8196);
		_os_.marshal(level);
		return _os_;
	}

	/**
	 * Reads the count, then that many tag/value pairs in any order, assigning the matching field.
	 * An unknown tag is handed to skipUnknownField, so a stream with extra fields still loads.
	 * Fields absent from the stream keep their current values.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) 
			{
			case 8195:
				score = _os_.unmarshal_int();
				break;
			case 8196:
				level = _os_.unmarshal_int();
				break;
			case 10241:
				factionkey = _os_.unmarshal_long();
				break;
			case 18434:
				factionname = _os_.unmarshal_String("UTF-16LE");
				break;
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	public  xbean.FactionActiveRecord copy() 
	{
		_xdb_verify_unsafe_();
		return new FactionActiveRecord(this);
	}

	/**
	 * Takes an instance from the shared pool rather than allocating; see PoolData.newData.
	 */
	public  xbean.FactionActiveRecord toPoolData() 
	{
		return PoolData.newData(this);
	}

	public  xbean.FactionActiveRecord toData() 
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public  xbean.FactionActiveRecord toBean() 
	{
		_xdb_verify_unsafe_();
		return new FactionActiveRecord(this);
	}

	/**
	 * Unlike toBeanIf, always allocates a new Data, because this object is a bean and not a Data.
	 */
	public  xbean.FactionActiveRecord toDataIf() 
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself without copying, and a caller that mutates the result
	 * changes this record.
	 */
	public  xbean.FactionActiveRecord toBeanIf() 
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new Const view over this bean's fields, so later writes to the bean show
	 * through the view.
	 */
	public  Bean toConst() 
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	public  long getFactionkey() 
	{
		_xdb_verify_unsafe_();
		return factionkey;
	}

	public  String getFactionname() 
	{
		_xdb_verify_unsafe_();
		return factionname;
	}

	/**
	 * Encodes with UTF-16LE, the same charset marshal uses for this field.
	 */
	public  Octets getFactionnameOctets() 
	{
		_xdb_verify_unsafe_();
		return Octets.wrap(getFactionname(), "UTF-16LE");
	}

	public  int getScore() 
	{
		_xdb_verify_unsafe_();
		return score;
	}

	public  int getLevel() 
	{
		_xdb_verify_unsafe_();
		return level;
	}

	/**
	 * The anonymous LogLong captures the value before the assignment, and its rollback writes that
	 * value back. Logging must therefore come before the assignment; assigning first would save
	 * the new value instead.
	 */
	public  void setFactionkey(long _v_) 
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "factionkey") { protected Log create() { return new LogLong(this, factionkey) { public void rollback() { factionkey = _xdb_saved; }}; }});
		factionkey = _v_;
	}

	public  void setFactionname(String _v_) 
	{
		_xdb_verify_unsafe_();
		// Null is refused before anything is logged, which keeps the name non-null and leaves no
		// log entry behind.
		if (null == _v_) throw new NullPointerException();
		Logs.logIf(new LogKey(this, "factionname") { protected Log create() { return new LogString(this, factionname) { public void rollback() { factionname = _xdb_saved; }}; }});
		factionname = _v_;
	}

	/**
	 * Decodes the bytes as UTF-16LE and goes through setFactionname, so the null check and
	 * rollback logging still apply.
	 */
	public  void setFactionnameOctets(Octets _v_) 
	{
		_xdb_verify_unsafe_();
		setFactionname(_v_.getString("UTF-16LE"));
	}

	public  void setScore(int _v_) 
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "score") { protected Log create() { return new LogInt(this, score) { public void rollback() { score = _xdb_saved; }}; }});
		score = _v_;
	}

	public  void setLevel(int _v_) 
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "level") { protected Log create() { return new LogInt(this, level) { public void rollback() { level = _xdb_saved; }}; }});
		level = _v_;
	}

	/**
	 * Accepts another bean or a Const view, which is unwrapped to its bean. A Data with identical
	 * values compares unequal here, and Data.equals in turn accepts only Data.
	 */
	public final boolean equals(Object _o1_) 
	{
		_xdb_verify_unsafe_();
		FactionActiveRecord _o_ = null;
		if ( _o1_ instanceof FactionActiveRecord ) _o_ = (FactionActiveRecord)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (factionkey != _o_.factionkey) return false;
		if (!factionname.equals(_o_.factionname)) return false;
		if (score != _o_.score) return false;
		if (level != _o_.level) return false;
		return true;
	}

	/**
	 * Adds the four field hashes with int wraparound, and (int)factionkey keeps only the low 32
	 * bits. Example: key 5, name "" (hash 0), score 10 and level 2 give 17, and key 4294967301
	 * also gives 17.
	 */
	public final int hashCode() 
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += (int)factionkey;
		_h_ += factionname.hashCode();
		_h_ += score;
		_h_ += level;
		return _h_;
	}

	/**
	 * Produces text such as (5,'north',10,2), with the name in single quotes.
	 */
	public String toString() 
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionkey).append(",");
		_sb_.append("'").append(factionname).append("'").append(",");
		_sb_.append(score).append(",");
		_sb_.append(level);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one change slot per field, using the same names the setters pass to LogKey.
	 */
	public Listenable newListenable() 
	{
		ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("factionkey"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("factionname"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("score"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("level"));
		return lb;
	}

	/**
	 * Read-only view over the outer bean. Getters read the outer fields after the bean's check,
	 * and conversions and marshal delegate to the bean. Setters, unmarshal and the reset methods
	 * throw UnsupportedOperationException.
	 */
	private class Const implements xbean.FactionActiveRecord
	{
		/**
		 * Lets the copy constructors, newData and equals reach the bean behind a view.
		 */
		FactionActiveRecord nThis()
		{
			return FactionActiveRecord.this;
		}

		public  void _reset_unsafe_add_() 
		{
			throw new UnsupportedOperationException();
		}

		public  void _reset_unsafe_() 
		{
			throw new UnsupportedOperationException();
		}

		public  xbean.FactionActiveRecord copy() 
		{
			return FactionActiveRecord.this.copy();
		}

		public  xbean.FactionActiveRecord toPoolData() 
		{
			return FactionActiveRecord.this.toPoolData();
		}

		public  xbean.FactionActiveRecord toData() 
		{
			return FactionActiveRecord.this.toData();
		}

		public  xbean.FactionActiveRecord toBean() 
		{
			return FactionActiveRecord.this.toBean();
		}

		public  xbean.FactionActiveRecord toDataIf() 
		{
			return FactionActiveRecord.this.toDataIf();
		}

		public  xbean.FactionActiveRecord toBeanIf() 
		{
			return FactionActiveRecord.this.toBeanIf();
		}

		public  long getFactionkey() 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			return factionkey;
		}

		public  String getFactionname() 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			return factionname;
		}

		public  Octets getFactionnameOctets() 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			return FactionActiveRecord.this.getFactionnameOctets();
		}

		public  int getScore() 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			return score;
		}

		public  int getLevel() 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			return level;
		}

		public  void setFactionkey(long _v_) 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setFactionname(String _v_) 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setFactionnameOctets(Octets _v_) 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setScore(int _v_) 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setLevel(int _v_) 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a view, so it returns itself instead of creating another.
		 */
		public  Bean toConst() 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			return this;
		}

		public  boolean isConst() 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			return true;
		}

		public  boolean isData() 
		{
			return FactionActiveRecord.this.isData();
		}

		public  OctetsStream marshal(OctetsStream _os_) 
		{
			return FactionActiveRecord.this.marshal(_os_);
		}

		public  OctetsStream unmarshal(OctetsStream _os_) throws MarshalException 
		{
			FactionActiveRecord.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  Bean xdbParent() 
		{
			return FactionActiveRecord.this.xdbParent();
		}

		public  boolean xdbManaged() 
		{
			return FactionActiveRecord.this.xdbManaged();
		}

		public  String xdbVarname() 
		{
			return FactionActiveRecord.this.xdbVarname();
		}

		public  Long xdbObjId() 
		{
			return FactionActiveRecord.this.xdbObjId();
		}

		public boolean equals(Object obj)
		{
			return FactionActiveRecord.this.equals(obj);
		}

		public int hashCode() 
		{
			return FactionActiveRecord.this.hashCode();
		}

		public String toString() 
		{
			return FactionActiveRecord.this.toString();
		}
	}

	/**
	 * Detached value holder with the same fields and wire format as the bean but no parent,
	 * logging or checks. Its setters write immediately and cannot be rolled back.
	 */
	public static class Data implements xbean.FactionActiveRecord
	{
		protected long factionkey;
		protected String factionname;
		protected int score;
		protected int level;

		public  void _reset_unsafe_add_() 
		{
			throw new UnsupportedOperationException();
		}

		public  void _reset_unsafe_() 
		{
			throw new UnsupportedOperationException();
		}

		public Data() 
		{
			factionname = "";
		}

		/**
		 * Uses the same type dispatch as the bean's copy constructor, so a Data can be built from
		 * a bean, a Const view or another Data.
		 */
		Data(xbean.FactionActiveRecord _o1_) 
		{
			if (_o1_ instanceof FactionActiveRecord) assign((FactionActiveRecord)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(FactionActiveRecord _o_) 
		{
			factionkey = _o_.factionkey;
			factionname = _o_.factionname;
			score = _o_.score;
			level = _o_.level;
		}

		private void assign(Data _o_) 
		{
			factionkey = _o_.factionkey;
			factionname = _o_.factionname;
			score = _o_.score;
			level = _o_.level;
		}

		public final OctetsStream marshal(OctetsStream _os_) 
		{
			_os_.marshal((short)4);
			_os_.marshal((short)10241);
			_os_.marshal(factionkey);
			_os_.marshal((short)18434);
			_os_.marshal(factionname, "UTF-16LE");
			_os_.marshal((short)8195);
			_os_.marshal(score);
			_os_.marshal((short)8196);
			_os_.marshal(level);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) 
				{
				case 8195:
					score = _os_.unmarshal_int();
					break;
				case 8196:
					level = _os_.unmarshal_int();
					break;
				case 10241:
					factionkey = _os_.unmarshal_long();
					break;
				case 18434:
					factionname = _os_.unmarshal_String("UTF-16LE");
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		public  xbean.FactionActiveRecord copy() 
		{
			return new Data(this);
		}

		public  xbean.FactionActiveRecord toPoolData() 
		{
			return PoolData.newData(this);
		}

		public  xbean.FactionActiveRecord toData() 
		{
			return new Data(this);
		}

		/**
		 * Builds a new bean with no parent or variable name from these values.
		 */
		public  xbean.FactionActiveRecord toBean() 
		{
			return new FactionActiveRecord(this, null, null);
		}

		/**
		 * Already a Data, so it returns itself; a pooled instance also returns itself.
		 */
		public  xbean.FactionActiveRecord toDataIf() 
		{
			return this;
		}

		public  xbean.FactionActiveRecord toBeanIf() 
		{
			return new FactionActiveRecord(this, null, null);
		}

		/**
		 * A Data is not attached to any bean, so each of these xdb identity queries throws.
		 */
		public  boolean xdbManaged() 
		{
			throw new UnsupportedOperationException();
		}

		public  Bean xdbParent() 
		{
			throw new UnsupportedOperationException();
		}

		public  String xdbVarname() 
		{
			throw new UnsupportedOperationException();
		}

		public  Long xdbObjId() 
		{
			throw new UnsupportedOperationException();
		}

		public  Bean toConst() 
		{
			throw new UnsupportedOperationException();
		}

		public  boolean isConst() 
		{
			return false;
		}

		public  boolean isData() 
		{
			return true;
		}

		public  long getFactionkey() 
		{
			return factionkey;
		}

		public  String getFactionname() 
		{
			return factionname;
		}

		public  Octets getFactionnameOctets() 
		{
			return Octets.wrap(getFactionname(), "UTF-16LE");
		}

		public  int getScore() 
		{
			return score;
		}

		public  int getLevel() 
		{
			return level;
		}

		public  void setFactionkey(long _v_) 
		{
			factionkey = _v_;
		}

		/**
		 * Rejects null so that equals, hashCode and toString can dereference the name.
		 */
		public  void setFactionname(String _v_) 
		{
			if (null == _v_) throw new NullPointerException();
			factionname = _v_;
		}

		public  void setFactionnameOctets(Octets _v_) 
		{
			setFactionname(_v_.getString("UTF-16LE"));
		}

		public  void setScore(int _v_) 
		{
			score = _v_;
		}

		public  void setLevel(int _v_) 
		{
			level = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can be equal; a bean with the same values is
		 * not.
		 */
		public final boolean equals(Object _o1_) 
		{
			if ( _o1_ instanceof Data ) {} else return false;
			Data _o_ = (Data)_o1_;
			if (factionkey != _o_.factionkey) return false;
			if (!factionname.equals(_o_.factionname)) return false;
			if (score != _o_.score) return false;
			if (level != _o_.level) return false;
			return true;
		}

		public final int hashCode() 
		{
			int _h_ = 0;
			_h_ += (int)factionkey;
			_h_ += factionname.hashCode();
			_h_ += score;
			_h_ += level;
			return _h_;
		}

		public String toString() 
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(factionkey).append(",");
			_sb_.append("'").append(factionname).append("'").append(",");
			_sb_.append(score).append(",");
			_sb_.append(level);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Data instance drawn from the static dataPool, whose newBean supplies fresh PoolData
	 * instances.
	 */
	public final static class PoolData extends FactionActiveRecord.Data
	{
		public static BeanPool<xbean.FactionActiveRecord> dataPool = new BeanPool<xbean.FactionActiveRecord>()
		{
			protected xbean.FactionActiveRecord newBean() 
			{
				return new FactionActiveRecord.PoolData();
			}
		};

		/**
		 * Takes a pooled instance and fills all four fields from the source using the same type
		 * dispatch as the constructors. When a transaction is current, it also passes the instance
		 * to Procedure.paddData. A null source throws NullPointerException.
		 */
		public static PoolData newData(xbean.FactionActiveRecord bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof FactionActiveRecord) data.assign((FactionActiveRecord)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		public  void _reset_unsafe_add_() 
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Only the name is cleared; the numeric fields stay until newData overwrites all four on
		 * the next reuse.
		 */
		public  void _reset_unsafe_() 
		{
			factionname = "";
		}

		/**
		 * Private copies of Data's assign methods, which newData calls through a PoolData
		 * reference.
		 */
		private void assign(FactionActiveRecord _o_) 
		{
			factionkey = _o_.factionkey;
			factionname = _o_.factionname;
			score = _o_.score;
			level = _o_.level;
		}

		private void assign(Data _o_) 
		{
			factionkey = _o_.factionkey;
			factionname = _o_.factionname;
			score = _o_.score;
			level = _o_.level;
		}

		/**
		 * Copies also go through the pool, so a PoolData copy is another pooled instance and is
		 * registered with the current transaction if there is one.
		 */
		public  xbean.FactionActiveRecord copy() 
		{
			return newData(this);
		}
	}
}
