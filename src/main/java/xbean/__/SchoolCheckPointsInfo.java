/*
 * A game-state record holds an int, a list of ints and a long, in three interchangeable forms. The
 * main class is a transactional bean: its setters and its list getter record undo logs, so a
 * rollback restores the old values. Const is a read-only view over a live bean. Data is a detached
 * plain copy that uses the same wire format. PoolData is a Data whose instances come from a
 * BeanPool. Conversions between forms go through copy, toData, toBean and toPoolData, and each of
 * these copies the list rather than sharing it.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.ArrayList;
import java.util.List;

import xdb.Bean;
import xdb.Consts;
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
import xdb.util.BeanPool;

public final class SchoolCheckPointsInfo extends XBean implements xbean.SchoolCheckPointsInfo
{
	/**
	 * On the bean this does nothing; only PoolData overrides it to hand the instance back to its
	 * pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Only the list is emptied; currentnum and startactivetime keep their values.
	 */
	public void _reset_unsafe_()
	{
		havedonetasks.clear();

	}


	protected int currentnum;
	/**
	 * Callers reach this list only through getHavedonetasks, which wraps it for logging; the field
	 * itself is never handed out.
	 */
	protected ArrayList<Integer> havedonetasks;
	protected long startactivetime;



	/**
	 * Starts with zero numbers and an empty list; the parent and variable name are passed to
	 * XBean.
	 */
	SchoolCheckPointsInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		havedonetasks = new ArrayList<Integer>();

	}

	public SchoolCheckPointsInfo()
	{
		this(0, null, null);
	}

	/**
	 * Passes a null parent and name, so the result is a detached bean that is not attached to any
	 * owner.
	 */
	public SchoolCheckPointsInfo(SchoolCheckPointsInfo _o1_)
	{
		this(_o1_, null, null);
	}

	/**
	 * Accepts any of the three forms; a Const is unwrapped to the bean it views. Any other
	 * implementation of the interface throws UnsupportedOperationException.
	 */
	SchoolCheckPointsInfo(xbean.SchoolCheckPointsInfo _o_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o_ instanceof SchoolCheckPointsInfo)
			assign((SchoolCheckPointsInfo)_o_);
		else if (_o_ instanceof SchoolCheckPointsInfo.Data)
			assign((SchoolCheckPointsInfo.Data)_o_);
		else if (_o_ instanceof SchoolCheckPointsInfo.Const)
			assign(((SchoolCheckPointsInfo.Const)_o_).nThis());
		else
			throw new UnsupportedOperationException();
	}

	/**
	 * The list is copied into a fresh ArrayList, so later changes to either bean do not reach the
	 * other; the Integer elements themselves are immutable.
	 */
	private void assign(SchoolCheckPointsInfo _o_)
	{
		_o_._xdb_verify_unsafe_();
		currentnum= _o_.currentnum;
		havedonetasks= new ArrayList<Integer>();
		havedonetasks.addAll(_o_.havedonetasks);
		startactivetime= _o_.startactivetime;
	}

	private void assign(SchoolCheckPointsInfo.Data _o_)
	{
		currentnum= _o_.currentnum;
		havedonetasks= new ArrayList<Integer>();
		havedonetasks.addAll(_o_.havedonetasks);
		startactivetime= _o_.startactivetime;
	}

	/**
	 * Writes a short field count of 3, then each field as a short tag followed by its value. The
	 * tags must match the cases in unmarshal, or a reader will skip that field.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)8193);_os_.marshal(currentnum);
		_os_.marshal((short)20482);
		{
			// The list is first built in its own stream, a compact count followed by each int.
			// That stream is then written into the outer stream as a single octets block, which
			// unmarshal reads back with unmarshal_Octets. For [5, 7], the block holds the count 2,
			// then 5, then 7.
			OctetsStream tempOs = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(havedonetasks.size());
			for (Integer _v_ : havedonetasks)
			{
				_os_.marshal(_v_.intValue());
			}
			tempOs.marshal(_os_);
			// The outer stream is restored so the last field goes after the list block and is
			// returned to the caller.
			_os_ = tempOs;
		}
		_os_.marshal((short)10243);_os_.marshal(startactivetime);
		return _os_;
	}

	/**
	 * Reads the field count, then one tag and value per field. Tags it does not know go to
	 * skipUnknownField, so a stream with extra fields still decodes. Fields missing from the
	 * stream keep their current values.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_)
		{
			short _t_ = _os_.unmarshal_short();
			switch (_t_)
			{
			case 8193:
				{
					currentnum= _os_.unmarshal_int();
				}
				break;
			case 20482:
				{
					OctetsStream tempOs = _os_;
					// The nested block is wrapped in its own stream, so the element loop reads
					// only those bytes; the outer stream has already moved past the whole block.
					_os_ = OctetsStream.wrap(tempOs.unmarshal_Octets());
					for (int _j_ = _os_.uncompact_uint32(); _j_ > 0; --_j_)
					{
						int _v_ = 0;
						
						_v_= _os_.unmarshal_int();
						// Each element is appended to whatever the list already holds.
						havedonetasks.add(_v_);
					}
					_os_ = tempOs;
				}
				break;
			case 10243:
				{
					startactivetime= _os_.unmarshal_long();
				}
				break;
			default:
				skipUnknownField(_t_, _os_);
			}
		}
		return _os_;
	}

	public xbean.SchoolCheckPointsInfo copy()
	{
		_xdb_verify_unsafe_();
		return new SchoolCheckPointsInfo(this);
	}

	/**
	 * Borrows a pooled instance instead of allocating one; see PoolData.newData.
	 */
	public xbean.SchoolCheckPointsInfo toPoolData()
	{
		return SchoolCheckPointsInfo.PoolData.newData(this);
	}

	public xbean.SchoolCheckPointsInfo toData()
	{
		_xdb_verify_unsafe_();
		return new SchoolCheckPointsInfo.Data(this);
	}

	public xbean.SchoolCheckPointsInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new SchoolCheckPointsInfo(this); // same as copy
	}

	/**
	 * For a bean, toDataIf always copies, while toBeanIf returns this same object. Data does the
	 * reverse.
	 */
	public xbean.SchoolCheckPointsInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		return new SchoolCheckPointsInfo.Data(this);
	}

	public xbean.SchoolCheckPointsInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new read-only wrapper, and the wrapper shares this bean's state rather
	 * than copying it.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getCurrentnum()
	{
		_xdb_verify_unsafe_();
		return currentnum;
	}

	/**
	 * The list comes back wrapped by Logs.logList under the key (this, "havedonetasks"), so
	 * changes made through it are recorded for rollback.
	 */
	public List<Integer> getHavedonetasks()
	{
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "havedonetasks"), havedonetasks);
	}

	/**
	 * Returns a detached copy; changes to it reach neither this bean nor the undo log.
	 */
	public List<Integer> getHavedonetasksAsData()
	{
		_xdb_verify_unsafe_();
		SchoolCheckPointsInfo _o_ = this;
		List<Integer> havedonetasks = new ArrayList<Integer>();
		havedonetasks.addAll(_o_.havedonetasks);
		return havedonetasks;
	}

	public long getStartactivetime()
	{
		_xdb_verify_unsafe_();
		return startactivetime;
	}

	/**
	 * The LogInt is built from currentnum before the assignment below, and its rollback writes
	 * that saved value back. The log must therefore be requested before the field changes.
	 */
	public void setCurrentnum(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "currentnum") {
			@Override protected Log create() { return new LogInt(this, currentnum) {
				@Override public void rollback() { currentnum = _xdb_saved; } }; } });
		currentnum = _v_;
	}

	/**
	 * Same pattern as setCurrentnum, with a LogLong that saves the old startactivetime.
	 */
	public void setStartactivetime(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "startactivetime") {
			@Override protected Log create() { return new LogLong(this, startactivetime) {
				@Override public void rollback() { startactivetime = _xdb_saved; } }; } });
		startactivetime = _v_;
	}

	/**
	 * Only a bean or its Const can compare equal; a Data with the same values returns false here.
	 */
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		SchoolCheckPointsInfo _o_ = null;
		if (_o1_ instanceof SchoolCheckPointsInfo)
			_o_ = (SchoolCheckPointsInfo)_o1_;
		else if (_o1_ instanceof SchoolCheckPointsInfo.Const)
			_o_ = ((SchoolCheckPointsInfo.Const)_o1_).nThis();
		else
			return false;
		if (currentnum != _o_.currentnum) return false;
		if (!havedonetasks.equals(_o_.havedonetasks)) return false;
		if (startactivetime != _o_.startactivetime) return false;
		return true;
	}

	/**
	 * Sums the three parts. The long is added through a compound assignment, which keeps only the
	 * int result. For example, currentnum 2, an empty list (hash 1) and startactivetime 10 give
	 * 13.
	 */
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += currentnum;
		_h_ += havedonetasks.hashCode();
		_h_ += startactivetime;
		return _h_;
	}

	/**
	 * Produces text such as (2,[5, 7],10).
	 */
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(currentnum).append(",");
		_sb_.append(havedonetasks).append(",");
		_sb_.append(startactivetime);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * One ListenableChanged per field. The names match the LogKey names used by the setters and by
	 * getHavedonetasks.
	 */
	public Listenable newListenable()
	{
		ListenableBean _b_ = new ListenableBean();
		_b_.add(new ListenableChanged().setVarName("currentnum"));
		_b_.add(new ListenableChanged().setVarName("havedonetasks"));
		_b_.add(new ListenableChanged().setVarName("startactivetime"));
		return _b_;
	}

	/**
	 * A read-only view over the enclosing bean. Reads and serialization pass through to that bean,
	 * getHavedonetasks returns a list wrapped by Consts.constList, and each mutator throws.
	 */
	private class Const implements xbean.SchoolCheckPointsInfo
	{
		SchoolCheckPointsInfo nThis()
		{
			return SchoolCheckPointsInfo.this;
		}

        public void _reset_unsafe_add_()
        {
            throw new UnsupportedOperationException();
        }

        public void _reset_unsafe_()
        {
            throw new UnsupportedOperationException();
        }

        public xbean.SchoolCheckPointsInfo copy()
		{
			return SchoolCheckPointsInfo.this.copy();
		}

		public xbean.SchoolCheckPointsInfo toPoolData()
		{
			return SchoolCheckPointsInfo.this.toPoolData();
		}

		public xbean.SchoolCheckPointsInfo toData()
		{
			return SchoolCheckPointsInfo.this.toData();
		}

		public xbean.SchoolCheckPointsInfo toBean()
		{
			return SchoolCheckPointsInfo.this.toBean();
		}

		public xbean.SchoolCheckPointsInfo toDataIf()
		{
			return SchoolCheckPointsInfo.this.toDataIf();
		}

		public xbean.SchoolCheckPointsInfo toBeanIf()
		{
			return SchoolCheckPointsInfo.this.toBeanIf();
		}

		public int getCurrentnum()
		{
			SchoolCheckPointsInfo.this._xdb_verify_unsafe_();
			return currentnum;
		}

		public List<Integer> getHavedonetasks()
		{
			SchoolCheckPointsInfo.this._xdb_verify_unsafe_();
			return Consts.constList(havedonetasks);
		}

		public List<Integer> getHavedonetasksAsData()
		{
			SchoolCheckPointsInfo.this._xdb_verify_unsafe_();
			SchoolCheckPointsInfo _o_ = SchoolCheckPointsInfo.this;
			List<Integer> havedonetasks = new ArrayList<Integer>();
			havedonetasks.addAll(_o_.havedonetasks);
			return havedonetasks;
		}

		public long getStartactivetime()
		{
			SchoolCheckPointsInfo.this._xdb_verify_unsafe_();
			return startactivetime;
		}

		/**
		 * The enclosing bean's check runs first, and only then does the call throw.
		 */
		public void setCurrentnum(int _v_)
		{
			SchoolCheckPointsInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setStartactivetime(long _v_)
		{
			SchoolCheckPointsInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			SchoolCheckPointsInfo.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			SchoolCheckPointsInfo.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return SchoolCheckPointsInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return SchoolCheckPointsInfo.this.marshal(_os_);
		}

		/**
		 * Filling a view from a stream is refused.
		 */
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			SchoolCheckPointsInfo.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}


		public Bean xdbParent()
		{
			return SchoolCheckPointsInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return SchoolCheckPointsInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return SchoolCheckPointsInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return SchoolCheckPointsInfo.this.xdbObjId();
		}

		/**
		 * Delegates to the bean, so a Const equals the bean it views and has the same hash.
		 */
		public boolean equals(Object _o1_)
		{
			return SchoolCheckPointsInfo.this.equals(_o1_);
		}

		public int hashCode()
		{
			return SchoolCheckPointsInfo.this.hashCode();
		}

		public String toString()
		{
			return SchoolCheckPointsInfo.this.toString();
		}

	}

	/**
	 * A standalone copy with no parent and no undo logging. Setters write fields directly, the
	 * xdb* owner queries and toConst throw, and isData returns true.
	 */
	public static class Data implements xbean.SchoolCheckPointsInfo
	{
		protected int currentnum;
		protected ArrayList<Integer> havedonetasks;
		protected long startactivetime;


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
			havedonetasks = new ArrayList<Integer>();

		}

		/**
		 * Uses the same dispatch as the bean's conversion constructor; a bean source is read
		 * without the bean's check.
		 */
		Data(xbean.SchoolCheckPointsInfo _o_)
		{
			if (_o_ instanceof SchoolCheckPointsInfo)
				assign((SchoolCheckPointsInfo)_o_);
			else if (_o_ instanceof SchoolCheckPointsInfo.Data)
				assign((SchoolCheckPointsInfo.Data)_o_);
			else if (_o_ instanceof SchoolCheckPointsInfo.Const)
				assign(((SchoolCheckPointsInfo.Const)_o_).nThis());
			else
				throw new UnsupportedOperationException();
		}

		private void assign(SchoolCheckPointsInfo _o_)
		{
			currentnum= _o_.currentnum;
			havedonetasks= new ArrayList<Integer>();
			havedonetasks.addAll(_o_.havedonetasks);
			startactivetime= _o_.startactivetime;
		}

		private void assign(SchoolCheckPointsInfo.Data _o_)
		{
			currentnum= _o_.currentnum;
			havedonetasks= new ArrayList<Integer>();
			havedonetasks.addAll(_o_.havedonetasks);
			startactivetime= _o_.startactivetime;
		}

		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)3);
			_os_.marshal((short)8193);_os_.marshal(currentnum);
			_os_.marshal((short)20482);
			{
				OctetsStream tempOs = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(havedonetasks.size());
				for (Integer _v_ : havedonetasks)
				{
					_os_.marshal(_v_.intValue());
				}
				tempOs.marshal(_os_);
				_os_ = tempOs;
			}
			_os_.marshal((short)10243);_os_.marshal(startactivetime);
			return _os_;
		}

		/**
		 * Decodes the same format as the bean's unmarshal, again appending list elements to the
		 * existing list.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _i_ = _os_.unmarshal_short(); _i_ > 0; --_i_)
			{
				short _t_ = _os_.unmarshal_short();
				switch (_t_)
				{
				case 8193:
					{
						currentnum= _os_.unmarshal_int();
					}
					break;
				case 20482:
					{
						OctetsStream tempOs = _os_;
						_os_ = OctetsStream.wrap(tempOs.unmarshal_Octets());
						for (int _j_ = _os_.uncompact_uint32(); _j_ > 0; --_j_)
						{
							int _v_ = 0;
							
							_v_= _os_.unmarshal_int();
							havedonetasks.add(_v_);
						}
						_os_ = tempOs;
					}
					break;
				case 10243:
					{
						startactivetime= _os_.unmarshal_long();
					}
					break;
				default:
					skipUnknownField(_t_, _os_);
				}
			}
			return _os_;
		}

		public xbean.SchoolCheckPointsInfo copy()
		{
			return new SchoolCheckPointsInfo.Data(this);
		}

		public xbean.SchoolCheckPointsInfo toPoolData()
		{
			return SchoolCheckPointsInfo.PoolData.newData(this);
		}

		public xbean.SchoolCheckPointsInfo toData()
		{
			return new SchoolCheckPointsInfo.Data(this);
		}

		/**
		 * Builds a new detached bean with no parent, filled from this Data.
		 */
		public xbean.SchoolCheckPointsInfo toBean()
		{
			return new SchoolCheckPointsInfo(this, null, null);
		}

		public xbean.SchoolCheckPointsInfo toDataIf()
		{
			return this;
		}

		public xbean.SchoolCheckPointsInfo toBeanIf()
		{
			return new SchoolCheckPointsInfo(this, null, null);
		}
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		public boolean isConst() { return false; }

		public boolean isData() { return true; }

		public int getCurrentnum()
		{
			return currentnum;
		}

		/**
		 * Returns the internal list itself, so changes made through it change this Data.
		 */
		public List<Integer> getHavedonetasks()
		{
			return havedonetasks;
		}

		public List<Integer> getHavedonetasksAsData()
		{
			SchoolCheckPointsInfo.Data _o_ = this;
			List<Integer> havedonetasks = new ArrayList<Integer>();
			havedonetasks.addAll(_o_.havedonetasks);
			return havedonetasks;
		}

		public long getStartactivetime()
		{
			return startactivetime;
		}

		public void setCurrentnum(int _v_)
		{
			currentnum = _v_;
		}

		public void setStartactivetime(long _v_)
		{
			startactivetime = _v_;
		}

		/**
		 * Only another Data can compare equal, so a Data and a bean holding the same values are
		 * unequal in either direction.
		 */
		public final boolean equals(Object _o1_)
		{
			if (_o1_ instanceof SchoolCheckPointsInfo.Data) {  } else return false;
			SchoolCheckPointsInfo.Data _o_ = (SchoolCheckPointsInfo.Data)_o1_;
			if (currentnum != _o_.currentnum) return false;
			if (!havedonetasks.equals(_o_.havedonetasks)) return false;
			if (startactivetime != _o_.startactivetime) return false;
			return true;
		}

		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += currentnum;
			_h_ += havedonetasks.hashCode();
			_h_ += startactivetime;
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(currentnum).append(",");
			_sb_.append(havedonetasks).append(",");
			_sb_.append(startactivetime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}  // class Data

	/**
	 * Reuses instances taken from dataPool. Its assign methods clear and refill the existing list
	 * instead of allocating a new one.
	 */
	public static final class PoolData extends SchoolCheckPointsInfo.Data
	{
		/**
		 * When the pool has no instance to hand out, newBean creates a fresh PoolData.
		 */
		public static BeanPool<xbean.SchoolCheckPointsInfo> dataPool = new BeanPool<xbean.SchoolCheckPointsInfo>() {
			protected xbean.SchoolCheckPointsInfo newBean() { return new PoolData(); }
		};

		/**
		 * The cast to PoolData holds because newBean only creates PoolData. Inside a running
		 * transaction, the filled instance is passed to Procedure.paddData; outside one, it is
		 * just returned.
		 */
		public static PoolData newData(xbean.SchoolCheckPointsInfo _o_)
		{
			PoolData _data_ = (PoolData)dataPool.get();
			if (_o_ == null) throw new NullPointerException();
			if (_o_ instanceof SchoolCheckPointsInfo)
				_data_.assign((SchoolCheckPointsInfo)_o_);
			else if (_o_ instanceof SchoolCheckPointsInfo.Data)
				_data_.assign((SchoolCheckPointsInfo.Data)_o_);
			else if (_o_ instanceof SchoolCheckPointsInfo.Const)
				_data_.assign(((SchoolCheckPointsInfo.Const)_o_).nThis());
			else
				throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(_data_);
			return _data_;
		}
		
		/**
		 * Hands this instance back to dataPool.
		 */
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * As on the bean, only the list is cleared; the int and long keep their values until the
		 * next assign.
		 */
		public void _reset_unsafe_()
		{
			havedonetasks.clear();
		}


		private void assign(SchoolCheckPointsInfo _o_)
		{
			currentnum= _o_.currentnum;
			havedonetasks.clear();
			havedonetasks.addAll(_o_.havedonetasks);
			startactivetime= _o_.startactivetime;
		}

		private void assign(SchoolCheckPointsInfo.Data _o_)
		{
			currentnum= _o_.currentnum;
			havedonetasks.clear();
			havedonetasks.addAll(_o_.havedonetasks);
			startactivetime= _o_.startactivetime;
		}

		/**
		 * The copy is another pooled instance from newData, not a plain Data.
		 */
		public xbean.SchoolCheckPointsInfo copy()
		{
			return newData(this);
		}

	}  // class PoolData

}
