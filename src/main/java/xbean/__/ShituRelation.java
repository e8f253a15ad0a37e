/*
 * Keeps one record made of eight scalar fields, two int-keyed maps of nested beans, two lists of
 * longs and one nested bean, in several forms. The managed bean's setters register a log that can
 * restore the old value. Const is a read-only view over that bean. Data is a detached copy with
 * plain setters, and PoolData is a Data taken from a shared pool. Forms convert into each other
 * through constructors and assign overloads that check the runtime type of the source. Every form
 * writes the same stream layout: a field count, then each field behind its tag, which the matching
 * unmarshal reads back.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;

import xbean.Pod;

import xdb.Bean;
import xdb.LogKey;
import xdb.Logs;
import xdb.XBean;
import xdb.logs.Listenable;
import xdb.logs.ListenableBean;
import xdb.logs.ListenableChanged;
import xdb.logs.LogInt;
import xdb.logs.LogLong;
import xdb.logs.LogObject;

/**
 * Managed form: every getter and setter first calls _xdb_verify_unsafe_. Collections come back
 * wrapped with a LogKey naming the field. Nested beans are built with this bean as parent and the
 * field name as their varname.
 */
public final class ShituRelation extends XBean implements xbean.ShituRelation {

	/**
	 * Left empty on the bean; only PoolData gives it a body, handing itself back to its pool.
	 */
	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties all four collections in place and drops breakbean to null, while the scalar fields
	 * keep their values.
	 */
	public void _reset_unsafe_() {
		zuoyemap.clear();
		tudiinglist.clear();
		tudiedlist.clear();
		yanshoucount.clear();
		breakbean = null;
	}

	/**
	 * Scalars are written field by field. lastsettime, isyanshou, joinshimentime and chushitime
	 * are declared further down next to their getters, but marshal, assign, equals and hashCode
	 * handle all thirteen fields together.
	 */
	protected int state;
	protected boolean ischushi;
	protected long shifurid;
	protected long canbaishinexttime;
	/**
	 * Values are Zuoye beans created with this bean as parent and "zuoyemap" as varname, both when
	 * copying and when unmarshalling.
	 */
	protected HashMap<Integer, xbean.Zuoye> zuoyemap;
	/**
	 * Holds boxed longs in insertion order; copies take the elements with addAll, and since Long
	 * values are immutable no deeper copy is made.
	 */
	protected LinkedList<Long> tudiinglist;
	protected LinkedList<Long> tudiedlist;
	/**
	 * Built the same way as zuoyemap: YanshouCount beans parented to this bean under
	 * "yanshoucount".
	 */
	protected HashMap<Integer, xbean.YanshouCount> yanshoucount;
	/**
	 * Starts as a fresh BreakBean owned by this bean, so it is not null until _reset_unsafe_ runs.
	 */
	protected xbean.BreakBean breakbean;

	/**
	 * The unused int parameter only keeps this signature apart from the copy constructor at 65.
	 * Scalars not named here start at Java's default zero or false.
	 */
	ShituRelation(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		zuoyemap = new HashMap<Integer, xbean.Zuoye>();
		tudiinglist = new LinkedList<Long>();
		tudiedlist = new LinkedList<Long>();
		yanshoucount = new HashMap<Integer, xbean.YanshouCount>();
		breakbean = new BreakBean(0, this, "breakbean");
		joinshimentime = 0L;
		chushitime = 0L;
	}

	/**
	 * Builds a bean with no parent and no varname.
	 */
	public ShituRelation() {
		this(0, null, null);
	}

	/**
	 * Routes to the dispatching constructor below, which then takes the assign(ShituRelation)
	 * branch.
	 */
	public ShituRelation(ShituRelation _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any of the three forms. A Const is unwrapped to the bean it views through nThis, and
	 * any other implementation of the interface throws UnsupportedOperationException.
	 */
	ShituRelation(xbean.ShituRelation _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ShituRelation) assign((ShituRelation)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Deep copy from another managed bean, called after super() has run, so the new collections
	 * and nested beans get this object as their parent.
	 */
	private void assign(ShituRelation _o_) {
		// The source is checked before any of its fields are read.
		_o_._xdb_verify_unsafe_();
		state = _o_.state;
		ischushi = _o_.ischushi;
		shifurid = _o_.shifurid;
		canbaishinexttime = _o_.canbaishinexttime;
		// A fresh map is built rather than cleared, and each value is copied into a new Zuoye
		// whose parent is this bean, so the two beans share no nested objects.
		zuoyemap = new HashMap<Integer, xbean.Zuoye>();
		for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
			zuoyemap.put(_e_.getKey(), new Zuoye(_e_.getValue(), this, "zuoyemap"));
		tudiinglist = new LinkedList<Long>();
		tudiinglist.addAll(_o_.tudiinglist);
		tudiedlist = new LinkedList<Long>();
		tudiedlist.addAll(_o_.tudiedlist);
		yanshoucount = new HashMap<Integer, xbean.YanshouCount>();
		for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : _o_.yanshoucount.entrySet())
			yanshoucount.put(_e_.getKey(), new YanshouCount(_e_.getValue(), this, "yanshoucount"));
		// The copy of breakbean is parented to this bean under "breakbean", just like the map
		// values.
		breakbean = new BreakBean(_o_.breakbean, this, "breakbean");
		lastsettime = _o_.lastsettime;
		isyanshou = _o_.isyanshou;
		joinshimentime = _o_.joinshimentime;
		chushitime = _o_.chushitime;
	}

	/**
	 * Same deep copy, but the source is a detached Data. Its nested values are still turned into
	 * managed Zuoye, YanshouCount and BreakBean objects owned by this bean, and the source is not
	 * verified first.
	 */
	private void assign(Data _o_) {
		state = _o_.state;
		ischushi = _o_.ischushi;
		shifurid = _o_.shifurid;
		canbaishinexttime = _o_.canbaishinexttime;
		zuoyemap = new HashMap<Integer, xbean.Zuoye>();
		for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
			zuoyemap.put(_e_.getKey(), new Zuoye(_e_.getValue(), this, "zuoyemap"));
		tudiinglist = new LinkedList<Long>();
		tudiinglist.addAll(_o_.tudiinglist);
		tudiedlist = new LinkedList<Long>();
		tudiedlist.addAll(_o_.tudiedlist);
		yanshoucount = new HashMap<Integer, xbean.YanshouCount>();
		for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : _o_.yanshoucount.entrySet())
			yanshoucount.put(_e_.getKey(), new YanshouCount(_e_.getValue(), this, "yanshoucount"));
		breakbean = new BreakBean(_o_.breakbean, this, "breakbean");
		lastsettime = _o_.lastsettime;
		isyanshou = _o_.isyanshou;
		joinshimentime = _o_.joinshimentime;
		chushitime = _o_.chushitime;
	}

