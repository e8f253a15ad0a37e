/*
 * Stores two int fields and two Integer-keyed maps of AvatarFrame values as an xdb bean, with
 * three companion forms: the managed bean itself, whose getters and setters feed transaction logs;
 * a read-only Const view over the same fields; and a detached Data copy with a pooled PoolData
 * subclass. Conversions between forms copy each map entry into a new AvatarFrame of the matching
 * form. Every form shares one wire layout: a short field count, then tagged fields, with each map
 * written as a nested octets block holding an entry count and key/value pairs. unmarshal accepts
 * the tags in any order and passes unrecognized ones to skipUnknownField.
 */
package xbean.__;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

import xbean.Pod;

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
import xdb.util.BeanPool;

/**
 * Managed form: reads go through _xdb_verify_unsafe_ first, and map getters and int setters route
 * through Logs so that changes made inside a transaction can be rolled back.
 */
public final class ValidAvatarFrames extends XBean implements xbean.ValidAvatarFrames {
	protected int usingframe;
	/**
	 * Keys are Integer ids; each value is an AvatarFrame created with this bean as parent and
	 * "validframes" as its variable name, so that the child reports changes under that field.
	 */
	protected HashMap<Integer, xbean.AvatarFrame> validframes;
	protected int usingbubble;
	protected HashMap<Integer, xbean.AvatarFrame> bubbles;

	/**
	 * Left empty, so this form does nothing when asked to go back to a pool; only PoolData gives
	 * it a body.
	 */
	public void _reset_unsafe_add_() {}

	/**
	 * Only the two maps are emptied; usingframe and usingbubble keep their current values.
	 */
	public void _reset_unsafe_() {
		validframes.clear();
		bubbles.clear();
	}

	/**
	 * The int argument is ignored; it only keeps this signature apart from the copying constructor
	 * below, which has the same parent and name parameters.
	 */
	ValidAvatarFrames(int __, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		validframes = new HashMap<Integer, xbean.AvatarFrame>();
		bubbles = new HashMap<Integer, xbean.AvatarFrame>();
	}

	public ValidAvatarFrames() {
		this(0, null, null);
	}

	/**
	 * Public copy with no parent and no variable name, so the copy starts detached from any owning
	 * bean.
	 */
	public ValidAvatarFrames(ValidAvatarFrames _o_) {
		this(_o_, null, null);
	}

	/**
	 * Picks the copy routine by runtime type: a managed bean, any Data (PoolData included, being a
	 * subclass), or a Const, which is unwrapped to the bean it views. Any other implementation
	 * throws UnsupportedOperationException.
	 */
	ValidAvatarFrames(xbean.ValidAvatarFrames _o1_, XBean _xp_, String _vn_) {
		super(_xp_, _vn_);
		if (_o1_ instanceof ValidAvatarFrames) assign((ValidAvatarFrames)_o1_);
		else if (_o1_ instanceof Data) assign((Data)_o1_);
		else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
		else throw new UnsupportedOperationException();
	}

