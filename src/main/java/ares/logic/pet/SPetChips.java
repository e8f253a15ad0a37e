/*
 * Sends chip counts as a message: a map from one int to another int. marshal writes a compact
 * entry count followed by key/value int pairs; unmarshal reads that count and puts each pair back
 * into the map. Equality and hashing delegate to the map.
 */
package ares.logic.pet;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;

//宠物碎片
public class SPetChips
    extends __SPetChips__
{
	
	/**
	 * The no-arg constructor creates this map empty; the one-argument constructor keeps the
	 * caller's map itself.
	 */
	public HashMap<Integer,Integer> petchips;

    protected void process()
    {
    	
    }

    public int getType()
    {
        return PROTOCOL_TYPE;
    }

    public SPetChips()
    {
        petchips = new HashMap<Integer,Integer>();
    }

    public SPetChips(HashMap<Integer,Integer> _petchips_)
    {
        petchips = _petchips_;
    }

    public final boolean _validator_()
    {
        return true;
    }

    public OctetsStream marshal(OctetsStream os)
    {
        if(!_validator_())
            throw new VerifyError("validator failed");
        os.compact_uint32(petchips.size());
        java.util.Map.Entry entry;
        // The update clause writes each value after the body writes its key, so entries go out as
        // key, value; for example {5=3} becomes count 1, then 5, then 3.
        for(java.util.Iterator iterator = petchips.entrySet().iterator(); iterator.hasNext(); os.marshal(((Integer)entry.getValue()).intValue()))
        {
            entry = (java.util.Map.Entry)iterator.next();
            os.marshal(((Integer)entry.getKey()).intValue());
        }

        return os;
    }

    public OctetsStream unmarshal(OctetsStream os)
        throws MarshalException
    {
        // Entries are merged into the existing map; a zero count leaves it unchanged, and a
        // duplicate key keeps the last value read.
        for(int i = os.uncompact_uint32(); i > 0; i--)
        {
            int key = os.unmarshal_int();
            int value = os.unmarshal_int();
            petchips.put(Integer.valueOf(key), Integer.valueOf(value));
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
        if(obj instanceof SPetChips)
        {
            SPetChips spetchips = (SPetChips)obj;
            if(!petchips.equals(spetchips.petchips))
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
        i += petchips.hashCode();
        return i;
    }

    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder();
        stringbuilder.append("(");
        stringbuilder.append(petchips).append(",");
        stringbuilder.append(")");
        return stringbuilder.toString();
    }
  
    public static final int PROTOCOL_TYPE = 4392477;
}