	/**
	 * Writes the count 13, which matches the thirteen tagged blocks below, then each field as its
	 * tag followed by its value. unmarshal loops exactly that count and picks the field by tag, so
	 * tags must stay unique and the same on both sides.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		// Written as a short; unmarshal reads it with unmarshal_short to set how many tag–value
		// pairs follow.
		_os_.marshal((short)13);
		{
			_os_.marshal((short)8193);
			_os_.marshal(state);
		}
		{
			_os_.marshal((short)2050);
			_os_.marshal(ischushi);
		}
		{
			_os_.marshal((short)10243);
			_os_.marshal(shifurid);
		}
		{
			_os_.marshal((short)10244);
			_os_.marshal(canbaishinexttime);
		}
		{
			// Maps are built in a separate stream: a compact size, then key and value for each
			// entry. That stream is then written into the outer one as a single octets value.
			_os_.marshal((short)22533);
			OctetsStream _temp_map_ = _os_;
			// _os_ now points at the inner stream, so the loop below writes into it and not into
			// the caller's stream until 147.
			_os_ = new OctetsStream();
			_os_.compact_uint32(zuoyemap.size());
			for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : zuoyemap.entrySet()) {
				_os_.marshal(_e_.getKey());
				_e_.getValue().marshal(_os_);
			};
			// Nests the finished inner stream as one value; the reader gets it back with
			// unmarshal_Octets and OctetsStream.wrap.
			_temp_map_.marshal(_os_);
			// Restores the caller's stream so the remaining fields, and the return value, go to
			// it.
			_os_ = _temp_map_;
		}
		{
			// Lists use the same nesting: a compact element count, then each long in list order.
			_os_.marshal((short)20486);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tudiinglist.size());
			for (Long _v_ : tudiinglist) {
				_os_.marshal(_v_);
			};
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		{
			_os_.marshal((short)20487);
			OctetsStream _temp_col_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(tudiedlist.size());
			for (Long _v_ : tudiedlist) {
				_os_.marshal(_v_);
			};
			_temp_col_.marshal(_os_);
			_os_ = _temp_col_;
		}
		{
			_os_.marshal((short)22536);
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(yanshoucount.size());
			for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : yanshoucount.entrySet()) {
				_os_.marshal(_e_.getKey());
				_e_.getValue().marshal(_os_);
			};
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		{
			// The nested bean marshals itself into its own stream, which is then nested as one
			// octets value, just like the collections.
			_os_.marshal((short)24585);
			OctetsStream _temp_xbean_ = _os_;
			_os_ = new OctetsStream();
			breakbean.marshal(_os_);
			_temp_xbean_.marshal(_os_);
			_os_ = _temp_xbean_;
		}
		{
			_os_.marshal((short)10250);
			_os_.marshal(lastsettime);
		}
		{
			// isyanshou is an int even though its name reads like a flag; both sides use int, so
			// the width of its value must not change on one side alone.
			_os_.marshal((short)8203);
			_os_.marshal(isyanshou);
		}
		{
			_os_.marshal((short)10252);
			_os_.marshal(joinshimentime);
		}
		{
			_os_.marshal((short)10253);
			_os_.marshal(chushitime);
		}
		return _os_;
	}

	/**
	 * Reads the short count written by marshal, then one tag per pass. Fields whose tag is missing
	 * from the stream keep their current values, and a repeated tag is simply assigned again.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
			// The tag picks the field. Values are read with the same types marshal wrote, for
			// example unmarshal_int for state and unmarshal_long for shifurid.
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193:
				{
					state = _os_.unmarshal_int();
				}
				break;
			case 2050:
				{
					ischushi = _os_.unmarshal_boolean();
				}
				break;
			case 10243:
				{
					shifurid = _os_.unmarshal_long();
				}
				break;
			case 10244:
				{
					canbaishinexttime = _os_.unmarshal_long();
				}
				break;
			case 22533:
				{
					OctetsStream _temp_map_ = _os_;
					// Reads the nested octets written by marshal and parses it in its own stream,
					// so reading the map leaves the outer position just past that one value.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// large maps get a fresh, presized map
					if (size >= 12) {
						// With 20 entries the map is replaced by one with an initial capacity of
						// 40, and the replacement drops any earlier entries. Below 12 the loop
						// puts into the existing map, on top of what it already holds.
						zuoyemap = new HashMap<Integer, xbean.Zuoye>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value is a new Zuoye owned by this bean, filled by its own
						// unmarshal before it goes into the map. A key that appears twice keeps
						// the later value.
						xbean.Zuoye _v_ = new Zuoye(0, this, "zuoyemap");
						_v_.unmarshal(_os_);
						zuoyemap.put(_k_, _v_);
					};
					_os_ = _temp_map_;
				}
				break;
			case 20486:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					// Elements are appended after whatever the list already holds, in stream
					// order.
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						tudiinglist.add(_v_);
					};
					_os_ = _temp_col_;
				}
				break;
			case 20487:
				{
					OctetsStream _temp_col_ = _os_;
					_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
					for (int size = _os_.uncompact_uint32(); size > 0; --size) {
						long _v_ = 0;
						_v_ = _os_.unmarshal_long();
						tudiedlist.add(_v_);
					};
					_os_ = _temp_col_;
				}
				break;
			case 22536:
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// large maps get a fresh, presized map
					if (size >= 12) {
						yanshoucount = new HashMap<Integer, xbean.YanshouCount>(size * 2);
					}
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.YanshouCount _v_ = new YanshouCount(0, this, "yanshoucount");
						_v_.unmarshal(_os_);
						yanshoucount.put(_k_, _v_);
					};
					_os_ = _temp_map_;
				}
				break;
			case 24585:
				{
					OctetsStream _temp_xbean_ = _os_;
					_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
					// The nested bean is read in place into the existing breakbean object, so
					// breakbean must not be null at this point.
					breakbean.unmarshal(_os_);
					_os_ = _temp_xbean_;
				}
				break;
			case 10250:
				{
					lastsettime = _os_.unmarshal_long();
				}
				break;
			case 8203:
				{
					isyanshou = _os_.unmarshal_int();
				}
				break;
			case 10252:
				{
					joinshimentime = _os_.unmarshal_long();
				}
				break;
			case 10253:
				{
					chushitime = _os_.unmarshal_long();
				}
				break;
			default:
			  // Any tag not handled above goes to XBean.skipUnknownField rather than into a field.
			  XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new managed deep copy with no parent, the same as toBean.
	 */
	@Override
	public xbean.ShituRelation copy() {
		_xdb_verify_unsafe_();
		return new ShituRelation(this);
	}

