/*
 * Holds three values (time, championroleid and wuxun) as a transactional bean that has two
 * detached forms. The outer class is the managed form: its getters check access through
 * _xdb_verify_unsafe_, and its setters log the old value through Logs so that a rollback can
 * restore it. Const wraps the same instance as a read-only view. Data is an unlogged plain copy,
 * and PoolData is a Data drawn from a static BeanPool. The bean and Data serialize the same way,
 * as a field count followed by tagged values, so each can read what the other wrote.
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

/**
 * Fields are protected so the nested classes can read them directly; the Data and PoolData assign
 * methods read them without the _xdb_verify_unsafe_ check that the outer assign performs.
 */
public final class SPvPChampion extends XBean implements xbean.SPvPChampion {
	public void _reset_unsafe_add_ () {

	}

	public void _reset_unsafe_ () {

	}

	SPvPChampion(int _xdb_id_, XBean _xdb_parent_, String _xdb_variable_name_) {
		super(_xdb_parent_, _xdb_variable_name_);
	}

	public SPvPChampion() {
		this(0, null, null);
	}

	public SPvPChampion(SPvPChampion _o_) {
		this(_o_, null, null);
	}

	/**
	 * Copies from a bean, a Data or a Const view, and a Const is unwrapped to the bean it views.
	 * Any other implementation throws UnsupportedOperationException. The new bean takes the given
	 * parent and variable name, not those of the source.
	 */
	SPvPChampion(xbean.SPvPChampion _o1_, XBean _xdb_parent_, String _xdb_variable_name_) {
		super(_xdb_parent_, _xdb_variable_name_);

		if (_o1_ instanceof SPvPChampion) assign((SPvPChampion)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
		}

	/**
	 * Checks that the source bean may be read before copying its three fields.
	 */
	private void assign(SPvPChampion _o_) {
		_o_._xdb_verify_unsafe_();
		time = _o_.time;
		championroleid = _o_.championroleid;
		wuxun = _o_.wuxun;
	}

	private void assign(Data _o_) {
		time = _o_.time;
		championroleid = _o_.championroleid;
		wuxun = _o_.wuxun;
	}
	/**
	 * Writes the field count 3, then each field as a short tag followed by its value. Unmarshal
	 * matches on these same tags, so a tag changed here must also change there and in Data.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)3);
		_os_.marshal((short)10241);
		_os_.marshal(time);
		_os_.marshal((short)10242);
		_os_.marshal(championroleid);
		_os_.marshal((short)8195);
		_os_.marshal(wuxun);
		return _os_;
	}

	/**
	 * Reads a short count, then that many tag/value pairs in any order. A field whose tag does not
	 * appear keeps its current value. An unrecognized tag goes to XBean.skipUnknownField so the
	 * stream stays aligned for the next pair. Example: count 1 followed by tag 8195 sets only
	 * wuxun.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException  {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 10241: {
				time = _os_.unmarshal_long();
				break;
			}
			case 10242: {
				championroleid = _os_.unmarshal_long();
				break;
			}
			case 8195: {
				wuxun = _os_.unmarshal_int();
				break;
			}
			default: {
				XBean.skipUnknownField(_tid_, _os_);
			}}
		}
		return _os_;
	}

	/**
	 * Returns a new bean with no parent that holds the same field values.
	 */
	public xbean.SPvPChampion copy() {
		_xdb_verify_unsafe_();
		return new SPvPChampion(this);
	}

	/**
	 * Takes an instance from the PoolData pool instead of allocating one; see newData.
	 */
	public xbean.SPvPChampion toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.SPvPChampion toData() {
		_xdb_verify_unsafe_();
		return new xbean.__.SPvPChampion.Data(this);
	}

	public xbean.SPvPChampion toBean() {
		_xdb_verify_unsafe_();
		return new xbean.__.SPvPChampion(this);
	}

	/**
	 * Always builds a new Data, the same as toData.
	 */
	public xbean.SPvPChampion toDataIf() {
		_xdb_verify_unsafe_();
		return new xbean.__.SPvPChampion.Data(this);
	}

	/**
	 * Returns this instance itself, not a copy, so changes made through the result are changes to
	 * this bean.
	 */
	public xbean.SPvPChampion toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Returns a new Const view on each call; the view reads this bean's live fields rather than a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	protected long time;

	public long getTime() {
		_xdb_verify_unsafe_();
		return time;
	}

	protected long championroleid;

	public long getChampionroleid() {
		_xdb_verify_unsafe_();
		return championroleid;
	}

	protected int wuxun;

	public int getWuxun() {
		_xdb_verify_unsafe_();
		return wuxun;
	}

	/**
	 * Logging is requested before the assignment so that the LogLong built from the field holds
	 * the earlier value. Its rollback writes that saved value back into time.
	 */
	public void setTime(long _v_) { 		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "time") {
			protected Log create() { return new LogLong(this, xbean.__.SPvPChampion.this.time) {
				public void rollback() { xbean.__.SPvPChampion.this.time = _xdb_saved; }}; }});
		time = _v_;
	}

	/**
	 * Follows the same logging order as setTime, for championroleid.
	 */
	public void setChampionroleid(long _v_) { 		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "championroleid") {
			protected Log create() { return new LogLong(this, xbean.__.SPvPChampion.this.championroleid) {
				public void rollback() { xbean.__.SPvPChampion.this.championroleid = _xdb_saved; }}; }});
		championroleid = _v_;
	}

	/**
	 * Follows the same pattern as setTime, but uses LogInt because the field is an int.
	 */
	public void setWuxun(int _v_) { 		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "wuxun") {
			protected Log create() { return new LogInt(this, xbean.__.SPvPChampion.this.wuxun) {
				public void rollback() { xbean.__.SPvPChampion.this.wuxun = _xdb_saved; }}; }});
		wuxun = _v_;
	}

	/**
	 * Equal only to another bean or a Const view with the same three values. A Data with identical
	 * fields compares unequal, because Data is not accepted here.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		if (_o1_ instanceof SPvPChampion) {
			SPvPChampion _o_ = (SPvPChampion)_o1_;
			if (time != _o_.time) return false;
			if (championroleid != _o_.championroleid) return false;
			if (wuxun != _o_.wuxun) return false;
			return true;
		} else if (_o1_ instanceof Const) {
			SPvPChampion _o_ = ((Const)_o1_).nThis();
			if (time != _o_.time) return false;
			if (championroleid != _o_.championroleid) return false;
			if (wuxun != _o_.wuxun) return false;
			return true;
		}
		return false;
	}

	/**
	 * Adds the fields and keeps the low 32 bits of each partial sum. Example: time 5,
	 * championroleid 7 and wuxun 2 give 14, while a time of exactly 2^32 adds nothing.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ = (int)(_h_ + time);
		_h_ = (int)(_h_ + championroleid);
		_h_ += wuxun;
		return _h_;
	}

	/**
	 * Formats the fields as (time,championroleid,wuxun), for example (5,7,2).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(time).append(",");
		_sb_.append(championroleid).append(",");
		_sb_.append(wuxun);
		_sb_.append(")");
		return _sb_.toString();
	}
	/**
	 * Registers one change descriptor per field, named with the same strings the setters use as
	 * LogKey names.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("time"));
		lb.add(new ListenableChanged().setVarName("championroleid"));
		lb.add(new ListenableChanged().setVarName("wuxun"));
		return lb;
	}

	/**
	 * Read-only view backed by the enclosing bean. Its getters read the live fields after the same
	 * access check, and copy, marshal and the conversions delegate to the bean. Setters, unmarshal
	 * and both reset methods throw UnsupportedOperationException.
	 */
	private class Const implements xbean.SPvPChampion {
		/**
		 * Exposes the wrapped bean so that assign and equals can reach its fields.
		 */
		SPvPChampion nThis() {
			return SPvPChampion.this;
		}

		public void _reset_unsafe_add_ ()  {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_ ()  {
			throw new UnsupportedOperationException();
		}

		public xbean.SPvPChampion copy() {
			return SPvPChampion.this.copy();
		}

		public xbean.SPvPChampion toPoolData() {
			return SPvPChampion.this.toPoolData();
		}

		public xbean.SPvPChampion toData() {
			return SPvPChampion.this.toData();
		}

		public xbean.SPvPChampion toBean() {
			return SPvPChampion.this.toBean();
		}

		public xbean.SPvPChampion toDataIf() {
			return SPvPChampion.this.toDataIf();
		}

		public xbean.SPvPChampion toBeanIf() {
			return SPvPChampion.this.toBeanIf();
		}

		public long getTime() {
			SPvPChampion.this._xdb_verify_unsafe_();
			return time;
		}

		public long getChampionroleid() {
			SPvPChampion.this._xdb_verify_unsafe_();
			return championroleid;
		}

		public int getWuxun() {
			SPvPChampion.this._xdb_verify_unsafe_();
			return wuxun;
		}

		public void setTime(long _v_) {
			SPvPChampion.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setChampionroleid(long _v_) {
			SPvPChampion.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setWuxun(int _v_) {
			SPvPChampion.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Returns the view itself, so calling toConst on a Const creates no new object.
		 */
		public Bean toConst() {
			SPvPChampion.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			SPvPChampion.this._xdb_verify_unsafe_();
			return true;
		}

		/**
		 * Answers with the enclosing bean's isData rather than a fixed value.
		 */
		public boolean isData() {
			return SPvPChampion.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return SPvPChampion.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException  {
			SPvPChampion.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return SPvPChampion.this.xdbParent();
		}

		public boolean xdbManaged() {
			return SPvPChampion.this.xdbManaged();
		}

		public String xdbVarname() {
			return SPvPChampion.this.xdbVarname();
		}

		public Long xdbObjId() {
			return SPvPChampion.this.xdbObjId();
		}


		/**
		 * Delegates so that a Const and its bean compare equal in either direction and have the
		 * same hash.
		 */
		@Override
		public boolean equals(Object obj) {
			return SPvPChampion.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return SPvPChampion.this.hashCode();
		}

		@Override
		public String toString() {
			return SPvPChampion.this.toString();
		}
	}

	/**
	 * Detached copy with no transaction logging or access checks, whose setters write fields
	 * directly. The methods xdbParent, xdbManaged, xdbVarname, xdbObjId and toConst throw
	 * UnsupportedOperationException.
	 */
	public static class Data implements xbean.SPvPChampion {
		public void _reset_unsafe_add_ ()  {
			throw new UnsupportedOperationException();
		}
		public void _reset_unsafe_ ()  {
			throw new UnsupportedOperationException();
		}

		public Data() {
		}

		/**
		 * Accepts a bean, a Const view (unwrapped first) or another Data. Because PoolData extends
		 * Data, a pooled instance is copied through the Data branch.
		 */
		Data(xbean.SPvPChampion _o1_) {
			if (_o1_ instanceof SPvPChampion) assign((SPvPChampion)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(SPvPChampion _o_) {
			time = _o_.time;
			championroleid = _o_.championroleid;
			wuxun = _o_.wuxun;
		}

		private void assign(Data _o_) {
			time = _o_.time;
			championroleid = _o_.championroleid;
			wuxun = _o_.wuxun;
		}
		/**
		 * Uses the same count and tags as the bean's marshal, so either form can unmarshal the
		 * other's output.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)3);
			_os_.marshal((short)10241);
			_os_.marshal(time);
			_os_.marshal((short)10242);
			_os_.marshal(championroleid);
			_os_.marshal((short)8195);
			_os_.marshal(wuxun);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException  {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 10241: {
					time = _os_.unmarshal_long();
					break;
				}
				case 10242: {
					championroleid = _os_.unmarshal_long();
					break;
				}
				case 8195: {
					wuxun = _os_.unmarshal_int();
					break;
				}
				default: {
					XBean.skipUnknownField(_tid_, _os_);
				}}
			}
			return _os_;
		}

		/**
		 * Returns a new unpooled Data; PoolData overrides this method to draw the copy from the
		 * pool.
		 */
		public xbean.SPvPChampion copy() {
			return new SPvPChampion.Data(this);
		}

		public xbean.SPvPChampion toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.SPvPChampion toData() {
			return new SPvPChampion.Data(this);
		}

		/**
		 * Builds a bean with no parent and no variable name.
		 */
		public xbean.SPvPChampion toBean() {
			return new SPvPChampion(this, null, null);
		}

		public xbean.SPvPChampion toDataIf() {
			return this;
		}

		/**
		 * Unlike the bean's toBeanIf, which returns itself, this always creates a new bean.
		 */
		public xbean.SPvPChampion toBeanIf() {
			return new SPvPChampion(this, null, null);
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

		public boolean isData() {
			return true;
		}


		public long getTime() {
			return time;
		}

		public long getChampionroleid() {
			return championroleid;
		}

		public int getWuxun() {
			return wuxun;
		}

		public void setTime(long _v_) {
			time = _v_;
		}

		public void setChampionroleid(long _v_) {
			championroleid = _v_;
		}

		public void setWuxun(int _v_) {
			wuxun = _v_;
		}

		protected long time;
		protected long championroleid;
		protected int wuxun;
		/**
		 * Equal only to another Data, PoolData included, with the same values. A bean holding the
		 * same values is not equal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (time != _o_.time) return false;
				if (championroleid != _o_.championroleid) return false;
				if (wuxun != _o_.wuxun) return false;
				return true;
			}
			return false;
		}

		/**
		 * Uses the same formula as the bean's hashCode, so a bean and its Data copy hash alike
		 * even though they do not compare equal.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ = (int)(_h_ + time);
			_h_ = (int)(_h_ + championroleid);
			_h_ += wuxun;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(time).append(",");
			_sb_.append(championroleid).append(",");
			_sb_.append(wuxun);
			_sb_.append(")");
			return _sb_.toString();
		}
	}
	/**
	 * Data instance that is handed out by dataPool and handed back to it.
	 */
	public final static class PoolData extends Data {
		/**
		 * Single static pool for this type; newBean is how the pool creates PoolData instances.
		 */
		public static BeanPool<xbean.SPvPChampion> dataPool = new BeanPool<xbean.SPvPChampion>() {
			protected xbean.SPvPChampion newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites all three fields from the given bean,
		 * Data or Const, so no value from its earlier use remains. If a transaction is current,
		 * the instance is passed to Procedure.paddData; otherwise it is returned without that
		 * step. A null argument throws NullPointerException.
		 */
		public static PoolData newData(xbean.SPvPChampion bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof SPvPChampion) data.assign((SPvPChampion)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			Transaction xa = Transaction.current();
			if (xa != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Passes this instance back to dataPool through the pool's _reset_unsafe_add_.
		 */
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		public void _reset_unsafe_() {
		}

		/**
		 * These hide Data's private assign methods; newData calls them through a PoolData
		 * reference.
		 */
		private void assign(SPvPChampion _o_) {
			time = _o_.time;
			championroleid = _o_.championroleid;
			wuxun = _o_.wuxun;
		}

		private void assign(Data _o_) {
			time = _o_.time;
			championroleid = _o_.championroleid;
			wuxun = _o_.wuxun;
		}

		/**
		 * Copies through the pool, so the copy is also a PoolData and goes through the same
		 * transaction step as in newData.
		 */
		@Override
		public xbean.SPvPChampion copy() {
			return newData(this);
		}
	}
}
