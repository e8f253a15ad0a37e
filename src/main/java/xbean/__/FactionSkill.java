/*
 * Holds one faction skill record as three ints (id, level, experience) in four forms behind the
 * xbean.FactionSkill interface: the transactional bean itself, a read-only Const view over it, a
 * plain Data copy, and a pooled PoolData copy. Each conversion between forms goes through an
 * assign overload, which is picked by the source's runtime type and copies all three fields. The
 * bean and Data write the same wire layout, so either can read what the other writes. That layout
 * is a short field count, then each field as a short tag followed by its int. The bean's setters
 * record an undo log before writing, and that log's rollback restores the old value.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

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
import xdb.util.BeanPool;

public final class FactionSkill extends XBean implements xbean.FactionSkill
{
	/**
	 * Data copy taken from a shared pool. newData is the way to obtain one, and _reset_unsafe_add_
	 * hands it back to the pool.
	 */
	static public final class PoolData extends FactionSkill.Data
	{
		/**
		 * One pool for the whole class; newBean is how the pool builds a PoolData instance.
		 */
		static public BeanPool<xbean.FactionSkill> dataPool = new BeanPool<xbean.FactionSkill>()
		{
			@Override
			protected xbean.FactionSkill newBean()
			{
				return new PoolData();
			}
		};
		
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}
		
		/**
		 * Left empty, so a pooled instance keeps its old field values until the next newData
		 * assign overwrites all three.
		 */
		public void _reset_unsafe_()
		{
			// ignore
		}
		
		/**
		 * Accepts the bean, Data (PoolData included, as a subclass) or Const. A Const is unwrapped
		 * through nThis, so the copy reads the live bean's fields. Any other implementation raises
		 * UnsupportedOperationException.
		 */
		static public PoolData newData(xbean.FactionSkill _b_)
		{
			PoolData _d_ = (PoolData) dataPool.get();
			if (_b_ == null)
				throw new NullPointerException();
			
			if (_b_ instanceof FactionSkill)
				_d_.assign((FactionSkill)_b_);
			else if (_b_ instanceof FactionSkill.Data)
				_d_.assign((FactionSkill.Data)_b_);
			else if (_b_ instanceof FactionSkill.Const)
				_d_.assign(((FactionSkill.Const)_b_).nThis());
			else
				throw new UnsupportedOperationException();
			
			// Registers the copy with the current procedure only while a transaction is running;
			// outside one it is returned without registration.
			if (Transaction.current() != null)
				Procedure.paddData(_d_);
			return _d_;
		}
		
		private void assign(FactionSkill _o_)
		{
			factionskillid = _o_.factionskillid;
			factionskilllevel = _o_.factionskilllevel;
			factionskillexp = _o_.factionskillexp;
		}
		
		private void assign(FactionSkill.Data _o_)
		{
			factionskillid = _o_.factionskillid;
			factionskilllevel = _o_.factionskilllevel;
			factionskillexp = _o_.factionskillexp;
		}
		
		/**
		 * Copying a PoolData yields another pooled instance, not a plain Data.
		 */
		public xbean.FactionSkill copy()
		{
			return newData(this);
		}
		
	}
	
	/**
	 * Read-only view bound to its enclosing bean. Reads and conversions delegate to the outer
	 * instance, so they see later changes to it, while the setters and unmarshal throw.
	 */
	private class Const implements xbean.FactionSkill
	{
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}
		
		public xbean.FactionSkill copy()
		{
			return FactionSkill.this.copy();
		}
		
		public xbean.FactionSkill toPoolData()
		{
			return FactionSkill.this.toPoolData();
		}
		
		public xbean.FactionSkill toData()
		{
			return FactionSkill.this.toData();
		}
		
		public xbean.FactionSkill toBean()
		{
			return FactionSkill.this.toBean();
		}
		
		public xbean.FactionSkill toDataIf()
		{
			return FactionSkill.this.toDataIf();
		}
		
		public xbean.FactionSkill toBeanIf()
		{
			return FactionSkill.this.toBeanIf();
		}
		
		public int getFactionskillid()
		{
			_xdb_verify_unsafe_();
			return factionskillid;
		}
		
		public int getFactionskilllevel()
		{
			_xdb_verify_unsafe_();
			return factionskilllevel;
		}
		
		public int getFactionskillexp()
		{
			_xdb_verify_unsafe_();
			return factionskillexp;
		}
		
		public void setFactionskillid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setFactionskilllevel(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public void setFactionskillexp(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		/**
		 * Gives back the outer bean so that assign and equals can reach its fields through the
		 * view.
		 */
		FactionSkill nThis()
		{
			return FactionSkill.this;
		}
		
		/**
		 * Already a view, so it returns itself instead of wrapping again.
		 */
		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}
		
		public boolean isData()
		{
			return FactionSkill.this.isData();
		}
		
		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}
		
		public OctetsStream marshal(OctetsStream _os_)
		{
			return FactionSkill.this.marshal(_os_);
		}
		
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}
		
		public Bean xdbParent()
		{
			return FactionSkill.this.xdbParent();
		}
		
		public boolean xdbManaged()
		{
			return FactionSkill.this.xdbManaged();
		}
		
		public String xdbVarname()
		{
			return FactionSkill.this.xdbVarname();
		}
		
		public Long xdbObjId()
		{
			return FactionSkill.this.xdbObjId();
		}
		
		/**
		 * Delegates to the bean, so a view equals its own bean and any bean or view holding the
		 * same three values.
		 */
		public boolean equals(Object obj)
		{
			return FactionSkill.this.equals(obj);
		}
		
		public int hashCode()
		{
			return FactionSkill.this.hashCode();
		}
		
		public String toString()
		{
			return FactionSkill.this.toString();
		}
		
		
	}
	
	/**
	 * Detached holder with the same fields and wire layout as the bean but no verification or undo
	 * logging. Its xdb parent, name and id queries and toConst throw
	 * UnsupportedOperationException.
	 */
	static public class Data implements xbean.FactionSkill
	{
		protected int factionskillid;
		protected int factionskilllevel;
		protected int factionskillexp;
		
		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}
		
		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}
		
		public Data()
		{
		}
		
		/**
		 * Package-private copy constructor. It uses the same source dispatch as PoolData.newData,
		 * but without pooling or procedure registration.
		 */
		Data(xbean.FactionSkill _o1_)
		{
			if (_o1_ instanceof FactionSkill)
				assign((FactionSkill)_o1_);
			else if (_o1_ instanceof Data)
				assign((Data)_o1_);
			else if (_o1_ instanceof FactionSkill.Const)
				assign(((FactionSkill.Const)_o1_).nThis());
			else
				throw new UnsupportedOperationException();
		}
		
		private void assign(FactionSkill _o_)
		{
			factionskillid = _o_.factionskillid;
			factionskilllevel = _o_.factionskilllevel;
			factionskillexp = _o_.factionskillexp;
		}
		
		private void assign(Data _o_)
		{
			factionskillid = _o_.factionskillid;
			factionskilllevel = _o_.factionskilllevel;
			factionskillexp = _o_.factionskillexp;
		}
		
		/**
		 * Writes the count 3, then a tag and an int for each field in fixed order. The count must
		 * match the number of tag/value pairs that follow, or unmarshal would read the wrong
		 * number of fields.
		 */
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)3);
			_os_.marshal((short)8193);
			_os_.marshal(factionskillid);
			_os_.marshal((short)8194);
			_os_.marshal(factionskilllevel);
			_os_.marshal((short)8195);
			_os_.marshal(factionskillexp);
			return _os_;
		}
		
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			// Reads the count first, then that many tag/value pairs, which may arrive in any
			// order. A tag with no case here goes to skipUnknownField, so the rest of the stream
			// can still be read. A field absent from the stream keeps its current value. Example:
			// count 2 with tags 8195 then 8193 sets exp and id and leaves level alone.
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193:
				{
					factionskillid = _os_.unmarshal_int();
					break;
				}
				case 8194:
				{
					factionskilllevel = _os_.unmarshal_int();
					break;
				}
				case 8195:
				{
					factionskillexp = _os_.unmarshal_int();
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}
		
		public xbean.FactionSkill copy()
		{
			return new Data(this);
		}
		
		public xbean.FactionSkill toPoolData()
		{
			return PoolData.newData(this);
		}
		
		public xbean.FactionSkill toData()
		{
			return new Data(this);
		}
		
		/**
		 * Copies into a new bean that has no parent and no variable name.
		 */
		public xbean.FactionSkill toBean()
		{
			return new FactionSkill(this, null, null);
		}
		
		/**
		 * Already data, so it returns itself; toData, by contrast, always copies.
		 */
		public xbean.FactionSkill toDataIf()
		{
			return this;
		}
		
		public xbean.FactionSkill toBeanIf()
		{
			return new FactionSkill(this, null, null);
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
		
		public boolean isData()
		{
			return true;
		}
		
		public boolean isConst()
		{
			return false;
		}
		
		public int getFactionskillid()
		{
			return factionskillid;
		}
		
		public int getFactionskilllevel()
		{
			return factionskilllevel;
		}
		
		public int getFactionskillexp()
		{
			return factionskillexp;
		}
		
		public void setFactionskillid(int _v_)
		{
			factionskillid = _v_;
		}
		
		public void setFactionskilllevel(int _v_)
		{
			factionskilllevel = _v_;
		}
		
		public void setFactionskillexp(int _v_)
		{
			factionskillexp = _v_;
		}
		
		/**
		 * Matches only other Data instances, PoolData included. A bean or a Const is never equal
		 * to a Data, even with the same values.
		 */
		public final boolean equals(Object _o1_)
		{
			if (_o1_ == null || !(_o1_ instanceof Data)) return false;
			Data _o_ = (Data)_o1_;
			if (factionskillid != _o_.factionskillid) return false;
			if (factionskilllevel != _o_.factionskilllevel) return false;
			if (factionskillexp != _o_.factionskillexp) return false;
			return true;
		}
		
		/**
		 * Plain sum of the three fields, wrapping on int overflow. For example, (1,2,3) and
		 * (3,2,1) both hash to 6.
		 */
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += factionskillid;
			_h_ += factionskilllevel;
			_h_ += factionskillexp;
			return _h_;
		}
		
		/**
		 * Format is (id,level,exp), for example (5,2,40).
		 */
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(factionskillid).append(",");
			_sb_.append(factionskilllevel).append(",");
			_sb_.append(factionskillexp);
			_sb_.append(")");
			return _sb_.toString();
		}
		
	}
	
	/**
	 * The bean's own field values. Each getter and setter calls _xdb_verify_unsafe_ before
	 * touching them.
	 */
	protected int factionskillid;
	protected int factionskilllevel;
	protected int factionskillexp;
	
	/**
	 * Empty here, unlike Data, which throws, and PoolData, which returns itself to the pool.
	 */
	public void _reset_unsafe_add_()
	{
	}
	
	public void _reset_unsafe_()
	{
	}
	
	/**
	 * The int parameter is ignored. It only keeps this signature apart from the copying
	 * constructor below. Fields start at zero.
	 */
	FactionSkill(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}
	
	/**
	 * Fields start at zero, with no parent and no variable name.
	 */
	public FactionSkill()
	{
		this(0, null, null);
	}
	
	public FactionSkill(FactionSkill _o_)
	{
		this(_o_, null, null);
	}
	
	/**
	 * Copies from any of the three forms, unwrapping a Const to its bean. Anything else, including
	 * null, throws UnsupportedOperationException.
	 */
	FactionSkill(xbean.FactionSkill _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof FactionSkill) assign((FactionSkill)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof FactionSkill.Const) assign(((FactionSkill.Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}
	
	/**
	 * Runs the source bean's verification before reading it; the Data overload has no such step.
	 */
	private void assign(FactionSkill _o_)
	{
		_o_._xdb_verify_unsafe_();
		factionskillid = _o_.factionskillid;
		factionskilllevel = _o_.factionskilllevel;
		factionskillexp = _o_.factionskillexp;
	}
	
	private void assign(Data _o_)
	{
		factionskillid = _o_.factionskillid;
		factionskilllevel = _o_.factionskilllevel;
		factionskillexp = _o_.factionskillexp;
	}
	
	/**
	 * Same layout as Data.marshal, so either form can unmarshal the other's bytes.
	 */
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);
		_os_.marshal(factionskillid);
		_os_.marshal((short)8194);
		_os_.marshal(factionskilllevel);
		_os_.marshal((short)8195);
		_os_.marshal(factionskillexp);
		return _os_;
	}
	
	/**
	 * Assigns the fields directly, with no undo logging, unlike the setters.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193:
			{
				factionskillid = _os_.unmarshal_int();
				break;
			}
			case 8194:
			{
				factionskilllevel = _os_.unmarshal_int();
				break;
			}
			case 8195:
			{
				factionskillexp = _os_.unmarshal_int();
				break;
			}
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}
	
	/**
	 * Returns a new bean with no parent; toBean does the same.
	 */
	public xbean.FactionSkill copy()
	{
		_xdb_verify_unsafe_();
		return new FactionSkill(this);
	}
	
	public xbean.FactionSkill toPoolData()
	{
		return PoolData.newData(this);
	}
	
	public xbean.FactionSkill toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	public xbean.FactionSkill toBean()
	{
		_xdb_verify_unsafe_();
		return new FactionSkill(this);
	}
	
	/**
	 * On the bean this makes a copy, while on Data it returns the same object; toBeanIf works the
	 * other way round.
	 */
	public xbean.FactionSkill toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	
	public xbean.FactionSkill toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}
	
	/**
	 * Each call creates a new view over this bean; views are not cached.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}
	
	public int getFactionskillid()
	{
		_xdb_verify_unsafe_();
		return factionskillid;
	}
	
	public int getFactionskilllevel()
	{
		_xdb_verify_unsafe_();
		return factionskilllevel;
	}
	
	public int getFactionskillexp()
	{
		_xdb_verify_unsafe_();
		return factionskillexp;
	}
	
	public void setFactionskillid(int _v_)
	{
		_xdb_verify_unsafe_();
		// Logging comes before the assignment, so the undo entry is built from the old value. Its
		// rollback writes the saved value back into the field.
		Logs.logIf(new LogKey(this, "factionskillid") { protected Log create() { return new LogInt(this, factionskillid) { public void rollback() { factionskillid = _xdb_saved; }}; }});
		factionskillid = _v_;
	}
	
	public void setFactionskilllevel(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same log-then-assign order as setFactionskillid, applied to the level.
		Logs.logIf(new LogKey(this, "factionskilllevel") { protected Log create() { return new LogInt(this, factionskilllevel) { public void rollback() { factionskilllevel = _xdb_saved; }}; }});
		factionskilllevel = _v_;
	}
	
	public void setFactionskillexp(int _v_)
	{
		_xdb_verify_unsafe_();
		// Same log-then-assign order as setFactionskillid, applied to the experience.
		Logs.logIf(new LogKey(this, "factionskillexp") { protected Log create() { return new LogInt(this, factionskillexp) { public void rollback() { factionskillexp = _xdb_saved; }}; }});
		factionskillexp = _v_;
	}
	
	/**
	 * Accepts a bean, or a Const unwrapped to its bean, but not a Data. So a bean and a Data with
	 * equal values compare unequal, and null takes the false branch.
	 */
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		FactionSkill _o_ = null;
		if (_o1_ instanceof FactionSkill) _o_ = (FactionSkill)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (factionskillid != _o_.factionskillid) return false;
		if (factionskilllevel != _o_.factionskilllevel) return false;
		if (factionskillexp != _o_.factionskillexp) return false;
		return true;
	}
	
	/**
	 * Same sum as Data.hashCode, so a bean and a Data with equal fields hash alike even though
	 * equals between them returns false.
	 */
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += factionskillid;
		_h_ += factionskilllevel;
		_h_ += factionskillexp;
		return _h_;
	}
	
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(factionskillid).append(",");
		_sb_.append(factionskilllevel).append(",");
		_sb_.append(factionskillexp);
		_sb_.append(")");
		return _sb_.toString();
	}
	
	/**
	 * Adds one change listener per field, named with the same strings the setters pass to LogKey.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("factionskillid"));
		lb.add(new ListenableChanged().setVarName("factionskilllevel"));
		lb.add(new ListenableChanged().setVarName("factionskillexp"));
		return lb;
	}
	
}
