/*
 * Holds six int fields under xdb in three forms of the same data. The managed RmNpc sets up an
 * undo log before each write. The read-only Const view reads its owner's live fields. The detached
 * Data has plain setters, and PoolData is a Data taken from a shared pool. copy, toData, toBean,
 * toConst and toPoolData move values between forms, copying field by field after checking the
 * source's runtime type. marshal writes a count and then tag/value pairs, and unmarshal reads them
 * back by tag, so RmNpc and Data share one byte layout.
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

 public  final class RmNpc extends XBean implements xbean.RmNpc
{
	/**
	 * Both reset hooks do nothing on the managed bean; Const and Data throw instead, and PoolData
	 * uses the add hook to give itself back to its pool.
	 */
	public  void _reset_unsafe_add_() 
	{
	}

	public  void _reset_unsafe_() 
	{
	}


	protected int  refreshmonsterid;
	protected int  curractiveid;
	protected int  isinfight;
	protected int  fightnumber;
	protected int  zhandouid;
	protected int  jiangliid;

	/**
	 * Parent bean and variable name go to XBean; the six fields start at Java's default of 0.
	 */
	RmNpc(int __, XBean _xp_, String _vn_)
	{
		super(_xp_,_vn_);

	}

	/**
	 * Builds a detached bean with no parent and no variable name, all fields 0.
	 */
	public  RmNpc()
	{
		this(0,null,null);
	}

	/**
	 * The copy gets no parent, so it is detached even when the source is held by another bean.
	 */
	public  RmNpc(RmNpc _o_)
	{
		this(_o_,null,null);
	}

	/**
	 * Copies from any of the three shown forms by checking the runtime type; a Const is first
	 * unwrapped to the bean it views. Null, or any other implementation of the interface, matches
	 * no branch and throws UnsupportedOperationException.
	 */
	RmNpc(xbean.RmNpc _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_,_vn_);
		if (_o1_ instanceof RmNpc) assign((RmNpc)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Runs the source's verify check and then copies its ints, so later changes to either bean do
	 * not affect the other.
	 */
	private  void assign(RmNpc _o_)
	{
		_o_._xdb_verify_unsafe_();
		refreshmonsterid = _o_.refreshmonsterid;
		curractiveid = _o_.curractiveid;
		isinfight = _o_.isinfight;
		fightnumber = _o_.fightnumber;
		zhandouid = _o_.zhandouid;
		jiangliid = _o_.jiangliid;
	}

	/**
	 * Data carries no xdb state, so there is no verify call on the source here.
	 */
	private  void assign(Data _o_)
	{
		refreshmonsterid = _o_.refreshmonsterid;
		curractiveid = _o_.curractiveid;
		isinfight = _o_.isinfight;
		fightnumber = _o_.fightnumber;
		zhandouid = _o_.zhandouid;
		jiangliid = _o_.jiangliid;
	}

	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		// The leading short is the number of tag/value pairs that follow, six here; unmarshal uses
		// it as its loop count.
		_os_.marshal((short)6);
		// Each int follows its own short tag, and the switch in unmarshal maps the same tags back.
		// If a tag changed on one side only, stored values would arrive as unknown fields and be
		// skipped.
		_os_.marshal((short)8193);_os_.marshal(refreshmonsterid);
		_os_.marshal((short)8194);_os_.marshal(curractiveid);
		_os_.marshal((short)8195);_os_.marshal(isinfight);
		_os_.marshal((short)8196);_os_.marshal(fightnumber);
		_os_.marshal((short)8197);_os_.marshal(zhandouid);
		_os_.marshal((short)8198);_os_.marshal(jiangliid);
		return _os_;
	}

	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		// A count of zero or less skips the loop and changes nothing; a field whose tag never
		// appears keeps its current value rather than being reset.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8193: { refreshmonsterid = _os_.unmarshal_int(); break; }
			case 8194: { curractiveid = _os_.unmarshal_int(); break; }
			case 8195: { isinfight = _os_.unmarshal_int(); break; }
			case 8196: { fightnumber = _os_.unmarshal_int(); break; }
			case 8197: { zhandouid = _os_.unmarshal_int(); break; }
			case 8198: { jiangliid = _os_.unmarshal_int(); break; }
			// Unlisted tags go to skipUnknownField, so reading goes on with the next pair.
			default: XBean.skipUnknownField(_tid_, _os_); break;
			}
		}
		return _os_;
	}

	public xbean.RmNpc copy()
	{
		_xdb_verify_unsafe_();
		return new RmNpc(this);
	}

	/**
	 * Goes through PoolData.newData, so the result is a pooled object filled with this bean's
	 * values.
	 */
	public xbean.RmNpc toPoolData() { return PoolData.newData(this); }

	public xbean.RmNpc toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.RmNpc toBean()
	{
		_xdb_verify_unsafe_();
		return new RmNpc(this); // same as copy()
	}

	/**
	 * Builds a new Data every time, while Data.toDataIf returns itself; each If-variant avoids a
	 * copy only when the receiver is already in the requested form.
	 */
	public xbean.RmNpc toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.RmNpc toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call wraps this bean in a fresh Const; the view shares this bean's fields, so later
	 * setter calls show through it.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public  int getRefreshmonsterid()
	{
		_xdb_verify_unsafe_();
		return refreshmonsterid;
	}

	@Override
	public  int getCurractiveid()
	{
		_xdb_verify_unsafe_();
		return curractiveid;
	}

	@Override
	public  int getIsinfight()
	{
		_xdb_verify_unsafe_();
		return isinfight;
	}

	@Override
	public  int getFightnumber()
	{
		_xdb_verify_unsafe_();
		return fightnumber;
	}

	@Override
	public  int getZhandouid()
	{
		_xdb_verify_unsafe_();
		return zhandouid;
	}

	@Override
	public  int getJiangliid()
	{
		_xdb_verify_unsafe_();
		return jiangliid;
	}

	@Override
	public  void setRefreshmonsterid(int _v_)
	{
		_xdb_verify_unsafe_();
		// logIf runs before the field is written, so a LogInt created during that call captures
		// the old value, and its rollback writes that value back. The LogKey pairs this bean with
		// the field name.
		Logs.logIf(new LogKey(this,"refreshmonsterid") { protected  Log create() { return new LogInt(this, RmNpc.this.refreshmonsterid) { public  void rollback() { RmNpc.this.refreshmonsterid = _xdb_saved; } }; } });
		 refreshmonsterid = _v_;
	}

	@Override
	public  void setCurractiveid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this,"curractiveid") { protected  Log create() { return new LogInt(this, RmNpc.this.curractiveid) { public  void rollback() { RmNpc.this.curractiveid = _xdb_saved; } }; } });
		 curractiveid = _v_;
	}

	@Override
	public  void setIsinfight(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this,"isinfight") { protected  Log create() { return new LogInt(this, RmNpc.this.isinfight) { public  void rollback() { RmNpc.this.isinfight = _xdb_saved; } }; } });
		 isinfight = _v_;
	}

	@Override
	public  void setFightnumber(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this,"fightnumber") { protected  Log create() { return new LogInt(this, RmNpc.this.fightnumber) { public  void rollback() { RmNpc.this.fightnumber = _xdb_saved; } }; } });
		 fightnumber = _v_;
	}

	@Override
	public  void setZhandouid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this,"zhandouid") { protected  Log create() { return new LogInt(this, RmNpc.this.zhandouid) { public  void rollback() { RmNpc.this.zhandouid = _xdb_saved; } }; } });
		 zhandouid = _v_;
	}

	@Override
	public  void setJiangliid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this,"jiangliid") { protected  Log create() { return new LogInt(this, RmNpc.this.jiangliid) { public  void rollback() { RmNpc.this.jiangliid = _xdb_saved; } }; } });
		 jiangliid = _v_;
	}

	/**
	 * Accepts a managed bean, or a Const unwrapped to its owner, and compares all six fields. A
	 * Data with the same values matches neither branch and is not equal.
	 */
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		RmNpc _o_ = null;
		if ( _o1_ instanceof RmNpc ) _o_ = (RmNpc)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const) _o1_).nThis();
		else return false;
		if (!(refreshmonsterid==_o_.refreshmonsterid)) return false;
		if (!(curractiveid==_o_.curractiveid)) return false;
		if (!(isinfight==_o_.isinfight)) return false;
		if (!(fightnumber==_o_.fightnumber)) return false;
		if (!(zhandouid==_o_.zhandouid)) return false;
		if (!(jiangliid==_o_.jiangliid)) return false;
		return true;
	}

	/**
	 * Adds the six fields with int wraparound, e.g. (1,2,0,0,0,0) gives 3. Field order is lost, so
	 * (2,1,0,0,0,0) also gives 3, and equals still tells the two apart.
	 */
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += refreshmonsterid;
		_h_ += curractiveid;
		_h_ += isinfight;
		_h_ += fightnumber;
		_h_ += zhandouid;
		_h_ += jiangliid;
		return _h_;
	}

	/**
	 * Prints the fields in declaration order, e.g. "(1,2,0,0,0,0)".
	 */
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(refreshmonsterid).append(",");
		_sb_.append(curractiveid).append(",");
		_sb_.append(isinfight).append(",");
		_sb_.append(fightnumber).append(",");
		_sb_.append(zhandouid).append(",");
		_sb_.append(jiangliid);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Adds one change entry per field, with the same names the setters pass to LogKey.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean(); 
		lb.add(new ListenableChanged().setVarName("refreshmonsterid"));
		lb.add(new ListenableChanged().setVarName("curractiveid"));
		lb.add(new ListenableChanged().setVarName("isinfight"));
		lb.add(new ListenableChanged().setVarName("fightnumber"));
		lb.add(new ListenableChanged().setVarName("zhandouid"));
		lb.add(new ListenableChanged().setVarName("jiangliid"));
		return lb;
	}

	/**
	 * A read-only view of the enclosing bean. Getters read the owner's live fields; setters,
	 * unmarshal and both reset hooks throw UnsupportedOperationException. Conversions, marshal and
	 * the xdb queries are forwarded to the owner.
	 */
	private class Const implements xbean.RmNpc
	{
		RmNpc nThis()
		{
			return RmNpc.this;
		}

		public  void _reset_unsafe_add_() 
		{
			throw new UnsupportedOperationException();
		}

		public  void _reset_unsafe_() 
		{
			throw new UnsupportedOperationException();
		}

		public xbean.RmNpc copy()
		{
			return nThis().copy();
		}

		public xbean.RmNpc toPoolData()
		{
			return nThis().toPoolData();
		}

		public xbean.RmNpc toData()
		{
			return nThis().toData();
		}

		public xbean.RmNpc toBean()
		{
			return nThis().toBean();
		}

		public xbean.RmNpc toDataIf()
		{
			return nThis().toDataIf();
		}

		public xbean.RmNpc toBeanIf()
		{
			return nThis().toBeanIf();
		}


		/**
		 * Keeps no copy of its own, so the value tracks later writes made through the owner's
		 * setters.
		 */
		public  int getRefreshmonsterid()
		{
			RmNpc.this._xdb_verify_unsafe_();
			return refreshmonsterid;
		}

		public  int getCurractiveid()
		{
			RmNpc.this._xdb_verify_unsafe_();
			return curractiveid;
		}

		public  int getIsinfight()
		{
			RmNpc.this._xdb_verify_unsafe_();
			return isinfight;
		}

		public  int getFightnumber()
		{
			RmNpc.this._xdb_verify_unsafe_();
			return fightnumber;
		}

		public  int getZhandouid()
		{
			RmNpc.this._xdb_verify_unsafe_();
			return zhandouid;
		}

		public  int getJiangliid()
		{
			RmNpc.this._xdb_verify_unsafe_();
			return jiangliid;
		}


		public  void setRefreshmonsterid(int _v_)
		{
			RmNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setCurractiveid(int _v_)
		{
			RmNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setIsinfight(int _v_)
		{
			RmNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setFightnumber(int _v_)
		{
			RmNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setZhandouid(int _v_)
		{
			RmNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public  void setJiangliid(int _v_)
		{
			RmNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns the same view instead of wrapping it again.
		 */
		public Bean toConst()
		{
			RmNpc.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			RmNpc.this._xdb_verify_unsafe_();
			return true;
		}

		public boolean isData()
		{
			return nThis().isData();
		}

		/**
		 * Yields the same bytes the owner would write.
		 */
		public OctetsStream marshal(OctetsStream _os_)
		{
			return nThis().marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			RmNpc.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return nThis().xdbParent();
		}

		public boolean xdbManaged()
		{
			return nThis().xdbManaged();
		}

		public String xdbVarname()
		{
			return nThis().xdbVarname();
		}

		public Long xdbObjId()
		{
			return nThis().xdbObjId();
		}

		/**
		 * Delegates to the owner, so a Const equals a managed bean with the same values. The
		 * reverse also holds, because RmNpc.equals unwraps a Const.
		 */
		public boolean equals(Object obj)
		{
			return nThis().equals(obj);
		}

		public int hashCode()
		{
			return nThis().hashCode();
		}

		public String toString()
		{
			return nThis().toString();
		}
	}

	/**
	 * A detached holder of the same six fields. It makes no verify calls, keeps no undo log and
	 * has no parent, so setters just assign. The xdb placement queries and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.RmNpc
	{
		public  void _reset_unsafe_add_() 
		{
			throw new UnsupportedOperationException();
		}

		public  void _reset_unsafe_() 
		{
			throw new UnsupportedOperationException();
		}

		protected int  refreshmonsterid;
		protected int  curractiveid;
		protected int  isinfight;
		protected int  fightnumber;
		protected int  zhandouid;
		protected int  jiangliid;

		public  Data()
		{
		}

		/**
		 * Uses the same type dispatch as the managed copy constructor; null or another
		 * implementation throws UnsupportedOperationException.
		 */
		Data(xbean.RmNpc _o1_)
		{
			if (_o1_ instanceof RmNpc) assign((RmNpc)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private  void assign(RmNpc _o_)
		{
			refreshmonsterid = _o_.refreshmonsterid;
			curractiveid = _o_.curractiveid;
			isinfight = _o_.isinfight;
			fightnumber = _o_.fightnumber;
			zhandouid = _o_.zhandouid;
			jiangliid = _o_.jiangliid;
		}

		private  void assign(Data _o_)
		{
			refreshmonsterid = _o_.refreshmonsterid;
			curractiveid = _o_.curractiveid;
			isinfight = _o_.isinfight;
			fightnumber = _o_.fightnumber;
			zhandouid = _o_.zhandouid;
			jiangliid = _o_.jiangliid;
		}

		/**
		 * Writes the same layout as the managed bean, so bytes written by either form can be read
		 * by the other.
		 */
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)6);
			_os_.marshal((short)8193);_os_.marshal(refreshmonsterid);
			_os_.marshal((short)8194);_os_.marshal(curractiveid);
			_os_.marshal((short)8195);_os_.marshal(isinfight);
			_os_.marshal((short)8196);_os_.marshal(fightnumber);
			_os_.marshal((short)8197);_os_.marshal(zhandouid);
			_os_.marshal((short)8198);_os_.marshal(jiangliid);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8193: { refreshmonsterid = _os_.unmarshal_int(); break; }
				case 8194: { curractiveid = _os_.unmarshal_int(); break; }
				case 8195: { isinfight = _os_.unmarshal_int(); break; }
				case 8196: { fightnumber = _os_.unmarshal_int(); break; }
				case 8197: { zhandouid = _os_.unmarshal_int(); break; }
				case 8198: { jiangliid = _os_.unmarshal_int(); break; }
				default: XBean.skipUnknownField(_tid_, _os_); break;
				}
			}
			return _os_;
		}

		public xbean.RmNpc copy()
		{
			return new Data(this);
		}

		public xbean.RmNpc toPoolData() { return PoolData.newData(this); }

		public xbean.RmNpc toData()
		{
			return new Data(this);
		}

		/**
		 * Wraps the values in a new managed bean with no parent or variable name; each call makes
		 * another one.
		 */
		public xbean.RmNpc toBean()
		{
			return new RmNpc(this,null,null);
		}

		/**
		 * Already a Data, so no copy is made, and writes through the result change this object.
		 */
		public xbean.RmNpc toDataIf()
		{
			return this;
		}

		public xbean.RmNpc toBeanIf()
		{
			return new RmNpc(this,null,null);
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

		public boolean isConst()
		{
			return false;
		}

		@Override
		public boolean isData()
		{
			return true;
		}

		@Override
		public  int getRefreshmonsterid()
		{
			return refreshmonsterid;
		}

		@Override
		public  int getCurractiveid()
		{
			return curractiveid;
		}

		@Override
		public  int getIsinfight()
		{
			return isinfight;
		}

		@Override
		public  int getFightnumber()
		{
			return fightnumber;
		}

		@Override
		public  int getZhandouid()
		{
			return zhandouid;
		}

		@Override
		public  int getJiangliid()
		{
			return jiangliid;
		}

		public  void setRefreshmonsterid(int _v_)
		{
			refreshmonsterid = _v_;
		}

		public  void setCurractiveid(int _v_)
		{
			curractiveid = _v_;
		}

		public  void setIsinfight(int _v_)
		{
			isinfight = _v_;
		}

		public  void setFightnumber(int _v_)
		{
			fightnumber = _v_;
		}

		public  void setZhandouid(int _v_)
		{
			zhandouid = _v_;
		}

		public  void setJiangliid(int _v_)
		{
			jiangliid = _v_;
		}

		/**
		 * Only Data instances, PoolData included, can be equal; a managed bean or a Const with the
		 * same values gives false.
		 */
		public final boolean equals(Object _o1_)
		{
			if ( _o1_ instanceof Data ) {}
			else return false;
			Data _o_ = (Data)_o1_;
			if (!(refreshmonsterid==_o_.refreshmonsterid)) return false;
			if (!(curractiveid==_o_.curractiveid)) return false;
			if (!(isinfight==_o_.isinfight)) return false;
			if (!(fightnumber==_o_.fightnumber)) return false;
			if (!(zhandouid==_o_.zhandouid)) return false;
			if (!(jiangliid==_o_.jiangliid)) return false;
			return true;
		}

		/**
		 * Uses the same sum as the managed bean, so equal field values give equal hashes in both
		 * forms.
		 */
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += refreshmonsterid;
			_h_ += curractiveid;
			_h_ += isinfight;
			_h_ += fightnumber;
			_h_ += zhandouid;
			_h_ += jiangliid;
			return _h_;
		}

		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(refreshmonsterid).append(",");
			_sb_.append(curractiveid).append(",");
			_sb_.append(isinfight).append(",");
			_sb_.append(fightnumber).append(",");
			_sb_.append(zhandouid).append(",");
			_sb_.append(jiangliid);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data taken from a shared static pool. newData fills one and, while a transaction is
	 * current, registers it with Procedure.paddData.
	 */
	public final static class PoolData extends Data
	{
		/**
		 * newBean makes the pool's new entries as PoolData, which the cast in newData relies on.
		 */
		public static BeanPool<xbean.RmNpc> dataPool = new BeanPool<xbean.RmNpc>() {
			@Override
			protected xbean.RmNpc newBean() {return new PoolData();}
		};

		public static PoolData newData(xbean.RmNpc bean)
		{
			PoolData data = (PoolData)dataPool.get();
			// Null input throws NullPointerException here, while the constructors throw
			// UnsupportedOperationException for it.
			if (bean == null) throw new NullPointerException();
			// All six fields are overwritten, so values left in a reused object never show up in
			// the new copy, even though _reset_unsafe_ below clears nothing.
			if (bean instanceof RmNpc) data.assign((RmNpc)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			// Outside a transaction the object is only returned to the caller and not registered
			// with Procedure.
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		@Override
		public void _reset_unsafe_add_()
		{
			// Puts this object back into dataPool for later newData calls.
			dataPool._reset_unsafe_add_(this);
		}

		@Override
		public void _reset_unsafe_()
		{
		}

		private  void assign(RmNpc _o_)
		{
			refreshmonsterid = _o_.refreshmonsterid;
			curractiveid = _o_.curractiveid;
			isinfight = _o_.isinfight;
			fightnumber = _o_.fightnumber;
			zhandouid = _o_.zhandouid;
			jiangliid = _o_.jiangliid;
		}

		private  void assign(Data _o_)
		{
			refreshmonsterid = _o_.refreshmonsterid;
			curractiveid = _o_.curractiveid;
			isinfight = _o_.isinfight;
			fightnumber = _o_.fightnumber;
			zhandouid = _o_.zhandouid;
			jiangliid = _o_.jiangliid;
		}

		@Override
		public xbean.RmNpc copy()
		{
			// Copies through the pool rather than with new Data(this), so the copy of a PoolData
			// is itself pooled.
			return newData(this);
		}

	}
}
