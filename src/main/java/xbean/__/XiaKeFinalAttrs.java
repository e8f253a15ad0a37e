/*
 * Holds two integer-keyed maps (finalattrs with float values, skills with int values) and four int
 * fields in three forms that share one interface: the transactional bean itself, a detached Data
 * copy with a pooled PoolData subtype, and a read-only Const view over a bean. Copying conversions
 * such as copy, toData, toBean and toPoolData rebuild the maps entry by entry rather than sharing
 * them. Bean setters register a log holding the old value through Logs.logIf before overwriting,
 * so a rollback can restore it, and map getters pass the live map through Logs.logMap. Bean and
 * Data marshal the same layout: a field count, then each field as a short tag and its value, with
 * each map nested as its own octets block.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xdb.Bean;
import xdb.Consts;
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
import xdb.util.BeanPool;

/**
 * Bean form: the fields live here, most reads and writes call _xdb_verify_unsafe_ first, and
 * changes to the int fields are logged for rollback.
 */
public final class XiaKeFinalAttrs extends XBean implements xbean.XiaKeFinalAttrs
{
	/**
	 * Does nothing for the bean; only PoolData uses this hook to return itself to a pool.
	 */
	public void _reset_unsafe_add_() { }
	/**
	 * Empties both maps in place and leaves the four int fields at their current values.
	 */
	public void _reset_unsafe_() {
		finalattrs.clear();
		skills.clear();
	}

	/**
	 * Int key to float value; marshalled under tag 22529.
	 */
	protected HashMap<Integer, Float> finalattrs;
	/**
	 * Int key to int value; marshalled under tag 22530.
	 */
	protected HashMap<Integer, Integer> skills;
	protected int xiakelevel;
	protected int color;
	protected int stage;
	protected int xiakemp;

	/**
	 * The int parameter is unused and only gives this constructor a distinct signature; it passes
	 * the parent bean and variable name to XBean and starts with empty maps, and the public no-arg
	 * constructor passes null for both.
	 */
	XiaKeFinalAttrs(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		finalattrs = new HashMap<Integer, Float>();
		skills = new HashMap<Integer, Integer>();
	}

	public XiaKeFinalAttrs() {
		this(0, null, null);
	}

	public XiaKeFinalAttrs(XiaKeFinalAttrs _o_) {
		this(_o_, null, null);
	}

