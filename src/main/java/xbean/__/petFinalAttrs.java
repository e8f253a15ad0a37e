/*
 * Holds the fields petname, pettemplateid, petlevel, shape, color and prefix plus two
 * integer-keyed maps (float values in finalattrs, int values in skills), in forms that all
 * implement xbean.petFinalAttrs. The outer bean is the transactional form: its setters register
 * rollback logs before changing a field, and its map getters return logging wrappers. Const is a
 * read-only view over one outer bean, Data is a detached copy without logging, and PoolData is a
 * Data recycled through a static BeanPool. Every form converts to the others by copying fields and
 * rebuilding or refilling both maps, and the forms share one tagged binary layout in marshal and
 * unmarshal.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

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
import xdb.logs.ListenableMap;
import xdb.logs.LogInt;
import xdb.logs.LogString;
import xdb.util.BeanPool;

/**
 * Every accessor here first calls _xdb_verify_unsafe_(). Scalar setters log the prior value so a
 * rollback can restore it, and map getters hand out logged views rather than the raw maps.
 */
public final class petFinalAttrs extends XBean implements xbean.petFinalAttrs
{
	/**
	 * Constructors and reset set this to an empty string, and setPetname rejects null; equals,
	 * hashCode and toString call methods on it with no null check.
	 */
	protected String petname;
	protected int pettemplateid;
	protected int petlevel;
	protected int shape;
	/**
	 * The assign methods fill a new HashMap from the source's entries, so two beans do not end up
	 * holding the same map instance.
	 */
	protected HashMap<Integer, Float> finalattrs;
	protected int color;
	protected int prefix;
	protected HashMap<Integer, Integer> skills;

	/**
	 * Does nothing for the outer bean; PoolData overrides it to hand the instance back to its
	 * pool.
	 */
	public void _reset_unsafe_add_()
	{
	}

	/**
	 * Empties the name and both maps in place, keeping the same map instances.
	 */
	public void _reset_unsafe_()
	{
		petname = "";
		finalattrs.clear();
		skills.clear();
	}

	/**
	 * Base constructor for the others: it gives petname and both maps non-null empty values. The
	 * int parameter is not read; it only keeps this signature apart from the copying constructor.
	 */
	petFinalAttrs(int __, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		petname = "";
		finalattrs = new HashMap<Integer, Float>();
		skills = new HashMap<Integer, Integer>();
	}

	/**
	 * Creates a bean with no parent and no variable name.
	 */
	public petFinalAttrs()
	{
		this(0, null, null);
	}

	public petFinalAttrs(petFinalAttrs _o_)
	{
		this(_o_, null, null);
	}

