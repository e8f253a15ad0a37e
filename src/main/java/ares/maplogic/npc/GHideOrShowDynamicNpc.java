/*
 * Applies a per-NPC show/hide table to the scenes of the listed maps for one owner, and tells
 * nearby roles to add or drop each NPC whose visibility changes. process walks each map id in
 * mapid, looks up the scene for that map and ownerid, and checks every NPC of that scene against
 * npcstats, which is keyed by NPC id. marshal and unmarshal carry the same three fields in the
 * same order: the map id list, the owner id, then the status map as int key/value pairs, with each
 * collection prefixed by a compact count.
 */
package ares.maplogic.npc;

import ares.logic.move.SAddUserScreen;
import ares.logic.move.SRemoveUserScreen;
import ares.logic.scene.Scene;
import ares.logic.scene.SceneManager;
import ares.logic.scene.movable.NPC;

import com.goldhuman.Common.Marshal.MarshalException;
import com.goldhuman.Common.Marshal.OctetsStream;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public class GHideOrShowDynamicNpc extends __GHideOrShowDynamicNpc__
{
    
    protected void process()
    {
        for (int mid : mapid)
        {
            /**
             * 根据mapid和ownerid得到该地图的场景
             */
            Scene s = SceneManager.getInstance().getSceneByMapAndOwner(mid, ownerid);
            // A map with no scene for this owner is skipped, and the remaining map ids in the list
            // are still processed.
            if (s == null)
            {
                continue;
            }
            
            // NPCs whose id is absent from npcstats keep their current visibility, so only the
            // listed ids are ever touched.
            for (NPC npc : s.getSceneNpcs().values())
            {
                Integer state = npcstats.get(npc.getNpcId());
                if (state == null)
                {
                    //不在状态表中的npc，不处理
                    continue;
                }
                
                //npc的状态。 0-显示，非0-隐藏
                boolean visible = (state == 0);
                //同状态，不处理
                if (visible == npc.checkVisible())
                {
                    // Example: status 0 on an NPC that is already visible gives visible == true ==
                    // checkVisible(), so no packet is sent and nothing changes.
                    continue;
                }
                
                //显示，通知周围添加该npc
                if (visible)
                {
                    // sendAround reaches only roles passing checkVisible, so visibility is set
                    // before the add here and cleared after the remove below.
                    npc.setVisible(visible);
                    // The add packet carries the NPC's base data, while the remove packet below
                    // carries getUniqueId, so the two paths identify the NPC differently.
                    SAddUserScreen snd = new SAddUserScreen();
                    snd.npclist.add(npc.getNpcBase());
                    npc.sendAround(snd);
                    continue;
                }
                
                //隐藏，通知周围移除该npc
                SRemoveUserScreen snd = new SRemoveUserScreen();
                // Worked case: status 5 on a visible NPC makes visible false, which differs from
                // checkVisible(), so a removal is broadcast and the NPC is then marked hidden.
                snd.npcids.add(npc.getUniqueId());
                npc.sendAround(snd);
                npc.setVisible(visible);
            }
        }
    }
    
    /**
     * Starts with empty collections so that unmarshal can append into them.
     */
    public GHideOrShowDynamicNpc()
    {
        mapid = new LinkedList<Integer>();
        npcstats = new HashMap<Integer, Integer>();
    }
    
    /**
     * Keeps the given list and map by reference, so later changes made by the caller show up in
     * this message.
     */
    public GHideOrShowDynamicNpc(LinkedList<Integer> _mapid_, long _ownerid_, HashMap<Integer, Integer> _npcstats_)
    {
        this.mapid = _mapid_;
        this.ownerid = _ownerid_;
        this.npcstats = _npcstats_;
    }
    
    public final boolean _validator_()
    {
        return true;
    }
    
    public OctetsStream marshal(OctetsStream os)
    {
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        // The write order here must match the read order in unmarshal exactly.
        os.compact_uint32(mapid.size());
        for (int _v_ : mapid)
        {
            os.marshal(_v_);
        }
        os.marshal(ownerid);
        os.compact_uint32(npcstats.size());
        for (Map.Entry<Integer, Integer> _e_ : npcstats.entrySet())
        {
            os.marshal(_e_.getKey().intValue());
            os.marshal(_e_.getValue().intValue());
        }
        return os;
    }
    
    /**
     * Appends to the existing mapid and npcstats instead of replacing them, so it expects an
     * instance whose collections are empty, as the no-argument constructor leaves them.
     */
    public OctetsStream unmarshal(OctetsStream os) throws MarshalException
    {
        for (int count = os.uncompact_uint32(); count > 0; count--)
        {
            int _v_ = os.unmarshal_int();
            mapid.add(_v_);
        }
        ownerid = os.unmarshal_long();
        for (int count = os.uncompact_uint32(); count > 0; count--)
        {
            int _k_ = os.unmarshal_int();
            int _v_ = os.unmarshal_int();
            npcstats.put(_k_, _v_);
        }
        if (!_validator_())
        {
            throw new VerifyError("validator failed");
        }
        return os;
    }
    
    public boolean equals(Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        if (obj instanceof GHideOrShowDynamicNpc)
        {
            GHideOrShowDynamicNpc _o_ = (GHideOrShowDynamicNpc)obj;
            if (!mapid.equals(_o_.mapid))
            {
                return false;
            }
            if (ownerid != _o_.ownerid)
            {
                return false;
            }
            if (!npcstats.equals(_o_.npcstats))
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
        _h_ += mapid.hashCode();
        // The cast keeps only the low 32 bits of ownerid, and the three parts are summed with int
        // wraparound.
        _h_ += (int)ownerid;
        _h_ += npcstats.hashCode();
        return _h_;
    }
    
    public String toString()
    {
        StringBuilder _s_ = new StringBuilder();
        _s_.append("(");
        _s_.append(mapid).append(",");
        _s_.append(ownerid).append(",");
        _s_.append(npcstats).append(",");
        _s_.append(")");
        return _s_.toString();
    }
    
    public LinkedList<Integer> mapid;
    public long ownerid;
    public HashMap<Integer, Integer> npcstats;
    /**
     * The type id that getType returns, identifying this protocol.
     */
    public static final int PROTOCOL_TYPE = 4334902;
    
    public int getType()
    {
        return 4334902;
    }
    
}
