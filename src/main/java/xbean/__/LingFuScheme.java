/*
 * Holds one scheme record (an id, a name, an int-to-int map and a score) in three forms that share
 * the interface xbean.LingFuScheme. The first is the managed bean, whose setters log changes
 * through xdb.Logs. The second is a read-only Const view over that bean. The third is a detached
 * Data copy with plain setters, and PoolData is a Data subclass taken from a pool. Each form
 * writes the same tagged binary layout: a short field count, then a short tag before each field's
 * value, with the map nested as its own octets block. Conversions copy the map entry by entry
 * rather than sharing it.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;

import xdb.Bean;
import xdb.XBean;

public final class LingFuScheme extends XBean implements xbean.LingFuScheme {
	protected int id; // 灵符方案id
	protected String name; // 灵符方案名称
	/**
	 * Never null once constructed: constructors and assign install a map, and _reset_unsafe_
	 * empties it in place.
	 */
	protected HashMap<Integer, Integer> lingfus; // 该方案下的灵符
	protected int score; // 灵符方案评分

	public void _reset_unsafe_add_() {
	}

	/**
	 * Empties name and the map in place; id and score keep their current values.
	 */
	public void _reset_unsafe_() {
		name = "";
		lingfus.clear();
	}

	/**
	 * The first argument is not read. The parent and variable name go to XBean, and name and
	 * lingfus start empty so that getters, equals and hashCode never meet null.
	 */
	LingFuScheme (int _xdb_noname_, XBean _xdb_parent_, String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);
		name = "";
		lingfus = new HashMap<Integer, Integer>();
	}

	public LingFuScheme () {
		this(0, null, null);
	}

	public LingFuScheme (LingFuScheme _o1_) {
		this(_o1_, null, null);
	}

	/**
	 * A Const source is unwrapped through nThis to its outer bean. Any other implementation of the
	 * interface throws UnsupportedOperationException.
	 */
	LingFuScheme (xbean.LingFuScheme _o1_, XBean _xdb_parent_, String _xdb_varname_) {
		super(_xdb_parent_, _xdb_varname_);
		if (_o1_ instanceof LingFuScheme) assign((LingFuScheme)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source, then fills a fresh HashMap so that later writes to either bean do not
	 * reach the other. The name can be shared because Java strings are immutable.
	 */
	private void assign(LingFuScheme _o_) {
		_o_._xdb_verify_unsafe_();
		id = _o_.id;
		name = _o_.name;
		lingfus = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.lingfus.entrySet())
			lingfus.put(_e_.getKey(), _e_.getValue());
		score = _o_.score;
	}

	private void assign(Data _o_) {
		id = _o_.id;
		name = _o_.name;
		lingfus = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.lingfus.entrySet())
			lingfus.put(_e_.getKey(), _e_.getValue());
		score = _o_.score;
	}

	/**
	 * Writes the field count 4, then each tag and its value in a fixed order. For example, id 7,
	 * two map entries and score 90 give: count, tag, 7, tag, UTF-16LE name, tag, an octets block
	 * holding the size 2 and four ints, tag, 90. The tags must match the cases in unmarshal.
	 */
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)8193);
		_os_.marshal(id);
		_os_.marshal((short)18434);
		_os_.marshal(name, "UTF-16LE");
		_os_.marshal((short)22531);
		{
			// The map is first written into a separate stream and then appended to the caller's
			// stream as one octets value. Putting _tmp_ back is what sends the score, and the
			// return value, to the caller's stream.
			OctetsStream _tmp_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(lingfus.size());
			for (java.util.Map.Entry<Integer, Integer> _e_ : lingfus.entrySet()) {
				_os_.marshal((int)_e_.getKey());
				_os_.marshal((int)_e_.getValue());
			}
			_tmp_.marshal(_os_);
			_os_ = _tmp_;
		}
		_os_.marshal((short)8196);
		_os_.marshal(score);
		return _os_;
	}

	/**
	 * Reads the field count, then one tag per field, so the tag order in the input does not
	 * matter. A field whose tag is absent keeps its current value. Unknown tags go to
	 * XBean.skipUnknownField.
	 */
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _curstate_ = _os_.unmarshal_short(); _curstate_ > 0; --_curstate_) {
			short _id_ = _os_.unmarshal_short();
			switch (_id_) {
			case 8193:
				id = _os_.unmarshal_int();
				break;
			case 8196:
				score = _os_.unmarshal_int();
				break;
			case 18434:
				name = _os_.unmarshal_String("UTF-16LE");
				break;
			case 22531:
				{
					OctetsStream _tmp_ = _os_;
					// The whole map block is read as one octets value and parsed from its own
					// wrapped stream. This leaves the outer stream positioned just past the block.
					_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					// For 12 or more entries, a fresh map presized to twice the count replaces the
					// current one; 20 entries give an initial capacity of 40.
					if (_size_ >= 12) {
						lingfus = new HashMap<Integer, Integer>(_size_ * 2);
					}
					for (; _size_ > 0; --_size_) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						lingfus.put(_k_, _v_);
					}
					_os_ = _tmp_;
				}
				break;
			default:
				XBean.skipUnknownField(_id_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a bean with no parent or variable name and its own copy of the map.
	 */
	public xbean.LingFuScheme copy() {
		_xdb_verify_unsafe_();
		return new LingFuScheme(this);
	}

	/**
	 * Goes through PoolData.newData, which takes a pooled instance and may register it with the
	 * running procedure.
	 */
	public xbean.LingFuScheme toPoolData() {
		return PoolData.newData(this);
	}

	public xbean.LingFuScheme toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.LingFuScheme toBean() {
		_xdb_verify_unsafe_();
		return new LingFuScheme(this);
	}

	/**
	 * On a bean, toDataIf always builds a new Data and toBeanIf returns this. Data does the
	 * reverse.
	 */
	public xbean.LingFuScheme toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	public xbean.LingFuScheme toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new Const view, which reads this bean's fields live rather than a
	 * snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	public int getId() {
		_xdb_verify_unsafe_();
		return id;
	}

	public String getName() {
		_xdb_verify_unsafe_();
		return name;
	}

	public Octets getNameOctets() {
		_xdb_verify_unsafe_();
		return Octets.wrap(getName(), "UTF-16LE");
	}

	/**
	 * Returns the live map wrapped by xdb.Logs.logMap under a LogKey for this bean and "lingfus".
	 * getLingfusAsData instead returns an unwrapped copy.
	 */
	public java.util.Map<Integer, Integer> getLingfus() {
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new xdb.LogKey(this, "lingfus"), lingfus);
	}

	public java.util.Map<Integer, Integer> getLingfusAsData() {
		_xdb_verify_unsafe_();
		LingFuScheme _o_ = this;
		java.util.Map<Integer, Integer> lingfus = new HashMap<Integer, Integer>();
		for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.lingfus.entrySet())
			lingfus.put(_e_.getKey(), _e_.getValue());
		return lingfus;
	}

	public int getScore() {
		_xdb_verify_unsafe_();
		return score;
	}

	public void setId(int _v_) {
		_xdb_verify_unsafe_();
		// logIf is called before the assignment. The LogInt records id as it is when create()
		// runs, and rollback writes that saved value back into this bean.
		xdb.Logs.logIf(new xdb.LogKey(this, "id") { protected xdb.Log create() { return new xdb.logs.LogInt(this, LingFuScheme.this.id) { public void rollback() { LingFuScheme.this.id = _xdb_saved; }}; }});
		id = _v_;
	}

	public void setName(String _v_) {
		_xdb_verify_unsafe_();
		// A null name is rejected before any log entry is made. This keeps name non-null for
		// equals, hashCode and toString.
		if (null == _v_)
			throw new NullPointerException();
		xdb.Logs.logIf(new xdb.LogKey(this, "name") { protected xdb.Log create() { return new xdb.logs.LogString(this, LingFuScheme.this.name) { public void rollback() { LingFuScheme.this.name = _xdb_saved; }}; }});
		name = _v_;
	}

	/**
	 * Decodes the octets as UTF-16LE and goes through setName, so the null check and logging both
	 * apply.
	 */
	public void setNameOctets(Octets _v_) {
		_xdb_verify_unsafe_();
		setName(_v_.getString("UTF-16LE"));
	}

	public void setScore(int _v_) {
		_xdb_verify_unsafe_();
		xdb.Logs.logIf(new xdb.LogKey(this, "score") { protected xdb.Log create() { return new xdb.logs.LogInt(this, LingFuScheme.this.score) { public void rollback() { LingFuScheme.this.score = _xdb_saved; }}; }});
		score = _v_;
	}

	/**
	 * Accepts a bean or a Const (unwrapped through nThis) but not a Data, so a Data holding the
	 * same values compares unequal. All four fields must match.
	 */
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		LingFuScheme _o_ = null;
		if (_o1_ instanceof LingFuScheme) _o_ = (LingFuScheme)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (id != _o_.id) return false;
		if (!name.equals(_o_.name)) return false;
		if (!lingfus.equals(_o_.lingfus)) return false;
		if (score != _o_.score) return false;
		return true;
	}

	/**
	 * Sums the four parts with wrapping int addition. With id 1, score 2, an empty name and an
	 * empty map, the result is 0 + 0 + 1 + 2 = 3.
	 */
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += id;
		_h_ += name.hashCode();
		_h_ += lingfus.hashCode();
		_h_ += score;
		return _h_;
	}

	/**
	 * Produces a form such as (7,'abc',{1=2},90), using HashMap's own rendering for the map.
	 */
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(id);
		_sb_.append(",");
		_sb_.append("'").append(name).append("'");
		_sb_.append(",");
		_sb_.append(lingfus);
		_sb_.append(",");
		_sb_.append(score);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listener per field under the same names used in the LogKeys: the map as a
	 * ListenableMap and the scalar fields as ListenableChanged.
	 */
	public xdb.logs.Listenable newListenable() {
		xdb.logs.ListenableBean lb = new xdb.logs.ListenableBean();
		lb.add(new xdb.logs.ListenableChanged().setVarName("id"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("name"));
		lb.add(new xdb.logs.ListenableMap().setVarName("lingfus"));
		lb.add(new xdb.logs.ListenableChanged().setVarName("score"));
		return lb;
	}

	/**
	 * A read-only view over the outer bean. Getters read its fields directly. Setters, unmarshal
	 * and both resets throw UnsupportedOperationException. Conversions, marshal, equals, hashCode
	 * and the xdb queries delegate to the outer bean.
	 */
	private class Const implements xbean.LingFuScheme {
		LingFuScheme nThis() {
			return LingFuScheme.this;
		}

		public void _reset_unsafe_add_() { throw new java.lang.UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new java.lang.UnsupportedOperationException(); }

		public xbean.LingFuScheme copy() {
			return LingFuScheme.this.copy();
		}

		public xbean.LingFuScheme toPoolData() {
			return LingFuScheme.this.toPoolData();
		}

		public xbean.LingFuScheme toData() {
			return LingFuScheme.this.toData();
		}

		public xbean.LingFuScheme toBean() {
			return LingFuScheme.this.toBean();
		}

		public xbean.LingFuScheme toDataIf() {
			return LingFuScheme.this.toDataIf();
		}

		public xbean.LingFuScheme toBeanIf() {
			return LingFuScheme.this.toBeanIf();
		}

		public int getId() {
			_xdb_verify_unsafe_();
			return id;
		}

		public String getName() {
			_xdb_verify_unsafe_();
			return name;
		}

		public Octets getNameOctets() {
			_xdb_verify_unsafe_();
			return LingFuScheme.this.getNameOctets();
		}

		/**
		 * Wraps the outer bean's live map with xdb.Consts.constMap rather than copying it.
		 */
		public java.util.Map<Integer, Integer> getLingfus() {
			_xdb_verify_unsafe_();
			return xdb.Consts.constMap(lingfus);
		}

		public java.util.Map<Integer, Integer> getLingfusAsData() {
			_xdb_verify_unsafe_();
			LingFuScheme _o_ = LingFuScheme.this;
			java.util.Map<Integer, Integer> lingfus = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.lingfus.entrySet())
				lingfus.put(_e_.getKey(), _e_.getValue());
			return lingfus;
		}

		public int getScore() {
			_xdb_verify_unsafe_();
			return score;
		}

		public void setId(int _v_) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public void setName(String _v_) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public void setNameOctets(Octets _v_) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public void setScore(int _v_) {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean toConst() {
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			_xdb_verify_unsafe_();
			return true;
		}

		public boolean isData() {
			return LingFuScheme.this.isData();
		}

		public OctetsStream marshal(OctetsStream _os_) {
			return LingFuScheme.this.marshal(_os_);
		}

		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			_xdb_verify_unsafe_();
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return LingFuScheme.this.xdbParent();
		}

		public boolean xdbManaged() {
			return LingFuScheme.this.xdbManaged();
		}

		public String xdbVarname() {
			return LingFuScheme.this.xdbVarname();
		}

		public Long xdbObjId() {
			return LingFuScheme.this.xdbObjId();
		}

		public boolean equals(Object _o_) {
			return LingFuScheme.this.equals(_o_);
		}

		public int hashCode() {
			return LingFuScheme.this.hashCode();
		}

		public String toString() {
			return LingFuScheme.this.toString();
		}

	}

	/**
	 * A detached copy with no parent and no logging. The xdb management queries, toConst and both
	 * resets throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.LingFuScheme {
		protected int id; // 灵符方案id
		protected String name; // 灵符方案名称
		protected HashMap<Integer, Integer> lingfus; // 该方案下的灵符
		protected int score; // 灵符方案评分

		public void _reset_unsafe_add_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public void _reset_unsafe_() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Data () {
			name = "";
			lingfus = new HashMap<Integer, Integer>();
		}

		/**
		 * Uses the same dispatch as the bean's copy constructor: a Const source is unwrapped
		 * through nThis, and other implementations throw.
		 */
		Data (xbean.LingFuScheme _o1_) {
			if (_o1_ instanceof LingFuScheme) assign((LingFuScheme)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(LingFuScheme _o_) {
			id = _o_.id;
			name = _o_.name;
			lingfus = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.lingfus.entrySet())
				lingfus.put(_e_.getKey(), _e_.getValue());
			score = _o_.score;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			name = _o_.name;
			lingfus = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.lingfus.entrySet())
				lingfus.put(_e_.getKey(), _e_.getValue());
			score = _o_.score;
		}

		/**
		 * Writes the same layout as the bean's marshal, so either form can read the other's
		 * output.
		 */
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193);
			_os_.marshal(id);
			_os_.marshal((short)18434);
			_os_.marshal(name, "UTF-16LE");
			_os_.marshal((short)22531);
			{
				OctetsStream _tmp_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(lingfus.size());
				for (java.util.Map.Entry<Integer, Integer> _e_ : lingfus.entrySet()) {
					_os_.marshal((int)_e_.getKey());
					_os_.marshal((int)_e_.getValue());
				}
				_tmp_.marshal(_os_);
				_os_ = _tmp_;
			}
			_os_.marshal((short)8196);
			_os_.marshal(score);
			return _os_;
		}

		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _curstate_ = _os_.unmarshal_short(); _curstate_ > 0; --_curstate_) {
				short _id_ = _os_.unmarshal_short();
				switch (_id_) {
				case 8193:
					id = _os_.unmarshal_int();
					break;
				case 8196:
					score = _os_.unmarshal_int();
					break;
				case 18434:
					name = _os_.unmarshal_String("UTF-16LE");
					break;
				case 22531:
					{
						OctetsStream _tmp_ = _os_;
						_os_ = OctetsStream.wrap(_os_.unmarshal_Octets());
						int _size_ = _os_.uncompact_uint32();
						if (_size_ >= 12) {
							lingfus = new HashMap<Integer, Integer>(_size_ * 2);
						}
						for (; _size_ > 0; --_size_) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							lingfus.put(_k_, _v_);
						}
						_os_ = _tmp_;
					}
					break;
				default:
					XBean.skipUnknownField(_id_, _os_);
				}
			}
			return _os_;
		}

		public xbean.LingFuScheme copy() {
			return new Data(this);
		}

		public xbean.LingFuScheme toPoolData() {
			return PoolData.newData(this);
		}

		public xbean.LingFuScheme toData() {
			return new Data(this);
		}

		public xbean.LingFuScheme toBean() {
			return new LingFuScheme(this, null, null);
		}

		public xbean.LingFuScheme toDataIf() {
			return this;
		}

		public xbean.LingFuScheme toBeanIf() {
			return new LingFuScheme(this, null, null);
		}

		public boolean xdbManaged() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean xdbParent() {
			throw new java.lang.UnsupportedOperationException();
		}

		public String xdbVarname() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Long xdbObjId() {
			throw new java.lang.UnsupportedOperationException();
		}

		public Bean toConst() {
			throw new java.lang.UnsupportedOperationException();
		}

		public boolean isConst() {
			return false;
		}

		public boolean isData() {
			return true;
		}

		public int getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public Octets getNameOctets() {
			return Octets.wrap(getName(), "UTF-16LE");
		}

		/**
		 * Returns the field itself, so writes through the result change this Data directly.
		 */
		public java.util.Map<Integer, Integer> getLingfus() {
			return lingfus;
		}

		public java.util.Map<Integer, Integer> getLingfusAsData() {
			Data _o_ = this;
			java.util.Map<Integer, Integer> lingfus = new HashMap<Integer, Integer>();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.lingfus.entrySet())
				lingfus.put(_e_.getKey(), _e_.getValue());
			return lingfus;
		}

		public int getScore() {
			return score;
		}

		public void setId(int _v_) {
			id = _v_;
		}

		public void setName(String _v_) {
			if (null == _v_)
				throw new NullPointerException();
			name = _v_;
		}

		public void setNameOctets(Octets _v_) {
			setName(_v_.getString("UTF-16LE"));
		}

		public void setScore(int _v_) {
			score = _v_;
		}

		/**
		 * Matches only Data instances, including PoolData, so a bean is never equal to a Data.
		 */
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (id != _o_.id) return false;
				if (!name.equals(_o_.name)) return false;
				if (!lingfus.equals(_o_.lingfus)) return false;
				if (score != _o_.score) return false;
				return true;
			} else return false;
		}

		public final int hashCode() {
			int _h_ = 0;
			_h_ += id;
			_h_ += name.hashCode();
			_h_ += lingfus.hashCode();
			_h_ += score;
			return _h_;
		}

		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(id);
			_sb_.append(",");
			_sb_.append("'").append(name).append("'");
			_sb_.append(",");
			_sb_.append(lingfus);
			_sb_.append(",");
			_sb_.append(score);
			_sb_.append(")");
			return _sb_.toString();
		}

	}

	/**
	 * A Data whose instances come from dataPool rather than from new.
	 */
	public final static class PoolData extends Data {
		/**
		 * Builds a new PoolData through newBean whenever the pool asks for one.
		 */
		public static xdb.util.BeanPool<xbean.LingFuScheme> dataPool = new xdb.util.BeanPool<xbean.LingFuScheme>(){
			protected xbean.LingFuScheme newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes a pooled instance and copies the source's values into it. A null source throws
		 * NullPointerException. Inside a running transaction, the instance is handed to
		 * xdb.Procedure.paddData.
		 */
		public static PoolData newData(xbean.LingFuScheme bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof LingFuScheme) data.assign((LingFuScheme)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (xdb.Transaction.current() != null)
				xdb.Procedure.paddData(data);
			return data;
		}

		/**
		 * Gives this instance back to dataPool through the pool's _reset_unsafe_add_.
		 */
		public void _reset_unsafe_add_() {
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Empties name and the map in place; id and score are left as they are.
		 */
		public void _reset_unsafe_() {
			name = "";
			lingfus.clear();
		}

		/**
		 * These private assign methods are the ones newData calls, because there the target is
		 * typed PoolData. They clear and refill the existing map instead of allocating a new one.
		 */
		private void assign(LingFuScheme _o_) {
			id = _o_.id;
			name = _o_.name;
			lingfus.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.lingfus.entrySet())
				lingfus.put(_e_.getKey(), _e_.getValue());
			score = _o_.score;
		}

		private void assign(Data _o_) {
			id = _o_.id;
			name = _o_.name;
			lingfus.clear();
			for (java.util.Map.Entry<Integer, Integer> _e_ : _o_.lingfus.entrySet())
				lingfus.put(_e_.getKey(), _e_.getValue());
			score = _o_.score;
		}

		/**
		 * Returns another pooled instance holding the same values, not a plain Data.
		 */
		public xbean.LingFuScheme copy() {
			return newData(this);
		}

	}

}