	/**
	 * Copies from any of the forms; a Const is unwrapped to its outer bean through nThis, and any
	 * other implementation of the interface throws UnsupportedOperationException. This constructor
	 * calls super directly rather than the base constructor, so assign has to create both maps.
	 */
	petFinalAttrs(xbean.petFinalAttrs _o1_, XBean _xp_, String _vn_)
	{
		super(_xp_, _vn_);
		if (_o1_ instanceof petFinalAttrs) assign((petFinalAttrs)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies access on the source before reading its fields directly. Maps are rebuilt entry by
	 * entry, so the new bean owns separate HashMaps.
	 */
	private void assign(petFinalAttrs _o_)
	{
		_o_._xdb_verify_unsafe_();
		petname = _o_.petname;
		pettemplateid = _o_.pettemplateid;
		petlevel = _o_.petlevel;
		shape = _o_.shape;
		finalattrs = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
			finalattrs.put(_e_.getKey(), _e_.getValue());
		color = _o_.color;
		prefix = _o_.prefix;
		skills = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
			skills.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Same copy from a detached Data, with no verify call because Data has none.
	 */
	private void assign(Data _o_)
	{
		petname = _o_.petname;
		pettemplateid = _o_.pettemplateid;
		petlevel = _o_.petlevel;
		shape = _o_.shape;
		finalattrs = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
			finalattrs.put(_e_.getKey(), _e_.getValue());
		color = _o_.color;
		prefix = _o_.prefix;
		skills = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
			skills.put(_e_.getKey(), _e_.getValue());
	}

	/**
	 * Writes a leading short that unmarshal reads as its loop count, here 8 for the eight fields,
	 * and then each field as a short tag followed by its value. The tags must match the cases in
	 * unmarshal. The name is written as UTF-16LE.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_)
	{
		_xdb_verify_unsafe_();
		_os_.marshal((short)8);
		_os_.marshal((short)18433);
		_os_.marshal(petname, "UTF-16LE");
		_os_.marshal((short)8194);
		_os_.marshal(pettemplateid);
		_os_.marshal((short)8195);
		_os_.marshal(petlevel);
		_os_.marshal((short)8196);
		_os_.marshal(shape);
		_os_.marshal((short)22533);
		{
			// The map is first written into a scratch stream as a compact size followed by
			// key/value pairs. That stream is then appended to the outer stream as one octets
			// block, which unmarshal reads back with unmarshal_Octets. For example, {3=1.5f}
			// becomes compact size 1, int 3, float 1.5 inside the block. _os_ has to point back at
			// the outer stream before the next tag is written.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(finalattrs.size());
			for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().floatValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)8198);
		_os_.marshal(color);
		_os_.marshal((short)8199);
		_os_.marshal(prefix);
		_os_.marshal((short)22536);
		{
			// Same block layout as finalattrs, with int values.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(skills.size());
			for (Map.Entry<Integer, Integer> _e_ : skills.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_os_.marshal(_e_.getValue().intValue());
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	/**
	 * Reads as many tagged fields as the leading short gives, in any order. Unknown tags go to
	 * skipUnknownField, and fields missing from the stream keep their current values. A count of
	 * zero or less reads nothing.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
	{
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
		{
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_)
			{
			case 8194:
				pettemplateid = _os_.unmarshal_int();
				break;
			case 8195:
				petlevel = _os_.unmarshal_int();
				break;
			case 8196:
				shape = _os_.unmarshal_int();
				break;
			case 8198:
				color = _os_.unmarshal_int();
				break;
			case 8199:
				prefix = _os_.unmarshal_int();
				break;
			case 18433:
				petname = _os_.unmarshal_String("UTF-16LE");
				break;
			case 22533:
				{
					// The map arrives as one octets block. Entries are read from a wrapped copy of
					// that block, and the outer stream is then restored, so the outer position
					// moves past the whole block at once.
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// For twelve or more entries, a new map sized at twice the count replaces the
					// current one; for fewer, entries are put into the map already held. A key
					// that appears twice keeps the last value read.
					if (size >= 12)
						finalattrs = new HashMap<Integer, Float>(size * 2);
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						float _v_ = 0;
						_v_ = _os_.unmarshal_float();
						finalattrs.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			case 22536:
				{
					// Same block decoding as finalattrs, with int values.
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						skills = new HashMap<Integer, Integer>(size * 2);
					for (; size > 0; --size)
					{
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						int _v_ = 0;
						_v_ = _os_.unmarshal_int();
						skills.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			default:
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * Returns a new outer bean with its own maps and no parent or variable name.
	 */
	@Override
	public xbean.petFinalAttrs copy()
	{
		_xdb_verify_unsafe_();
		return new petFinalAttrs(this);
	}

	/**
	 * Takes a PoolData from the shared pool and fills it from this bean; see PoolData.newData.
	 */
	@Override
	public xbean.petFinalAttrs toPoolData()
	{
		return PoolData.newData(this);
	}

	/**
	 * Detached snapshot: later changes to this bean do not reach it.
	 */
	@Override
	public xbean.petFinalAttrs toData()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.petFinalAttrs toBean()
	{
		_xdb_verify_unsafe_();
		return new petFinalAttrs(this);
	}

	/**
	 * For the outer bean this always copies, while toBeanIf below returns the bean itself; Data
	 * does the reverse.
	 */
	@Override
	public xbean.petFinalAttrs toDataIf()
	{
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.petFinalAttrs toBeanIf()
	{
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call makes a new read-only view backed by this same bean, so the view shows later
	 * changes.
	 */
	public Bean toConst()
	{
		_xdb_verify_unsafe_();
		return new Const();
	}

	@Override
	public String getPetname()
	{
		_xdb_verify_unsafe_();
		return petname;
	}

	/**
	 * Encodes the name as UTF-16LE, the same encoding marshal uses for it.
	 */
	@Override
	public Octets getPetnameOctets()
	{
		_xdb_verify_unsafe_();
		return Octets.wrap(getPetname(), "UTF-16LE");
	}

	@Override
	public int getPettemplateid()
	{
		_xdb_verify_unsafe_();
		return pettemplateid;
	}

	@Override
	public int getPetlevel()
	{
		_xdb_verify_unsafe_();
		return petlevel;
	}

	@Override
	public int getShape()
	{
		_xdb_verify_unsafe_();
		return shape;
	}

	/**
	 * Returns the live map wrapped by Logs.logMap under a LogKey of this bean and the name
	 * finalattrs. This is the map counterpart of the logIf calls in the scalar setters.
	 */
	@Override
	public Map<Integer, Float> getFinalattrs()
	{
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "finalattrs"), finalattrs);
	}

	/**
	 * Plain HashMap copy with no logging; changing it has no effect on the bean.
	 */
	@Override
	public Map<Integer, Float> getFinalattrsAsData()
	{
		_xdb_verify_unsafe_();
		petFinalAttrs _o_ = this;
		Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
			finalattrs.put(_e_.getKey(), _e_.getValue());
		return finalattrs;
	}

	@Override
	public int getColor()
	{
		_xdb_verify_unsafe_();
		return color;
	}

	@Override
	public int getPrefix()
	{
		_xdb_verify_unsafe_();
		return prefix;
	}

	/**
	 * Logged view of skills, built the same way as getFinalattrs.
	 */
	@Override
	public Map<Integer, Integer> getSkills()
	{
		_xdb_verify_unsafe_();
		return xdb.Logs.logMap(new LogKey(this, "skills"), skills);
	}

	@Override
	public Map<Integer, Integer> getSkillsAsData()
	{
		_xdb_verify_unsafe_();
		petFinalAttrs _o_ = this;
		Map<Integer, Integer> skills = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
			skills.put(_e_.getKey(), _e_.getValue());
		return skills;
	}

	/**
	 * Null is rejected before anything is logged. logIf is called before the assignment, so the
	 * created LogString captures the old name, and its rollback writes that saved value back.
	 */
	@Override
	public void setPetname(String _v_)
	{
		_xdb_verify_unsafe_();
		if (null == _v_)
			throw new NullPointerException();
		Logs.logIf(new LogKey(this, "petname") {
			protected Log create() {
				return new LogString(this, petname) {
					public void rollback() { petname = _xdb_saved; }
				};
			}});
		petname = _v_;
	}

	/**
	 * Decodes the octets as UTF-16LE and goes through setPetname, so the null check and logging
	 * still apply; a null Octets fails at getString.
	 */
	@Override
	public void setPetnameOctets(Octets _v_)
	{
		_xdb_verify_unsafe_();
		setPetname(_v_.getString("UTF-16LE"));
	}

	/**
	 * Same pattern as setPetname with a LogInt: the prior value is captured before the field
	 * changes.
	 */
	@Override
	public void setPettemplateid(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "pettemplateid") {
			protected Log create() {
				return new LogInt(this, pettemplateid) {
					public void rollback() { pettemplateid = _xdb_saved; }
				};
			}});
		pettemplateid = _v_;
	}

	@Override
	public void setPetlevel(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "petlevel") {
			protected Log create() {
				return new LogInt(this, petlevel) {
					public void rollback() { petlevel = _xdb_saved; }
				};
			}});
		petlevel = _v_;
	}

	@Override
	public void setShape(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "shape") {
			protected Log create() {
				return new LogInt(this, shape) {
					public void rollback() { shape = _xdb_saved; }
				};
			}});
		shape = _v_;
	}

	@Override
	public void setColor(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "color") {
			protected Log create() {
				return new LogInt(this, color) {
					public void rollback() { color = _xdb_saved; }
				};
			}});
		color = _v_;
	}

	@Override
	public void setPrefix(int _v_)
	{
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "prefix") {
			protected Log create() {
				return new LogInt(this, prefix) {
					public void rollback() { prefix = _xdb_saved; }
				};
			}});
		prefix = _v_;
	}

	/**
	 * Accepts an outer bean or a Const, which is unwrapped to its bean; a Data or any other object
	 * compares unequal. Fields are compared in declaration order, and maps with HashMap.equals.
	 */
	@Override
	public final boolean equals(Object _o1_)
	{
		_xdb_verify_unsafe_();
		petFinalAttrs _o_ = null;
		if (_o1_ instanceof petFinalAttrs) _o_ = (petFinalAttrs)_o1_;
		else if (_o1_ instanceof Const) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!petname.equals(_o_.petname)) return false;
		if (pettemplateid != _o_.pettemplateid) return false;
		if (petlevel != _o_.petlevel) return false;
		if (shape != _o_.shape) return false;
		if (!finalattrs.equals(_o_.finalattrs)) return false;
		if (color != _o_.color) return false;
		if (prefix != _o_.prefix) return false;
		if (!skills.equals(_o_.skills)) return false;
		return true;
	}

	/**
	 * Sum of the field hashes, with int wrap-around. For example, name "a" (hash 97), template id
	 * 5, level 3, the other ints 0 and empty maps give 105. Equal beans sum the same fields, so
	 * their hashes match.
	 */
	@Override
	public final int hashCode()
	{
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += petname.hashCode();
		_h_ += pettemplateid;
		_h_ += petlevel;
		_h_ += shape;
		_h_ += finalattrs.hashCode();
		_h_ += color;
		_h_ += prefix;
		_h_ += skills.hashCode();
		return _h_;
	}

	/**
	 * Renders the fields in declaration order inside parentheses, with the name quoted. For the
	 * values above it gives ('a',5,3,0,{},0,0,{}).
	 */
	@Override
	public String toString()
	{
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append("'").append(petname).append("'");
		_sb_.append(",");
		_sb_.append(pettemplateid);
		_sb_.append(",");
		_sb_.append(petlevel);
		_sb_.append(",");
		_sb_.append(shape);
		_sb_.append(",");
		_sb_.append(finalattrs);
		_sb_.append(",");
		_sb_.append(color);
		_sb_.append(",");
		_sb_.append(prefix);
		_sb_.append(",");
		_sb_.append(skills);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Builds one listener entry per field by variable name: ListenableChanged for the six scalar
	 * fields and ListenableMap for the two maps. The names are the same strings used in the LogKey
	 * of each setter and map getter.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("petname"));
		lb.add(new ListenableChanged().setVarName("pettemplateid"));
		lb.add(new ListenableChanged().setVarName("petlevel"));
		lb.add(new ListenableChanged().setVarName("shape"));
		lb.add(new ListenableMap().setVarName("finalattrs"));
		lb.add(new ListenableChanged().setVarName("color"));
		lb.add(new ListenableChanged().setVarName("prefix"));
		lb.add(new ListenableMap().setVarName("skills"));
		return lb;
	}

	/**
	 * Read-only view over the enclosing bean. Getters read its fields live, maps come back wrapped
	 * by Consts.constMap, and every setter, unmarshal and both reset methods throw
	 * UnsupportedOperationException. Conversions, marshal, equality and the xdb methods delegate
	 * to the enclosing bean.
	 */
	private class Const implements xbean.petFinalAttrs
	{
		/**
		 * Gives the copying constructors, equals and newData the enclosing bean to read from.
		 */
		petFinalAttrs nThis()
		{
			return petFinalAttrs.this;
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
		public xbean.petFinalAttrs copy()
		{
			return petFinalAttrs.this.copy();
		}

		@Override
		public xbean.petFinalAttrs toPoolData()
		{
			return petFinalAttrs.this.toPoolData();
		}

		@Override
		public xbean.petFinalAttrs toData()
		{
			return petFinalAttrs.this.toData();
		}

		@Override
		public xbean.petFinalAttrs toBean()
		{
			return petFinalAttrs.this.toBean();
		}

		@Override
		public xbean.petFinalAttrs toDataIf()
		{
			return petFinalAttrs.this.toDataIf();
		}

		@Override
		public xbean.petFinalAttrs toBeanIf()
		{
			return petFinalAttrs.this.toBeanIf();
		}

		@Override
		public String getPetname()
		{
			// _xdb_verify_unsafe_ here resolves to the enclosing bean's method, since Const itself
			// does not extend XBean.
			_xdb_verify_unsafe_();
			return petFinalAttrs.this.petname;
		}

		@Override
		public Octets getPetnameOctets()
		{
			_xdb_verify_unsafe_();
			return petFinalAttrs.this.getPetnameOctets();
		}

		@Override
		public int getPettemplateid()
		{
			_xdb_verify_unsafe_();
			return petFinalAttrs.this.pettemplateid;
		}

		@Override
		public int getPetlevel()
		{
			_xdb_verify_unsafe_();
			return petFinalAttrs.this.petlevel;
		}

		@Override
		public int getShape()
		{
			_xdb_verify_unsafe_();
			return petFinalAttrs.this.shape;
		}

		@Override
		public Map<Integer, Float> getFinalattrs()
		{
			_xdb_verify_unsafe_();
			// Unlike the outer getter, this wraps the map with Consts.constMap instead of a
			// logging wrapper.
			return Consts.constMap(petFinalAttrs.this.finalattrs);
		}

		@Override
		public Map<Integer, Float> getFinalattrsAsData()
		{
			_xdb_verify_unsafe_();
			petFinalAttrs _o_ = petFinalAttrs.this;
			Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), _e_.getValue());
		return finalattrs;
		}

		@Override
		public int getColor()
		{
			_xdb_verify_unsafe_();
			return petFinalAttrs.this.color;
		}

		@Override
		public int getPrefix()
		{
			_xdb_verify_unsafe_();
			return petFinalAttrs.this.prefix;
		}

		@Override
		public Map<Integer, Integer> getSkills()
		{
			_xdb_verify_unsafe_();
			return Consts.constMap(petFinalAttrs.this.skills);
		}

		@Override
		public Map<Integer, Integer> getSkillsAsData()
		{
			_xdb_verify_unsafe_();
			petFinalAttrs _o_ = petFinalAttrs.this;
			Map<Integer, Integer> skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), _e_.getValue());
		return skills;
		}

		@Override
		public void setPetname(String _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetnameOctets(Octets _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPettemplateid(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPetlevel(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setShape(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setColor(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setPrefix(int _v_)
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		/**
		 * Already a read-only view, so it returns itself rather than building another one.
		 */
		public Bean toConst()
		{
			_xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst()
		{
			_xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData()
		{
			return petFinalAttrs.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_)
		{
			return petFinalAttrs.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			_xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent()
		{
			return petFinalAttrs.this.xdbParent();
		}

		public boolean xdbManaged()
		{
			return petFinalAttrs.this.xdbManaged();
		}

		public String xdbVarname()
		{
			return petFinalAttrs.this.xdbVarname();
		}

		public Long xdbObjId()
		{
			return petFinalAttrs.this.xdbObjId();
		}

		@Override
		public boolean equals(Object obj)
		{
			return petFinalAttrs.this.equals(obj);
		}

		@Override
		public int hashCode()
		{
			return petFinalAttrs.this.hashCode();
		}

		@Override
		public String toString()
		{
			return petFinalAttrs.this.toString();
		}
	}

	/**
	 * Detached holder with the same fields and wire format but no verify calls or logging. Getters
	 * return the live maps directly, and the xdb parent, variable name, object id and toConst
	 * methods throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.petFinalAttrs
	{
		protected String petname;
		protected int pettemplateid;
		protected int petlevel;
		protected int shape;
		protected HashMap<Integer, Float> finalattrs;
		protected int color;
		protected int prefix;
		protected HashMap<Integer, Integer> skills;

		public void _reset_unsafe_add_()
		{
			throw new UnsupportedOperationException();
		}

		public void _reset_unsafe_()
		{
			throw new UnsupportedOperationException();
		}

		/**
		 * Same non-null defaults as the outer bean's base constructor.
		 */
		public Data()
		{
			petname = "";
			finalattrs = new HashMap<Integer, Float>();
			skills = new HashMap<Integer, Integer>();
		}

		/**
		 * Copies from any of the forms and unwraps a Const; a PoolData passes the Data check.
		 */
		Data(xbean.petFinalAttrs _o1_)
		{
			if (_o1_ instanceof petFinalAttrs) assign((petFinalAttrs)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(petFinalAttrs _o_)
		{
			petname = _o_.petname;
			pettemplateid = _o_.pettemplateid;
			petlevel = _o_.petlevel;
			shape = _o_.shape;
			finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), _e_.getValue());
			color = _o_.color;
			prefix = _o_.prefix;
			skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_)
		{
			petname = _o_.petname;
			pettemplateid = _o_.pettemplateid;
			petlevel = _o_.petlevel;
			shape = _o_.shape;
			finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), _e_.getValue());
			color = _o_.color;
			prefix = _o_.prefix;
			skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Byte layout identical to the outer bean's marshal, so either form can read what the
		 * other wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_)
		{
			_os_.marshal((short)8);
			_os_.marshal((short)18433);
			_os_.marshal(petname, "UTF-16LE");
			_os_.marshal((short)8194);
			_os_.marshal(pettemplateid);
			_os_.marshal((short)8195);
			_os_.marshal(petlevel);
			_os_.marshal((short)8196);
			_os_.marshal(shape);
			_os_.marshal((short)22533);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(finalattrs.size());
				for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().floatValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8198);
			_os_.marshal(color);
			_os_.marshal((short)8199);
			_os_.marshal(prefix);
			_os_.marshal((short)22536);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(skills.size());
				for (Map.Entry<Integer, Integer> _e_ : skills.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_os_.marshal(_e_.getValue().intValue());
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		/**
		 * Same decoding as the outer bean's unmarshal, including the twelve-entry threshold for
		 * replacing a map. It calls XBean.skipUnknownField statically because Data is not an
		 * XBean.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
		{
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; --_var_num_)
			{
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_)
				{
				case 8194:
					pettemplateid = _os_.unmarshal_int();
					break;
				case 8195:
					petlevel = _os_.unmarshal_int();
					break;
				case 8196:
					shape = _os_.unmarshal_int();
					break;
				case 8198:
					color = _os_.unmarshal_int();
					break;
				case 8199:
					prefix = _os_.unmarshal_int();
					break;
				case 18433:
					petname = _os_.unmarshal_String("UTF-16LE");
					break;
				case 22533:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							finalattrs = new HashMap<Integer, Float>(size * 2);
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							float _v_ = 0;
							_v_ = _os_.unmarshal_float();
							finalattrs.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				case 22536:
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							skills = new HashMap<Integer, Integer>(size * 2);
						for (; size > 0; --size)
						{
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							int _v_ = 0;
							_v_ = _os_.unmarshal_int();
							skills.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.petFinalAttrs copy()
		{
			return new Data(this);
		}

		@Override
		public xbean.petFinalAttrs toPoolData()
		{
			return PoolData.newData(this);
		}

		@Override
		public xbean.petFinalAttrs toData()
		{
			return new Data(this);
		}

		/**
		 * New outer bean with no parent or variable name, holding its own copies of both maps.
		 */
		@Override
		public xbean.petFinalAttrs toBean()
		{
			return new petFinalAttrs(this, null, null);
		}

		/**
		 * Already in data form, so it returns itself, unlike the outer bean, which copies.
		 */
		@Override
		public xbean.petFinalAttrs toDataIf()
		{
			return this;
		}

		@Override
		public xbean.petFinalAttrs toBeanIf()
		{
			return new petFinalAttrs(this, null, null);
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
		public String getPetname()
		{
			return petname;
		}

		@Override
		public Octets getPetnameOctets()
		{
			return Octets.wrap(getPetname(), "UTF-16LE");
		}

		@Override
		public int getPettemplateid()
		{
			return pettemplateid;
		}

		@Override
		public int getPetlevel()
		{
			return petlevel;
		}

		@Override
		public int getShape()
		{
			return shape;
		}

		/**
		 * Returns the live map itself; changes through it update this Data directly.
		 */
		@Override
		public Map<Integer, Float> getFinalattrs()
		{
			return finalattrs;
		}

		/**
		 * Independent HashMap copy, so callers can change it without touching this Data.
		 */
		@Override
		public Map<Integer, Float> getFinalattrsAsData()
		{
			Data _o_ = this;
			Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), _e_.getValue());
		return finalattrs;
		}

		@Override
		public int getColor()
		{
			return color;
		}

		@Override
		public int getPrefix()
		{
			return prefix;
		}

		@Override
		public Map<Integer, Integer> getSkills()
		{
			return skills;
		}

		@Override
		public Map<Integer, Integer> getSkillsAsData()
		{
			Data _o_ = this;
			Map<Integer, Integer> skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), _e_.getValue());
		return skills;
		}

		/**
		 * Rejects null like the outer setter does, but records no log.
		 */
		@Override
		public void setPetname(String _v_)
		{
			if (null == _v_)
				throw new NullPointerException();
			petname = _v_;
		}

		@Override
		public void setPetnameOctets(Octets _v_)
		{
			setPetname(_v_.getString("UTF-16LE"));
		}

		@Override
		public void setPettemplateid(int _v_)
		{
			pettemplateid = _v_;
		}

		@Override
		public void setPetlevel(int _v_)
		{
			petlevel = _v_;
		}

		@Override
		public void setShape(int _v_)
		{
			shape = _v_;
		}

		@Override
		public void setColor(int _v_)
		{
			color = _v_;
		}

		@Override
		public void setPrefix(int _v_)
		{
			prefix = _v_;
		}

		/**
		 * Only another Data, including a PoolData, can compare equal; an outer bean or Const with
		 * the same fields does not.
		 */
		@Override
		public final boolean equals(Object _o1_)
		{
			if (!(_o1_ instanceof Data)) return false;
			Data _o_ = (Data) _o1_;
			if (!petname.equals(_o_.petname)) return false;
			if (pettemplateid != _o_.pettemplateid) return false;
			if (petlevel != _o_.petlevel) return false;
			if (shape != _o_.shape) return false;
			if (!finalattrs.equals(_o_.finalattrs)) return false;
			if (color != _o_.color) return false;
			if (prefix != _o_.prefix) return false;
			if (!skills.equals(_o_.skills)) return false;
			return true;
		}

		/**
		 * Same sum as the outer bean's hashCode, so a Data and the bean it was copied from hash
		 * alike.
		 */
		@Override
		public final int hashCode()
		{
			int _h_ = 0;
			_h_ += petname.hashCode();
			_h_ += pettemplateid;
			_h_ += petlevel;
			_h_ += shape;
			_h_ += finalattrs.hashCode();
			_h_ += color;
			_h_ += prefix;
			_h_ += skills.hashCode();
			return _h_;
		}

		@Override
		public String toString()
		{
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append("'").append(petname).append("'");
			_sb_.append(",");
			_sb_.append(pettemplateid);
			_sb_.append(",");
			_sb_.append(petlevel);
			_sb_.append(",");
			_sb_.append(shape);
			_sb_.append(",");
			_sb_.append(finalattrs);
			_sb_.append(",");
			_sb_.append(color);
			_sb_.append(",");
			_sb_.append(prefix);
			_sb_.append(",");
			_sb_.append(skills);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data instance reused through the static dataPool. Unlike Data, its assign methods refill the
	 * maps it already holds instead of allocating new ones.
	 */
	public static final class PoolData extends Data
	{
		/**
		 * newBean supplies fresh PoolData instances when the pool needs one; newData casts the
		 * pool's result back to PoolData.
		 */
		public static BeanPool<xbean.petFinalAttrs> dataPool = new BeanPool<xbean.petFinalAttrs>()
		{
			@Override
			protected xbean.petFinalAttrs newBean()
			{
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and copies the given bean into it, dispatching on its
		 * form as the constructors do. Inside a transaction it also registers the instance with
		 * Procedure.paddData. A null argument throws NullPointerException.
		 */
		static public PoolData newData(xbean.petFinalAttrs bean)
		{
			PoolData data = (PoolData)dataPool.get();
			if (bean == null)
				throw new NullPointerException();
			if (bean instanceof petFinalAttrs) data.assign((petFinalAttrs)bean);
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
		@Override
		public void _reset_unsafe_add_()
		{
			dataPool._reset_unsafe_add_(this);
		}

		/**
		 * Clears the name and both maps and keeps the map instances for the next use.
		 */
		@Override
		public void _reset_unsafe_()
		{
			petname = "";
			finalattrs.clear();
			skills.clear();
		}

		/**
		 * Clears and refills the maps already held rather than replacing them, so a pooled
		 * instance keeps its map objects across uses.
		 */
		private void assign(petFinalAttrs _o_)
		{
			petname = _o_.petname;
			pettemplateid = _o_.pettemplateid;
			petlevel = _o_.petlevel;
			shape = _o_.shape;
			finalattrs.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), _e_.getValue());
			color = _o_.color;
			prefix = _o_.prefix;
			skills.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), _e_.getValue());
		}

		private void assign(Data _o_)
		{
			petname = _o_.petname;
			pettemplateid = _o_.pettemplateid;
			petlevel = _o_.petlevel;
			shape = _o_.shape;
			finalattrs.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), _e_.getValue());
			color = _o_.color;
			prefix = _o_.prefix;
			skills.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), _e_.getValue());
		}

		/**
		 * Copies into another pooled instance through newData, not into a plain Data.
		 */
		@Override
		public xbean.petFinalAttrs copy()
		{
			return newData(this);
		}
	}

}
