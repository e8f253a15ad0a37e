/*
 * Holds five numeric fields (spottype, npckey, npcid, spotvalue, state) in three forms that share
 * one interface. The first is a transactional bean whose accessors call _xdb_verify_unsafe_ and
 * whose setters record undo logs. The second is a read-only Const view onto that bean, and the
 * third is a plain Data copy with no checks or logs. Copying between forms goes through assign
 * overloads that dispatch on the source's runtime type, so a bean, its Const view or a Data can
 * feed any form. All forms write the same tagged binary layout. PoolData reuses Data objects from
 * a shared pool and registers each one with the current procedure when a transaction is running.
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
import xdb.logs.LogLong;
import xdb.util.BeanPool;

public final class KeySpotInfo extends XBean implements xbean.KeySpotInfo
{
	/**
	 * These fields are protected, and the Data and PoolData assign overloads read them directly,
	 * which skips the getters and their verification.
	 */
	protected int spottype;
	protected long npckey;
	protected int npcid;
	protected int spotvalue;
	protected int state;

    public void _reset_unsafe_add_()
    {
    }

    public void _reset_unsafe_()
    {
    }

	/**
	 * The int argument only separates this signature from the copying one; _xp_ and _vn_ are
	 * passed to XBean unchanged.
	 */
	KeySpotInfo(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
	}

	public KeySpotInfo()
	{
		// Creates a bean with null parent and null variable name, with every field zero.
		this(0, null, null);
	}

	public KeySpotInfo(KeySpotInfo _o_)
	{
		// Copies through the general constructor, which also gives the new bean a null parent and
		// variable name.
		this(_o_, null, null);
	}

	KeySpotInfo(xbean.KeySpotInfo _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		// A Const is unwrapped to its outer bean before copying. Any other implementation of the
		// interface is rejected with UnsupportedOperationException.
		if (_o1_ instanceof KeySpotInfo) assign((KeySpotInfo)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	private void assign(KeySpotInfo _o_)
	{
		// Verifies the source bean before its fields are read; the Data overload below has no such
		// step.
		_o_._xdb_verify_unsafe_();
		spottype = _o_.spottype;
		npckey = _o_.npckey;
		npcid = _o_.npcid;
		spotvalue = _o_.spotvalue;
		state = _o_.state;
	}

	private void assign(Data _o_)
	{
		spottype = _o_.spottype;
		npckey = _o_.npckey;
		npcid = _o_.npcid;
		spotvalue = _o_.spotvalue;
		state = _o_.state;
	}

	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// Writes a field count, then each field as a short tag followed by its value; the count of
		// 5 matches the five tag-value pairs that follow. Tags must stay in step with the cases in
		// unmarshal and with Data.marshal, which writes the identical layout.
		_os_.marshal((short)5);
		_os_.marshal((short)8193);
		_os_.marshal(spottype);
		_os_.marshal((short)10242);
		_os_.marshal(npckey);
		_os_.marshal((short)8195);
		_os_.marshal(npcid);
		_os_.marshal((short)8196);
		_os_.marshal(spotvalue);
		_os_.marshal((short)8197);
		_os_.marshal(state);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// Reads as many tag-value pairs as the leading count says, so a count of zero or below
		// reads nothing. A field whose tag never appears keeps its current value, so unmarshalling
		// into a used bean can leave old values beside new ones.
		int _j_ = _os_.unmarshal_short();
		for (; _j_ > 0; --_j_)
		{
			short _k_ = _os_.unmarshal_short();
			switch (_k_)
			{
			case 8193:
				spottype = _os_.unmarshal_int();
				break;
			case 10242:
				npckey = _os_.unmarshal_long();
				break;
			case 8195:
				npcid = _os_.unmarshal_int();
				break;
			case 8196:
				spotvalue = _os_.unmarshal_int();
				break;
			case 8197:
				state = _os_.unmarshal_int();
				break;
			default:
				// An unrecognised tag is handed to XBean.skipUnknownField together with the
				// stream, and the loop then goes on to the next pair.
				XBean.skipUnknownField(_k_, _os_);
			}
		}
		return _os_;
	}

	public xbean.KeySpotInfo copy()
	{
		_xdb_verify_unsafe_();
		// Both copy and toBean build a new bean with null parent and variable name, not a view of
		// this one.
		return new KeySpotInfo(this);
	}

	public xbean.KeySpotInfo toPoolData()
	{
		// Takes a pooled object instead of allocating one; PoolData.newData decides whether it is
		// registered with the procedure.
		return PoolData.newData(this);
	}

	public xbean.KeySpotInfo toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.KeySpotInfo toBean()
	{
		_xdb_verify_unsafe_();
		return new KeySpotInfo(this);
	}

	public xbean.KeySpotInfo toDataIf()
	{
		_xdb_verify_unsafe_();
		// For a bean, toData and toDataIf both allocate a new Data, while toBeanIf returns this
		// bean itself.
		return new Data(this);
	}

	public xbean.KeySpotInfo toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		// Each call makes a new Const view that reads this bean's live fields, so later changes
		// made through the setters show through it.
		return new Const();
	}

	public int getSpottype()
	{
		_xdb_verify_unsafe_();
		return spottype;
	}

	public long getNpckey()
	{
		_xdb_verify_unsafe_();
		return npckey;
	}

	public int getNpcid()
	{
		_xdb_verify_unsafe_();
		return npcid;
	}

	public int getSpotvalue()
	{
		_xdb_verify_unsafe_();
		return spotvalue;
	}

	public int getState()
	{
		_xdb_verify_unsafe_();
		return state;
	}

	public void setSpottype(int _v_)
	{
		_xdb_verify_unsafe_();
		// The key is passed to Logs.logIf before the field is assigned. Its create builds a LogInt
		// from the field's value at that moment, and rollback writes that saved value back into
		// spottype.
		Logs.logIf(new LogKey(this, "spottype")
		{
			protected Log create()
			{
				return new LogInt(this, spottype)
				{
					public void rollback()
					{
						spottype = _xdb_saved;
					}
				};
			}
		});
		spottype = _v_;
	}

	public void setNpckey(long _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "npckey")
		{
			protected Log create()
			{
				// Same pattern as setSpottype, using LogLong because npckey is a long.
				return new LogLong(this, npckey)
				{
					public void rollback()
					{
						npckey = _xdb_saved;
					}
				};
			}
		});
		npckey = _v_;
	}

	public void setNpcid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "npcid")
		{
			protected Log create()
			{
				return new LogInt(this, npcid)
				{
					public void rollback()
					{
						npcid = _xdb_saved;
					}
				};
			}
		});
		npcid = _v_;
	}

	public void setSpotvalue(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "spotvalue")
		{
			protected Log create()
			{
				return new LogInt(this, spotvalue)
				{
					public void rollback()
					{
						spotvalue = _xdb_saved;
					}
				};
			}
		});
		spotvalue = _v_;
	}

	public void setState(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "state")
		{
			protected Log create()
			{
				return new LogInt(this, state)
				{
					public void rollback()
					{
						state = _xdb_saved;
					}
				};
			}
		});
		state = _v_;
	}

	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		KeySpotInfo _o_ = null;
		// Accepts a bean or a Const view, unwrapped to its bean. A Data holding the same values
		// compares unequal here, and Data.equals likewise returns false for beans.
		if (_o1_ instanceof KeySpotInfo) _o_ = (KeySpotInfo)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (spottype != _o_.spottype) return false;
		if (npckey != _o_.npckey) return false;
		if (npcid != _o_.npcid) return false;
		if (spotvalue != _o_.spotvalue) return false;
		if (state != _o_.state) return false;
		return true;
	}

	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += spottype;
		// The running sum is widened to long to add npckey, then cast back to int, which keeps
		// only the low 32 bits. Example: spottype 1 and npckey 4294967297 give 4294967298, which
		// becomes 2; adding npcid 3, spotvalue 0 and state 0 returns 5.
		_h_ = (int)(_h_ + npckey);
		_h_ += npcid;
		_h_ += spotvalue;
		_h_ += state;
		return _h_;
	}

	public String toString()
	{
		_xdb_verify_unsafe_();
		// Prints the five values in declaration order, for example (1,4294967297,3,0,0).
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(spottype).append(",");
		_sb_.append(npckey).append(",");
		_sb_.append(npcid).append(",");
		_sb_.append(spotvalue).append(",");
		_sb_.append(state);
		_sb_.append(")");
		return _sb_.toString();
	}

	public Listenable newListenable()
	{
		// Adds one change entry per field, using the same names the setters pass to LogKey.
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("spottype"));
		lb.add(new ListenableChanged().setVarName("npckey"));
		lb.add(new ListenableChanged().setVarName("npcid"));
		lb.add(new ListenableChanged().setVarName("spotvalue"));
		lb.add(new ListenableChanged().setVarName("state"));
		return lb;
	}

	/**
	 * Read-only view of the enclosing bean. Its getters read the outer fields after verification,
	 * and its conversions, marshal, equals and hashCode delegate to the bean. Every setter,
	 * unmarshal and reset throws UnsupportedOperationException.
	 */
	private class Const implements xbean.KeySpotInfo
	{
		KeySpotInfo nThis()
		{
			// The assign dispatchers and both equals paths call this to reach the bean behind the
			// view.
			return KeySpotInfo.this;
		}
	    public void _reset_unsafe_add_()
	    {
	    	throw new UnsupportedOperationException();
	    }
	    public void _reset_unsafe_()
	    {
	    	throw new UnsupportedOperationException();
	    }

		public xbean.KeySpotInfo copy()
		{
			return KeySpotInfo.this.copy();
		}

		public xbean.KeySpotInfo toPoolData()
		{
			return KeySpotInfo.this.toPoolData();
		}

		public xbean.KeySpotInfo toData()
		{
			return KeySpotInfo.this.toData();
		}

		public xbean.KeySpotInfo toBean()
		{
			return KeySpotInfo.this.toBean();
		}

		public xbean.KeySpotInfo toDataIf()
		{
			return KeySpotInfo.this.toDataIf();
		}

		public xbean.KeySpotInfo toBeanIf()
		{
			return KeySpotInfo.this.toBeanIf();
		}

		public int getSpottype()
		{
			_xdb_verify_unsafe_();
			return spottype;
		}

		public long getNpckey()
		{
			_xdb_verify_unsafe_();
			return npckey;
		}

		public int getNpcid()
		{
			_xdb_verify_unsafe_();
			return npcid;
		}

		public int getSpotvalue()
		{
			_xdb_verify_unsafe_();
			return spotvalue;
		}

		public int getState()
		{
			_xdb_verify_unsafe_();
			return state;
		}

		public void setSpottype(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setNpckey(long _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setNpcid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setSpotvalue(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setState(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			// Already a Const view, so it returns itself instead of wrapping again.
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			// Unlike isConst, this answer comes from the enclosing bean.
			return KeySpotInfo.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_)
		{
			return KeySpotInfo.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return KeySpotInfo.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return KeySpotInfo.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return KeySpotInfo.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return KeySpotInfo.this.xdbObjId();
		}
		public boolean equals(Object obj)
		{
			return KeySpotInfo.this.equals(obj);
		}
		public int hashCode()
		{
			return KeySpotInfo.this.hashCode();
		}
		public String toString()
		{
			return KeySpotInfo.this.toString();
		}
	}
	/**
	 * Detached value holder with the same fields and wire layout as the bean. Its getters and
	 * setters do no verification and record no logs, so its setters add nothing to any rollback.
	 */
	public static class Data implements xbean.KeySpotInfo
	{
		protected int spottype;
		protected long npckey;
		protected int npcid;
		protected int spotvalue;
		protected int state;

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
		 * Uses the same type dispatch as the bean's copying constructor; a Const is read through
		 * its outer bean.
		 */
		Data(xbean.KeySpotInfo _o1_)
		{
			if (_o1_ instanceof KeySpotInfo) assign((KeySpotInfo)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(KeySpotInfo _o_)
		{
			spottype = _o_.spottype;
			npckey = _o_.npckey;
			npcid = _o_.npcid;
			spotvalue = _o_.spotvalue;
			state = _o_.state;
		}

		private void assign(Data _o_)
		{
			spottype = _o_.spottype;
			npckey = _o_.npckey;
			npcid = _o_.npcid;
			spotvalue = _o_.spotvalue;
			state = _o_.state;
		}

		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)5);
			_os_.marshal((short)8193);
			_os_.marshal(spottype);
			_os_.marshal((short)10242);
			_os_.marshal(npckey);
			_os_.marshal((short)8195);
			_os_.marshal(npcid);
			_os_.marshal((short)8196);
			_os_.marshal(spotvalue);
			_os_.marshal((short)8197);
			_os_.marshal(state);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			int _j_ = _os_.unmarshal_short();
			for (; _j_ > 0; --_j_)
			{
				short _k_ = _os_.unmarshal_short();
				switch (_k_)
				{
				case 8193:
					spottype = _os_.unmarshal_int();
					break;
				case 10242:
					npckey = _os_.unmarshal_long();
					break;
				case 8195:
					npcid = _os_.unmarshal_int();
					break;
				case 8196:
					spotvalue = _os_.unmarshal_int();
					break;
				case 8197:
					state = _os_.unmarshal_int();
					break;
				default:
					XBean.skipUnknownField(_k_, _os_);
				}
			}
			return _os_;
		}

		public xbean.KeySpotInfo copy()
		{
			return new Data(this);
		}

		public xbean.KeySpotInfo toPoolData()
		{
			return PoolData.newData(this);
		}

		public xbean.KeySpotInfo toData()
		{
			return new Data(this);
		}

		/**
		 * Both toBean and toBeanIf build a new bean with null parent and variable name from this
		 * Data, while toDataIf returns this object.
		 */
		public xbean.KeySpotInfo toBean()
		{
			return new KeySpotInfo(this, null, null);
		}

		public xbean.KeySpotInfo toDataIf()
		{
			return this;
		}

		public xbean.KeySpotInfo toBeanIf()
		{
			return new KeySpotInfo(this, null, null);
		}

		/**
		 * On a Data, the parent, variable name, object id and const-view calls each throw
		 * UnsupportedOperationException.
		 */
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

		public boolean isConst()
		{
			return false;
		}

		public boolean isData()
		{
			return true;
		}

		public int getSpottype()
		{
			return spottype;
		}

		public long getNpckey()
		{
			return npckey;
		}

		public int getNpcid()
		{
			return npcid;
		}

		public int getSpotvalue()
		{
			return spotvalue;
		}

		public int getState()
		{
			return state;
		}

		public void setSpottype(int _v_)
		{
			spottype = _v_;
		}

		public void setNpckey(long _v_)
		{
			npckey = _v_;
		}

		public void setNpcid(int _v_)
		{
			npcid = _v_;
		}

		public void setSpotvalue(int _v_)
		{
			spotvalue = _v_;
		}

		public void setState(int _v_)
		{
			state = _v_;
		}

		public final boolean equals(Object _o1_)
		{
			// Only another Data, including a PoolData, can be equal. The fields are compared in
			// the same order as in the bean's equals.
			if (_o1_ instanceof Data) { Data _o_ = (Data)_o1_;
				if (spottype != _o_.spottype) return false;
				if (npckey != _o_.npckey) return false;
				if (npcid != _o_.npcid) return false;
				if (spotvalue != _o_.spotvalue) return false;
				if (state != _o_.state) return false;
				return true;
			} else return false;
		}

		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += spottype;
			// Same formula as the bean's hashCode, so a Data and a bean with equal fields get the
			// same hash even though equals tells them apart.
			_h_ = (int)(_h_ + npckey);
			_h_ += npcid;
			_h_ += spotvalue;
			_h_ += state;
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(spottype).append(",");
			_sb_.append(npckey).append(",");
			_sb_.append(npcid).append(",");
			_sb_.append(spotvalue).append(",");
			_sb_.append(state);
			_sb_.append(")");
			return _sb_.toString();
		}

	}
	/**
	 * A Data whose instances come from the shared dataPool instead of new. newData fills one, and
	 * _reset_unsafe_add_ hands it back to the pool.
	 */
	public final static class PoolData extends Data
	{
		/**
		 * When the pool needs a fresh object, newBean supplies a new PoolData; how instances are
		 * kept between uses is left to BeanPool.
		 */
		public static BeanPool<xbean.KeySpotInfo> dataPool =
			new BeanPool<xbean.KeySpotInfo>()
		{
			protected xbean.KeySpotInfo newBean()
			{
				return new PoolData();
			}
		};

		public static PoolData newData(xbean.KeySpotInfo bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			// All five fields are overwritten from the source, so no values from an earlier use of
			// the pooled object survive.
			if (bean instanceof KeySpotInfo) data.assign((KeySpotInfo)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction, the object is returned without being passed to
			// Procedure.paddData.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		public void _reset_unsafe_add_()
		{
			// Hands this object back to dataPool; after this call newData may give it out again
			// and overwrite it.
			dataPool._reset_unsafe_add_(this);
		}

		public void _reset_unsafe_()
		{
		}

		private void assign(KeySpotInfo _o_)
		{
			spottype = _o_.spottype;
			npckey = _o_.npckey;
			npcid = _o_.npcid;
			spotvalue = _o_.spotvalue;
			state = _o_.state;
		}

		private void assign(Data _o_)
		{
			spottype = _o_.spottype;
			npckey = _o_.npckey;
			npcid = _o_.npcid;
			spotvalue = _o_.spotvalue;
			state = _o_.state;
		}

		public xbean.KeySpotInfo copy()
		{
			// Copying a PoolData draws another pooled object, so the copy goes through the same
			// pool and procedure registration as newData.
			return newData(this);
		}
	}
}