	@Override
	public xbean.ShituRelation toPoolData() {
		return ShituRelation.PoolData.newData(this);
	}

	@Override
	public xbean.ShituRelation toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ShituRelation toBean() {
		_xdb_verify_unsafe_();
		return new ShituRelation(this);
	}

	/**
	 * Always a new detached Data, because this object is a bean and not Data.
	 */
	@Override
	public xbean.ShituRelation toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * Already a bean, so it returns itself with no copy.
	 */
	@Override
	public xbean.ShituRelation toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Read-only view with no fields of its own: every getter reads the outer bean's current
	 * fields, so later changes to the bean show through, and every mutator throws
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.ShituRelation {

		/**
		 * The constructors, assign overloads and equals use this to copy from or compare with the
		 * bean behind the view instead of the view itself.
		 */
		ShituRelation nThis() {
			return ShituRelation.this;
		}

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		/**
		 * Copy, conversion, marshal and identity calls are passed on to the outer bean, so their
		 * results are the bean's results and not another Const.
		 */
		public xbean.ShituRelation copy() {
			return ShituRelation.this.copy();
		}

		public xbean.ShituRelation toPoolData() {
			return ShituRelation.this.toPoolData();
		}

		public xbean.ShituRelation toData() {
			return ShituRelation.this.toData();
		}

		public xbean.ShituRelation toBean() {
			return ShituRelation.this.toBean();
		}

		public xbean.ShituRelation toDataIf() {
			return ShituRelation.this.toDataIf();
		}

		public xbean.ShituRelation toBeanIf() {
			return ShituRelation.this.toBeanIf();
		}

		public int getState() {
			_xdb_verify_unsafe_();
			return state;
		}

		public boolean getIschushi() {
			_xdb_verify_unsafe_();
			return ischushi;
		}

		public long getShifurid() {
			_xdb_verify_unsafe_();
			return shifurid;
		}

		public long getCanbaishinexttime() {
			_xdb_verify_unsafe_();
			return canbaishinexttime;
		}

		/**
		 * The map comes wrapped by xdb.Consts.constMap instead of with a LogKey as in the bean's
		 * own getter.
		 */
		public java.util.Map<Integer, xbean.Zuoye> getZuoyemap() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(zuoyemap);
		}

		/**
		 * Builds a new HashMap with a Zuoye.Data copy of each value. Changes to the result never
		 * reach the bean.
		 */
		public java.util.Map<Integer, xbean.Zuoye> getZuoyemapAsData() {
			_xdb_verify_unsafe_();
			ShituRelation _o_ = ShituRelation.this;
			java.util.Map<Integer, xbean.Zuoye> zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
			return zuoyemap;
		}

