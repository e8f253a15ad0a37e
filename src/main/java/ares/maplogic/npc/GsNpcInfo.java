/*
 * Holds one NPC's description for transfer: identity keys, display name and shape, scene and map
 * name, position, a time value, owner type and owner parameters, plus an open map of extra
 * int-keyed strings. As a Marshal it is written and read field by field in one fixed order, with
 * strings in UTF-16LE and the extra map prefixed by a compact count. _validator_ delegates to the
 * nested Pos and NpcOwnerParams, while equals, hashCode and toString cover every field.
 */
package ares.maplogic.npc;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.Map;

public class GsNpcInfo implements Marshal
{
    
    /**
     * Every reference field gets a non-null value, so unmarshal can fill the nested objects in
     * place and equals and hashCode can call through them.
     */
    public GsNpcInfo()
    {
        name = "";
        mapname = "";
        pos = new Pos();
        ownerparams = new NpcOwnerParams();
        otherparas = new HashMap<Integer, String>();
    }
    
    /**
     * Arguments are stored as given, so the nested Pos, NpcOwnerParams and map stay shared with
     * the caller.
     */
    public GsNpcInfo(long _npckey_, int _npcbaseid_, String _name_, int _shape_, long _sceneid_, String _mapname_, Pos _pos_, long _time_, byte _ownertype_, NpcOwnerParams _ownerparams_, HashMap<Integer, String> _otherparas_)
    {
        this.npckey = _npckey_;
        this.npcbaseid = _npcbaseid_;
        this.name = _name_;
        this.shape = _shape_;
        this.sceneid = _sceneid_;
        this.mapname = _mapname_;
        this.pos = _pos_;
        this.time = _time_;
        this.ownertype = _ownertype_;
        this.ownerparams = _ownerparams_;
        this.otherparas = _otherparas_;
    }
    
    /**
     * Reports valid only when both nested objects report valid; the scalar and string fields are
     * not checked.
     */
    public final boolean _validator_()
    {
        if (!pos._validator_())
        {
            return false;
        }
        if (!ownerparams._validator_())
        {
            return false;
        }
        return true;
    }
    
    /**
     * The field order here defines the wire layout, and unmarshal reads the same order, so a field
     * added to one must be added at the same spot in the other.
     */
    public OctetsStream marshal(OctetsStream os)
    {
        os.marshal(npckey);
        os.marshal(npcbaseid);
        os.marshal(name, "UTF-16LE");
        os.marshal(shape);
        os.marshal(sceneid);
        os.marshal(mapname, "UTF-16LE");
        os.marshal(pos);
        os.marshal(time);
        // ownertype is written as a single byte.
        os.marshal(ownertype);
        os.marshal(ownerparams);
        // Example: two extra entries produce a count of 2 followed by key, string, key, string.
        os.compact_uint32(otherparas.size());
        for (Map.Entry<Integer, String> _e_ : otherparas.entrySet())
        {
            os.marshal(_e_.getKey().intValue());
            os.marshal(_e_.getValue(), "UTF-16LE");
        }
        return os;
    }
    
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException
    {
        npckey = os.unmarshal_long();
        npcbaseid = os.unmarshal_int();
        name = os.unmarshal_String("UTF-16LE");
        shape = os.unmarshal_int();
        sceneid = os.unmarshal_long();
        mapname = os.unmarshal_String("UTF-16LE");
        // Nested objects are read into the existing instances rather than replaced, so pos and
        // ownerparams must be non-null before reading.
        pos.unmarshal(os);
        time = os.unmarshal_long();
        ownertype = os.unmarshal_byte();
        ownerparams.unmarshal(os);
        // Entries are put into the current map, so keys already present are overwritten and any
        // other keys are kept.
        for (int count = os.uncompact_uint32(); count > 0; count--)
        {
            int _k_ = os.unmarshal_int();
            String _v_ = os.unmarshal_String("UTF-16LE");
            otherparas.put(_k_, _v_);
        }
        return os;
    }
    
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof GsNpcInfo)
        {
            GsNpcInfo _o_ = (GsNpcInfo)obj;
            if (npckey != _o_.npckey)
            {
                return false;
            }
            if (npcbaseid != _o_.npcbaseid)
            {
                return false;
            }
            if (!name.equals(_o_.name))
            {
                return false;
            }
            if (shape != _o_.shape)
            {
                return false;
            }
            if (sceneid != _o_.sceneid)
            {
                return false;
            }
            if (!mapname.equals(_o_.mapname))
            {
                return false;
            }
            if (!pos.equals(_o_.pos))
            {
                return false;
            }
            if (time != _o_.time)
            {
                return false;
            }
            if (ownertype != _o_.ownertype)
            {
                return false;
            }
            if (!ownerparams.equals(_o_.ownerparams))
            {
                return false;
            }
            if (!otherparas.equals(_o_.otherparas))
            {
                return false;
            }
            return true;
        }
        return false;
    }
    
    public int hashCode()
    {
        int _h_ = 0;
        // Longs are truncated to their low 32 bits and ownertype is widened from byte; all parts
        // are summed, so overflow wraps.
        _h_ += (int)npckey;
        _h_ += npcbaseid;
        _h_ += name.hashCode();
        _h_ += shape;
        _h_ += (int)sceneid;
        _h_ += mapname.hashCode();
        _h_ += pos.hashCode();
        _h_ += (int)time;
        _h_ += ownertype;
        _h_ += ownerparams.hashCode();
        _h_ += otherparas.hashCode();
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _s_ = new StringBuilder();
        _s_.append("(");
        _s_.append(npckey).append(",");
        _s_.append(npcbaseid).append(",");
        // Name and map name appear as T and their length, not their text.
        _s_.append("T").append(name.length()).append(",");
        _s_.append(shape).append(",");
        _s_.append(sceneid).append(",");
        _s_.append("T").append(mapname.length()).append(",");
        _s_.append(pos).append(",");
        _s_.append(time).append(",");
        _s_.append(ownertype).append(",");
        _s_.append(ownerparams).append(",");
        _s_.append(otherparas).append(",");
        _s_.append(")");
        return _s_.toString();
    }
    
    public long npckey;
    public int npcbaseid;
    public String name;
    public int shape;
    public long sceneid;
    public String mapname;
    public Pos pos;
    public long time;
    public byte ownertype;
    public NpcOwnerParams ownerparams;
    public HashMap<Integer, String> otherparas;
}
