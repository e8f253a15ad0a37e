/*
 * Holds one xiake's full state as a flat record and converts it to and from an OctetsStream in one
 * fixed field order. marshal writes five ints, then skills and datas as a compact count followed
 * by key/value pairs, then owntype, expiration, breaklv and lingfuscheme, then stamps and
 * learnskills the same way. unmarshal reads back in exactly that order, so the two methods must
 * always be changed together. unmarshal puts entries into the maps already held rather than
 * creating new ones, so it expects present, empty maps, as the no-argument constructor leaves
 * them. equals, hashCode and toString cover every field.
 */
package ares.logic.xiake;

import ares.logic.xiake.learnskills.XiaKeLearnSkill;

import com.goldhuman.Common.Marshal.Marshal;
import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;
import com.goldhuman.Common.Octets;

import java.util.HashMap;
import java.util.Map;

public class XiaKeInfo
    implements Marshal
{	 
    public int xiakeid; //id
    public int xiakekey; //原型ID
    public int level; //等级
    public int infight; //是否上阵
    public int score; //评分
    /**
     * Written as int key and int value pairs.
     */
    public HashMap<Integer,Integer> skills; //技能列表
    /**
     * Values travel as floats. _validator_ rejects the record if any key here is zero or negative.
     */
    public HashMap<Integer,Float> datas; //数值信息
    public int owntype; //拥有类型
    /**
     * The only long field; hashCode uses just its low 32 bits.
     */
    public long expiration; //过期时间
    public int breaklv; //突破等级
    public int lingfuscheme; //令符方案
    /**
     * Values are raw byte blobs, marshalled and read back as Octets without interpretation.
     */
    public HashMap<Integer,Octets> stamps; //印戳
    public HashMap<Integer,XiaKeLearnSkill> learnskills; //习得技能列表
    

    /**
     * The four maps are created here because unmarshal fills them in place and marshal, equals and
     * hashCode call methods on them without null checks.
     */
    public XiaKeInfo()
    {
        skills = new HashMap<Integer,Integer>();
        datas = new HashMap<Integer,Float>();
        stamps = new HashMap<Integer,Octets>();
        learnskills = new HashMap<Integer,XiaKeLearnSkill>();
        
    }

    /**
     * Stores the given maps by reference. A null map makes marshal, equals and hashCode throw
     * NullPointerException.
     */
    public XiaKeInfo(int _xiakeid_, int _xiakekey_, int _level_, int _infight_, int _score_, HashMap<Integer,Integer> _skills_, HashMap<Integer,Float> _datas_, int _owntype_, long _expiration_, int _breaklv_, int _lingfuscheme_, HashMap<Integer,Octets> _stamps_, HashMap<Integer,XiaKeLearnSkill> _learnskills_)
    {
        this.xiakeid = _xiakeid_;
        this.xiakekey = _xiakekey_;
        this.level = _level_;
        this.infight = _infight_;
        this.score = _score_;
        this.skills = _skills_;
        this.datas = _datas_;
        this.owntype = _owntype_;
        this.expiration = _expiration_;
        this.breaklv = _breaklv_;
        this.lingfuscheme = _lingfuscheme_;
        this.stamps = _stamps_;
        this.learnskills = _learnskills_;
        
    }

    /**
     * Returns false when any datas key is zero or negative, or when any learned skill fails its
     * own _validator_; skills and stamps are not checked. Example: datas {0=1.5f} gives false,
     * datas {3=1.5f} with no learned skills gives true.
     */
    public final boolean _validator_()
    {
    	for (java.util.Map.Entry<Integer, Float> _e_ : datas.entrySet())
    		if (_e_.getKey() <= 0) return false;
    	for (java.util.Map.Entry<Integer, XiaKeLearnSkill> _e_ : learnskills.entrySet())
    		if (!_e_.getValue()._validator_()) return false;
        return true;
    }

    public OctetsStream marshal(OctetsStream _os_)
    {
    	_os_.marshal(xiakeid);
    	_os_.marshal(xiakekey);
    	_os_.marshal(level);
    	_os_.marshal(infight);
    	_os_.marshal(score);
        // The count prefix tells the reader how many pairs to read; an empty map writes only a
        // zero count.
        _os_.compact_uint32(skills.size());
        // HashMap iteration order is unspecified, so equal records may produce different byte
        // orders; the reader rebuilds the map by key and does not depend on that order.
        for (java.util.Map.Entry<Integer, Integer> _e_ : skills.entrySet())
        {
            _os_.marshal(_e_.getKey());
            _os_.marshal(_e_.getValue());
        }
        _os_.compact_uint32(datas.size());
        for (java.util.Map.Entry<Integer, Float> _e_ : datas.entrySet())
        {
            _os_.marshal(_e_.getKey());
            _os_.marshal(_e_.getValue());
        }
    	_os_.marshal(owntype);
    	_os_.marshal(expiration);
    	_os_.marshal(breaklv);
    	_os_.marshal(lingfuscheme);
        _os_.compact_uint32(stamps.size());
        for (java.util.Map.Entry<Integer, Octets> _e_ : stamps.entrySet())
        {
            _os_.marshal(_e_.getKey());
            _os_.marshal(_e_.getValue());
        }
        _os_.compact_uint32(learnskills.size());
        for (java.util.Map.Entry<Integer, XiaKeLearnSkill> _e_ : learnskills.entrySet())
        {
            _os_.marshal(_e_.getKey());
            // Each learned skill writes its own nested layout, which XiaKeLearnSkill.unmarshal
            // must read back at this same position.
            _os_.marshal(_e_.getValue());
        }
        return _os_;
    }

    public OctetsStream unmarshal(OctetsStream _os_) throws MarshalException
    {
    	xiakeid = _os_.unmarshal_int();
    	xiakekey = _os_.unmarshal_int();
    	level = _os_.unmarshal_int();
    	infight = _os_.unmarshal_int();
    	score = _os_.unmarshal_int();
        // Counts down from the size read from the stream; a size of zero reads nothing. A key seen
        // twice keeps the value read last.
        for (int size = _os_.uncompact_uint32(); size > 0; --size)
        {
        	int _k_;
            _k_ = _os_.unmarshal_int();
        	int _v_;
            _v_ = _os_.unmarshal_int();
        	skills.put(_k_, _v_);
        }
        for (int size = _os_.uncompact_uint32(); size > 0; --size)
        {
        	int _k_;
            _k_ = _os_.unmarshal_int();
        	float _v_;
            _v_ = _os_.unmarshal_float();
        	datas.put(_k_, _v_);
        }
    	owntype = _os_.unmarshal_int();
    	expiration = _os_.unmarshal_long();
    	breaklv = _os_.unmarshal_int();
    	lingfuscheme = _os_.unmarshal_int();
        for (int size = _os_.uncompact_uint32(); size > 0; --size)
        {
        	int _k_;
            _k_ = _os_.unmarshal_int();
        	Octets _v_;
            _v_ = _os_.unmarshal_Octets();
        	stamps.put(_k_, _v_);
        }
        for (int size = _os_.uncompact_uint32(); size > 0; --size)
        {
        	int _k_;
            _k_ = _os_.unmarshal_int();
        	XiaKeLearnSkill _v_;
            // A fresh object per entry so entries never share state.
            _v_ = new XiaKeLearnSkill();
            _v_.unmarshal(_os_);
        	learnskills.put(_k_, _v_);
        }
        

        return _os_;
    }

    public boolean equals(Object _o1_)
    {
        if (_o1_ == this) return true;
        if (_o1_ instanceof XiaKeInfo)
        {
        	XiaKeInfo _o_ = (XiaKeInfo)_o1_;
            if (xiakeid != _o_.xiakeid) return false;
            if (xiakekey != _o_.xiakekey) return false;
            if (level != _o_.level) return false;
            if (infight != _o_.infight) return false;
            if (score != _o_.score) return false;
            // Map comparison uses each value's equals, so for datas a NaN equals NaN while 0.0f
            // and -0.0f differ.
            if (!skills.equals(_o_.skills)) return false;
            if (!datas.equals(_o_.datas)) return false;
            if (owntype != _o_.owntype) return false;
            if (expiration != _o_.expiration) return false;
            if (breaklv != _o_.breaklv) return false;
            if (lingfuscheme != _o_.lingfuscheme) return false;
            if (!stamps.equals(_o_.stamps)) return false;
            if (!learnskills.equals(_o_.learnskills)) return false;
            return true;
        }
        return false;
    }

    public int hashCode()
    {
        // Sums every field's hash; int overflow just wraps. Example: xiakeid 1, level 2,
        // everything else zero and maps empty gives 3.
        int _h_ = 0;
        _h_ += xiakeid;
        _h_ += xiakekey;
        _h_ += level;
        _h_ += infight;
        _h_ += score;
        _h_ += skills.hashCode();
        _h_ += datas.hashCode();
        _h_ += owntype;
        // Keeps only the low 32 bits, so an expiration of 2^32 + 5 adds 5.
        _h_ += (int)expiration;
        _h_ += breaklv;
        _h_ += lingfuscheme;
        _h_ += stamps.hashCode();
        _h_ += learnskills.hashCode();
        return _h_;
    }

    public String toString()
    {
        // Prints the fields in marshal order, comma separated inside parentheses, with maps in
        // HashMap's own toString format.
        StringBuilder _sb_ = new StringBuilder();
        _sb_.append("(");
        _sb_.append(xiakeid).append(",");
        _sb_.append(xiakekey).append(",");
        _sb_.append(level).append(",");
        _sb_.append(infight).append(",");
        _sb_.append(score).append(",");
        _sb_.append(skills).append(",");
        _sb_.append(datas).append(",");
        _sb_.append(owntype).append(",");
        _sb_.append(expiration).append(",");
        _sb_.append(breaklv).append(",");
        _sb_.append(lingfuscheme).append(",");
        _sb_.append(stamps).append(",");
        _sb_.append(learnskills).append(",");
        _sb_.append(")");
        return _sb_.toString();
    }
}