		public java.util.List<Long> getTudiinglist() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constList(tudiinglist);
		}

		public java.util.List<Long> getTudiinglistAsData() {
			_xdb_verify_unsafe_();
			ShituRelation _o_ = ShituRelation.this;
			java.util.List<Long> tudiinglist = new LinkedList<Long>();
			tudiinglist.addAll(_o_.tudiinglist);
			return tudiinglist;
		}

		public java.util.List<Long> getTudiedlist() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constList(tudiedlist);
		}

		public java.util.List<Long> getTudiedlistAsData() {
			_xdb_verify_unsafe_();
			ShituRelation _o_ = ShituRelation.this;
			java.util.List<Long> tudiedlist = new LinkedList<Long>();
			tudiedlist.addAll(_o_.tudiedlist);
			return tudiedlist;
		}

		public java.util.Map<Integer, xbean.YanshouCount> getYanshoucount() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(yanshoucount);
		}

		public java.util.Map<Integer, xbean.YanshouCount> getYanshoucountAsData() {
			_xdb_verify_unsafe_();
			ShituRelation _o_ = ShituRelation.this;
			java.util.Map<Integer, xbean.YanshouCount> yanshoucount = new HashMap<Integer, xbean.YanshouCount>();
			for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : _o_.yanshoucount.entrySet())
				yanshoucount.put(_e_.getKey(), new YanshouCount.Data(_e_.getValue()));
			return yanshoucount;
		}

		/**
		 * The nested bean comes wrapped by xdb.Consts.toConst and cast back to the BreakBean
		 * interface.
		 */
		public xbean.BreakBean getBreakbean() {
			_xdb_verify_unsafe_();
			return (xbean.BreakBean)xdb.Consts.toConst(breakbean);
		}

		/**
		 * Unlike the other getters here it calls breakbean.toData() directly, without calling
		 * _xdb_verify_unsafe_ first.
		 */
		public xbean.BreakBean getBreakbeanAsData() {
			return breakbean.toData();
		}

		public long getLastsettime() {
			_xdb_verify_unsafe_();
			return lastsettime;
		}

		public int getIsyanshou() {
			_xdb_verify_unsafe_();
			return isyanshou;
		}

		public long getJoinshimentime() {
			_xdb_verify_unsafe_();
			return joinshimentime;
		}

		public long getChushitime() {
			_xdb_verify_unsafe_();
			return chushitime;
		}

		/**
		 * All setters verify first and then throw, so no field changes through this view.
		 */
		public void setState(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setIschushi(boolean _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setShifurid(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setCanbaishinexttime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setLastsettime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setIsyanshou(int _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setJoinshimentime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public void setChushitime(long _v_) {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a constant view, so it returns itself and not another wrapper.
		 */
		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return ShituRelation.this.isData();
		}

		/**
		 * Marshalling is passed on to the bean, while unmarshal below always throws, so the view
		 * can be written out but never filled from a stream.
		 */
		public OctetsStream marshal(OctetsStream _os_) {
			return ShituRelation.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

	    public xdb.Bean xdbParent() {
	        return ShituRelation.this.xdbParent();
	    }

	    public boolean xdbManaged() {
	        return ShituRelation.this.xdbManaged();
	    }

	    public String xdbVarname() {
	        return ShituRelation.this.xdbVarname();
	    }

	    public Long xdbObjId() {
	        return ShituRelation.this.xdbObjId();
	    }

		/**
		 * Equality, hashing and text all come from the outer bean, so a Const and its bean compare
		 * equal in both directions.
		 */
		public boolean equals(Object obj) {
			return ShituRelation.this.equals(obj);
		}

		public int hashCode() {
			return ShituRelation.this.hashCode();
		}

		public String toString() {
			return ShituRelation.this.toString();
		}
	}

	/**
	 * Detached form: no parent, no verification and no logs, with plain setters, and collection
	 * getters that return the live collections. Its fields repeat the bean's fields, and
	 * marshal/unmarshal use the same tags so the two forms can read each other's bytes.
	 */
	public static class Data implements xbean.ShituRelation {

		public void _reset_unsafe_add_() {
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new UnsupportedOperationException();
		}

		protected int state;
		protected boolean ischushi;
		protected long shifurid;
		protected long canbaishinexttime;
		protected HashMap<Integer, xbean.Zuoye> zuoyemap;
		protected LinkedList<Long> tudiinglist;
		protected LinkedList<Long> tudiedlist;
		protected HashMap<Integer, xbean.YanshouCount> yanshoucount;
		protected xbean.BreakBean breakbean;
		protected long lastsettime;
		protected int isyanshou;
		protected long joinshimentime;
		protected long chushitime;

		/**
		 * Matches the bean's defaults: empty collections, an empty BreakBean.Data, and zero for
		 * the scalars.
		 */
		public Data() {
			zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			tudiinglist = new LinkedList<Long>();
			tudiedlist = new LinkedList<Long>();
			yanshoucount = new HashMap<Integer, xbean.YanshouCount>();
			breakbean = new BreakBean.Data();
			joinshimentime = 0L;
			chushitime = 0L;
		}

		/**
		 * Same runtime-type dispatch as the bean constructor at 65; a Const is copied through the
		 * bean behind it.
		 */
		Data(xbean.ShituRelation _o1_) {
			if (_o1_ instanceof ShituRelation) assign((ShituRelation)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		/**
		 * Copies straight from the bean's fields without verifying it first. Nested values become
		 * Zuoye.Data, YanshouCount.Data and BreakBean.Data, so the copy holds no managed objects.
		 */
		private void assign(ShituRelation _o_) {
			state = _o_.state;
			ischushi = _o_.ischushi;
			shifurid = _o_.shifurid;
			canbaishinexttime = _o_.canbaishinexttime;
			zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
			tudiinglist = new LinkedList<Long>();
			tudiinglist.addAll(_o_.tudiinglist);
			tudiedlist = new LinkedList<Long>();
			tudiedlist.addAll(_o_.tudiedlist);
			yanshoucount = new HashMap<Integer, xbean.YanshouCount>();
			for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : _o_.yanshoucount.entrySet())
				yanshoucount.put(_e_.getKey(), new YanshouCount.Data(_e_.getValue()));
			breakbean = new BreakBean.Data(_o_.breakbean);
			lastsettime = _o_.lastsettime;
			isyanshou = _o_.isyanshou;
			joinshimentime = _o_.joinshimentime;
			chushitime = _o_.chushitime;
		}

		private void assign(Data _o_) {
			state = _o_.state;
			ischushi = _o_.ischushi;
			shifurid = _o_.shifurid;
			canbaishinexttime = _o_.canbaishinexttime;
			zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
			tudiinglist = new LinkedList<Long>();
			tudiinglist.addAll(_o_.tudiinglist);
			tudiedlist = new LinkedList<Long>();
			tudiedlist.addAll(_o_.tudiedlist);
			yanshoucount = new HashMap<Integer, xbean.YanshouCount>();
			for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : _o_.yanshoucount.entrySet())
				yanshoucount.put(_e_.getKey(), new YanshouCount.Data(_e_.getValue()));
			breakbean = new BreakBean.Data(_o_.breakbean);
			lastsettime = _o_.lastsettime;
			isyanshou = _o_.isyanshou;
			joinshimentime = _o_.joinshimentime;
			chushitime = _o_.chushitime;
		}

		/**
		 * Same layout as the bean's marshal: count 13, then the same tags in the same order, so
		 * bytes written by either form are read by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)13);
			{
				_os_.marshal((short)8193);
				_os_.marshal(state);
			}
			{
				_os_.marshal((short)2050);
				_os_.marshal(ischushi);
			}
			{
				_os_.marshal((short)10243);
				_os_.marshal(shifurid);
			}
			{
				_os_.marshal((short)10244);
				_os_.marshal(canbaishinexttime);
			}
			{
				_os_.marshal((short)22533);
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(zuoyemap.size());
				for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : zuoyemap.entrySet()) {
					_os_.marshal(_e_.getKey());
					_e_.getValue().marshal(_os_);
				};
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			{
				_os_.marshal((short)20486);
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(tudiinglist.size());
				for (Long _v_ : tudiinglist) {
					_os_.marshal(_v_);
				};
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			{
				_os_.marshal((short)20487);
				OctetsStream _temp_col_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(tudiedlist.size());
				for (Long _v_ : tudiedlist) {
					_os_.marshal(_v_);
				};
				_temp_col_.marshal(_os_);
				_os_ = _temp_col_;
			}
			{
				_os_.marshal((short)22536);
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(yanshoucount.size());
				for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : yanshoucount.entrySet()) {
					_os_.marshal(_e_.getKey());
					_e_.getValue().marshal(_os_);
				};
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			{
				_os_.marshal((short)24585);
				OctetsStream _temp_xbean_ = _os_;
				_os_ = new OctetsStream();
				breakbean.marshal(_os_);
				_temp_xbean_.marshal(_os_);
				_os_ = _temp_xbean_;
			}
			{
				_os_.marshal((short)10250);
				_os_.marshal(lastsettime);
			}
			{
				_os_.marshal((short)8203);
				_os_.marshal(isyanshou);
			}
			{
				_os_.marshal((short)10252);
				_os_.marshal(joinshimentime);
			}
			{
				_os_.marshal((short)10253);
				_os_.marshal(chushitime);
			}
			return _os_;
		}

		/**
		 * Same tag handling as the bean's unmarshal, except that nested values come from the Pod
		 * factories rather than from managed constructors.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193:
					{
						state = _os_.unmarshal_int();
					}
					break;
				case 2050:
					{
						ischushi = _os_.unmarshal_boolean();
					}
					break;
				case 10243:
					{
						shifurid = _os_.unmarshal_long();
					}
					break;
				case 10244:
					{
						canbaishinexttime = _os_.unmarshal_long();
					}
					break;
				case 22533:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// large maps get a fresh, presized map
						if (size >= 12) {
							zuoyemap = new HashMap<Integer, xbean.Zuoye>(size * 2);
						}
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Pod.newZuoyeData supplies the detached value; it is filled by
							// unmarshal before it is put into the map.
							xbean.Zuoye _v_ = Pod.newZuoyeData();
							_v_.unmarshal(_os_);
							zuoyemap.put(_k_, _v_);
						};
						_os_ = _temp_map_;
					}
					break;
				case 20486:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							tudiinglist.add(_v_);
						};
						_os_ = _temp_col_;
					}
					break;
				case 20487:
					{
						OctetsStream _temp_col_ = _os_;
						_os_ = OctetsStream.wrap(_temp_col_.unmarshal_Octets());
						for (int size = _os_.uncompact_uint32(); size > 0; --size) {
							long _v_ = 0;
							_v_ = _os_.unmarshal_long();
							tudiedlist.add(_v_);
						};
						_os_ = _temp_col_;
					}
					break;
				case 22536:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						// large maps get a fresh, presized map
						if (size >= 12) {
							yanshoucount = new HashMap<Integer, xbean.YanshouCount>(size * 2);
						}
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							xbean.YanshouCount _v_ = Pod.newYanshouCountData();
							_v_.unmarshal(_os_);
							yanshoucount.put(_k_, _v_);
						};
						_os_ = _temp_map_;
					}
					break;
				case 24585:
					{
						OctetsStream _temp_xbean_ = _os_;
						_os_ = OctetsStream.wrap(_temp_xbean_.unmarshal_Octets());
						breakbean.unmarshal(_os_);
						_os_ = _temp_xbean_;
					}
					break;
				case 10250:
					{
						lastsettime = _os_.unmarshal_long();
					}
					break;
				case 8203:
					{
						isyanshou = _os_.unmarshal_int();
					}
					break;
				case 10252:
					{
						joinshimentime = _os_.unmarshal_long();
					}
					break;
				case 10253:
					{
						chushitime = _os_.unmarshal_long();
					}
					break;
				default:
				  XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ShituRelation copy() {
			// A plain Data copy even when the source is pooled; PoolData overrides this to draw
			// from the pool.
			return new Data(this);
		}

		@Override
		public xbean.ShituRelation toPoolData() {
			return ShituRelation.PoolData.newData(this);
		}

		@Override
		public xbean.ShituRelation toData() {
			return new Data(this);
		}

		@Override
		public xbean.ShituRelation toBean() {
			// Takes the Data branch of the bean constructor, giving a managed copy with no parent.
			return new ShituRelation(this, null, null);
		}

		@Override
		public xbean.ShituRelation toDataIf() {
			// Already detached, so it returns itself, the mirror image of the bean's toBeanIf.
			return this;
		}

		@Override
		public xbean.ShituRelation toBeanIf() {
			return new ShituRelation(this, null, null);
		}

	    /**
	     * A Data is never part of a managed tree, so the four identity queries throw instead of
	     * returning defaults.
	     */
	    public boolean xdbManaged() {
	        throw new UnsupportedOperationException();
	    }

	    public xdb.Bean xdbParent() {
	        throw new UnsupportedOperationException();
	    }

	    public String xdbVarname() {
	        throw new UnsupportedOperationException();
	    }

	    public Long xdbObjId() {
	        throw new UnsupportedOperationException();
	    }

		/**
		 * Data has no constant view; only the managed bean can produce a Const.
		 */
		public Bean toConst() {
			throw new UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		public boolean isData() {
			return true;
		}

		public int getState() {
			return state;
		}

		public boolean getIschushi() {
			return ischushi;
		}

		public long getShifurid() {
			return shifurid;
		}

		public long getCanbaishinexttime() {
			return canbaishinexttime;
		}

		/**
		 * Returns the field itself, so callers change this Data directly. Use the AsData getter
		 * for a copy.
		 */
		public java.util.Map<Integer, xbean.Zuoye> getZuoyemap() {
			return zuoyemap;
		}

		public java.util.Map<Integer, xbean.Zuoye> getZuoyemapAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.Zuoye> zuoyemap = new HashMap<Integer, xbean.Zuoye>();
			for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
			return zuoyemap;
		}

		public java.util.List<Long> getTudiinglist() {
			return tudiinglist;
		}

		public java.util.List<Long> getTudiinglistAsData() {
			Data _o_ = this;
			java.util.List<Long> tudiinglist = new LinkedList<Long>();
			tudiinglist.addAll(_o_.tudiinglist);
			return tudiinglist;
		}

		public java.util.List<Long> getTudiedlist() {
			return tudiedlist;
		}

		public java.util.List<Long> getTudiedlistAsData() {
			Data _o_ = this;
			java.util.List<Long> tudiedlist = new LinkedList<Long>();
			tudiedlist.addAll(_o_.tudiedlist);
			return tudiedlist;
		}

		public java.util.Map<Integer, xbean.YanshouCount> getYanshoucount() {
			return yanshoucount;
		}

		public java.util.Map<Integer, xbean.YanshouCount> getYanshoucountAsData() {
			Data _o_ = this;
			java.util.Map<Integer, xbean.YanshouCount> yanshoucount = new HashMap<Integer, xbean.YanshouCount>();
			for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : _o_.yanshoucount.entrySet())
				yanshoucount.put(_e_.getKey(), new YanshouCount.Data(_e_.getValue()));
			return yanshoucount;
		}

		public xbean.BreakBean getBreakbean() {
			return breakbean;
		}

		public xbean.BreakBean getBreakbeanAsData() {
			return breakbean.toData();
		}

		public long getLastsettime() {
			return lastsettime;
		}

		public int getIsyanshou() {
			return isyanshou;
		}

		public long getJoinshimentime() {
			return joinshimentime;
		}

		public long getChushitime() {
			return chushitime;
		}

		public void setState(int _v_) {
			state = _v_;
		}

		public void setIschushi(boolean _v_) {
			ischushi = _v_;
		}

		public void setShifurid(long _v_) {
			shifurid = _v_;
		}

		public void setCanbaishinexttime(long _v_) {
			canbaishinexttime = _v_;
		}

		public void setLastsettime(long _v_) {
			lastsettime = _v_;
		}

		public void setIsyanshou(int _v_) {
			isyanshou = _v_;
		}

		public void setJoinshimentime(long _v_) {
			joinshimentime = _v_;
		}

		public void setChushitime(long _v_) {
			chushitime = _v_;
		}

		/**
		 * Matches only other Data (PoolData included), never a managed bean or Const, even when
		 * every field is equal.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (state != _o_.state) return false;
				if (ischushi != _o_.ischushi) return false;
				if (shifurid != _o_.shifurid) return false;
				if (canbaishinexttime != _o_.canbaishinexttime) return false;
				if (!zuoyemap.equals(_o_.zuoyemap)) return false;
				if (!tudiinglist.equals(_o_.tudiinglist)) return false;
				if (!tudiedlist.equals(_o_.tudiedlist)) return false;
				if (!yanshoucount.equals(_o_.yanshoucount)) return false;
				if (!breakbean.equals(_o_.breakbean)) return false;
				if (lastsettime != _o_.lastsettime) return false;
				if (isyanshou != _o_.isyanshou) return false;
				if (joinshimentime != _o_.joinshimentime) return false;
				if (chushitime != _o_.chushitime) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Sum of each field's contribution in int arithmetic. Long fields go through compound
		 * assignment, which keeps only the low 32 bits: adding a shifurid of 4294967301 changes
		 * the hash exactly as adding 5 would.
		 */
		public final int hashCode() {
			int _h_ = 0;
			_h_ += state;
			// Uses the same two constants as java.lang.Boolean.hashCode; with state 3 and ischushi
			// false the first two terms give 3 + 1237 = 1240.
			_h_ += ischushi ? 1231 : 1237;
			_h_ += shifurid;
			_h_ += canbaishinexttime;
			_h_ += zuoyemap.hashCode();
			_h_ += tudiinglist.hashCode();
			_h_ += tudiedlist.hashCode();
			_h_ += yanshoucount.hashCode();
			_h_ += breakbean.hashCode();
			_h_ += lastsettime;
			_h_ += isyanshou;
			_h_ += joinshimentime;
			_h_ += chushitime;
			return _h_;
		}

		/**
		 * Values in declaration order, comma-separated in parentheses, such as "(3,false,10,...)".
		 * Collections and breakbean use their own toString.
		 */
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(state).append(",");
			_sb_.append(ischushi).append(",");
			_sb_.append(shifurid).append(",");
			_sb_.append(canbaishinexttime).append(",");
			_sb_.append(zuoyemap).append(",");
			_sb_.append(tudiinglist).append(",");
			_sb_.append(tudiedlist).append(",");
			_sb_.append(yanshoucount).append(",");
			_sb_.append(breakbean).append(",");
			_sb_.append(lastsettime).append(",");
			_sb_.append(isyanshou).append(",");
			_sb_.append(joinshimentime).append(",");
			_sb_.append(chushitime);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * Pooled Data: instances are reused, so assign clears and refills the collections already held
	 * and does not allocate new ones.
	 */
	public static final class PoolData extends Data {


		/**
		 * Shared by all callers. newBean creates a PoolData when the pool has none to hand out.
		 */
		public static xdb.util.BeanPool<xbean.ShituRelation> dataPool =
			new xdb.util.BeanPool<xbean.ShituRelation>() {
				@Override
				protected xbean.ShituRelation newBean() {
					return new PoolData();
				}
			};

		/**
		 * Fills a pooled instance from any of the three forms. Nested values are pooled copies
		 * too, made with the nested classes' own PoolData.newData.
		 */
		public static PoolData newData(xbean.ShituRelation bean) {
			PoolData data = (PoolData)dataPool.get();
			// A null source throws NullPointerException, and an unknown implementation throws
			// UnsupportedOperationException; both checks come after the instance has been taken
			// from the pool.
			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof ShituRelation) {
				ShituRelation _o_ = (ShituRelation)bean;
				data.assign(_o_);
			} else if (bean instanceof Data) {
				Data _o_ = (Data)bean;
				data.assign(_o_);
			} else if (bean instanceof Const) {
				Const _o_ = (Const)bean;
				data.assign(_o_.nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Inside a running transaction the filled data is passed to xdb.Procedure.paddData;
			// outside one it is just returned.
			if (xdb.Transaction.current() != null) {
				xdb.Procedure.paddData(data);
			}
			return data;
		}

		@Override
		public void _reset_unsafe_add_() {
			// Hands this instance back to dataPool through the pool's own _reset_unsafe_add_.
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the collections but keeps the objects, which lets the next assign call clear()
		 * and refill them. breakbean is nulled because assign always replaces it.
		 */
		@Override
		public void _reset_unsafe_() {
			zuoyemap.clear();
			tudiinglist.clear();
			tudiedlist.clear();
			yanshoucount.clear();
			breakbean = null;
		}

		/**
		 * Reuses the cleared collections. Map values and breakbean are fresh pooled copies, and
		 * scalars are copied directly.
		 */
		private void assign(ShituRelation _o_) {
			state = _o_.state;
			ischushi = _o_.ischushi;
			shifurid = _o_.shifurid;
			canbaishinexttime = _o_.canbaishinexttime;
			// Cleared first so that entries left from an earlier use of this pooled instance don't
			// survive into the new copy.
			zuoyemap.clear();
			for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), Zuoye.PoolData.newData(_e_.getValue()));
			tudiinglist.clear();
			tudiinglist.addAll(_o_.tudiinglist);
			tudiedlist.clear();
			tudiedlist.addAll(_o_.tudiedlist);
			yanshoucount.clear();
			for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : _o_.yanshoucount.entrySet())
				yanshoucount.put(_e_.getKey(), YanshouCount.PoolData.newData(_e_.getValue()));
			// Unlike the collections this is replaced, not refilled, so it works even after
			// _reset_unsafe_ has set it to null.
			breakbean = BreakBean.PoolData.newData(_o_.breakbean);
			lastsettime = _o_.lastsettime;
			isyanshou = _o_.isyanshou;
			joinshimentime = _o_.joinshimentime;
			chushitime = _o_.chushitime;
		}

		private void assign(Data _o_) {
			state = _o_.state;
			ischushi = _o_.ischushi;
			shifurid = _o_.shifurid;
			canbaishinexttime = _o_.canbaishinexttime;
			zuoyemap.clear();
			for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
				zuoyemap.put(_e_.getKey(), Zuoye.PoolData.newData(_e_.getValue()));
			tudiinglist.clear();
			tudiinglist.addAll(_o_.tudiinglist);
			tudiedlist.clear();
			tudiedlist.addAll(_o_.tudiedlist);
			yanshoucount.clear();
			for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : _o_.yanshoucount.entrySet())
				yanshoucount.put(_e_.getKey(), YanshouCount.PoolData.newData(_e_.getValue()));
			breakbean = BreakBean.PoolData.newData(_o_.breakbean);
			lastsettime = _o_.lastsettime;
			isyanshou = _o_.isyanshou;
			joinshimentime = _o_.joinshimentime;
			chushitime = _o_.chushitime;
		}

		/**
		 * Copies of pooled data are themselves drawn from the pool.
		 */
		@Override
		public xbean.ShituRelation copy() {
			return PoolData.newData(this);
		}

	}

	/**
	 * One listener entry per field, named after it. The two maps get ListenableMap entries; the
	 * lists, scalars and breakbean get ListenableChanged entries.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("state"));
		lb.add(new ListenableChanged().setVarName("ischushi"));
		lb.add(new ListenableChanged().setVarName("shifurid"));
		lb.add(new ListenableChanged().setVarName("canbaishinexttime"));
		lb.add(new xdb.logs.ListenableMap().setVarName("zuoyemap"));
		lb.add(new ListenableChanged().setVarName("tudiinglist"));
		lb.add(new ListenableChanged().setVarName("tudiedlist"));
		lb.add(new xdb.logs.ListenableMap().setVarName("yanshoucount"));
		lb.add(new ListenableChanged().setVarName("breakbean"));
		lb.add(new ListenableChanged().setVarName("lastsettime"));
		lb.add(new ListenableChanged().setVarName("isyanshou"));
		lb.add(new ListenableChanged().setVarName("joinshimentime"));
		lb.add(new ListenableChanged().setVarName("chushitime"));
		return lb;
	}

	/**
	 * Each call creates a new Const view over this bean and does not copy it.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getState() {
		_xdb_verify_unsafe_();
		return state;
	}

	public boolean getIschushi() {
		_xdb_verify_unsafe_();
		return ischushi;
	}

	public long getShifurid() {
		_xdb_verify_unsafe_();
		return shifurid;
	}

	public long getCanbaishinexttime() {
		_xdb_verify_unsafe_();
		return canbaishinexttime;
	}

	/**
	 * Returns the live map wrapped by Logs.logMap under a LogKey for this bean and "zuoyemap".
	 * getZuoyemapAsData gives a copy that is not tied to the bean.
	 */
	public java.util.Map<Integer, xbean.Zuoye> getZuoyemap() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "zuoyemap"), zuoyemap);
	}

	/**
	 * Each value becomes a Zuoye.Data, so the result can be changed freely without touching this
	 * bean or its log.
	 */
	public java.util.Map<Integer, xbean.Zuoye> getZuoyemapAsData() {
		_xdb_verify_unsafe_();
		ShituRelation _o_ = this;
		java.util.Map<Integer, xbean.Zuoye> zuoyemap = new HashMap<Integer, xbean.Zuoye>();
		for (java.util.Map.Entry<Integer, xbean.Zuoye> _e_ : _o_.zuoyemap.entrySet())
			zuoyemap.put(_e_.getKey(), new Zuoye.Data(_e_.getValue()));
		return zuoyemap;
	}

	/**
	 * Same pattern as the maps, using Logs.logList with the key "tudiinglist".
	 */
	public java.util.List<Long> getTudiinglist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "tudiinglist"), tudiinglist);
	}

	public java.util.List<Long> getTudiinglistAsData() {
		_xdb_verify_unsafe_();
		ShituRelation _o_ = this;
		java.util.List<Long> tudiinglist = new LinkedList<Long>();
		tudiinglist.addAll(_o_.tudiinglist);
		return tudiinglist;
	}

	public java.util.List<Long> getTudiedlist() {
		_xdb_verify_unsafe_();
		return Logs.logList(new LogKey(this, "tudiedlist"), tudiedlist);
	}

	public java.util.List<Long> getTudiedlistAsData() {
		_xdb_verify_unsafe_();
		ShituRelation _o_ = this;
		java.util.List<Long> tudiedlist = new LinkedList<Long>();
		tudiedlist.addAll(_o_.tudiedlist);
		return tudiedlist;
	}

	public java.util.Map<Integer, xbean.YanshouCount> getYanshoucount() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "yanshoucount"), yanshoucount);
	}

	public java.util.Map<Integer, xbean.YanshouCount> getYanshoucountAsData() {
		_xdb_verify_unsafe_();
		ShituRelation _o_ = this;
		java.util.Map<Integer, xbean.YanshouCount> yanshoucount = new HashMap<Integer, xbean.YanshouCount>();
		for (java.util.Map.Entry<Integer, xbean.YanshouCount> _e_ : _o_.yanshoucount.entrySet())
			yanshoucount.put(_e_.getKey(), new YanshouCount.Data(_e_.getValue()));
		return yanshoucount;
	}

	/**
	 * Returns the nested bean itself and not a wrapper; changes go through its own setters.
	 */
	public xbean.BreakBean getBreakbean() {
		_xdb_verify_unsafe_();
		return breakbean;
	}

	/**
	 * Converts with breakbean.toData(), without calling _xdb_verify_unsafe_ first as the other
	 * getters do.
	 */
	public xbean.BreakBean getBreakbeanAsData() {
		return breakbean.toData();
	}

	/**
	 * Declared here instead of with the other fields; it is still copied, marshalled, compared and
	 * hashed with them.
	 */
	protected long lastsettime;

	public long getLastsettime() {
		_xdb_verify_unsafe_();
		return lastsettime;
	}

	protected int isyanshou;

	public int getIsyanshou() {
		_xdb_verify_unsafe_();
		return isyanshou;
	}

	protected long joinshimentime;

	public long getJoinshimentime() {
		_xdb_verify_unsafe_();
		return joinshimentime;
	}

	protected long chushitime;

	public long getChushitime() {
		_xdb_verify_unsafe_();
		return chushitime;
	}

	/**
	 * Every setter follows the same order: verify, register a log for the field through
	 * Logs.logIf, then assign.
	 */
	public void setState(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "state") {
			protected xdb.Log create() {
				return new LogInt(this, state) {
					// Undo writes the saved old value straight into the field, without calling the
					// setter, so no second log is created.
					public void rollback() { state = _xdb_saved; }
				};
			}});
		state = _v_;
	}

	public void setIschushi(final boolean _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "ischushi") {
			protected xdb.Log create() {
				// The boolean is boxed into a LogObject<Boolean>, and rollback unboxes it through
				// a cast.
				return new LogObject<Boolean>(this, ischushi) {
					public void rollback() { ischushi = (Boolean)_xdb_saved; }
				};
			}});
		ischushi = _v_;
	}

	public void setShifurid(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shifurid") {
			protected xdb.Log create() {
				return new LogLong(this, shifurid) {
					public void rollback() { shifurid = _xdb_saved; }
				};
			}});
		shifurid = _v_;
	}

	public void setCanbaishinexttime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "canbaishinexttime") {
			protected xdb.Log create() {
				return new LogLong(this, canbaishinexttime) {
					public void rollback() { canbaishinexttime = _xdb_saved; }
				};
			}});
		canbaishinexttime = _v_;
	}

	public void setLastsettime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "lastsettime") {
			protected xdb.Log create() {
				return new LogLong(this, lastsettime) {
					public void rollback() { lastsettime = _xdb_saved; }
				};
			}});
		lastsettime = _v_;
	}

	public void setIsyanshou(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "isyanshou") {
			protected xdb.Log create() {
				return new LogInt(this, isyanshou) {
					public void rollback() { isyanshou = _xdb_saved; }
				};
			}});
		isyanshou = _v_;
	}

	public void setJoinshimentime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "joinshimentime") {
			protected xdb.Log create() {
				return new LogLong(this, joinshimentime) {
					public void rollback() { joinshimentime = _xdb_saved; }
				};
			}});
		joinshimentime = _v_;
	}

	public void setChushitime(final long _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "chushitime") {
			protected xdb.Log create() {
				return new LogLong(this, chushitime) {
					public void rollback() { chushitime = _xdb_saved; }
				};
			}});
		chushitime = _v_;
	}

	/**
	 * Accepts another bean or a Const, which is unwrapped with nThis. A Data with equal fields is
	 * not equal, and anything else gives false.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ShituRelation _o_ = null;
		if (_o1_ instanceof ShituRelation) {
			_o_ = (ShituRelation)_o1_;
		} else if (_o1_ instanceof Const) {
			_o_ = ((Const)_o1_).nThis();
		} else {
			return false;
		}
		// Fields are compared in declaration order, returning at the first difference. Collections
		// and breakbean use their own equals.
		if (state != _o_.state) return false;
		if (ischushi != _o_.ischushi) return false;
		if (shifurid != _o_.shifurid) return false;
		if (canbaishinexttime != _o_.canbaishinexttime) return false;
		if (!zuoyemap.equals(_o_.zuoyemap)) return false;
		if (!tudiinglist.equals(_o_.tudiinglist)) return false;
		if (!tudiedlist.equals(_o_.tudiedlist)) return false;
		if (!yanshoucount.equals(_o_.yanshoucount)) return false;
		if (!breakbean.equals(_o_.breakbean)) return false;
		if (lastsettime != _o_.lastsettime) return false;
		if (isyanshou != _o_.isyanshou) return false;
		if (joinshimentime != _o_.joinshimentime) return false;
		if (chushitime != _o_.chushitime) return false;
		return true;
	}

	/**
	 * Same formula as Data.hashCode, so a bean and a Data with equal fields get the same hash even
	 * though equals keeps them apart.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += state;
		_h_ += ischushi ? 1231 : 1237;
		_h_ += shifurid;
		_h_ += canbaishinexttime;
		_h_ += zuoyemap.hashCode();
		_h_ += tudiinglist.hashCode();
		_h_ += tudiedlist.hashCode();
		_h_ += yanshoucount.hashCode();
		_h_ += breakbean.hashCode();
		_h_ += lastsettime;
		_h_ += isyanshou;
		_h_ += joinshimentime;
		_h_ += chushitime;
		return _h_;
	}

	/**
	 * Same layout as Data.toString, after checking the bean with _xdb_verify_unsafe_.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(state).append(",");
		_sb_.append(ischushi).append(",");
		_sb_.append(shifurid).append(",");
		_sb_.append(canbaishinexttime).append(",");
		_sb_.append(zuoyemap).append(",");
		_sb_.append(tudiinglist).append(",");
		_sb_.append(tudiedlist).append(",");
		_sb_.append(yanshoucount).append(",");
		_sb_.append(breakbean).append(",");
		_sb_.append(lastsettime).append(",");
		_sb_.append(isyanshou).append(",");
		_sb_.append(joinshimentime).append(",");
		_sb_.append(chushitime);
		_sb_.append(")");
		return _sb_.toString();
	}

}