	/**
	 * Verifies the source before reading its fields; the Data overload skips this because Data
	 * does no verification. Each map is replaced with a new HashMap, and each entry value is
	 * rebuilt as an AvatarFrame owned by this bean, so the copy shares no child objects with the
	 * source.
	 */
	private void assign(ValidAvatarFrames _o_) {
		_o_._xdb_verify_unsafe_();
		usingframe = _o_.usingframe;
		validframes = new HashMap<Integer, xbean.AvatarFrame>();
		for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.validframes.entrySet())
			this.validframes.put(_e_.getKey(), new AvatarFrame(_e_.getValue(), this, "validframes"));
		usingbubble = _o_.usingbubble;
		bubbles = new HashMap<Integer, xbean.AvatarFrame>();
		for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.bubbles.entrySet())
			this.bubbles.put(_e_.getKey(), new AvatarFrame(_e_.getValue(), this, "bubbles"));
	}

	private void assign(Data _o_) {
		usingframe = _o_.usingframe;
		validframes = new HashMap<Integer, xbean.AvatarFrame>();
		for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.validframes.entrySet())
			this.validframes.put(_e_.getKey(), new AvatarFrame(_e_.getValue(), this, "validframes"));
		usingbubble = _o_.usingbubble;
		bubbles = new HashMap<Integer, xbean.AvatarFrame>();
		for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.bubbles.entrySet())
			this.bubbles.put(_e_.getKey(), new AvatarFrame(_e_.getValue(), this, "bubbles"));
	}

	/**
	 * Writes the count 4 first, because unmarshal loops exactly that many times, reading one tag
	 * and its value on each pass. Adding a field means raising this count and adding a matching
	 * case below.
	 */
	@Override
	public final OctetsStream marshal(OctetsStream _os_) {
		_xdb_verify_unsafe_();
		_os_.marshal((short)4);
		_os_.marshal((short)8193); // var id
		_os_.marshal(usingframe);
		_os_.marshal((short)22530); // var id
		{
			// The map is serialized into a fresh stream, then appended to the outer stream as one
			// octets block. unmarshal reads it back with unmarshal_Octets, so the whole map is
			// taken from the outer stream in one read before its entries are parsed.
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(validframes.size());
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : validframes.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		_os_.marshal((short)8195); // var id
		_os_.marshal(usingbubble);
		_os_.marshal((short)22532); // var id
		{
			OctetsStream _temp_map_ = _os_;
			_os_ = new OctetsStream();
			_os_.compact_uint32(bubbles.size());
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : bubbles.entrySet()) {
				_os_.marshal(_e_.getKey().intValue());
				_e_.getValue().marshal(_os_);
			}
			_temp_map_.marshal(_os_);
			_os_ = _temp_map_;
		}
		return _os_;
	}

	@Override
	public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
		_xdb_verify_unsafe_();
		// Tags are matched rather than read by position, so fields may arrive in any order; a
		// stream that holds fewer tags leaves the missing fields at their current values.
		for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
			short _tid_ = _os_.unmarshal_short();
			switch (_tid_) {
			case 8193: { // var id
				usingframe = _os_.unmarshal_int();
				break;
			}
			case 22530: { // var id
				{
					OctetsStream _temp_map_ = _os_;
					// Entries are parsed from a stream wrapped around the map's own octets block,
					// and the outer stream is restored afterwards so that reading resumes right
					// after the block.
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					// For a count of 12 or more, a new map sized at twice the count replaces the
					// current one; for example, 20 entries give an initial capacity of 40. Smaller
					// counts are put into the map already held.
					if (size >= 12)
						validframes = new HashMap<Integer, xbean.AvatarFrame>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						// Each value is built as a managed AvatarFrame with this bean as parent
						// before unmarshal fills it; the Data form builds plain values through
						// Pod.newAvatarFrameData instead.
						xbean.AvatarFrame _v_ = new AvatarFrame(0, this, "validframes");
						_v_.unmarshal(_os_);
						validframes.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			}
			case 8195: { // var id
				usingbubble = _os_.unmarshal_int();
				break;
			}
			case 22532: { // var id
				{
					OctetsStream _temp_map_ = _os_;
					_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
					int size = _os_.uncompact_uint32();
					if (size >= 12)
						bubbles = new HashMap<Integer, xbean.AvatarFrame>(size * 2);
					for (; size > 0; --size) {
						int _k_ = 0;
						_k_ = _os_.unmarshal_int();
						xbean.AvatarFrame _v_ = new AvatarFrame(0, this, "bubbles");
						_v_.unmarshal(_os_);
						bubbles.put(_k_, _v_);
					}
					_os_ = _temp_map_;
				}
				break;
			}
			default:
				// Any tag not listed above is passed to skipUnknownField along with the stream.
				skipUnknownField(_tid_, _os_);
			}
		}
		return _os_;
	}

	@Override
	public xbean.ValidAvatarFrames copy() {
		_xdb_verify_unsafe_();
		return new ValidAvatarFrames(this);
	}

	@Override
	public xbean.ValidAvatarFrames toPoolData() {
		return PoolData.newData(this);
	}

	@Override
	public xbean.ValidAvatarFrames toData() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	@Override
	public xbean.ValidAvatarFrames toBean() {
		_xdb_verify_unsafe_();
		return new ValidAvatarFrames(this); // same as copy
	}

	/**
	 * Always returns a new Data copy, even though this object is not a Data; the Data form returns
	 * itself from this method.
	 */
	@Override
	public xbean.ValidAvatarFrames toDataIf() {
		_xdb_verify_unsafe_();
		return new Data(this);
	}

	/**
	 * The managed bean is already a bean, so it returns itself rather than a copy.
	 */
	@Override
	public xbean.ValidAvatarFrames toBeanIf() {
		_xdb_verify_unsafe_();
		return this;
	}

	/**
	 * The returned view shares this bean's fields, so later writes through the bean show up in the
	 * view.
	 */
	public Bean toConst() {
		_xdb_verify_unsafe_();
		return new Const();
	}

	/**
	 * Read-only view over the outer bean: getters verify the outer bean and then read its fields
	 * directly, while setters, unmarshal and the two reset methods throw
	 * UnsupportedOperationException.
	 */
	private class Const implements xbean.ValidAvatarFrames {
		ValidAvatarFrames nThis() {
			return ValidAvatarFrames.this;
		}

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		@Override
		public xbean.ValidAvatarFrames copy() {
			return ValidAvatarFrames.this.copy();
		}

		@Override
		public xbean.ValidAvatarFrames toPoolData() {
			return ValidAvatarFrames.this.toPoolData();
		}

		@Override
		public xbean.ValidAvatarFrames toData() {
			return ValidAvatarFrames.this.toData();
		}

		@Override
		public xbean.ValidAvatarFrames toBean() {
			return ValidAvatarFrames.this.toBean();
		}

		@Override
		public xbean.ValidAvatarFrames toDataIf() {
			return ValidAvatarFrames.this.toDataIf();
		}

		@Override
		public xbean.ValidAvatarFrames toBeanIf() {
			return ValidAvatarFrames.this.toBeanIf();
		}

		@Override
		public int getUsingframe() {
			ValidAvatarFrames.this._xdb_verify_unsafe_();
			return usingframe;
		}

		/**
		 * Wraps the live map with Consts.constMap rather than copying it, so reads see the bean's
		 * current entries.
		 */
		@Override
		public Map<Integer, xbean.AvatarFrame> getValidframes() {
			ValidAvatarFrames.this._xdb_verify_unsafe_();
			return Consts.constMap(validframes);
		}

		@Override
		public Map<Integer, xbean.AvatarFrame> getValidframesAsData() {
			ValidAvatarFrames.this._xdb_verify_unsafe_();
{ ValidAvatarFrames _o_ = ValidAvatarFrames.this;
	// Builds a fresh HashMap whose values are AvatarFrame.Data copies, so callers can change the
	// result without touching the bean.
	Map<Integer, xbean.AvatarFrame> validframes = new HashMap<Integer, xbean.AvatarFrame>();
	for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.validframes.entrySet())
		validframes.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
	return validframes;
}
		}

		@Override
		public int getUsingbubble() {
			ValidAvatarFrames.this._xdb_verify_unsafe_();
			return usingbubble;
		}

		@Override
		public Map<Integer, xbean.AvatarFrame> getBubbles() {
			ValidAvatarFrames.this._xdb_verify_unsafe_();
			return Consts.constMap(bubbles);
		}

		@Override
		public Map<Integer, xbean.AvatarFrame> getBubblesAsData() {
			ValidAvatarFrames.this._xdb_verify_unsafe_();
{ ValidAvatarFrames _o_ = ValidAvatarFrames.this;
	Map<Integer, xbean.AvatarFrame> bubbles = new HashMap<Integer, xbean.AvatarFrame>();
	for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.bubbles.entrySet())
		bubbles.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
	return bubbles;
}
		}

		@Override
		public void setUsingframe(int _v_) { ValidAvatarFrames.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		@Override
		public void setUsingbubble(int _v_) { ValidAvatarFrames.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean toConst() { ValidAvatarFrames.this._xdb_verify_unsafe_(); return this; }

		public boolean isConst() { ValidAvatarFrames.this._xdb_verify_unsafe_(); return true; }

		@Override
		public boolean isData() { return ValidAvatarFrames.this.isData(); }

		@Override
		public OctetsStream marshal(OctetsStream _os_) { return ValidAvatarFrames.this.marshal(_os_); }

		/**
		 * Verification runs before the throw, so a failed check raises its own error ahead of
		 * UnsupportedOperationException.
		 */
		@Override
		public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException { ValidAvatarFrames.this._xdb_verify_unsafe_(); throw new UnsupportedOperationException(); }

		public Bean xdbParent() { return ValidAvatarFrames.this.xdbParent(); }

		public boolean xdbManaged() { return ValidAvatarFrames.this.xdbManaged(); }

		public String xdbVarname() { return ValidAvatarFrames.this.xdbVarname(); }

		public Long xdbObjId() { return ValidAvatarFrames.this.xdbObjId(); }

		@Override
		public boolean equals(Object obj) { return ValidAvatarFrames.this.equals(obj); }

		@Override
		public int hashCode() { return ValidAvatarFrames.this.hashCode(); }

		@Override
		public String toString() { return ValidAvatarFrames.this.toString(); }
	}

	/**
	 * Detached copy with its own fields and no parent: it runs no verification, its setters write
	 * fields directly, its map getters hand back the live maps, and its xdb* queries and toConst
	 * throw.
	 */
	public static class Data implements xbean.ValidAvatarFrames {
		protected int usingframe;
		protected HashMap<Integer, xbean.AvatarFrame> validframes;
		protected int usingbubble;
		protected HashMap<Integer, xbean.AvatarFrame> bubbles;

		public void _reset_unsafe_add_() { throw new UnsupportedOperationException(); }

		public void _reset_unsafe_() { throw new UnsupportedOperationException(); }

		public Data() {
			validframes = new HashMap<Integer, xbean.AvatarFrame>();
			bubbles = new HashMap<Integer, xbean.AvatarFrame>();
		}

		/**
		 * Uses the same runtime-type dispatch as the bean's copying constructor, but the entry
		 * values become AvatarFrame.Data copies instead of managed children.
		 */
		Data(xbean.ValidAvatarFrames _o1_) {
			if (_o1_ instanceof ValidAvatarFrames) assign((ValidAvatarFrames)_o1_);
			else if (_o1_ instanceof Data) assign((Data)_o1_);
			else if (_o1_ instanceof Const) assign(((Const)_o1_).nThis());
			else throw new UnsupportedOperationException();
		}

		private void assign(ValidAvatarFrames _o_) {
			usingframe = _o_.usingframe;
			validframes = new HashMap<Integer, xbean.AvatarFrame>();
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.validframes.entrySet())
				this.validframes.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
			usingbubble = _o_.usingbubble;
			bubbles = new HashMap<Integer, xbean.AvatarFrame>();
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.bubbles.entrySet())
				this.bubbles.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
		}

		private void assign(Data _o_) {
			usingframe = _o_.usingframe;
			validframes = new HashMap<Integer, xbean.AvatarFrame>();
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.validframes.entrySet())
				this.validframes.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
			usingbubble = _o_.usingbubble;
			bubbles = new HashMap<Integer, xbean.AvatarFrame>();
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.bubbles.entrySet())
				this.bubbles.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
		}

		/**
		 * Produces the same layout as the managed bean's marshal, so either form can read bytes
		 * written by the other.
		 */
		@Override
		public final OctetsStream marshal(OctetsStream _os_) {
			_os_.marshal((short)4);
			_os_.marshal((short)8193); // var id
			_os_.marshal(usingframe);
			_os_.marshal((short)22530); // var id
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(validframes.size());
				for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : validframes.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			_os_.marshal((short)8195); // var id
			_os_.marshal(usingbubble);
			_os_.marshal((short)22532); // var id
			{
				OctetsStream _temp_map_ = _os_;
				_os_ = new OctetsStream();
				_os_.compact_uint32(bubbles.size());
				for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : bubbles.entrySet()) {
					_os_.marshal(_e_.getKey().intValue());
					_e_.getValue().marshal(_os_);
				}
				_temp_map_.marshal(_os_);
				_os_ = _temp_map_;
			}
			return _os_;
		}

		@Override
		public final OctetsStream unmarshal(OctetsStream _os_) throws MarshalException {
			for (int _var_num_ = _os_.unmarshal_short(); _var_num_ > 0; _var_num_--) {
				short _tid_ = _os_.unmarshal_short();
				switch (_tid_) {
				case 8193: { // var id
					usingframe = _os_.unmarshal_int();
					break;
				}
				case 22530: { // var id
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							validframes = new HashMap<Integer, xbean.AvatarFrame>(size * 2);
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							// Values come from Pod.newAvatarFrameData, not from a managed
							// constructor, because a Data object has no parent bean to own them.
							xbean.AvatarFrame _v_ = Pod.newAvatarFrameData();
							_v_.unmarshal(_os_);
							validframes.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				}
				case 8195: { // var id
					usingbubble = _os_.unmarshal_int();
					break;
				}
				case 22532: { // var id
					{
						OctetsStream _temp_map_ = _os_;
						_os_ = OctetsStream.wrap(_temp_map_.unmarshal_Octets());
						int size = _os_.uncompact_uint32();
						if (size >= 12)
							bubbles = new HashMap<Integer, xbean.AvatarFrame>(size * 2);
						for (; size > 0; --size) {
							int _k_ = 0;
							_k_ = _os_.unmarshal_int();
							xbean.AvatarFrame _v_ = Pod.newAvatarFrameData();
							_v_.unmarshal(_os_);
							bubbles.put(_k_, _v_);
						}
						_os_ = _temp_map_;
					}
					break;
				}
				default:
					skipUnknownField(_tid_, _os_);
				}
			}
			return _os_;
		}

		@Override
		public xbean.ValidAvatarFrames copy() {
			return new Data(this);
		}

		@Override
		public xbean.ValidAvatarFrames toPoolData() {
			return PoolData.newData(this);
		}

		@Override
		public xbean.ValidAvatarFrames toData() {
			return new Data(this);
		}

		/**
		 * Creates a managed bean with no parent or variable name; both this method and toBeanIf
		 * always return a new copy.
		 */
		@Override
		public xbean.ValidAvatarFrames toBean() {
			return new ValidAvatarFrames(this, null, null);
		}

		@Override
		public xbean.ValidAvatarFrames toDataIf() {
			return this;
		}

		@Override
		public xbean.ValidAvatarFrames toBeanIf() {
			return new ValidAvatarFrames(this, null, null);
		}

		/**
		 * These xdb* queries describe a bean's place in a managed tree, which a Data object does
		 * not have, so each one throws.
		 */
		public boolean xdbManaged() { throw new UnsupportedOperationException(); }

		public Bean xdbParent() { throw new UnsupportedOperationException(); }

		public String xdbVarname() { throw new UnsupportedOperationException(); }

		public Long xdbObjId() { throw new UnsupportedOperationException(); }

		public Bean toConst() { throw new UnsupportedOperationException(); }

		/**
		 * Returns false here, while the Const view returns true and the managed bean's own isConst
		 * is not defined in this class.
		 */
		public boolean isConst() { return false; }

		@Override
		public boolean isData() { return true; }

		@Override
		public int getUsingframe() {
			return usingframe;
		}

		@Override
		public Map<Integer, xbean.AvatarFrame> getValidframes() {
			return validframes;
		}

		@Override
		public Map<Integer, xbean.AvatarFrame> getValidframesAsData() {
	ValidAvatarFrames.Data _o_ = this;
	Map<Integer, xbean.AvatarFrame> validframes = new HashMap<Integer, xbean.AvatarFrame>();
	for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.validframes.entrySet())
		validframes.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
	return validframes;
		}

		@Override
		public int getUsingbubble() {
			return usingbubble;
		}

		@Override
		public Map<Integer, xbean.AvatarFrame> getBubbles() {
			return bubbles;
		}

		@Override
		public Map<Integer, xbean.AvatarFrame> getBubblesAsData() {
	ValidAvatarFrames.Data _o_ = this;
	Map<Integer, xbean.AvatarFrame> bubbles = new HashMap<Integer, xbean.AvatarFrame>();
	for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.bubbles.entrySet())
		bubbles.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
	return bubbles;
		}

		@Override
		public void setUsingframe(int _v_) {
			usingframe = _v_;
		}

		@Override
		public void setUsingbubble(int _v_) {
			usingbubble = _v_;
		}

		/**
		 * Only another Data (including PoolData) can be equal; a managed bean or a Const view
		 * holding the same values compares unequal here.
		 */
		@Override
		public final boolean equals(Object _o1_) {
			if (_o1_ instanceof Data) {
				Data _o_ = (Data)_o1_;
				if (usingframe != _o_.usingframe) return false;
				if (!validframes.equals(_o_.validframes)) return false;
				if (usingbubble != _o_.usingbubble) return false;
				if (!bubbles.equals(_o_.bubbles)) return false;
				return true;
			} else {
				return false;
			}
		}

		/**
		 * Sums the field hashes. With usingframe 3, usingbubble 5 and both maps empty (an empty
		 * HashMap hashes to 0), the result is 3 + 0 + 5 + 0 = 8.
		 */
		@Override
		public final int hashCode() {
			int _h_ = 0;
			_h_ += usingframe;
			_h_ += validframes.hashCode();
			_h_ += usingbubble;
			_h_ += bubbles.hashCode();
			return _h_;
		}

		/**
		 * With usingframe 3, usingbubble 5 and both maps empty, this prints "(3,{},5,{})".
		 */
		@Override
		public String toString() {
			StringBuilder _sb_ = new StringBuilder();
			_sb_.append("(");
			_sb_.append(usingframe).append(",");
			_sb_.append(validframes).append(",");
			_sb_.append(usingbubble).append(",");
			_sb_.append(bubbles);
			_sb_.append(")");
			return _sb_.toString();
		}
	}

	/**
	 * Data objects taken from dataPool and filled again for each use; since an instance is reused,
	 * its assign methods clear the existing maps instead of allocating new ones.
	 */
	public static final class PoolData extends Data {
		/**
		 * When the pool needs a new object, it creates an empty PoolData whose two maps start out
		 * empty.
		 */
		public static BeanPool<xbean.ValidAvatarFrames> dataPool = new BeanPool<xbean.ValidAvatarFrames>() {
			@Override
			protected xbean.ValidAvatarFrames newBean() {
					return new PoolData();
				}
			};

		/**
		 * Gets an instance from the pool, fills it from a bean, Data or Const source, and
		 * registers it with Procedure.paddData when a transaction is current. A null source throws
		 * NullPointerException only after an instance has already been taken from the pool.
		 */
		public static PoolData newData(xbean.ValidAvatarFrames bean) {
			PoolData data = (PoolData)dataPool.get();
			if (bean == null) {
				throw new NullPointerException();
			} else if (bean instanceof ValidAvatarFrames) {
				data.assign((ValidAvatarFrames)bean);
			} else if (bean instanceof Data) {
				data.assign((Data)bean);
			} else if (bean instanceof Const)  {
				data.assign(((Const)bean).nThis());
			} else {
				throw new UnsupportedOperationException();
			}
			// Outside a transaction the object is not registered, and the caller alone holds it.
			if (Transaction.current() != null)
				Procedure.paddData(data);
			return data;
		}

		/**
		 * Hands this object back to dataPool; the bean and Data forms have no pool to return to.
		 */
		@Override
		public void _reset_unsafe_add_() { dataPool._reset_unsafe_add_(this); }

		@Override
		public void _reset_unsafe_() {
			validframes.clear();
			bubbles.clear();
		}

		/**
		 * Entry values come from AvatarFrame.PoolData.newData, so the nested frames are pooled as
		 * well.
		 */
		private void assign(ValidAvatarFrames _o_) {
			usingframe = _o_.usingframe;
			validframes.clear();
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.validframes.entrySet())
				this.validframes.put(_e_.getKey(), AvatarFrame.PoolData.newData(_e_.getValue()));
			usingbubble = _o_.usingbubble;
			bubbles.clear();
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.bubbles.entrySet())
				this.bubbles.put(_e_.getKey(), AvatarFrame.PoolData.newData(_e_.getValue()));
		}

		private void assign(Data _o_) {
			usingframe = _o_.usingframe;
			validframes.clear();
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.validframes.entrySet())
				this.validframes.put(_e_.getKey(), AvatarFrame.PoolData.newData(_e_.getValue()));
			usingbubble = _o_.usingbubble;
			bubbles.clear();
			for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.bubbles.entrySet())
				this.bubbles.put(_e_.getKey(), AvatarFrame.PoolData.newData(_e_.getValue()));
		}

		/**
		 * Copies through newData, so the copy is also taken from the pool rather than built with
		 * new Data.
		 */
		@Override
		public xbean.ValidAvatarFrames copy() {
			return newData(this);
		}
	}

	@Override
	public int getUsingframe() {
		_xdb_verify_unsafe_();
		return usingframe;
	}

	/**
	 * Wraps the live map with Logs.logMap under the key (this, "validframes"), so that changes
	 * made through the returned map go into the transaction log.
	 */
	@Override
	public Map<Integer, xbean.AvatarFrame> getValidframes() {
		_xdb_verify_unsafe_();
		// Direct access to the field skips this wrapper, as marshal, unmarshal and the assign
		// methods do.
		return Logs.logMap(new LogKey(this, "validframes"), validframes);
	}

	@Override
	public Map<Integer, xbean.AvatarFrame> getValidframesAsData() {
		_xdb_verify_unsafe_();
		ValidAvatarFrames _o_ = this;
		Map<Integer, xbean.AvatarFrame> validframes = new HashMap<Integer, xbean.AvatarFrame>();
		for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.validframes.entrySet())
			validframes.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
		return validframes;
	}

	@Override
	public int getUsingbubble() {
		_xdb_verify_unsafe_();
		return usingbubble;
	}

	@Override
	public Map<Integer, xbean.AvatarFrame> getBubbles() {
		_xdb_verify_unsafe_();
		return Logs.logMap(new LogKey(this, "bubbles"), bubbles);
	}

	@Override
	public Map<Integer, xbean.AvatarFrame> getBubblesAsData() {
		_xdb_verify_unsafe_();
		ValidAvatarFrames _o_ = this;
		Map<Integer, xbean.AvatarFrame> bubbles = new HashMap<Integer, xbean.AvatarFrame>();
		for (Map.Entry<Integer, xbean.AvatarFrame> _e_ : _o_.bubbles.entrySet())
			bubbles.put(_e_.getKey(), new AvatarFrame.Data(_e_.getValue()));
		return bubbles;
	}

	/**
	 * The log must be registered before the field is overwritten, because the LogInt captures the
	 * value that rollback later restores.
	 */
	@Override
	public void setUsingframe(final int _v_) {
		_xdb_verify_unsafe_();
		// The log is keyed on this bean and the name "usingframe"; its rollback writes the
		// captured value back into the field.
		Logs.logIf(new LogKey(this, "usingframe") {
			protected Log create() { return new LogInt(this, usingframe) {
				public void rollback() { usingframe = _xdb_saved; } }; }});
		usingframe = _v_;
	}

	@Override
	public void setUsingbubble(final int _v_) {
		_xdb_verify_unsafe_();
		Logs.logIf(new LogKey(this, "usingbubble") {
			protected Log create() { return new LogInt(this, usingbubble) {
				public void rollback() { usingbubble = _xdb_saved; } }; }});
		usingbubble = _v_;
	}

	/**
	 * Accepts another managed bean, or a Const view that is unwrapped to its bean; a Data object
	 * with the same values compares unequal.
	 */
	@Override
	public final boolean equals(Object _o1_) {
		_xdb_verify_unsafe_();
		ValidAvatarFrames _o_ = null;
		// A Const is unwrapped with nThis so its fields can be read directly for the comparison.
		if ( _o1_ instanceof ValidAvatarFrames ) _o_ = (ValidAvatarFrames)_o1_;
		else if ( _o1_ instanceof Const ) _o_ = ((Const)_o1_).nThis();
		else return false;
		if (usingframe != _o_.usingframe) return false;
		if (!validframes.equals(_o_.validframes)) return false;
		if (usingbubble != _o_.usingbubble) return false;
		if (!bubbles.equals(_o_.bubbles)) return false;
		return true;
	}

	/**
	 * Uses the same sum as the Data form, so a bean and a Data holding the same values produce the
	 * same hash even though equals treats them as different.
	 */
	@Override
	public final int hashCode() {
		_xdb_verify_unsafe_();
		int _h_ = 0;
		_h_ += usingframe;
		_h_ += validframes.hashCode();
		_h_ += usingbubble;
		_h_ += bubbles.hashCode();
		return _h_;
	}

	@Override
	public String toString() {
		_xdb_verify_unsafe_();
		StringBuilder _sb_ = new StringBuilder();
		_sb_.append("(");
		_sb_.append(usingframe).append(",");
		_sb_.append(validframes).append(",");
		_sb_.append(usingbubble).append(",");
		_sb_.append(bubbles);
		_sb_.append(")");
		return _sb_.toString();
	}

	/**
	 * Registers one listener per field, using the same names as the LogKeys above: change
	 * listeners for the two ints, and map listeners for the two maps.
	 */
	public Listenable newListenable() {
		ListenableBean lb = new ListenableBean();
		lb.add(new ListenableChanged().setVarName("usingframe"));
		lb.add(new ListenableMap().setVarName("validframes"));
		lb.add(new ListenableChanged().setVarName("usingbubble"));
		lb.add(new ListenableMap().setVarName("bubbles"));
		return lb;
	}
}
