/*
 * Carries a pet key and a map from int ids to float values as a message. marshal writes the key,
 * then a compact entry count and each key/float pair. unmarshal reads in the same order and merges
 * the pairs into the existing map. equals, hashCode and toString use both fields.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

//宠物药效
public class SPetEffect
    extends __SPetEffect__
{
	
	public int petkey;
    /**
     * The no-arg constructor creates this map empty; the two-argument constructor keeps the given
     * map reference.
     */
    public HashMap<Integer,Float> effect;

    protected void process()
    {
    	
    }

    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public SPetEffect()
    {
        effect = new HashMap<Integer,Float>();
    }

    public SPetEffect(int _petkey_, HashMap<Integer,Float> _effect_)
    {
        petkey = _petkey_;
        effect = _effect_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream os)
    {
        if(!_validator_())
            throw new VerifyError("validator failed");
        os.marshal(petkey);
        os.compact_uint32(effect.size());
        java.util.Map.Entry entry;
        // Each entry is written key first, then its float from the loop's update clause; pet key 7
        // with {2=0.25} gives 7, count 1, 2, 0.25. HashMap iteration order is unspecified.
        for(java.util.Iterator iterator = effect.entrySet().iterator(); iterator.hasNext(); os.marshal(((Float)entry.getValue()).floatValue()))
        {
            entry = (java.util.Map.Entry)iterator.next();
            os.marshal(((Integer)entry.getKey()).intValue());
        }

        return os;
    }

    public OctetsStream unmarshal(OctetsStream os)
        throws MarshalException
    {
        petkey = os.unmarshal_int();
        // A count of zero adds nothing; a repeated key keeps the last float read.
        for(int i = os.uncompact_uint32(); i > 0; i--)
        {
            int key = os.unmarshal_int();
            float value = os.unmarshal_float();
            effect.put(Integer.valueOf(key), Float.valueOf(value));
        }

        if(!_validator_())
            throw new VerifyError("validator failed");
        else
            return os;
    }

    public boolean equals(Object obj)
    {
        if(obj == this)
            return true;
        if(obj instanceof SPetEffect)
        {
            SPetEffect speffect = (SPetEffect)obj;
            if(petkey != speffect.petkey)
                return false;
            if(!effect.equals(speffect.effect))
                return false;
            else
                return true;
        } else
        {
            return false;
        }
    }

    public int hashCode()
    {
        int i = 0;
        // Int addition may wrap, which still gives equal hashes for equal messages.
        i += petkey;
        i += effect.hashCode();
        return i;
    }

    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("(");
        stringbuilder.append(petkey).append(",");
        stringbuilder.append(effect).append(",");
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
  
    public static final int PROTOCOL_TYPE = 4392484;
}