	/**
	 * Accepts any implementation: a Const is unwrapped with nThis so its outer bean's fields are
	 * read directly, and any other unknown type is rejected with UnsupportedOperationException.
	 */
	XiaKeFinalAttrs(xbean.XiaKeFinalAttrs _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof XiaKeFinalAttrs) assign((XiaKeFinalAttrs)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Builds fresh maps so later edits on either side don't reach the other; the boxed Float and
	 * Integer values are immutable, so copying entries one by one gives an independent copy.
	 */
	private void assign(XiaKeFinalAttrs _o_) {
		_o_._xdb_verify_unsafe_();
		finalattrs = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
			finalattrs.put(_e_.getKey(), (Float)_e_.getValue());
		skills = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
			skills.put(_e_.getKey(), (Integer)_e_.getValue());
		xiakelevel = _o_.xiakelevel;
		color = _o_.color;
		stage = _o_.stage;
		xiakemp = _o_.xiakemp;
	}

	/**
	 * Same copy from a detached Data, which has no verify call to make.
	 */
	private void assign(Data _o_) {
		finalattrs = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
			finalattrs.put(_e_.getKey(), (Float)_e_.getValue());
		skills = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
			skills.put(_e_.getKey(), (Integer)_e_.getValue());
		xiakelevel = _o_.xiakelevel;
		color = _o_.color;
		stage = _o_.stage;
		xiakemp = _o_.xiakemp;
	}

	/**
	 * Writes the field count 6, then each field as a short tag followed by its value; unmarshal
	 * matches on these tags, so each tag must stay paired with the same field in both methods and
	 * in Data.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)6);
		_os_.marshal((short)22529);
		{
			// The map is written into a scratch stream and then appended to the outer stream as
			// one octets block; for example two entries give a size of 2 followed by two int/float
			// pairs inside that block.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
		{
		int _size_ = finalattrs.size();
		_os_.compact_uint32(_size_);
		for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
			_os_.marshal(((Integer)_e_.getKey()).intValue());
			_os_.marshal(((Float)_e_.getValue()).floatValue());
		}
		}
			_temp_map_.marshal(_os_);
			// Restoring the outer stream is needed so the later fields and the returned stream are
			// the outer one, not the scratch buffer.
			_os_ = _temp_map_;
		}
		_os_.marshal((short)22530);
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
		{
		int _size_ = skills.size();
		_os_.compact_uint32(_size_);
		for (Map.Entry<Integer, Integer> _e_ : skills.entrySet()) {
			_os_.marshal(((Integer)_e_.getKey()).intValue());
			_os_.marshal(((Integer)_e_.getValue()).intValue());
		}
		}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		// Int fields are written inline as a tag and a value, with no nested block.
		_os_.marshal((short)8195);
		_os_.marshal((int)xiakelevel);
		_os_.marshal((short)8196);
		_os_.marshal((int)color);
		_os_.marshal((short)8197);
		_os_.marshal((int)stage);
		_os_.marshal((short)8198);
		_os_.marshal((int)xiakemp);
		return _os_;
	}

	/**
	 * Reads as many tag/value pairs as the leading short count says and dispatches each by tag; a
	 * field whose tag is absent keeps its current value, and unknown tags go to
	 * XBean.skipUnknownField.
	 */
	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8195: {
				xiakelevel = _os_.unmarshal_int();
				break;
			}
			case 8196: {
				color = _os_.unmarshal_int();
				break;
			}
			case 8197: {
				stage = _os_.unmarshal_int();
				break;
			}
			case 8198: {
				xiakemp = _os_.unmarshal_int();
				break;
			}
			case 22529: {
				{ 
					OctetsStream _temp_map_ = _os_;
					// The map arrives as one octets block, which is wrapped as its own stream; the
					// outer stream is restored once the entries are read.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int _size_ = _os_.uncompact_uint32();
				// For 12 or more entries a new map is allocated with capacity twice the count,
				// e.g. 20 entries give capacity 40; smaller counts put the entries into the
				// current map.
				if (_size_ >= 12) 
					finalattrs = new HashMap<Integer, Float>(_size_ * 2);
				for (; _size_ > 0; _size_--) { 
					int _k_ = 0;
						_k_ = _os_.unmarshal_int();
					float _v_ = 0;
						_v_ = _os_.unmarshal_float();
					// A key repeated inside the block keeps the last value read.
					finalattrs.put(_k_, _v_);
				}
					_os_ = _temp_map_;
				}
				break;
			}
			case 22530: {
				{ 
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
				int _size_ = _os_.uncompact_uint32();
				if (_size_ >= 12) 
					skills = new HashMap<Integer, Integer>(_size_ * 2);
				for (; _size_ > 0; _size_--) { 
					int _k_ = 0;
						_k_ = _os_.unmarshal_int();
					int _v_ = 0;
						_v_ = _os_.unmarshal_int();
					skills.put(_k_, _v_);
				}
					_os_ = _temp_map_;
				}
				break;
			}
			default:
				XBean.skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	/**
	 * copy, toBean and the public copy constructor each give a new bean with no parent or variable
	 * name and its own maps.
	 */
	@Override
	public xbean.XiaKeFinalAttrs copy() {
		_xdb_verify_unsafe_();
		return new XiaKeFinalAttrs(this);
	}

	/**
	 * Pooled detached copy; see PoolData.newData.
	 */
	@Override
	public xbean.XiaKeFinalAttrs toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.XiaKeFinalAttrs toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.XiaKeFinalAttrs toBean() {
		_xdb_verify_unsafe_();
		return new XiaKeFinalAttrs(this);
	}

	/**
	 * From a bean, toDataIf builds a new Data while toBeanIf returns this bean itself; Data does
	 * the reverse.
	 */
	@Override
	public xbean.XiaKeFinalAttrs toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}
	@Override
	public xbean.XiaKeFinalAttrs toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * Each call returns a new read-only Const over this bean's live fields, not a snapshot.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Returns the live map after passing it through Logs.logMap with a LogKey naming this field,
	 * so map edits go through the logging layer; getFinalattrsAsData gives a detached copy
	 * instead.
	 */
	@Override
	public Map<Integer, Float> getFinalattrs() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "finalattrs"), finalattrs);
	}

	/**
	 * A new HashMap; changes to it reach neither this bean nor its logs.
	 */
	@Override
	public Map<Integer, Float> getFinalattrsAsData() {
		_xdb_verify_unsafe_();
		XiaKeFinalAttrs _o_ = this;
        Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
		for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
			finalattrs.put(_e_.getKey(), (Float)_e_.getValue());
		return finalattrs;
	}

	/**
	 * Same pattern as getFinalattrs, for the skills map.
	 */
	@Override
	public Map<Integer, Integer> getSkills() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "skills"), skills);
	}

	@Override
	public Map<Integer, Integer> getSkillsAsData() {
		_xdb_verify_unsafe_();
		XiaKeFinalAttrs _o_ = this;
        Map<Integer, Integer> skills = new HashMap<Integer, Integer>();
		for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
			skills.put(_e_.getKey(), (Integer)_e_.getValue());
		return skills;
	}

	@Override
	public int getXiakelevel() {
		_xdb_verify_unsafe_();
		return xiakelevel;
	}

	@Override
	public int getColor() {
		_xdb_verify_unsafe_();
		return color;
	}

	@Override
	public int getStage() {
		_xdb_verify_unsafe_();
		return stage;
	}

	@Override
	public int getXiakemp() {
		_xdb_verify_unsafe_();
		return xiakemp;
	}

	/**
	 * create builds a LogInt from the current xiakelevel, and its rollback writes that saved value
	 * back; the logIf call sits before the assignment so any value captured at that point is the
	 * old one.
	 */
	@Override
	public void setXiakelevel(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "xiakelevel") {
			protected xdb.Log create() {
			    return new LogInt(this, xiakelevel) {
					public void rollback() { xiakelevel = _xdb_saved; }
				};
			}
		});
		xiakelevel = _v_;
	}

	/**
	 * Same logging pattern as setXiakelevel, for color.
	 */
	@Override
	public void setColor(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "color") {
			protected xdb.Log create() {
			    return new LogInt(this, color) {
					public void rollback() { color = _xdb_saved; }
				};
			}
		});
		color = _v_;
	}

	@Override
	public void setStage(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "stage") {
			protected xdb.Log create() {
			    return new LogInt(this, stage) {
					public void rollback() { stage = _xdb_saved; }
				};
			}
		});
		stage = _v_;
	}

	@Override
	public void setXiakemp(int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "xiakemp") {
			protected xdb.Log create() {
			    return new LogInt(this, xiakemp) {
					public void rollback() { xiakemp = _xdb_saved; }
				};
			}
		});
		xiakemp = _v_;
	}

	/**
	 * Accepts another bean or a Const, which is compared through its outer bean; a Data never
	 * equals a bean, even with the same contents.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		XiaKeFinalAttrs _o_ = null;
		if ( _o1_ instanceof XiaKeFinalAttrs ) _o_ = (XiaKeFinalAttrs)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (!finalattrs.equals(_o_.finalattrs)) return false;
		if (!skills.equals(_o_.skills)) return false;
		if (xiakelevel != _o_.xiakelevel) return false;
		if (color != _o_.color) return false;
		if (stage != _o_.stage) return false;
		if (xiakemp != _o_.xiakemp) return false;
		return true;
	}

	/**
	 * Sum of both maps' hash codes and the four ints, wrapping on int overflow; e.g. empty maps
	 * (hash 0) with values 3, 2, 1, 4 give 10, and equal objects always have equal parts.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += finalattrs.hashCode();
		_h_ += skills.hashCode();
		_h_ += xiakelevel;
		_h_ += color;
		_h_ += stage;
		_h_ += xiakemp;
		return _h_;
	}

	/**
	 * Prints the fields in declaration order, e.g. ({1=2.5},{},3,2,1,4).
	 */
	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(finalattrs);
		_sb_.append(",");
		_sb_.append(skills);
		_sb_.append(",");
		_sb_.append(xiakelevel);
		_sb_.append(",");
		_sb_.append(color);
		_sb_.append(",");
		_sb_.append(stage);
		_sb_.append(",");
		_sb_.append(xiakemp);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Listeners for the two maps and the four int fields; the var names are the same strings the
	 * getters and setters give to LogKey.
	 */
	public Listenable newListenable()
	{
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableMap().setVarName("finalattrs"));
		lb.add(new ListenableMap().setVarName("skills"));
		lb.add(new ListenableChanged().setVarName("xiakelevel"));
		lb.add(new ListenableChanged().setVarName("color"));
		lb.add(new ListenableChanged().setVarName("stage"));
		lb.add(new ListenableChanged().setVarName("xiakemp"));
		return lb;
	}

	/**
	 * Detached form with plain fields and no logging, verify call or parent, so the xdb metadata,
	 * reset and toConst methods throw UnsupportedOperationException.
	 */
	public static class Data implements xbean.XiaKeFinalAttrs {
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }
		public Bean xdbParent() { throw new UnsupportedOperationException(); }
		public String xdbVarname() { throw new UnsupportedOperationException(); }
		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }
		public boolean isConst() { return false; }

	protected HashMap<Integer, Float> finalattrs;
	protected HashMap<Integer, Integer> skills;
	protected int xiakelevel;
	protected int color;
	protected int stage;
	protected int xiakemp;

		public Data() {
			finalattrs = new HashMap<Integer, Float>();
			skills = new HashMap<Integer, Integer>();
		}

		/**
		 * Takes the same three source kinds as the bean's copy constructor.
		 */
		Data(xbean.XiaKeFinalAttrs _o1_) {
			if (_o1_ instanceof XiaKeFinalAttrs) assign((XiaKeFinalAttrs)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(XiaKeFinalAttrs _o_) {
			finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), (Float)_e_.getValue());
			skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), (Integer)_e_.getValue());
			xiakelevel = _o_.xiakelevel;
			color = _o_.color;
			stage = _o_.stage;
			xiakemp = _o_.xiakemp;
		}

		private void assign(Data _o_) {
			finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), (Float)_e_.getValue());
			skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), (Integer)_e_.getValue());
			xiakelevel = _o_.xiakelevel;
			color = _o_.color;
			stage = _o_.stage;
			xiakemp = _o_.xiakemp;
		}

		/**
		 * Writes the same layout as the bean's marshal, so either form can read what the other
		 * wrote.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)6);
			_os_.marshal((short)22529);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
			{
			int _size_ = finalattrs.size();
			_os_.compact_uint32(_size_);
			for (Map.Entry<Integer, Float> _e_ : finalattrs.entrySet()) {
				_os_.marshal(((Integer)_e_.getKey()).intValue());
				_os_.marshal(((Float)_e_.getValue()).floatValue());
			}
			}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)22530);
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
			{
			int _size_ = skills.size();
			_os_.compact_uint32(_size_);
			for (Map.Entry<Integer, Integer> _e_ : skills.entrySet()) {
				_os_.marshal(((Integer)_e_.getKey()).intValue());
				_os_.marshal(((Integer)_e_.getValue()).intValue());
			}
			}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8195);
			_os_.marshal((int)xiakelevel);
			_os_.marshal((short)8196);
			_os_.marshal((int)color);
			_os_.marshal((short)8197);
			_os_.marshal((int)stage);
			_os_.marshal((short)8198);
			_os_.marshal((int)xiakemp);
			return _os_;
		}

		/**
		 * Mirrors the bean's unmarshal without the verify call; the 12-entry allocation rule
		 * applies here too.
		 */
		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8195: {
					xiakelevel = _os_.unmarshal_int();
					break;
				}
				case 8196: {
					color = _os_.unmarshal_int();
					break;
				}
				case 8197: {
					stage = _os_.unmarshal_int();
					break;
				}
				case 8198: {
					xiakemp = _os_.unmarshal_int();
					break;
				}
				case 22529: {
					{ 
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) 
						finalattrs = new HashMap<Integer, Float>(_size_ * 2);
					for (; _size_ > 0; _size_--) { 
						int _k_ = 0;
							_k_ = _os_.unmarshal_int();
						float _v_ = 0;
							_v_ = _os_.unmarshal_float();
						finalattrs.put(_k_, _v_);
					}
						_os_ = _temp_map_;
					}
					break;
				}
				case 22530: {
					{ 
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int _size_ = _os_.uncompact_uint32();
					if (_size_ >= 12) 
						skills = new HashMap<Integer, Integer>(_size_ * 2);
					for (; _size_ > 0; _size_--) { 
						int _k_ = 0;
							_k_ = _os_.unmarshal_int();
						int _v_ = 0;
							_v_ = _os_.unmarshal_int();
						skills.put(_k_, _v_);
					}
						_os_ = _temp_map_;
					}
					break;
				}
				default:
					XBean.skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.XiaKeFinalAttrs copy() {
			return new Data(this);
		}

		@Override
		public xbean.XiaKeFinalAttrs toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.XiaKeFinalAttrs toData() {
			return new Data(this);
		}

		/**
		 * toBean and toBeanIf each create a new unparented bean from this Data, while toDataIf
		 * returns this Data unchanged.
		 */
		@Override
		public xbean.XiaKeFinalAttrs toBean() {
			return new XiaKeFinalAttrs(this, null, null);
		}

		@Override
		public xbean.XiaKeFinalAttrs toDataIf() {
			return this;
		}
		@Override
		public xbean.XiaKeFinalAttrs toBeanIf() {
			return new XiaKeFinalAttrs(this, null, null);
		}

		@Override
		public boolean isData() {
			return true;
		}

		/**
		 * Returns the live map itself, so edits apply directly with no logging.
		 */
		@Override
		public Map<Integer, Float> getFinalattrs() {
			return finalattrs;
		}

		@Override
		public Map<Integer, Float> getFinalattrsAsData() {
			Data _o_ = this;
            Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), (Float)_e_.getValue());
			return finalattrs;
		}

		@Override
		public Map<Integer, Integer> getSkills() {
			return skills;
		}

		@Override
		public Map<Integer, Integer> getSkillsAsData() {
			Data _o_ = this;
            Map<Integer, Integer> skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), (Integer)_e_.getValue());
			return skills;
		}

		@Override
		public int getXiakelevel() {
			return xiakelevel;
		}

		@Override
		public int getColor() {
			return color;
		}

		@Override
		public int getStage() {
			return stage;
		}

		@Override
		public int getXiakemp() {
			return xiakemp;
		}

		/**
		 * Setters assign directly; a Data has no rollback.
		 */
		@Override
		public void setXiakelevel(int _v_) {
			xiakelevel = _v_;
		}

		@Override
		public void setColor(int _v_) {
			color = _v_;
		}

		@Override
		public void setStage(int _v_) {
			stage = _v_;
		}

		@Override
		public void setXiakemp(int _v_) {
			xiakemp = _v_;
		}

		/**
		 * Only another Data, PoolData included, can be equal; a bean or Const with the same
		 * contents compares unequal.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data) _o1_;
				if (!finalattrs.equals(_o_.finalattrs)) return false;
				if (!skills.equals(_o_.skills)) return false;
				if (xiakelevel != _o_.xiakelevel) return false;
				if (color != _o_.color) return false;
				if (stage != _o_.stage) return false;
				if (xiakemp != _o_.xiakemp) return false;
				return true;
			} else {
				return false;
			}
		}

		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += finalattrs.hashCode();
			_h_ += skills.hashCode();
			_h_ += xiakelevel;
			_h_ += color;
			_h_ += stage;
			_h_ += xiakemp;
			return _h_;
		}

		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(finalattrs);
			_sb_.append(",");
			_sb_.append(skills);
			_sb_.append(",");
			_sb_.append(xiakelevel);
			_sb_.append(",");
			_sb_.append(color);
			_sb_.append(",");
			_sb_.append(stage);
			_sb_.append(",");
			_sb_.append(xiakemp);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data whose instances come from dataPool and are refilled in place instead of rebuilt.
	 */
	public static final class PoolData extends Data {
		/**
		 * newBean supplies a fresh PoolData whenever the pool needs one.
		 */
		public static BeanPool<xbean.XiaKeFinalAttrs> dataPool = new BeanPool<xbean.XiaKeFinalAttrs>() {
			protected xbean.XiaKeFinalAttrs newBean() {
				return new PoolData();
			}
		};

		/**
		 * Takes an instance from the pool and overwrites its maps and ints from the source; a null
		 * source throws NullPointerException, a Const is unwrapped to its bean, and when a
		 * transaction is current the instance is passed to Procedure.paddData.
		 */
		public static PoolData newData(xbean.XiaKeFinalAttrs bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) throw new NullPointerException();
			if (bean instanceof XiaKeFinalAttrs) data.assign((XiaKeFinalAttrs)bean);
			else if (bean instanceof Data) data.assign((Data)bean);
			else if (bean instanceof Const) data.assign(((Const)bean).nThis());
			else throw new UnsupportedOperationException();
			if (Transaction.current() != null) Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this instance back to dataPool.
		 */
		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }
		/**
		 * Clears both maps so the pooled instance starts empty; the int fields keep their values
		 * until the next assign overwrites them.
		 */
		@Override
		public void _reset_unsafe_() {
			finalattrs.clear();
			skills.clear();
		}

		/**
		 * Clears and refills the existing maps, so a pooled instance keeps the map objects it
		 * already has.
		 */
		private void assign(XiaKeFinalAttrs _o_) {
			finalattrs.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), (Float)_e_.getValue());
			skills.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), (Integer)_e_.getValue());
			xiakelevel = _o_.xiakelevel;
			color = _o_.color;
			stage = _o_.stage;
			xiakemp = _o_.xiakemp;
		}

		private void assign(Data _o_) {
			finalattrs.clear();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), (Float)_e_.getValue());
			skills.clear();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), (Integer)_e_.getValue());
			xiakelevel = _o_.xiakelevel;
			color = _o_.color;
			stage = _o_.stage;
			xiakemp = _o_.xiakemp;
		}

		/**
		 * Draws another pooled instance instead of creating a plain Data.
		 */
		@Override
		public xbean.XiaKeFinalAttrs copy() { return newData(this); }
	}

	/**
	 * Read-only view tied to its outer bean: reads go to the live fields, setters and unmarshal
	 * throw UnsupportedOperationException after the verify call, and conversions delegate, so copy
	 * or toData yields a writable copy.
	 */
	private class Const implements xbean.XiaKeFinalAttrs {
		XiaKeFinalAttrs nThis() {
			return XiaKeFinalAttrs.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }
		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.XiaKeFinalAttrs copy() {
			return XiaKeFinalAttrs.this.copy();
		}

		@Override
		public xbean.XiaKeFinalAttrs toPoolData() {
			return XiaKeFinalAttrs.this.toPoolData();
		}

		@Override
		public xbean.XiaKeFinalAttrs toData() {
			return XiaKeFinalAttrs.this.toData();
		}

		@Override
		public xbean.XiaKeFinalAttrs toBean() {
			return XiaKeFinalAttrs.this.toBean();
		}

		@Override
		public xbean.XiaKeFinalAttrs toDataIf() {
			return XiaKeFinalAttrs.this.toDataIf();
		}

		@Override
		public xbean.XiaKeFinalAttrs toBeanIf() {
			return XiaKeFinalAttrs.this.toBeanIf();
		}

		/**
		 * The live map comes back through Consts.constMap.
		 */
		@Override
		public Map<Integer, Float> getFinalattrs() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
	        return Consts.constMap(XiaKeFinalAttrs.this.finalattrs);
		}

		@Override
		public Map<Integer, Float> getFinalattrsAsData() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			XiaKeFinalAttrs _o_ = XiaKeFinalAttrs.this;
            Map<Integer, Float> finalattrs = new HashMap<Integer, Float>();
			for (Map.Entry<Integer, Float> _e_ : _o_.finalattrs.entrySet())
				finalattrs.put(_e_.getKey(), (Float)_e_.getValue());
			return finalattrs;
		}

		@Override
		public Map<Integer, Integer> getSkills() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
	        return Consts.constMap(XiaKeFinalAttrs.this.skills);
		}

		@Override
		public Map<Integer, Integer> getSkillsAsData() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			XiaKeFinalAttrs _o_ = XiaKeFinalAttrs.this;
            Map<Integer, Integer> skills = new HashMap<Integer, Integer>();
			for (Map.Entry<Integer, Integer> _e_ : _o_.skills.entrySet())
				skills.put(_e_.getKey(), (Integer)_e_.getValue());
			return skills;
		}

		@Override
		public int getXiakelevel() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			return XiaKeFinalAttrs.this.xiakelevel;
		}

		@Override
		public int getColor() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			return XiaKeFinalAttrs.this.color;
		}

		@Override
		public int getStage() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			return XiaKeFinalAttrs.this.stage;
		}

		@Override
		public int getXiakemp() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			return XiaKeFinalAttrs.this.xiakemp;
		}

		@Override
		public void setXiakelevel(int _v_) {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setColor(int _v_) {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setStage(int _v_) {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		@Override
		public void setXiakemp(int _v_) {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean toConst() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			return this;
		}

		public boolean isConst() {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			return true;
		}

		@Override
		public boolean isData() {
			return XiaKeFinalAttrs.this.isData();
		}

		@Override
		public OctetsStream marshal(OctetsStream _os_) {
			return XiaKeFinalAttrs.this.marshal(_os_);
		}

		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			XiaKeFinalAttrs.this._xdb_verify_unsafe_();
			throw new UnsupportedOperationException();
		}

		public Bean xdbParent() {
			return XiaKeFinalAttrs.this.xdbParent();
		}

		public boolean xdbManaged() {
			return XiaKeFinalAttrs.this.xdbManaged();
		}

		public String xdbVarname() {
			return XiaKeFinalAttrs.this.xdbVarname();
		}

		public Long xdbObjId() {
			return XiaKeFinalAttrs.this.xdbObjId();
		}

		/**
		 * Delegating makes a Const equal to its own bean, and the bean's equals unwraps a Const,
		 * so the match holds in both directions.
		 */
		@Override
		public boolean equals(Object obj) {
			return XiaKeFinalAttrs.this.equals(obj);
		}

		@Override
		public int hashCode() {
			return XiaKeFinalAttrs.this.hashCode();
		}

		@Override
		public String toString() {
			return XiaKeFinalAttrs.this.toString();
		}

	}
}
